/*
 * Base class for HFSM states. onEvent returns a transition, and a present one stops the search at
 * this state. unhandled is absent, so the event is passed to the parent. goTo(instance) carries
 * both class and instance, so HFSM enters it. goTo(Class) carries a null instance, which
 * moveToState accepts only when the target is reached by exiting. name defaults to the simple
 * class name.
 */
package tv.velbedex.hfsm;

import quince.Optional;

public abstract class State<E> {

    /**
     * Built once per state instance; returning it ends the search without moving.
     */
    public final Optional<NoTransition<E>> stay = Optional.<NoTransition<E>>of(new NoTransition<E>());
    public final Optional<Die<E>> die = Optional.<Die<E>>of(new Die<E>());
    public final Optional<StateTransition<E>> unhandled = Optional.absent();
    public final String name;


    public State() {
        this.name = this.getClass().getSimpleName();
    }

    public State(String name) {
        this.name = name;
    }

    public void onEnter() {
    }

    public void onExit() {
    }

    public abstract Optional<? extends StateTransition<E>> onEvent(E event);

    public final Optional<Transition<E>> goTo(State<E> state) {
        return Optional.of(new Transition<E>(state.getClass(), state));
    }

    public final Optional<Transition<E>> goTo(Class<? extends State> state) {
        return Optional.of(new Transition<E>(state, null));
    }

    @Override
    public String toString() {
        return "State{" +
                "name='" + name + '\'' +
                '}';
    }
}
