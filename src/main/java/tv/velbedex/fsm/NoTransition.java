/*
 * Transition that leaves the machine untouched. All instances are equal and hash to 0, so any two
 * stay() results compare equal.
 */
package tv.velbedex.fsm;

import javax.annotation.Nullable;

public final class NoTransition<E> implements StateTransition<E> {
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public void execute(FSM<E> state) {
        // Do nothing!
    }

    @Override
    public String toString() {
        return "NoTransition";
    }
}
