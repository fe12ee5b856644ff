package tv.velbedex.hfsm;

/**
 * What a state's onEvent asks the machine to do.
 */
public interface StateTransition<E> {
    void execute(HFSM<E> fsm);
}
