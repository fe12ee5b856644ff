/*
 * Offers a shared Executor, an enum's single constant, whose execute runs the task before
 * returning, so any exception it throws reaches the caller.
 */
package quince.concurrent;

import java.util.concurrent.Executor;

public class MoreExecutors {
    public static Executor directExecutor() {
        return DirectExecutor.INSTANCE;
    }

    public enum DirectExecutor implements Executor {
        INSTANCE;

        /*
         * Runs the command in the calling thread.
         */
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    }
}
