/*
 * Describes the navigation from ChannelDetailsFragment to the recording-settings screen as a
 * NavDirections value that pairs an action id with an argument Bundle. The companion factory only
 * wraps its parameters in the nested data class. getArguments then encodes them under the same key
 * names that ChannelDetailsFragmentArgs uses, choosing Parcelable or Serializable storage per
 * model type at runtime. The private constructor leaves the outer class holding only the action
 * type and its factory.
 */
package broadcaster.app.channel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ibm.watsonmedia.videostreaming.R
import java.io.Serializable
import tv.velbedex.api.data.Account
import tv.velbedex.api.data.Channel
import tv.velbedex.api.data.Organization

/**
 * Directions Class for [ChannelDetailsFragment]
 */
class ChannelDetailsFragmentDirections private constructor() {
    data class ActionChannelDetailsFragmentToRecordingSettingsFragment(
        val accessToken: String,
        val channel: Channel,
        val organization: Organization? = null,
        val account: Account? = null,
        val broadcastTitle: String?
    ) : NavDirections {
        /**
         * The id names the navigation-graph action that the NavController follows, and the Bundle
         * from getArguments travels with it.
         */
        override fun getActionId(): Int = R.id.action_channelDetailsFragment_to_recordingSettingsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("accessToken", this.accessToken)
            // Channel must implement Parcelable or Serializable, or this throws when the arguments
            // are built rather than when the object is created.
            if (Parcelable::class.java.isAssignableFrom(Channel::class.java)) {
                result.putParcelable("channel", this.channel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Channel::class.java)) {
                result.putSerializable("channel", this.channel as Serializable)
            } else {
                throw UnsupportedOperationException(Channel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // If Organization or Account implements neither interface, that key is left out of the
            // Bundle instead of causing an error.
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
            // The key is written even for a null title, so it is always present in the resulting
            // Bundle.
            result.putString("broadcastTitle", this.broadcastTitle)
            return result
        }
    }

    companion object {
        /**
         * The parameter order here puts accessToken first, while ChannelDetailsFragmentArgs puts
         * channel first, so positional calls cannot be copied between the two.
         */
        fun actionChannelDetailsFragmentToRecordingSettingsFragment(
            accessToken: String,
            channel: Channel,
            organization: Organization? = null,
            account: Account? = null,
            broadcastTitle: String?
        ): NavDirections = ActionChannelDetailsFragmentToRecordingSettingsFragment(
                accessToken,
                channel,
                organization,
                account,
                broadcastTitle,
        )

    }
}
