package tv.velbedex.centrallog.message;

import java.util.Map;

/**
 * Adds its fields to the map of one log message.
 */
public interface MessageComponent {
    void process(Map<String, Object> outMap);
}
