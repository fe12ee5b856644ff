/*
 * Root object of licenses.json, holding the dependency list that Gson fills.
 */
package broadcaster.app.info

data class LicenseItems(
    val dependencies: List<LicenseItem>
)
