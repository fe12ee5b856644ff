/*
 * Describes the navigation action from the account selector to the channel selector. A data class
 * holds an optional account, an optional organization and a required access token, and a companion
 * factory builds it. The navigation component takes the destination from getActionId and the
 * Bundle from getArguments, whose keys are "account", "organization" and "accessToken".
 */
package broadcaster.app.selector

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ibm.watsonmedia.videostreaming.R
import java.io.Serializable
import tv.velbedex.api.data.Account
import tv.velbedex.api.data.Organization

class AccountSelectorFragmentDirections private constructor() {
  data class ActionAccountSelectorFragmentToChannelSelectorFragment(
    val account: Account? = null,
    val organization: Organization? = null,
    val accessToken: String
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_accountSelectorFragment_to_channelSelectorFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // There is no else branch, so if Account implements neither interface its key is simply
        // left out instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          // A null account or organization is still written, as a null value under its key.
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
    fun actionAccountSelectorFragmentToChannelSelectorFragment(
      account: Account? = null,
      organization: Organization? = null,
      accessToken: String
    ): NavDirections =
        ActionAccountSelectorFragmentToChannelSelectorFragment(account, organization, accessToken)
  }
}
