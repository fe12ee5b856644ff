package tv.velbedex.centrallog;

import tv.velbedex.centrallog.message.MessageComponent;

/**
 * Takes log messages; each one is completed by the logger's components and written to its sink.
 */
public interface CentralLogger {
    void log(MessageComponent message);
}
