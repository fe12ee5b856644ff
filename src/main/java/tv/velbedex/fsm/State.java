/*
 * Base class for FSM states. Subclasses answer each event with goTo(target) or stay(), and FSM
 * calls the empty onEnter and onExit hooks when moving between states.
 */
package tv.velbedex.fsm;

public abstract class State<E> {

    public void onEnter() {
    }

    public void onExit() {
    }

    public abstract StateTransition<E> onEvent(E event);

    public final StateTransition<E> goTo(State<E> state) {
        return new Transition<>(state);
    }

    public final StateTransition<E> stay() {
        return new NoTransition<>();
    }

    @Override
    public String toString() {
        return "State{" +
                "name='" + getClass().getSimpleName() + '\'' +
                '}';
    }
}
