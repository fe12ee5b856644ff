package tv.velbedex.centrallog.output;

import java.util.Map;

/**
 * Where finished log messages go.
 */
public interface LogSink {
    void write(Map<String, Object> data);
}
