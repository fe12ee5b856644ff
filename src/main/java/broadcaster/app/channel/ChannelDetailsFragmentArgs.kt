/*
 * Moves the arguments for ChannelDetailsFragment between an Android Bundle and a typed data class.
 * toBundle writes each field under a key that matches its property name. For each model type it
 * checks at runtime whether the class implements Parcelable or Serializable, and picks the
 * matching put method. fromBundle reads the same keys back, applies the same type checks and
 * enforces which arguments are required and which may be null. Both methods must use identical key
 * strings, so calling toBundle and then fromBundle rebuilds an equal instance.
 */
package broadcaster.app.channel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import tv.velbedex.api.data.Account
import tv.velbedex.api.data.Channel
import tv.velbedex.api.data.Organization

/**
 * Args Class for [ChannelDetailsFragment]
 */
data class ChannelDetailsFragmentArgs(
    val channel: Channel,
    val organization: Organization? = null,
    val account: Account? = null,
    val accessToken: String,
    val broadcastTitle: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a class that implements both is stored as
        // Parcelable. Channel is non-null, so this cast never sees null. A type with neither
        // interface makes the call throw.
        if (Parcelable::class.java.isAssignableFrom(Channel::class.java)) {
            result.putParcelable("channel", this.channel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Channel::class.java)) {
            result.putSerializable("channel", this.channel as Serializable)
        } else {
            throw UnsupportedOperationException(Channel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // For the optional organization and account, the nullable cast lets a null field still be
        // written under its key with a null value. If the type implements neither interface, no
        // key is written, and fromBundle then falls back to null.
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
        result.putString("accessToken", this.accessToken)
        // broadcastTitle is written even when it is null, because fromBundle throws if this key is
        // absent.
        result.putString("broadcastTitle", this.broadcastTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChannelDetailsFragmentArgs {
            // Setting the class loader lets the Bundle unparcel model classes from the
            // tv.velbedex.api.data package when get is first called.
            bundle.classLoader = ChannelDetailsFragmentArgs::class.java.classLoader
            val __channel: Channel?
            if (bundle.containsKey("channel")) {
                if (Parcelable::class.java.isAssignableFrom(Channel::class.java) ||
                    Serializable::class.java.isAssignableFrom(Channel::class.java)) {
                    // bundle.get returns the value stored by either putParcelable or
                    // putSerializable, so this one cast covers both encodings.
                    __channel = bundle.get("channel") as Channel?
                } else {
                    throw UnsupportedOperationException(Channel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because channel is non-null in
                // the data class.
                if (__channel == null) {
                    throw IllegalArgumentException("Argument \"channel\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"channel\" is missing and does" +
                        " not have an android:defaultValue")
            }
            val __organization: Organization?
            if (bundle.containsKey("organization")) {
                if (Parcelable::class.java.isAssignableFrom(Organization::class.java) ||
                    Serializable::class.java.isAssignableFrom(Organization::class.java)) {
                    __organization = bundle.get("organization") as Organization?
                } else {
                    throw UnsupportedOperationException(Organization::class.java.name + " must" +
                            " implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key falls back to null, which matches the constructor default.
                __organization = null
            }
            val __account: Account?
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
            val __accessToken: String?
            if (bundle.containsKey("accessToken")) {
                __accessToken = bundle.getString("accessToken")
                // getString also returns null for a non-String value, so that case fails here as
                // well.
                if (__accessToken == null) {
                    throw IllegalArgumentException("Argument \"accessToken\" is marked as non-null" +
                            " but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accessToken\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __broadcastTitle : String?
            if(bundle.containsKey("broadcastTitle")){
                // Unlike accessToken, a null value is accepted here; only a missing key throws.
                // For example, toBundle with broadcastTitle = null stores the key with null, and
                // this returns a title of null.
                __broadcastTitle = bundle.getString("broadcastTitle")
            }else{
                throw IllegalArgumentException("Required argument " +
                        "\"broadcastTitle\" is missing and does not have an " +
                        "android:defaultValue")
            }
            // The arguments are positional and must follow the constructor order: channel,
            // organization, account, accessToken, broadcastTitle.
            return ChannelDetailsFragmentArgs(__channel, __organization, __account, __accessToken, __broadcastTitle)
        }
    }
}
