/*
 * Checks the binding types. A SimpleProperty hands its current value to a new listener and
 * afterwards only real changes. A listener given an executor is dispatched only through it. An
 * event cannot be fired from inside its own notification. The adapters map one property or merge
 * several value events. Each test builds its own objects and collects what listeners receive in a
 * list.
 */
package tv.velbedex.binding

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import quince.Function
import tv.velbedex.binding.adapter.PropertyAdapters
import tv.velbedex.binding.adapter.ReadonlyValueEventMerger

class BindingTest {

    @Test
    fun aPropertyReplaysOnSubscribeAndNotifiesRealChangesUntilUnsubscribed() {
        val property = SimpleProperty.create("a")
        val seen = mutableListOf<String>()
        // Subscribing replays the current value "a" at once, which is why "a" comes first in seen.
        val handle = property.subscribe(ChangeListener { seen += it })

        // Setting the equal value "a" again notifies nothing, so seen ends as [a, b] and not [a,
        // a, b].
        property.set("a")
        property.set("b")
        handle.unsubscribe()
        // After unsubscribe, "c" never reaches the listener.
        property.set("c")

        assertEquals(listOf("a", "b"), seen)
        // A second unsubscribe of the same handle throws IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { handle.unsubscribe() }
        assertThrows(NullPointerException::class.java) { property.set(null) }
    }

    @Test
    fun aListenerWithAnExecutorIsOnlyQueuedOnIt() {
        val property = SimpleProperty.create(1)
        val queued = mutableListOf<Runnable>()
        val seen = mutableListOf<Int>()
        // The trailing lambda is the executor and only stores each Runnable. Nothing reaches the
        // listener until the test runs them, not even the replay of 1.
        property.subscribe(ChangeListener { seen += it }) { queued += it }
        property.set(2)

        assertTrue(seen.isEmpty())
        queued.forEach { it.run() }
        assertEquals(listOf(1, 2), seen)
    }

    @Test
    fun firingFromInsideANotificationOfTheSameEventFails() {
        val event = SimpleEvent.create()
        // This listener fires the same event while that event is notifying, so the outer fire()
        // throws IllegalStateException.
        event.subscribe(EventListener { event.fire() })
        assertThrows(IllegalStateException::class.java) { event.fire() }
    }

    @Test
    fun anAdapterFollowsItsPropertyAndTheMergerForwardsEveryEvent() {
        val count = SimpleProperty.create(3)
        // The adapter maps 3 to "n=3" and, after count.set(4), to "n=4"; get() gives the mapped
        // current value.
        val label = PropertyAdapters.create(count, Function<Int, String> { "n=$it" })
        val labels = mutableListOf<String>()
        label.subscribe(ChangeListener { labels += it })
        count.set(4)
        assertEquals(listOf("n=3", "n=4"), labels)
        assertEquals("n=4", label.get())

        val first = SimpleValueEvent.create<String>()
        val second = SimpleValueEvent.create<String>()
        // Both sources feed one merged event, so values get "x" and then "y" in firing order.
        val merged = ReadonlyValueEventMerger.create(listOf(first, second))
        val values = mutableListOf<String>()
        merged.subscribe(ValueEventListener { values += it })
        first.fire("x")
        second.fire("y")
        assertEquals(listOf("x", "y"), values)
    }
}
