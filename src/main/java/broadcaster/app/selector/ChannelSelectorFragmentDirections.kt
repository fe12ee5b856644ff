/*
 * Describes the navigation action from the channel selector to the channel details screen. The
 * companion factory builds the action object, and navigation then reads it through getActionId and
 * getArguments. The outer class has a private constructor, so it cannot be instantiated. Its
 * account, organization and accessToken keys are the same strings that ChannelSelectorFragmentArgs
 * uses.
 */
package broadcaster.app.selector

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ibm.watsonmedia.videostreaming.R
import java.io.Serializable
import tv.velbedex.api.data.Account
import tv.velbedex.api.data.Channel
import tv.velbedex.api.data.Organization

class ChannelSelectorFragmentDirections private constructor() {
    data class ActionChannelSelectorFragmentToChannelDetailsFragment(
        val channel: Channel,
        val organization: Organization? = null,
        val account: Account? = null,
        val accessToken: String,
        val broadcastTitle: String?
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_channelSelectorFragment_to_channelDetailsFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // channel is required, unlike the optional fields below. A Channel class that is
                // neither Parcelable nor Serializable therefore throws here instead of being left
                // out of the Bundle.
                if (Parcelable::class.java.isAssignableFrom(Channel::class.java)) {
                    result.putParcelable("channel", this.channel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Channel::class.java)) {
                    result.putSerializable("channel", this.channel as Serializable)
                } else {
                    throw UnsupportedOperationException(Channel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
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
                // broadcastTitle is stored even when it is null, so the key is present in every
                // Bundle this method returns.
                result.putString("broadcastTitle", this.broadcastTitle)
                return result
            }
    }

    companion object {
        /**
         * Returns the action typed as NavDirections, so callers see only its action id and
         * argument Bundle. organization and account default to null when omitted.
         */
        fun actionChannelSelectorFragmentToChannelDetailsFragment(
            channel: Channel,
            organization: Organization? = null,
            account: Account? = null,
            accessToken: String,
            broadcastTitle: String?
        ): NavDirections = ActionChannelSelectorFragmentToChannelDetailsFragment(
            channel,
            organization,
            account,
            accessToken,
            broadcastTitle
        )
    }
}
