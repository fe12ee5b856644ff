/*
 * Carries the arguments the recording settings screen receives through navigation, and converts
 * them to and from an Android Bundle. toBundle writes each field under a key equal to its property
 * name, and fromBundle reads those same keys back, so the key strings in both methods must stay in
 * step. Channel, Organization and Account are stored as Parcelable or as Serializable, depending
 * on which interface their class implements, as checked at runtime. fromBundle throws
 * IllegalArgumentException when a required key is missing, or when a non-null argument holds null.
 */
package broadcaster.app.channel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import tv.velbedex.api.data.Account
import tv.velbedex.api.data.Channel
import tv.velbedex.api.data.Organization

data class RecordingSettingsFragmentArgs(
  val accessToken: String,
  val channel: Channel,
  val organization: Organization? = null,
  val account: Account? = null,
  val broadcastTitle: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("accessToken", this.accessToken)
    // Parcelable is tested before Serializable, so a class implementing both is stored as
    // Parcelable. If Channel implements neither, the method throws, because channel is required.
    if (Parcelable::class.java.isAssignableFrom(Channel::class.java)) {
      result.putParcelable("channel", this.channel as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Channel::class.java)) {
      result.putSerializable("channel", this.channel as Serializable)
    } else {
      throw UnsupportedOperationException(Channel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // With no else branch, an Organization class implementing neither interface is silently left
    // out, and fromBundle then falls back to null. A null organization is still written under its
    // key, as a null value.
    if (Parcelable::class.java.isAssignableFrom(Organization::class.java)) {
      result.putParcelable("organization", this.organization as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Organization::class.java)) {
      result.putSerializable("organization", this.organization as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
      result.putParcelable("account", this.account as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
      result.putSerializable("account", this.account as Serializable?)
    }
    // The key is written even when the title is null, because fromBundle throws if the key is
    // absent.
    result.putString("broadcastTitle", this.broadcastTitle)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RecordingSettingsFragmentArgs {
      // Gives the bundle the class loader of this class, so that stored Parcelable or Serializable
      // objects of app classes can be rebuilt when read.
      bundle.setClassLoader(RecordingSettingsFragmentArgs::class.java.classLoader)
      val __accessToken : String?
      if (bundle.containsKey("accessToken")) {
        __accessToken = bundle.getString("accessToken")
        // A key that is present but holds null is rejected separately from a missing key, since
        // accessToken is non-null.
        if (__accessToken == null) {
          throw IllegalArgumentException("Argument \"accessToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accessToken\" is missing and does not have an android:defaultValue")
      }
      val __channel : Channel?
      if (bundle.containsKey("channel")) {
        if (Parcelable::class.java.isAssignableFrom(Channel::class.java) ||
            Serializable::class.java.isAssignableFrom(Channel::class.java)) {
          // bundle.get returns the stored object however it was written; a value of an unrelated
          // type fails this cast with ClassCastException.
          __channel = bundle.get("channel") as Channel?
        } else {
          throw UnsupportedOperationException(Channel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__channel == null) {
          throw IllegalArgumentException("Argument \"channel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"channel\" is missing and does not have an android:defaultValue")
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
        // A missing optional key gives the constructor default of null.
        __organization = null
      }
      val __account : Account?
      if (bundle.containsKey("account")) {
        if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
            Serializable::class.java.isAssignableFrom(Account::class.java)) {
          __account = bundle.get("account") as Account?
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __account = null
      }
      val __broadcastTitle : String?
      if (bundle.containsKey("broadcastTitle")) {
        // A present key holding null is accepted here, because broadcastTitle is nullable. For
        // example, a bundle mapping "broadcastTitle" to null yields a null title, while a bundle
        // without the key throws.
        __broadcastTitle = bundle.getString("broadcastTitle")
      } else {
        throw IllegalArgumentException("Required argument \"broadcastTitle\" is missing and does not have an android:defaultValue")
      }
      return RecordingSettingsFragmentArgs(__accessToken, __channel, __organization, __account,
          __broadcastTitle)
    }
  }
}
