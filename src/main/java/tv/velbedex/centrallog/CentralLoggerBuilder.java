/*
 * Collects logger settings and assembles a CentralLoggerImpl in build(). build() first creates a
 * Sender from the HTTP client builder and URL, then wraps it in a BufferedLogSink using the batch
 * size and interval. The sink and the component list go to the logger. Defaults are 100 messages
 * per batch, a 60000 ms interval and a fresh OkHttpClient.Builder. The component list starts with
 * a TimestampExtension. url() must be called before build(), which rejects a missing URL through
 * checkNotNull.
 */
package tv.velbedex.centrallog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import static quince.Preconditions.checkArgument;
import static quince.Preconditions.checkNotNull;

import tv.velbedex.centrallog.extension.DebugExtension;
import tv.velbedex.centrallog.extension.SessionExtension;
import tv.velbedex.centrallog.extension.TimestampExtension;
import tv.velbedex.centrallog.message.MessageComponent;
import tv.velbedex.centrallog.output.BufferedLogSink;
import tv.velbedex.centrallog.output.Sender;

public class CentralLoggerBuilder {

    private int batchSize = 100;
    private String serviceURL = null;
    /**
     * Components run after the message in insertion order, so the TimestampExtension added by the
     * constructor always comes first and later ones can overwrite its keys.
     */
    private List<MessageComponent> providers = new ArrayList<>();
    /**
     * 60 * 1000 = 60000 ms, so buffered entries are flushed about once a minute when the batch
     * does not fill first.
     */
    private int intervalMillis = 60 * 1000;
    private OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

    public CentralLoggerBuilder() {
        providers.add(new TimestampExtension());
    }

    public CentralLoggerBuilder addComponent(MessageComponent component) {
        checkNotNull(component);
        providers.add(component);
        return this;
    }

    public CentralLoggerBuilder batchSize(int batchSize) {
        checkArgument(batchSize > 0);
        this.batchSize = batchSize;
        return this;
    }

    /**
     * Each call builds a new Sender and sink from the current settings.
     */
    public CentralLoggerImpl build() {
        checkNotNull(serviceURL);

        Sender sender = new Sender(okHttpBuilder, serviceURL);
        BufferedLogSink sink = new BufferedLogSink(sender, batchSize, intervalMillis);

        return new CentralLoggerImpl(providers, sink);
    }

    /**
     * The debug extension lands at the current end of the list, so its position relative to other
     * components follows call order.
     */
    public CentralLoggerBuilder enableDebug() {
        providers.add(new DebugExtension(true));
        return this;
    }

    public CentralLoggerBuilder enableSessionExtension(String key, String value) {
        checkNotNull(key);
        checkNotNull(value);

        providers.add(new SessionExtension(key, value));
        return this;
    }

    public CentralLoggerBuilder interval(int intervalMillis) {
        checkArgument(intervalMillis > 0);
        this.intervalMillis = intervalMillis;
        return this;
    }

    public CentralLoggerBuilder setOkHttpBuilder(OkHttpClient.Builder okHttpBuilder) {
        checkNotNull(okHttpBuilder);
        this.okHttpBuilder = okHttpBuilder;
        return this;
    }

    public CentralLoggerBuilder url(String url) {
        checkNotNull(url);
        this.serviceURL = url;
        return this;
    }
}
