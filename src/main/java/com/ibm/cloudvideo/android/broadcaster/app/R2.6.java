package com.ibm.cloudvideo.android.broadcaster.app;

/**
 * Every member below is a static final int set from a literal, so each one is a compile-time
 * constant. That lets callers use them in switch case labels and as annotation element values,
 * which a field set at run time could not do. Java also copies such constants into every class
 * that reads them. If a value here changes, every class that uses it must be recompiled, or it
 * keeps the old number.
 */
public final class R2 {

  /**
   * Values in this group run from 44 to 336 and rise by exactly one per field, with no gaps or
   * repeats. The shown groups use disjoint ranges (44–336, 973–981 and 1287–1342), so in this
   * class a number belongs to only one group and one name.
   */
  public static final class attr {

    /**
     * The AttrRes annotation lets Android lint check that this int goes only where an attribute
     * reference is expected. Passing it to a parameter marked ColorRes or BoolRes is flagged at
     * build time. Keep the annotation matched to the enclosing group when adding fields.
     */
    @androidx.annotation.AttrRes
    public static final int action = 44;

    @androidx.annotation.AttrRes
    public static final int actionBarDivider = 45;

    @androidx.annotation.AttrRes
    public static final int actionBarItemBackground = 46;

    @androidx.annotation.AttrRes
    public static final int actionBarPopupTheme = 47;

    @androidx.annotation.AttrRes
    public static final int actionBarSize = 48;

    @androidx.annotation.AttrRes
    public static final int actionBarSplitStyle = 49;

    @androidx.annotation.AttrRes
    public static final int actionBarStyle = 50;

    @androidx.annotation.AttrRes
    public static final int actionBarTabBarStyle = 51;

    @androidx.annotation.AttrRes
    public static final int actionBarTabStyle = 52;

    @androidx.annotation.AttrRes
    public static final int actionBarTabTextStyle = 53;

    @androidx.annotation.AttrRes
    public static final int actionBarTheme = 54;

    @androidx.annotation.AttrRes
    public static final int actionBarWidgetTheme = 55;

    @androidx.annotation.AttrRes
    public static final int actionButtonStyle = 56;

    @androidx.annotation.AttrRes
    public static final int actionDropDownStyle = 57;

    @androidx.annotation.AttrRes
    public static final int actionLayout = 58;

    @androidx.annotation.AttrRes
    public static final int actionMenuTextAppearance = 59;

    @androidx.annotation.AttrRes
    public static final int actionMenuTextColor = 60;

    @androidx.annotation.AttrRes
    public static final int actionModeBackground = 61;

    @androidx.annotation.AttrRes
    public static final int actionModeCloseButtonStyle = 62;

    @androidx.annotation.AttrRes
    public static final int actionModeCloseContentDescription = 63;

    @androidx.annotation.AttrRes
    public static final int actionModeCloseDrawable = 64;

    @androidx.annotation.AttrRes
    public static final int actionModeCopyDrawable = 65;

    @androidx.annotation.AttrRes
    public static final int actionModeCutDrawable = 66;

    @androidx.annotation.AttrRes
    public static final int actionModeFindDrawable = 67;

    @androidx.annotation.AttrRes
    public static final int actionModePasteDrawable = 68;

    @androidx.annotation.AttrRes
    public static final int actionModePopupWindowStyle = 69;

    @androidx.annotation.AttrRes
    public static final int actionModeSelectAllDrawable = 70;

    @androidx.annotation.AttrRes
    public static final int actionModeShareDrawable = 71;

    @androidx.annotation.AttrRes
    public static final int actionModeSplitBackground = 72;

    @androidx.annotation.AttrRes
    public static final int actionModeStyle = 73;

    @androidx.annotation.AttrRes
    public static final int actionModeTheme = 74;

    @androidx.annotation.AttrRes
    public static final int actionModeWebSearchDrawable = 75;

    @androidx.annotation.AttrRes
    public static final int actionOverflowButtonStyle = 76;

    @androidx.annotation.AttrRes
    public static final int actionOverflowMenuStyle = 77;

    @androidx.annotation.AttrRes
    public static final int actionProviderClass = 78;

    @androidx.annotation.AttrRes
    public static final int actionTextColorAlpha = 79;

    @androidx.annotation.AttrRes
    public static final int actionViewClass = 80;

    @androidx.annotation.AttrRes
    public static final int activityChooserViewStyle = 81;

    @androidx.annotation.AttrRes
    public static final int adjustable = 82;

    @androidx.annotation.AttrRes
    public static final int alertDialogButtonGroupStyle = 83;

    @androidx.annotation.AttrRes
    public static final int alertDialogCenterButtons = 84;

    @androidx.annotation.AttrRes
    public static final int alertDialogStyle = 85;

    @androidx.annotation.AttrRes
    public static final int alertDialogTheme = 86;

    @androidx.annotation.AttrRes
    public static final int allowDividerAbove = 87;

    @androidx.annotation.AttrRes
    public static final int allowDividerAfterLastItem = 88;

    @androidx.annotation.AttrRes
    public static final int allowDividerBelow = 89;

    @androidx.annotation.AttrRes
    public static final int allowStacking = 90;

    @androidx.annotation.AttrRes
    public static final int alpha = 91;

    @androidx.annotation.AttrRes
    public static final int alphabeticModifiers = 92;

    @androidx.annotation.AttrRes
    public static final int altSrc = 93;

    /**
     * Names and values sort together, comparing names character by character. The underscore sorts
     * before lowercase letters, so animate_relativeTo (94) comes before animationMode (95). A new
     * name must fit that order, or the one-step sequence stops matching the names.
     */
    @androidx.annotation.AttrRes
    public static final int animate_relativeTo = 94;

    @androidx.annotation.AttrRes
    public static final int animationMode = 95;

    @androidx.annotation.AttrRes
    public static final int appBarLayoutStyle = 96;

    @androidx.annotation.AttrRes
    public static final int applyMotionScene = 97;

    @androidx.annotation.AttrRes
    public static final int arcMode = 98;

    @androidx.annotation.AttrRes
    public static final int argType = 99;

    @androidx.annotation.AttrRes
    public static final int arrowHeadLength = 100;

    @androidx.annotation.AttrRes
    public static final int arrowShaftLength = 101;

    @androidx.annotation.AttrRes
    public static final int attributeName = 102;

    @androidx.annotation.AttrRes
    public static final int autoCompleteTextViewStyle = 103;

    @androidx.annotation.AttrRes
    public static final int autoSizeMaxTextSize = 104;

    @androidx.annotation.AttrRes
    public static final int autoSizeMinTextSize = 105;

    @androidx.annotation.AttrRes
    public static final int autoSizePresetSizes = 106;

    @androidx.annotation.AttrRes
    public static final int autoSizeStepGranularity = 107;

    @androidx.annotation.AttrRes
    public static final int autoSizeTextType = 108;

    @androidx.annotation.AttrRes
    public static final int autoTransition = 109;

    @androidx.annotation.AttrRes
    public static final int background = 110;

    @androidx.annotation.AttrRes
    public static final int backgroundColor = 111;

    @androidx.annotation.AttrRes
    public static final int backgroundInsetBottom = 112;

    @androidx.annotation.AttrRes
    public static final int backgroundInsetEnd = 113;

    @androidx.annotation.AttrRes
    public static final int backgroundInsetStart = 114;

    @androidx.annotation.AttrRes
    public static final int backgroundInsetTop = 115;

    @androidx.annotation.AttrRes
    public static final int backgroundOverlayColorAlpha = 116;

    @androidx.annotation.AttrRes
    public static final int backgroundSplit = 117;

    @androidx.annotation.AttrRes
    public static final int backgroundStacked = 118;

    @androidx.annotation.AttrRes
    public static final int backgroundTint = 119;

    @androidx.annotation.AttrRes
    public static final int backgroundTintMode = 120;

    @androidx.annotation.AttrRes
    public static final int badgeDrawable = 121;

    @androidx.annotation.AttrRes
    public static final int badgeGravity = 122;

    @androidx.annotation.AttrRes
    public static final int badgeMode = 123;

    @androidx.annotation.AttrRes
    public static final int badgeStyle = 124;

    @androidx.annotation.AttrRes
    public static final int badgeTextColor = 125;

    @androidx.annotation.AttrRes
    public static final int badged = 126;

    @androidx.annotation.AttrRes
    public static final int barLength = 127;

    @androidx.annotation.AttrRes
    public static final int barrierAllowsGoneWidgets = 128;

    @androidx.annotation.AttrRes
    public static final int barrierDirection = 129;

    @androidx.annotation.AttrRes
    public static final int barrierMargin = 130;

    /**
     * The behavior_ names take consecutive values 131 through 141 in sorted order, like every
     * other field here. The prefix does not start a separate numbering range.
     */
    @androidx.annotation.AttrRes
    public static final int behavior_autoHide = 131;

    @androidx.annotation.AttrRes
    public static final int behavior_autoShrink = 132;

    @androidx.annotation.AttrRes
    public static final int behavior_draggable = 133;

    @androidx.annotation.AttrRes
    public static final int behavior_expandedOffset = 134;

    @androidx.annotation.AttrRes
    public static final int behavior_fitToContents = 135;

    @androidx.annotation.AttrRes
    public static final int behavior_halfExpandedRatio = 136;

    @androidx.annotation.AttrRes
    public static final int behavior_hideable = 137;

    @androidx.annotation.AttrRes
    public static final int behavior_overlapTop = 138;

    @androidx.annotation.AttrRes
    public static final int behavior_peekHeight = 139;

    @androidx.annotation.AttrRes
    public static final int behavior_saveFlags = 140;

    @androidx.annotation.AttrRes
    public static final int behavior_skipCollapsed = 141;

    @androidx.annotation.AttrRes
    public static final int borderWidth = 142;

    @androidx.annotation.AttrRes
    public static final int borderlessButtonStyle = 143;

    @androidx.annotation.AttrRes
    public static final int bottomAppBarStyle = 144;

    @androidx.annotation.AttrRes
    public static final int bottomNavigationStyle = 145;

    @androidx.annotation.AttrRes
    public static final int bottomSheetDialogTheme = 146;

    @androidx.annotation.AttrRes
    public static final int bottomSheetStyle = 147;

    @androidx.annotation.AttrRes
    public static final int boxBackgroundColor = 148;

    @androidx.annotation.AttrRes
    public static final int boxBackgroundMode = 149;

    @androidx.annotation.AttrRes
    public static final int boxCollapsedPaddingTop = 150;

    @androidx.annotation.AttrRes
    public static final int boxCornerRadiusBottomEnd = 151;

    @androidx.annotation.AttrRes
    public static final int boxCornerRadiusBottomStart = 152;

    @androidx.annotation.AttrRes
    public static final int boxCornerRadiusTopEnd = 153;

    @androidx.annotation.AttrRes
    public static final int boxCornerRadiusTopStart = 154;

    @androidx.annotation.AttrRes
    public static final int boxStrokeColor = 155;

    @androidx.annotation.AttrRes
    public static final int boxStrokeErrorColor = 156;

    @androidx.annotation.AttrRes
    public static final int boxStrokeWidth = 157;

    @androidx.annotation.AttrRes
    public static final int boxStrokeWidthFocused = 158;

    @androidx.annotation.AttrRes
    public static final int brightness = 159;

    @androidx.annotation.AttrRes
    public static final int buttonBarButtonStyle = 160;

    @androidx.annotation.AttrRes
    public static final int buttonBarNegativeButtonStyle = 161;

    @androidx.annotation.AttrRes
    public static final int buttonBarNeutralButtonStyle = 162;

    @androidx.annotation.AttrRes
    public static final int buttonBarPositiveButtonStyle = 163;

    @androidx.annotation.AttrRes
    public static final int buttonBarStyle = 164;

    @androidx.annotation.AttrRes
    public static final int buttonCompat = 165;

    @androidx.annotation.AttrRes
    public static final int buttonGravity = 166;

    @androidx.annotation.AttrRes
    public static final int buttonIconDimen = 167;

    @androidx.annotation.AttrRes
    public static final int buttonPanelSideLayout = 168;

    @androidx.annotation.AttrRes
    public static final int buttonStyle = 169;

    @androidx.annotation.AttrRes
    public static final int buttonStyleSmall = 170;

    @androidx.annotation.AttrRes
    public static final int buttonText = 171;

    @androidx.annotation.AttrRes
    public static final int buttonTint = 172;

    @androidx.annotation.AttrRes
    public static final int buttonTintMode = 173;

    @androidx.annotation.AttrRes
    public static final int cardBackgroundColor = 174;

    @androidx.annotation.AttrRes
    public static final int cardCornerRadius = 175;

    @androidx.annotation.AttrRes
    public static final int cardElevation = 176;

    @androidx.annotation.AttrRes
    public static final int cardForegroundColor = 177;

    @androidx.annotation.AttrRes
    public static final int cardMaxElevation = 178;

    @androidx.annotation.AttrRes
    public static final int cardPreventCornerOverlap = 179;

    @androidx.annotation.AttrRes
    public static final int cardUseCompatPadding = 180;

    @androidx.annotation.AttrRes
    public static final int cardViewStyle = 181;

    @androidx.annotation.AttrRes
    public static final int chainUseRtl = 182;

    @androidx.annotation.AttrRes
    public static final int checkBoxPreferenceStyle = 183;

    @androidx.annotation.AttrRes
    public static final int checkboxStyle = 184;

    @androidx.annotation.AttrRes
    public static final int checkedButton = 185;

    @androidx.annotation.AttrRes
    public static final int checkedChip = 186;

    @androidx.annotation.AttrRes
    public static final int checkedIcon = 187;

    @androidx.annotation.AttrRes
    public static final int checkedIconEnabled = 188;

    @androidx.annotation.AttrRes
    public static final int checkedIconTint = 189;

    @androidx.annotation.AttrRes
    public static final int checkedIconVisible = 190;

    @androidx.annotation.AttrRes
    public static final int checkedTextViewStyle = 191;

    @androidx.annotation.AttrRes
    public static final int chipBackgroundColor = 192;

    @androidx.annotation.AttrRes
    public static final int chipCornerRadius = 193;

    @androidx.annotation.AttrRes
    public static final int chipEndPadding = 194;

    @androidx.annotation.AttrRes
    public static final int chipGroupStyle = 195;

    @androidx.annotation.AttrRes
    public static final int chipIcon = 196;

    @androidx.annotation.AttrRes
    public static final int chipIconEnabled = 197;

    @androidx.annotation.AttrRes
    public static final int chipIconSize = 198;

    @androidx.annotation.AttrRes
    public static final int chipIconTint = 199;

    @androidx.annotation.AttrRes
    public static final int chipIconVisible = 200;

    @androidx.annotation.AttrRes
    public static final int chipMinHeight = 201;

    @androidx.annotation.AttrRes
    public static final int chipMinTouchTargetSize = 202;

    @androidx.annotation.AttrRes
    public static final int chipSpacing = 203;

    @androidx.annotation.AttrRes
    public static final int chipSpacingHorizontal = 204;

    @androidx.annotation.AttrRes
    public static final int chipSpacingVertical = 205;

    @androidx.annotation.AttrRes
    public static final int chipStandaloneStyle = 206;

    @androidx.annotation.AttrRes
    public static final int chipStartPadding = 207;

    @androidx.annotation.AttrRes
    public static final int chipStrokeColor = 208;

    @androidx.annotation.AttrRes
    public static final int chipStrokeWidth = 209;

    @androidx.annotation.AttrRes
    public static final int chipStyle = 210;

    @androidx.annotation.AttrRes
    public static final int chipSurfaceColor = 211;

    @androidx.annotation.AttrRes
    public static final int circleRadius = 212;

    @androidx.annotation.AttrRes
    public static final int clickAction = 213;

    @androidx.annotation.AttrRes
    public static final int closeIcon = 214;

    @androidx.annotation.AttrRes
    public static final int closeIconEnabled = 215;

    @androidx.annotation.AttrRes
    public static final int closeIconEndPadding = 216;

    @androidx.annotation.AttrRes
    public static final int closeIconSize = 217;

    @androidx.annotation.AttrRes
    public static final int closeIconStartPadding = 218;

    @androidx.annotation.AttrRes
    public static final int closeIconTint = 219;

    @androidx.annotation.AttrRes
    public static final int closeIconVisible = 220;

    @androidx.annotation.AttrRes
    public static final int closeItemLayout = 221;

    @androidx.annotation.AttrRes
    public static final int collapseContentDescription = 222;

    @androidx.annotation.AttrRes
    public static final int collapseIcon = 223;

    @androidx.annotation.AttrRes
    public static final int collapsedTitleGravity = 224;

    @androidx.annotation.AttrRes
    public static final int collapsedTitleTextAppearance = 225;

    @androidx.annotation.AttrRes
    public static final int color = 226;

    @androidx.annotation.AttrRes
    public static final int colorAccent = 227;

    @androidx.annotation.AttrRes
    public static final int colorBackgroundFloating = 228;

    @androidx.annotation.AttrRes
    public static final int colorButtonNormal = 229;

    @androidx.annotation.AttrRes
    public static final int colorControlActivated = 230;

    @androidx.annotation.AttrRes
    public static final int colorControlHighlight = 231;

    @androidx.annotation.AttrRes
    public static final int colorControlNormal = 232;

    @androidx.annotation.AttrRes
    public static final int colorError = 233;

    @androidx.annotation.AttrRes
    public static final int colorOnBackground = 234;

    @androidx.annotation.AttrRes
    public static final int colorOnError = 235;

    @androidx.annotation.AttrRes
    public static final int colorOnPrimary = 236;

    @androidx.annotation.AttrRes
    public static final int colorOnPrimarySurface = 237;

    @androidx.annotation.AttrRes
    public static final int colorOnSecondary = 238;

    @androidx.annotation.AttrRes
    public static final int colorOnSurface = 239;

    @androidx.annotation.AttrRes
    public static final int colorPrimary = 240;

    @androidx.annotation.AttrRes
    public static final int colorPrimaryDark = 241;

    @androidx.annotation.AttrRes
    public static final int colorPrimarySurface = 242;

    @androidx.annotation.AttrRes
    public static final int colorPrimaryVariant = 243;

    @androidx.annotation.AttrRes
    public static final int colorSecondary = 244;

    @androidx.annotation.AttrRes
    public static final int colorSecondaryVariant = 245;

    @androidx.annotation.AttrRes
    public static final int colorSurface = 246;

    @androidx.annotation.AttrRes
    public static final int colorSwitchThumbNormal = 247;

    @androidx.annotation.AttrRes
    public static final int commitIcon = 248;

    @androidx.annotation.AttrRes
    public static final int constraintSet = 249;

    @androidx.annotation.AttrRes
    public static final int constraintSetEnd = 250;

    @androidx.annotation.AttrRes
    public static final int constraintSetStart = 251;

    /**
     * This is the same underscore rule inside the constraint names. constraint_referenced_ids
     * (252) and constraint_referenced_tags (253) come before constraints (254) because the
     * underscore sorts below the letter s.
     */
    @androidx.annotation.AttrRes
    public static final int constraint_referenced_ids = 252;

    @androidx.annotation.AttrRes
    public static final int constraint_referenced_tags = 253;

    @androidx.annotation.AttrRes
    public static final int constraints = 254;

    /**
     * This field has the value 255 and the next has 256. Nothing here treats these as byte-sized,
     * so the values keep rising by one past 255 like the rest.
     */
    @androidx.annotation.AttrRes
    public static final int content = 255;

    @androidx.annotation.AttrRes
    public static final int contentDescription = 256;

    @androidx.annotation.AttrRes
    public static final int contentInsetEnd = 257;

    @androidx.annotation.AttrRes
    public static final int contentInsetEndWithActions = 258;

    @androidx.annotation.AttrRes
    public static final int contentInsetLeft = 259;

    @androidx.annotation.AttrRes
    public static final int contentInsetRight = 260;

    @androidx.annotation.AttrRes
    public static final int contentInsetStart = 261;

    @androidx.annotation.AttrRes
    public static final int contentInsetStartWithNavigation = 262;

    @androidx.annotation.AttrRes
    public static final int contentPadding = 263;

    @androidx.annotation.AttrRes
    public static final int contentPaddingBottom = 264;

    @androidx.annotation.AttrRes
    public static final int contentPaddingLeft = 265;

    @androidx.annotation.AttrRes
    public static final int contentPaddingRight = 266;

    @androidx.annotation.AttrRes
    public static final int contentPaddingTop = 267;

    @androidx.annotation.AttrRes
    public static final int contentScrim = 268;

    @androidx.annotation.AttrRes
    public static final int contrast = 269;

    @androidx.annotation.AttrRes
    public static final int controlBackground = 270;

    @androidx.annotation.AttrRes
    public static final int coordinatorLayoutStyle = 271;

    @androidx.annotation.AttrRes
    public static final int cornerFamily = 272;

    @androidx.annotation.AttrRes
    public static final int cornerFamilyBottomLeft = 273;

    @androidx.annotation.AttrRes
    public static final int cornerFamilyBottomRight = 274;

    @androidx.annotation.AttrRes
    public static final int cornerFamilyTopLeft = 275;

    @androidx.annotation.AttrRes
    public static final int cornerFamilyTopRight = 276;

    @androidx.annotation.AttrRes
    public static final int cornerRadius = 277;

    @androidx.annotation.AttrRes
    public static final int cornerSize = 278;

    @androidx.annotation.AttrRes
    public static final int cornerSizeBottomLeft = 279;

    @androidx.annotation.AttrRes
    public static final int cornerSizeBottomRight = 280;

    @androidx.annotation.AttrRes
    public static final int cornerSizeTopLeft = 281;

    @androidx.annotation.AttrRes
    public static final int cornerSizeTopRight = 282;

    @androidx.annotation.AttrRes
    public static final int counterEnabled = 283;

    @androidx.annotation.AttrRes
    public static final int counterMaxLength = 284;

    @androidx.annotation.AttrRes
    public static final int counterOverflowTextAppearance = 285;

    @androidx.annotation.AttrRes
    public static final int counterOverflowTextColor = 286;

    @androidx.annotation.AttrRes
    public static final int counterTextAppearance = 287;

    @androidx.annotation.AttrRes
    public static final int counterTextColor = 288;

    @androidx.annotation.AttrRes
    public static final int crossfade = 289;

    @androidx.annotation.AttrRes
    public static final int currentState = 290;

    @androidx.annotation.AttrRes
    public static final int curveFit = 291;

    @androidx.annotation.AttrRes
    public static final int customBoolean = 292;

    @androidx.annotation.AttrRes
    public static final int customColorDrawableValue = 293;

    @androidx.annotation.AttrRes
    public static final int customColorValue = 294;

    @androidx.annotation.AttrRes
    public static final int customDimension = 295;

    @androidx.annotation.AttrRes
    public static final int customFloatValue = 296;

    @androidx.annotation.AttrRes
    public static final int customIntegerValue = 297;

    @androidx.annotation.AttrRes
    public static final int customNavigationLayout = 298;

    @androidx.annotation.AttrRes
    public static final int customPixelDimension = 299;

    @androidx.annotation.AttrRes
    public static final int customStringValue = 300;

    @androidx.annotation.AttrRes
    public static final int data = 301;

    @androidx.annotation.AttrRes
    public static final int dataPattern = 302;

    @androidx.annotation.AttrRes
    public static final int dayInvalidStyle = 303;

    @androidx.annotation.AttrRes
    public static final int daySelectedStyle = 304;

    @androidx.annotation.AttrRes
    public static final int dayStyle = 305;

    @androidx.annotation.AttrRes
    public static final int dayTodayStyle = 306;

    @androidx.annotation.AttrRes
    public static final int defaultDuration = 307;

    @androidx.annotation.AttrRes
    public static final int defaultNavHost = 308;

    @androidx.annotation.AttrRes
    public static final int defaultQueryHint = 309;

    @androidx.annotation.AttrRes
    public static final int defaultState = 310;

    @androidx.annotation.AttrRes
    public static final int defaultValue = 311;

    @androidx.annotation.AttrRes
    public static final int deltaPolarAngle = 312;

    @androidx.annotation.AttrRes
    public static final int deltaPolarRadius = 313;

    @androidx.annotation.AttrRes
    public static final int dependency = 314;

    @androidx.annotation.AttrRes
    public static final int deriveConstraintsFrom = 315;

    @androidx.annotation.AttrRes
    public static final int description = 316;

    @androidx.annotation.AttrRes
    public static final int destination = 317;

    @androidx.annotation.AttrRes
    public static final int dialogCornerRadius = 318;

    @androidx.annotation.AttrRes
    public static final int dialogIcon = 319;

    @androidx.annotation.AttrRes
    public static final int dialogLayout = 320;

    @androidx.annotation.AttrRes
    public static final int dialogMessage = 321;

    @androidx.annotation.AttrRes
    public static final int dialogPreferenceStyle = 322;

    @androidx.annotation.AttrRes
    public static final int dialogPreferredPadding = 323;

    @androidx.annotation.AttrRes
    public static final int dialogTheme = 324;

    @androidx.annotation.AttrRes
    public static final int dialogTitle = 325;

    @androidx.annotation.AttrRes
    public static final int disableDependentsState = 326;

    @androidx.annotation.AttrRes
    public static final int displayOptions = 327;

    @androidx.annotation.AttrRes
    public static final int divider = 328;

    @androidx.annotation.AttrRes
    public static final int dividerHorizontal = 329;

    @androidx.annotation.AttrRes
    public static final int dividerPadding = 330;

    @androidx.annotation.AttrRes
    public static final int dividerVertical = 331;

    @androidx.annotation.AttrRes
    public static final int dragDirection = 332;

    @androidx.annotation.AttrRes
    public static final int dragScale = 333;

    @androidx.annotation.AttrRes
    public static final int dragThreshold = 334;

    @androidx.annotation.AttrRes
    public static final int drawPath = 335;

    /**
     * This is the last attr value, 336. The next shown group starts at 973, so the shown code
     * assigns nothing in this class between 337 and 972.
     */
    @androidx.annotation.AttrRes
    public static final int drawableBottomCompat = 336;
  }

  /**
   * Values in this group run from 973 to 981, one per field, in name order. Each is marked BoolRes
   * so lint accepts it only where a boolean resource reference is expected.
   */
  public static final class bool {

    /**
     * The abc_ names sort before the others, so they take the lowest numbers in this group, 973
     * and 974. The uppercase M in abc_config_actionMenuItemAllCaps does not affect its position,
     * because the names first differ at an earlier character.
     */
    @androidx.annotation.BoolRes
    public static final int abc_action_bar_embed_tabs = 973;

    @androidx.annotation.BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 974;

    @androidx.annotation.BoolRes
    public static final int config_materialPreferenceIconSpaceReserved = 975;

    /**
     * The three enable_system_ fields take 976, 977 and 978 in the order alarm, foreground, job,
     * the same order their names sort in.
     */
    @androidx.annotation.BoolRes
    public static final int enable_system_alarm_service_default = 976;

    @androidx.annotation.BoolRes
    public static final int enable_system_foreground_service_default = 977;

    @androidx.annotation.BoolRes
    public static final int enable_system_job_service_default = 978;

    /**
     * The uppercase L in lightNavigationBarDayNight sorts below every lowercase letter. It still
     * lands after the e names and before the m name, because the first character of each name
     * decides its place.
     */
    @androidx.annotation.BoolRes
    public static final int lightNavigationBarDayNight = 979;

    @androidx.annotation.BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 980;

    @androidx.annotation.BoolRes
    public static final int workmanager_test_configuration = 981;
  }

  /**
   * Values in this group run from 1287 to 1342, one per field, in name order. Each is marked
   * ColorRes, so lint flags it if it is passed where another resource kind is expected. The shown
   * fields start at 1287, so any lower color values sit outside the shown range.
   */
  public static final class color {

    @androidx.annotation.ColorRes
    public static final int ripple_material_light = 1287;

    @androidx.annotation.ColorRes
    public static final int secondary_text_default_material_dark = 1288;

    @androidx.annotation.ColorRes
    public static final int secondary_text_default_material_light = 1289;

    @androidx.annotation.ColorRes
    public static final int secondary_text_disabled_material_dark = 1290;

    @androidx.annotation.ColorRes
    public static final int secondary_text_disabled_material_light = 1291;

    @androidx.annotation.ColorRes
    public static final int statusbar = 1292;

    /**
     * support01 to support04 take 1293 to 1296. The two-digit suffixes keep them in numeric order
     * even though names are compared as text.
     */
    @androidx.annotation.ColorRes
    public static final int support01 = 1293;

    @androidx.annotation.ColorRes
    public static final int support02 = 1294;

    @androidx.annotation.ColorRes
    public static final int support03 = 1295;

    @androidx.annotation.ColorRes
    public static final int support04 = 1296;

    @androidx.annotation.ColorRes
    public static final int switch_thumb_disabled_material_dark = 1297;

    @androidx.annotation.ColorRes
    public static final int switch_thumb_disabled_material_light = 1298;

    @androidx.annotation.ColorRes
    public static final int switch_thumb_material_dark = 1299;

    @androidx.annotation.ColorRes
    public static final int switch_thumb_material_light = 1300;

    @androidx.annotation.ColorRes
    public static final int switch_thumb_normal_material_dark = 1301;

    @androidx.annotation.ColorRes
    public static final int switch_thumb_normal_material_light = 1302;

    /**
     * Because names compare as text, teal100 sorts right after teal10. That gives teal10 = 1303,
     * teal100 = 1304, teal20 = 1305, and so on up to teal90 = 1312. The number in a name does not
     * predict its value; only its sorted position does.
     */
    @androidx.annotation.ColorRes
    public static final int teal10 = 1303;

    @androidx.annotation.ColorRes
    public static final int teal100 = 1304;

    @androidx.annotation.ColorRes
    public static final int teal20 = 1305;

    @androidx.annotation.ColorRes
    public static final int teal30 = 1306;

    @androidx.annotation.ColorRes
    public static final int teal40 = 1307;

    @androidx.annotation.ColorRes
    public static final int teal50 = 1308;

    @androidx.annotation.ColorRes
    public static final int teal60 = 1309;

    @androidx.annotation.ColorRes
    public static final int teal70 = 1310;

    @androidx.annotation.ColorRes
    public static final int teal80 = 1311;

    @androidx.annotation.ColorRes
    public static final int teal90 = 1312;

    /**
     * The test_ names sort after teal and before text, so they take 1313 and 1314. A new name
     * starting with te must be placed by the same character comparison.
     */
    @androidx.annotation.ColorRes
    public static final int test_mtrl_calendar_day = 1313;

    @androidx.annotation.ColorRes
    public static final int test_mtrl_calendar_day_selected = 1314;

    /**
     * text01 to text04 take 1315 to 1318. Their two-digit suffixes keep numeric and text order the
     * same.
     */
    @androidx.annotation.ColorRes
    public static final int text01 = 1315;

    @androidx.annotation.ColorRes
    public static final int text02 = 1316;

    @androidx.annotation.ColorRes
    public static final int text03 = 1317;

    @androidx.annotation.ColorRes
    public static final int text04 = 1318;

    @androidx.annotation.ColorRes
    public static final int tooltip_background_dark = 1319;

    @androidx.annotation.ColorRes
    public static final int tooltip_background_light = 1320;

    /**
     * transparent (1321) comes after tooltip_background_light (1320) because r sorts after o.
     */
    @androidx.annotation.ColorRes
    public static final int transparent = 1321;

    /**
     * ui01 to ui05 take 1322 to 1326. uiBackground follows at 1327 because the uppercase B sorts
     * after the digits in ui01 to ui05.
     */
    @androidx.annotation.ColorRes
    public static final int ui01 = 1322;

    @androidx.annotation.ColorRes
    public static final int ui02 = 1323;

    @androidx.annotation.ColorRes
    public static final int ui03 = 1324;

    @androidx.annotation.ColorRes
    public static final int ui04 = 1325;

    @androidx.annotation.ColorRes
    public static final int ui05 = 1326;

    @androidx.annotation.ColorRes
    public static final int uiBackground = 1327;

    /**
     * Like teal, warmGray100 (1329) sorts right after warmGray10 (1328), ahead of warmGray20
     * (1330). The numbers continue to warmGray90 = 1337.
     */
    @androidx.annotation.ColorRes
    public static final int warmGray10 = 1328;

    @androidx.annotation.ColorRes
    public static final int warmGray100 = 1329;

    @androidx.annotation.ColorRes
    public static final int warmGray20 = 1330;

    @androidx.annotation.ColorRes
    public static final int warmGray30 = 1331;

    @androidx.annotation.ColorRes
    public static final int warmGray40 = 1332;

    @androidx.annotation.ColorRes
    public static final int warmGray50 = 1333;

    @androidx.annotation.ColorRes
    public static final int warmGray60 = 1334;

    @androidx.annotation.ColorRes
    public static final int warmGray70 = 1335;

    @androidx.annotation.ColorRes
    public static final int warmGray80 = 1336;

    @androidx.annotation.ColorRes
    public static final int warmGray90 = 1337;

    /**
     * white (1338) is a prefix of white0 and white100op25, so it sorts first. white0 (1339) comes
     * before white100op25 (1340) because 0 sorts below 1.
     */
    @androidx.annotation.ColorRes
    public static final int white = 1338;

    @androidx.annotation.ColorRes
    public static final int white0 = 1339;

    @androidx.annotation.ColorRes
    public static final int white100op25 = 1340;

    /**
     * yellow (1341) sorts before yellow30 (1342) because a shorter name that is a prefix of a
     * longer one comes first. yellow30 is the highest value in the class.
     */
    @androidx.annotation.ColorRes
    public static final int yellow = 1341;

    @androidx.annotation.ColorRes
    public static final int yellow30 = 1342;
  }
}
