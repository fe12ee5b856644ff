/*
 * One dependency entry from licenses.json; only moduleUrl is declared nullable.
 */
package broadcaster.app.info

import java.net.URL

data class LicenseItem(
    val moduleName: String,
    val moduleUrl: URL?,
    val moduleVersion: String,
    val moduleLicense: String,
    val moduleLicenseUrl: URL
)
