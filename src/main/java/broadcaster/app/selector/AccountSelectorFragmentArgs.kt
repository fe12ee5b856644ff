/*
 * Carries the account selector screen's navigation arguments, an organization and an access token,
 * and converts them to and from a Bundle. toBundle stores the organization under "organization",
 * as Parcelable or Serializable depending on which interface the Organization class implements,
 * and the token under "accessToken". fromBundle reads the same keys back and throws when either is
 * missing or null, so it never returns partial arguments.
 */
package broadcaster.app.selector

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import tv.velbedex.api.data.Organization

data class AccountSelectorFragmentArgs(
  val organization: Organization,
  val accessToken: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch is chosen from the Organization class, not the instance, so every call takes the
    // same path; Parcelable wins when both interfaces apply.
    if (Parcelable::class.java.isAssignableFrom(Organization::class.java)) {
      result.putParcelable("organization", this.organization as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Organization::class.java)) {
      result.putSerializable("organization", this.organization as Serializable)
    } else {
      throw UnsupportedOperationException(Organization::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("accessToken", this.accessToken)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccountSelectorFragmentArgs {
      // The class loader is set before reading so that a Parcelable organization can be recreated
      // from the bundle.
      bundle.classLoader = AccountSelectorFragmentArgs::class.java.classLoader
      val __organization : Organization?
      if (bundle.containsKey("organization")) {
        if (Parcelable::class.java.isAssignableFrom(Organization::class.java) ||
            Serializable::class.java.isAssignableFrom(Organization::class.java)) {
          // A key that is present but holds null passes containsKey and is rejected here, so
          // presence and non-null are checked separately.
          __organization = bundle.get("organization") as Organization?
          if (__organization == null) {
            throw IllegalArgumentException("Argument \"organization\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Organization::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"organization\" is missing and does not have an android:defaultValue")
      }
      val __accessToken : String?
      if (bundle.containsKey("accessToken")) {
        __accessToken = bundle.getString("accessToken")
        if (__accessToken == null) {
          throw IllegalArgumentException("Argument \"accessToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accessToken\" is missing and does not have an android:defaultValue")
      }
      return AccountSelectorFragmentArgs(__organization, __accessToken)
    }
  }
}
