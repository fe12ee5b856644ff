/*
 * Keeps a list of result listeners of type T gathered from the hosting activity, the target
 * fragment and the parent fragment when the dialog attaches, and removes them again on detach.
 * Subclasses pass the listener class so each candidate can be checked at runtime, then iterate
 * listeners to report results.
 */
package broadcaster.app.dialog

import android.content.Context

import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

import org.slf4j.Logger
import org.slf4j.LoggerFactory

abstract class ResultDialogFragmentBase<T : ResultDialogFragmentBase.ResultListener>(
    private val listenerClass: Class<T>
) : DialogFragment() {

    companion object {
        /**
         * Zero marks an absent string resource for constructors that take optional resource ids.
         */
        @StringRes
        const val ID_NULL: Int = 0
    }

    private val logger: Logger = LoggerFactory.getLogger("ResultDialogFragmentBase")

    interface ResultListener

    /**
     * Being a list, it can hold the same listener more than once; each remove drops one
     * occurrence.
     */
    private val listenerList = arrayListOf<T>()

    val listeners: Iterable<T>
        get() = listenerList

    private fun doIfListener(listenerCandidate: Any?, operation: (T) -> Unit) {
        if (listenerCandidate != null) {
            // T is erased at runtime, so listenerClass performs the type check; null candidates
            // are skipped without logging.
            if (listenerClass.isAssignableFrom(listenerCandidate::class.java)) {
                @Suppress("UNCHECKED_CAST")
                val listener = listenerCandidate as T
                operation(listener)
            } else {
                logger.trace("Ignoring object of class ${listenerCandidate::class.java} as it is not a compatible listener of class $listenerClass.")
            }
        }
    }

    /**
     * Listeners added directly by callers are not removed by onDetach, which only removes the
     * three host sources.
     */
    fun addListener(resultListener: T) {
        listenerList.add(resultListener)
    }

    fun removeListener(resultListener: T) {
        listenerList.remove(resultListener)
    }

    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Create listeners from expected sources
        doIfListener(activity) {
            addListener(it)
        }

        doIfListener(targetFragment) {
            addListener(it)
        }

        doIfListener(parentFragment) {
            addListener(it)
        }
    }

    @CallSuper
    override fun onDetach() {
        // Destroy listeners from expected sources
        doIfListener(activity) {
            removeListener(it)
        }

        doIfListener(targetFragment) {
            removeListener(it)
        }

        doIfListener(parentFragment) {
            removeListener(it)
        }

        // Removal runs before super.onDetach, matching onAttach, which adds only after
        // super.onAttach.
        super.onDetach()
    }
}
