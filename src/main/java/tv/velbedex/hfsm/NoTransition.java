/*
 * Transition that keeps the HFSM unchanged, returned through State.stay. All instances are equal
 * and share one constant hash, which keeps hashCode consistent with equals.
 */
package tv.velbedex.hfsm;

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
        return -1520515449;
    }

    @Override
    public void execute(HFSM<E> state) {
        // Do nothing!
    }

    @Override
    public String toString() {
        return "NoTransition";
    }
}
