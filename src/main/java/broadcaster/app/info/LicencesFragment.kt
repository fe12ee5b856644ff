/*
 * Shows a full-screen list of open-source licences read from the bundled licenses.json asset, and
 * opens a tapped entry's licence URL in a Custom Tab. onCreateView inflates the binding and wires
 * the toolbar back button to tracking and dismiss. It then parses the asset on an IO coroutine and
 * attaches a LicenseAdapter on the main thread. The binding exists only between onCreateView and
 * onDestroyView, so the main-thread step goes through the nullable _binding.
 */
package broadcaster.app.info

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.RecyclerView
import broadcaster.app.FullScreenFragment
import broadcaster.app.tracking.Tracking
import com.google.gson.GsonBuilder
import com.ibm.cloudvideo.android.broadcaster.app.databinding.LicenseFragmentBinding
import com.ibm.cloudvideo.android.broadcaster.app.databinding.LicenseItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LicencesFragment : FullScreenFragment() {
    override val fragmentTag: String = "LicencesFragment"

    /**
     * Built once per fragment and reused for every licence click.
     */
    private val customTabsIntent = CustomTabsIntent.Builder().build()
    private var _binding: LicenseFragmentBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LicenseFragmentBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.licenseToolbar.setNavigationOnClickListener {
            Tracking.OpensourceLicenses.backButtonClick()
            dismiss()
        }

        // Parse the bundled licence list off the main thread, then show it on the main thread.
        val assetManager = resources.assets
        // Returns a Deferred whose result is the parsed LicenseItems, so the caller can await it
        // without blocking.
        GlobalScope.async(Dispatchers.IO) {
            // use closes the asset stream even when reading throws.
            val json = assetManager.open("licenses.json").use {
                it.bufferedReader().readText()
            }
            GsonBuilder().create().fromJson(json, LicenseItems::class.java)
        }.also {
            // Awaiting here suspends rather than blocks the main thread, and the adapter is then
            // set on the UI thread.
            GlobalScope.launch(Dispatchers.Main) {
                it.await().also { licenseItems ->
                    println("dependencies count: ${licenseItems.dependencies.count()}")
                    // The safe calls mean a result arriving after onDestroyView attaches nothing.
                    _binding?.licenseItems?.adapter = LicenseAdapter(licenseItems.dependencies) {
                        customTabsIntent.launchUrl(
                            requireContext(),
                            Uri.parse(it.moduleLicenseUrl.toExternalForm())
                        )
                    }
                }
            }
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the screen counts again each time the fragment starts anew.
        Tracking.OpensourceLicenses.screenDisplayed()
    }

    /**
     * onItemClick defaults to a no-op, so an adapter built without it ignores taps.
     */
    class LicenseAdapter(
        private val myDataset: List<LicenseItem>,
        private val onItemClick: (LicenseItem) -> Unit = {}
    ) :
        RecyclerView.Adapter<LicenseAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: LicenseItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: LicenseItem, onItemClick: (LicenseItem) -> Unit) {
                binding.licenseItemName.apply {
                    text = item.moduleName
                }
                // The listener is replaced on each bind so a recycled row reports its current
                // item.
                itemView.setOnClickListener {
                    onItemClick(item)
                }
            }
        }


        override fun getItemCount(): Int {
            return myDataset.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = myDataset[position]
            holder.bind(item, onItemClick)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToParent is false because RecyclerView adds the row view itself.
            val binding = LicenseItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }
    }
}
