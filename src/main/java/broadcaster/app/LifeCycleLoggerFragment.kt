/*
 * Logs each fragment lifecycle callback at debug level, then passes it on to the Fragment
 * implementation. The self-referencing type parameter ties cls to the subclass, and the logger is
 * named after that class, so log lines carry the concrete fragment's name. Each override logs
 * before calling super and returns the superclass result unchanged.
 */
package broadcaster.app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass
import org.slf4j.LoggerFactory

open class LifeCycleLoggerFragment<T : LifeCycleLoggerFragment<T>>(private val cls: KClass<T>) : Fragment() {

    /**
     * Created once per instance from cls, so a subclass Foo that passes Foo::class logs under
     * Foo's name.
     */
    private val logger = LoggerFactory.getLogger(cls.java)

    override fun onAttach(context: Context) {
        logger.debug("‣ onAttach(context: $context)")
        super.onAttach(context)
    }

    override fun onAttachFragment(childFragment: Fragment) {
        logger.debug("‣ onAttachFragment(childFragment: $childFragment)")
        super.onAttachFragment(childFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logger.debug("‣ onCreate(savedInstanceState: $savedInstanceState)")
        super.onCreate(savedInstanceState)
    }

    /**
     * The Fragment is built without a layout id, so the superclass returns null here; a subclass
     * that needs a view must override this.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        logger.debug("‣ onCreateView(inflater: $inflater, container: $container, savedInstanceState: $savedInstanceState")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        logger.debug("‣ onDestroy()")
        super.onDestroy()
    }

    override fun onDestroyView() {
        logger.debug("‣ onDestroyView()")
        super.onDestroyView()
    }

    override fun onDetach() {
        logger.debug("‣ onDetach()")
        super.onDetach()
    }

    override fun onPause() {
        logger.debug("‣ onPause()")
        super.onPause()
    }

    override fun onResume() {
        logger.debug("‣ onResume()")
        super.onResume()
    }

    override fun onStart() {
        logger.debug("‣ onStart()")
        super.onStart()
    }

    override fun onStop() {
        logger.debug("‣ onStop()")
        super.onStop()
    }
}
