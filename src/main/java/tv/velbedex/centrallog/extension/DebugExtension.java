package tv.velbedex.centrallog.extension;

import java.util.Map;

import tv.velbedex.centrallog.message.MessageComponent;

/**
 * Marks each message as coming from a debug session, or not.
 */
public class DebugExtension implements MessageComponent {

    private final boolean debug;

    public DebugExtension(boolean debug) {
        this.debug = debug;
    }

    @Override
    public void process(Map<String, Object> outMap) {
        outMap.put("debug", debug);
    }
}
