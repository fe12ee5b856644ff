package tv.velbedex.hfsm;

/**
 * Ends the handling of the event with an IllegalStateException: the machine can go no further.
 */
public final class Die<E> implements StateTransition<E> {

    @Override
    public void execute(HFSM<E> fsm) {
        throw new IllegalStateException(fsm + ": died");
    }

    @Override
    public String toString() {
        return "Die";
    }
}
