/*
 * Builds a small hierarchical state machine over String events, with Streaming nested in Connected
 * and Offline as a separate top state. It starts on the given Connected, Streaming path. Every
 * state appends its enter and exit to the shared log, so the tests can check the order in which
 * states are left and entered.
 */
package tv.velbedex.hfsm

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import quince.Optional

class HFSMTest {
    private val log = mutableListOf<String>()

    /**
     * Inner, so that every state writes to the test's log; the log lines show name as the class's
     * simple name.
     */
    abstract inner class Logged : State<String>() {
        override fun onEnter() { log += "enter $name" }
        override fun onExit() { log += "exit $name" }
    }

    inner class Connected : Logged() {
        override fun onEvent(event: String): Optional<out StateTransition<String>> =
            if (event == "drop") goTo(Offline()) else unhandled
    }

    inner class Streaming : Logged() {
        override fun onEvent(event: String): Optional<out StateTransition<String>> =
            if (event == "pause") stay else unhandled
    }

    inner class Offline : Logged() {
        override fun onEvent(event: String): Optional<out StateTransition<String>> = unhandled
    }

    private fun machine() = HFSM<String>(
        "test",
        setOf(Tree.tree(Connected::class.java, Tree.tree(Streaming::class.java)), Tree.tree(Offline::class.java)),
        listOf(Connected(), Streaming())
    )

    @Test
    fun anEventFallsToTheParentWhichLeavesInnermostFirstAndEntersTheTarget() {
        val fsm = machine()
        // Streaming answers "pause" with stay, so no state is exited or entered.
        fsm.handle("pause")
        // Streaming leaves "drop" unhandled, so it goes to its parent Connected. Connected's
        // goTo(Offline()) exits Streaming, then Connected, and then enters Offline.
        fsm.handle("drop")
        assertEquals(
            listOf("enter Connected", "enter Streaming", "exit Streaming", "exit Connected", "enter Offline"),
            log
        )
    }

    @Test
    fun movingToTheCurrentStateIsRejected() {
        val fsm = machine()
        // The machine is already in Streaming, so moving there throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { fsm.moveToState(Streaming::class.java, null) }
    }
}
