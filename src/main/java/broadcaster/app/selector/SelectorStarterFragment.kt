/*
 * Picks the first selector screen once the token container is known. External users go to the
 * organization selector with the access token and login source, and other users go to the channel
 * selector with two nulls and the access token. The token comes from the activity-scoped
 * TokenViewModel.
 */
package broadcaster.app.selector

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.ibm.cloudvideo.android.authenticator.oauth.OAuthAuthenticator
import com.ibm.watsonmedia.videostreaming.R

class SelectorStarterFragment : Fragment() {

    private val model: TokenViewModel by viewModels({requireActivity()})

    private fun navigate(tokenContainer: OAuthAuthenticator.TokenContainer) {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
            if (tokenContainer.isExternalUser) {
                SelectorStarterFragmentDirections.actionSelectorStarterFragmentToOrganizationSelectorFragment(
                    tokenContainer.accessToken, tokenContainer.loginSource
                )
            } else {
                SelectorStarterFragmentDirections.actionSelectorStarterFragmentToChannelSelectorFragment(
                    null, null, tokenContainer.accessToken
                )
            }
        )
    }

    override fun onStart() {
        super.onStart()

        // Because the activity posts the value asynchronously, it can still be null on the first
        // start.
        if (model.tokenContainer.value !== null) {
            navigate(model.tokenContainer.value!!)
        } else {
            // The observer is tied to the activity's lifecycle, not the fragment's, and it
            // navigates as soon as the token arrives.
            model.tokenContainer.observe(requireActivity(), Observer {
                navigate(it)
            })
        }
    }
}
