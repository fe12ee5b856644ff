/*
 * Converts the channel selector screen's arguments between a Bundle and a typed value. toBundle
 * writes the optional account and organization and the required access token under fixed string
 * keys, and fromBundle reads those keys back into a new instance, so the key strings in both
 * methods must stay identical. Account and Organization go in as Parcelable or Serializable,
 * depending on which interface their class implements, and this is checked at runtime on every
 * call.
 */
package broadcaster.app.selector

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import tv.velbedex.api.data.Account
import tv.velbedex.api.data.Organization

data class ChannelSelectorFragmentArgs(
    val account: Account? = null,
    val organization: Organization? = null,
    val accessToken: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a class implementing both is written with
        // putParcelable. A null account is still stored under its key, and fromBundle then sees
        // the key and yields null.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result.putSerializable("account", this.account as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Organization::class.java)) {
            result.putParcelable("organization", this.organization as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Organization::class.java)) {
            result.putSerializable("organization", this.organization as Serializable?)
        }
        result.putString("accessToken", this.accessToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChannelSelectorFragmentArgs {
            // Setting the class loader before any read lets the Bundle rebuild Account and
            // Organization objects with this app's classes.
            bundle.classLoader = ChannelSelectorFragmentArgs::class.java.classLoader
            val __account : Account?
            if (bundle.containsKey("account")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                    Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    // bundle.get returns the stored object whichever of putParcelable or
                    // putSerializable wrote it, so one cast covers both cases.
                    __account = bundle.get("account") as Account?
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __account = null
            }
            val __organization : Organization?
            if (bundle.containsKey("organization")) {
                if (Parcelable::class.java.isAssignableFrom(Organization::class.java) ||
                    Serializable::class.java.isAssignableFrom(Organization::class.java)) {
                    __organization = bundle.get("organization") as Organization?
                } else {
                    throw UnsupportedOperationException(Organization::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __organization = null
            }
            // accessToken has no default, so a missing key fails here. A key that is present but
            // holds null is rejected separately below.
            if (!bundle.containsKey("accessToken")) {
                throw IllegalArgumentException("Required argument \"accessToken\" is missing and does not have an android:defaultValue")
            }
            val __accessToken : String?
            __accessToken = bundle.getString("accessToken")
            if (__accessToken == null) {
                throw IllegalArgumentException("Argument \"accessToken\" is marked as non-null but was passed a null value.")
            }
            return ChannelSelectorFragmentArgs(__account, __organization, __accessToken)
        }
    }
}
