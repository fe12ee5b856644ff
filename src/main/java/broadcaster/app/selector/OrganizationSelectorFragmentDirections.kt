/*
 * Builds the navigation action from the organization selector to the account selector and packs
 * the chosen Organization and access token into its argument Bundle. The companion factory returns
 * a NavDirections whose getArguments supplies those values and whose getActionId gives the
 * action's resource id.
 */
package broadcaster.app.selector

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ibm.watsonmedia.videostreaming.R
import java.io.Serializable
import tv.velbedex.api.data.Organization

class OrganizationSelectorFragmentDirections private constructor() {
    companion object {
        fun actionOrganizationSelectorFragmentToAccountSelectorFragment(organization: Organization, accessToken: String): NavDirections{
            return OrganizationSelectorFragmentDirections.ActionOrganizationSelectorFragmentToAccountSelectorFragment(organization, accessToken)
        }
    }

    data class ActionOrganizationSelectorFragmentToAccountSelectorFragment(val organization: Organization, val accessToken: String) :
        NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The organization is stored as Parcelable when Organization implements it, and as
            // Serializable otherwise. If it implements neither, getArguments throws
            // UnsupportedOperationException, and it does so on every call.
            if (Parcelable::class.java.isAssignableFrom(Organization::class.java)) {
                result.putParcelable("organization", this.organization as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(Organization::class.java)) {
                    throw UnsupportedOperationException("" + Organization::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("organization", this.organization as Serializable)
            }
            result.putString("accessToken", this.accessToken)
            return result
        }

        override fun getActionId(): Int {
            return R.id.action_organizationSelectorFragment_to_accountSelectorFragment
        }
    }
}
