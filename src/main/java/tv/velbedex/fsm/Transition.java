/*
 * Transition to a fixed target. execute makes the FSM leave its current state and enter the
 * target. Equality and hash follow the target's, so transitions to equal states compare equal.
 */
package tv.velbedex.fsm;

import javax.annotation.Nullable;

public final class Transition<E> implements StateTransition<E> {

    public final State<E> target;

    public Transition(State<E> target) {
        this.target = target;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Transition transition = (Transition) o;

        return target.equals(transition.target);

    }

    @Override
    public int hashCode() {
        return target.hashCode();
    }

    @Override
    public void execute(FSM<E> fsm) {
        fsm.moveToState(target);
    }

    @Override
    public String toString() {
        return "GoTo{" +
                "target=" + target +
                '}';
    }
}
