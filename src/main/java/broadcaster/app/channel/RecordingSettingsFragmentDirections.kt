/*
 * Describes the navigation from the recording settings screen to the channel details screen as an
 * action id plus an argument Bundle. Callers obtain an instance through the companion factory, and
 * the navigation component reads getActionId and getArguments from it. The argument keys are the
 * property names, and the objects are stored as Parcelable or Serializable, as in
 * RecordingSettingsFragmentArgs.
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
 * The private constructor makes this class a namespace only; instances come from the companion
 * function.
 */
class RecordingSettingsFragmentDirections private constructor() {
  data class ActionRecordingSettingsFragmentToChannelDetailsFragment(
    val channel: Channel,
    val organization: Organization? = null,
    val account: Account? = null,
    val accessToken: String,
    val broadcastTitle: String?
  ) : NavDirections {
    /**
     * The resource id of the action in the navigation graph.
     */
    override fun getActionId(): Int = R.id.action_recordingSettingsFragment_to_channelDetailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Channel::class.java)) {
        result.putParcelable("channel", this.channel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Channel::class.java)) {
        result.putSerializable("channel", this.channel as Serializable)
      } else {
        throw UnsupportedOperationException(Channel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Organization and Account are skipped when their class implements neither interface, rather
      // than throwing as channel does.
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
      // The title is written even when null, so the key is always present for the receiving side.
      result.putString("broadcastTitle", this.broadcastTitle)
      return result
    }
  }

  companion object {
    /**
     * The optional organization and account come before the required accessToken, so leaving them
     * at their defaults requires passing the later arguments by name.
     */
    fun actionRecordingSettingsFragmentToChannelDetailsFragment(
      channel: Channel,
      organization: Organization? = null,
      account: Account? = null,
      accessToken: String,
      broadcastTitle: String?
    ): NavDirections =
        ActionRecordingSettingsFragmentToChannelDetailsFragment(channel, organization, account,
        accessToken, broadcastTitle)
  }
}
