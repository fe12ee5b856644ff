/*
 * Turns one message into a map and hands it to the sink. The message writes its entries first,
 * then each component writes in list order, so a later writer of the same key wins.
 */
package tv.velbedex.centrallog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.velbedex.centrallog.message.MessageComponent;
import tv.velbedex.centrallog.output.LogSink;

public final class CentralLoggerImpl implements CentralLogger {

    private final List<MessageComponent> components;
    private final LogSink sink;

    public CentralLoggerImpl(List<MessageComponent> components, LogSink sink) {
        this.components = components;
        this.sink = sink;
    }

    @Override
    public void log(MessageComponent message) {
        Map<String, Object> result = new HashMap<>();
        // The message goes first, so components can add to or replace its entries.
        message.process(result);
        for (MessageComponent component : components) {
            component.process(result);
        }
        sink.write(result);
    }
}
