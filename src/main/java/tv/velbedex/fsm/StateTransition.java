package tv.velbedex.fsm;

/**
 * What a state's onEvent asks the machine to do.
 */
public interface StateTransition<E> {
    void execute(FSM<E> fsm);
}
