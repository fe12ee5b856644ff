/*
 * Builds the navigation actions that leave the selector starter screen, each pairing a fixed
 * action id with the arguments packed into a Bundle. Callers create them through the companion
 * factory functions, which return them typed only as NavDirections. The organization route carries
 * the access token and login source as strings. The channel route carries an optional account and
 * organization plus the token.
 */
package broadcaster.app.selector

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ibm.watsonmedia.videostreaming.R
import java.io.Serializable
import tv.velbedex.api.data.Account
import tv.velbedex.api.data.Organization

class SelectorStarterFragmentDirections private constructor() {
  data class ActionSelectorStarterFragmentToOrganizationSelectorFragment(
    val accessToken: String, val loginSource: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_selectorStarterFragment_to_organizationSelectorFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("accessToken", this.accessToken)
      // loginSource may be null, in which case the key is still put, holding a null value.
      result.putString("loginSource", this.loginSource)
      return result
    }
  }

  data class ActionSelectorStarterFragmentToChannelSelectorFragment(
    val account: Account? = null, val organization: Organization? = null, val accessToken: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_selectorStarterFragment_to_channelSelectorFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Account is tested at runtime, first against Parcelable and then Serializable; if it
      // implements neither, no "account" key is written at all, and a null account is written as a
      // null value under the key.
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
  }

  companion object {
    fun actionSelectorStarterFragmentToChannelSelectorFragment(
      account: Account? = null, organization: Organization? = null, accessToken: String
    ): NavDirections = ActionSelectorStarterFragmentToChannelSelectorFragment(account, organization,
        accessToken)

    fun actionSelectorStarterFragmentToOrganizationSelectorFragment(accessToken: String,
        loginSource: String?): NavDirections =
        ActionSelectorStarterFragmentToOrganizationSelectorFragment(accessToken, loginSource)
  }
}
