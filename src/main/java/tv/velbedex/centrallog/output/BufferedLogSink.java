/*
 * Buffers log maps and sends them as one JSON array through Sender. A batch goes out when it
 * reaches batchSize or when the Scheduler's periodic FlushTask fires. The shared batch list is
 * guarded by the lock. Each write starts the scheduler, and a tick that finds the batch empty
 * stops it, so the timer runs only while entries keep arriving.
 */
package tv.velbedex.centrallog.output;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class BufferedLogSink implements LogSink {

    private final Gson gson = new Gson();
    private final int batchSize;
    private final Sender sender;

    private List<Map<String, Object>> batch = new ArrayList<>();
    private final Lock lock = new ReentrantLock();
    private final Scheduler scheduler;

    public BufferedLogSink(Sender sender, int batchSize, int flushIntervalMillis) {
        this.sender = sender;
        this.batchSize = batchSize;
        this.scheduler = new Scheduler(new FlushTask(), flushIntervalMillis);
    }

    /**
     * Callers hold the lock. The batch is serialized and cleared before sending, so entries
     * written afterwards start a new batch.
     */
    private void flush() {
        if (batch.size() == 0) {
            return;
        }

        String serialized = gson.toJson(batch);
        batch.clear();
        sender.send(serialized);
    }

    @Override
    public void write(Map<String, Object> data) {
        lock.lock();
        try {
            batch.add(data);
            if (batch.size() >= batchSize) {
                flush();
            }
        } finally {
            lock.unlock();
        }

        // Called outside the lock; start() does nothing if a periodic task is already scheduled.
        scheduler.start();
    }

    public class FlushTask implements Runnable {

        private FlushTask() {
        }

        @Override
        public void run() {
            lock.lock();
            try {
                // With a 60000 ms interval: a write at 0 s starts the timer, the 60 s tick sends,
                // the 120 s tick finds nothing and stops, and the next write restarts it.
                if (batch.size() == 0) {
                    scheduler.stop();
                }

                flush();
            } finally {
                lock.unlock();
            }
        }
    }
}
