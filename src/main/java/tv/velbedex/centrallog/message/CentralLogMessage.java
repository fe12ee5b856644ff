package tv.velbedex.centrallog.message;

import java.util.Map;

/**
 * A component with fixed fields: each message gets a copy of the given values.
 */
public class CentralLogMessage implements MessageComponent {

    private final Map<String, ?> values;

    public CentralLogMessage(Map<String, ?> values) {
        this.values = values;
    }

    @Override
    public void process(Map<String, Object> outMap) {
        outMap.putAll(values);
    }
}
