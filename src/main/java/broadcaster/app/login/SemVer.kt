/*
 * Holds a version as three integers, major, minor and patch.
 */
package broadcaster.app.login

data class SemVer(val major: Int, val minor: Int, val patch: Int)
