/*
 * Copies the key and value given at construction into every message map it processes. Because
 * process uses Map.put, a key already present in the map gets this value instead.
 */
package tv.velbedex.centrallog.extension;

import java.util.Map;

import tv.velbedex.centrallog.message.MessageComponent;

/**
 * Adds one fixed key and value to each message.
 */
public class SessionExtension implements MessageComponent {

    private final String key;
    private final String value;

    public SessionExtension(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void process(Map<String, Object> outMap) {
        outMap.put(key, value);
    }
}
