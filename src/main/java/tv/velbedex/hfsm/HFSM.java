/*
 * A hierarchical state machine. Active states form a stack from RootState at the head to the
 * current state at the tail, and each must be a direct child, in the state-class tree, of the
 * state before it. An event is offered from the innermost state outward until one returns a
 * present transition, which is then executed. A move exits the classes that stateTree.path lists
 * upward and enters at most one new instance. handlingEvent rejects a handle call made while
 * another is running.
 */
package tv.velbedex.hfsm;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import quince.Function;
import quince.Objects;
import quince.Optional;
import quince.Pair;
import quince.UnmodifiableSet;

import static quince.Preconditions.checkArgument;
import static quince.Preconditions.checkState;
import static quince.Verify.verifyNotNull;

public class HFSM<E> {

    private static final Logger logger = LoggerFactory.getLogger(HFSM.class);

    private final String stateMachineName;
    /**
     * Head is always the root; tail is the current state; the class sequence is a path from the
     * tree's root.
     */
    private final LinkedList<State<E>> states = new LinkedList<>();
    private final Tree<Class<? extends State>> stateTree;
    /**
     * True only while handle runs, so a transition or hook that calls handle on the same machine
     * fails checkState.
     */
    private final AtomicBoolean handlingEvent = new AtomicBoolean();

    public HFSM(String stateMachineName, Set<Tree<Class<? extends State>>> children, List<State<E>> initialStates) {
        this.stateMachineName = stateMachineName;

        RootState rootState = new RootState();
        // The tree is rooted at RootState's class. Lookups go by class, so each class may appear
        // only once, which checkStateTree enforces.
        stateTree = Tree.tree(RootState.class, children);
        checkStateTree(stateTree);

        states.addLast(rootState);

        // Entered in list order, each a child of the one before. With tree Root→A→B, instances [a,
        // b] give the stack Root, a, b.
        for (State<E> state : initialStates) {
            enterState(state);
        }
    }

    /**
     * Gathers every class in the tree and compares the list size with the set size. For example, A
     * under two parents gives list size 3 and set size 2, so the tree is rejected.
     */
    private static void checkStateTree(Tree<Class<? extends State>> stateTree) {
        final List<Class<? extends State>> allStates = new LinkedList<>();
        stateTree.foreach(new Function<Class<? extends State>, Void>() {
            @Override public Void apply(@Nullable Class<? extends State> input) {
                final Class<? extends State> inputNotNull = verifyNotNull(input);
                allStates.add(inputNotNull);
                return null;
            }
        });

        final List<Class<? extends State>> allUnmodifiableStateClasses = Collections.unmodifiableList(allStates);
        final Set<Class<? extends State>> uniqueClasses = UnmodifiableSet.copyOf(allUnmodifiableStateClasses);
        checkArgument(allUnmodifiableStateClasses.size() == uniqueClasses.size(), "There are duplicate states in the state tree: %s", allUnmodifiableStateClasses);
    }

    private State<E> currentState() {
        return states.getLast();
    }

    private void enterState(State<E> state) {
        logger.debug("{}: entering state: {}", this, state);

        // The same instance cannot be stacked twice. The current class path locates the tree node,
        // and the new state's class must be one of its direct children.
        checkArgument(!states.contains(state));
        final List<Class<? extends State>> currentPath = getStateClasses(states);
        final Tree<Class<? extends State>> currentNode = stateTree.getTree(currentPath);
        checkArgument(currentNode.hasChild(state.getClass()));
        states.addLast(state);

        state.onEnter();
    }

    /**
     * Only the top of the stack can be exited; a class mismatch throws before onExit runs.
     */
    private void exitState(Class<? extends State> clazz) {
        logger.debug("{}: exiting state: {}", this, clazz);
        checkArgument(Objects.equal(clazz, currentState().getClass()));
        currentState().onExit();
        states.removeLast();
    }

    /**
     * The classes must be ordered innermost first, since each one is checked against the top of
     * the stack.
     */
    private void exitStates(List<Class<? extends State>> classPath) {
        logger.debug("{}: Exiting states: {}", this, classPath);
        for (Class<? extends State> targetClass : classPath) {
            exitState(targetClass);
        }
    }

    private static <E> List<Class<? extends State>> getStateClasses(List<State<E>> states) {
        LinkedList<Class<? extends State>> result = new LinkedList<>();
        for (State<E> state : states) {
            result.add(state.getClass());
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * Refuses a move to the current class. moveToState uses the left list as classes to exit and
     * the right list as classes to enter.
     */
    private Pair<List<Class<? extends State>>, List<Class<? extends State>>> prepareMoveToState(Class<? extends State> newState) {
        logger.debug("{}: Moving to state: {}", this, newState);
        checkArgument(!Objects.equal(newState, currentState().getClass()));

        final Pair<List<Class<? extends State>>, List<Class<? extends State>>> pair = stateTree.path(currentState().getClass(), newState);
        logger.debug("{}: Path to {}: {}", this, newState, pair);
        return pair;
    }

    public void handle(E event) {
        logger.debug("{}: received event: {}", this, event);

        checkState(handlingEvent.compareAndSet(false, true));
        try {
            // The descending iterator runs from tail to head, so inner states get the first chance
            // at the event.
            final Iterator<State<E>> iterator = states.descendingIterator();
            while (iterator.hasNext()) {
                State<E> state = iterator.next();
                Optional<? extends StateTransition<E>> maybeTransition = state.onEvent(event);
                if (maybeTransition.isPresent()) {
                    logger.debug("{}: event handled in state: {}", this, state);
                    logger.debug("{}: transition: {}", this, maybeTransition.get());
                    // Only the first present transition runs; outer states never see the event.
                    maybeTransition.get().execute(this);
                    break;
                }
            }
        } catch (RuntimeException e) {
            logger.error("{}: Exception while handling event {} ", this, event, e);
            throw e;
        } finally {
            checkState(handlingEvent.compareAndSet(true, false));
        }
    }

    /**
     * With a null instance, the target can only be reached by exiting. With an instance, exactly
     * one state is entered after the exits. For example, from Root, A, B with C a child of A: if
     * the path is up [B] and down [C], B is exited and C entered.
     */
    public void moveToState(final Class<? extends State> newStateClass, final @Nullable State<E> newState) {
        final Pair<List<Class<? extends State>>, List<Class<? extends State>>> pathFromTo = prepareMoveToState(newStateClass);
        final List<Class<? extends State>> pathUp = pathFromTo.getLeft();
        final List<Class<? extends State>> pathDown = pathFromTo.getRight();
        if (newState == null) {
            // Both checks run before any exit, so a rejected move leaves the stack as it was.
            checkArgument(pathDown.isEmpty(), "%s: Can't move to state \"%s\" because of uninitialized parent states: %s", this, newStateClass, pathDown);
            exitStates(pathUp);
        } else {
            checkArgument(pathDown.size() == 1, "%s: Can only move one state down (after any number of states up) when given a state instance: targetState:%s pathDown:%s", this, newState, pathDown);
            checkArgument(Objects.equal(pathDown.get(0), newState.getClass()));
            exitStates(pathUp);
            enterState(newState);
        }
    }

    @Override
    public String toString() {
        return "HFSM{" +
                "stateMachineName='" + stateMachineName + '\'' +
                ", currentState=" + currentState() +
                '}';
    }

    /**
     * Bottom of every stack. Its onEvent returns stay, so no event passes beyond it, and its
     * onExit throws, so any move that would leave the root fails.
     */
    public class RootState extends State<E> {

        @Override
        public Optional<? extends StateTransition<E>> onEvent(E event) {
            logger.warn("{}: Unhandled event \"{}\" in state \"{}\"", this, event, states);
            return stay;
        }

        @Override
        public void onExit() {
            throw new IllegalStateException("Exiting from root state");
        }
    }
}
