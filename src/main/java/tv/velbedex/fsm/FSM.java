/*
 * A flat state machine. Each event goes to the current state, whose returned transition either
 * does nothing or calls moveToState. moveToState runs the old state's onExit and then the new
 * state's onEnter. The machine begins in NotStartedState so the constructor's enterState has a
 * prior state to compare against; no onExit runs for it.
 */
package tv.velbedex.fsm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static quince.Preconditions.checkState;

public class FSM<E> {

    private static final Logger logger = LoggerFactory.getLogger(FSM.class);

    private final String name;
    private State<E> currentState = new NotStartedState();

    public FSM(String name, State<E> start) {
        this.name = name;
        enterState(start);
    }

    private void enterState(State<E> start) {
        logger.debug("{}: entering state: {}", this, start);
        // Moving to a state equal to the current one fails here, after onExit has already run.
        checkState(!start.equals(currentState));
        currentState = start;
        start.onEnter();
    }

    public void handle(E event) {
        logger.debug("{}: received event: {}", this, event);

        StateTransition<E> transition = currentState.onEvent(event);
        logger.debug("{}: transition: {}", this, transition);

        transition.execute(this);
    }

    public void moveToState(State<E> newState) {
        logger.debug("{}: leaving state: {}", this, currentState);
        currentState.onExit();
        enterState(newState);
    }


    @Override
    public String toString() {
        return "FSM{" +
                "name='" + name + '\'' +
                ", currentState=" + currentState +
                '}';
    }

    /**
     * Placeholder before the real start state. It ignores every event.
     */
    public class NotStartedState extends State<E> {

        private NotStartedState() {
        }

        @Override
        public StateTransition<E> onEvent(E event) {
            return stay();
        }
    }
}
