/*
 * Carries the two arguments the organization selector screen receives and converts them to and
 * from a Bundle under the keys "accessToken" and "loginSource". toBundle writes both values, and
 * fromBundle rebuilds the object only when both keys are present.
 */
package broadcaster.app.selector

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrganizationSelectorFragmentArgs(
    val accessToken: String,
    val loginSource: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accessToken", this.accessToken)
        result.putString("loginSource", this.loginSource)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrganizationSelectorFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.setClassLoader(OrganizationSelectorFragmentArgs::class.java.classLoader)
            val accessToken: String?
            if (bundle.containsKey("accessToken")) {
                accessToken = bundle.getString("accessToken")
                // The accessToken key must exist and must hold a non-null value, or construction
                // fails with IllegalArgumentException.
                if (accessToken == null) {
                    throw IllegalArgumentException("Argument \"accessToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accessToken\" is missing and does not have an android:defaultValue")
            }

            val loginSource: String?
            if (bundle.containsKey("loginSource")) {
                // The loginSource key must exist, but its value may be null, so a bundle that maps
                // loginSource to null yields a null field.
                loginSource = bundle.getString("loginSource")
            } else {
                throw IllegalArgumentException("Required argument \"loginSource\" is missing and does not have an android:defaultValue")
            }
            return OrganizationSelectorFragmentArgs(accessToken, loginSource)
        }
    }
}
