/*
 * Runs a Runnable on a java.util.Timer with one non-daemon thread, which keeps the JVM alive.
 * start() schedules repeated runs, the first after one interval, only when none are scheduled.
 * stop() cancels the runs and clears the handle so start() can schedule again. run() queues one
 * immediate execution independent of start and stop.
 */
package tv.velbedex.centrallog.output;

import java.util.Timer;
import java.util.TimerTask;

public class Scheduler {

    private final Timer timer;
    private final Runnable task;
    private final int intervalMillis;
    private TimerTask scheduledTask;

    public Scheduler(Runnable task, int intervalMillis) {
        this.task = task;
        this.intervalMillis = intervalMillis;
        timer = new Timer(false);
    }

    public void run() {
        timer.schedule(new Task(task), 0);
    }

    public synchronized void start() {
        if (scheduledTask == null) {
            // A fresh TimerTask each time, because Timer refuses to schedule a cancelled task
            // again.
            Task runnable = new Task(task);
            scheduledTask = runnable;
            timer.schedule(runnable, intervalMillis, intervalMillis);
        }
    }

    public synchronized void stop() {
        if (scheduledTask != null) {
            scheduledTask.cancel();
            scheduledTask = null;
        }
    }

    public static class Task extends TimerTask {

        private final Runnable runnable;

        @Override
        public void run() {
            runnable.run();
        }

        private Task(Runnable runnable) {
            this.runnable = runnable;
        }
    }
}
