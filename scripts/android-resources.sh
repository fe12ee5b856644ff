#!/usr/bin/env bash
# Run by the build (pom.xml, generate-sources): puts the classes of the AARs that Maven copied to
# target/aar onto the class path (target/classes), links their res/ folders with the app's by
# Debian's aapt, which writes the R classes into target/src and the resource APK that Robolectric
# loads, and points Robolectric at that APK and the manifest.
# Usage: android-resources.sh TARGET_DIR R_PACKAGE EXTRA_PACKAGES
set -euo pipefail
target=$1 package=$2 extra=$3
base=$(cd "$target/.." && pwd)
unpacked=$target/aar-unpacked

if [ ! -f "$unpacked/.done" ] || [ ! -d "$target/classes/androidx" ]; then
  rm -rf "$unpacked"
  for aar in "$target"/aar/*.aar; do
    dir=$unpacked/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
    done
    [ -d "$dir/res" ] || continue
    # aapt1 rejects three constructs of newer AAR resources: rewrite the unpacked copies.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[^>]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
    ids=$(grep -rhoE '@(\+)?id/[A-Za-z0-9_]+' "$dir/res" --include='*.xml' | sed -E 's#.*/##' | sort -u || true)
    declared=$(grep -rhoE '<item type="id" name="[^"]+"' "$dir/res" --include='*.xml' | sed -E 's#.*name="([^"]+)"#\1#' | sort -u || true)
    if [ -n "$ids" ]; then
      mkdir -p "$dir/res/values"
      {
        echo '<?xml version="1.0" encoding="utf-8"?>'
        echo '<resources>'
        comm -23 <(echo "$ids") <(echo "$declared") | sed 's#.*#  <item type="id" name="&"/>#'
        echo '</resources>'
      } > "$dir/res/values/aapt1-ids.xml"
    fi
  done
  touch "$unpacked/.done"
fi

packages=$extra
resdirs=(-S "$base/src/main/res")
for dir in "$unpacked"/*/; do
  manifest=$dir/AndroidManifest.xml
  if [ -f "$manifest" ]; then
    packages=$packages:$(grep -oE 'package="[^"]+"' "$manifest" | head -1 | sed -E 's/package="(.*)"/\1/')
  fi
  if [ -d "$dir/res" ]; then resdirs+=(-S "$dir/res"); fi
done
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi

mkdir -p "$target/src"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${resdirs[@]}" "${assets[@]}" \
  --custom-package "$package" --extra-packages "$packages" \
  -J "$target/src" -F "$target/resources.ap_"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$package
EOF
