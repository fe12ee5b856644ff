/*
 * Pairs a target class with an optional instance. execute forwards both to HFSM.moveToState, which
 * exits only when the instance is null and otherwise exits and then enters that instance. equals
 * compares both fields, treating two null targets as equal.
 */
package tv.velbedex.hfsm;

import javax.annotation.Nullable;

public final class Transition<E> implements StateTransition<E> {

    private final Class<? extends State> targetClass;
    private final @Nullable State<E> target;

    public Transition(Class<? extends State> targetClass, @Nullable State<E> target) {
        this.targetClass = targetClass;
        this.target = target;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Transition transition = (Transition) o;

        return !(target != null ? !target.equals(transition.target) : transition.target != null) && targetClass.equals(transition.targetClass);
    }

    @Override
    public int hashCode() {
        int result = targetClass.hashCode();
        // With class hash h and a null target, the result is 31 * h.
        result = 31 * result + (target != null ? target.hashCode() : 0);
        return result;
    }

    @Override
    public void execute(HFSM<E> fsm) {
        fsm.moveToState(targetClass, target);
    }

    @Override
    public String toString() {
        return "Transition{" +
                "targetClass=" + targetClass +
                ", target=" + target +
                '}';
    }
}
