package tv.velbedex.centrallog.extension;

import java.util.Map;

import tv.velbedex.centrallog.message.MessageComponent;

/**
 * Stamps each message with the time it was logged, in milliseconds since the epoch.
 */
public class TimestampExtension implements MessageComponent {
    @Override
    public void process(Map<String, Object> outMap) {
        outMap.put("timestamp", System.currentTimeMillis());
    }
}
