/*
 * Picks how BadgeableMaterialButton shows its badge: drawable state or overlay.
 */
package broadcaster.app.components

enum class BadgeMode {
    Icon,
    Overlay
}
