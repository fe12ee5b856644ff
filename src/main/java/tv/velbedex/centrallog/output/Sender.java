/*
 * Sends each JSON string handed to send as the body of a POST to one fixed URL, through an
 * OkHttpClient built once from the given builder. enqueue returns at once, and the outcome arrives
 * later on OkHttp's callback thread. There, transport failures and answers outside 200 to 299 are
 * only logged as warnings, and no result reaches the caller.
 */
package tv.velbedex.centrallog.output;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * POSTs each serialized batch (a JSON array) to the logger's URL, without blocking the caller.
 */
public class Sender {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Logger logger = LoggerFactory.getLogger(Sender.class);

    private final OkHttpClient client;
    private final String url;

    public Sender(OkHttpClient.Builder okHttpBuilder, String url) {
        // The client is built here once and shared by every send call, so its connection pool is
        // reused.
        this.client = okHttpBuilder.build();
        this.url = url;
    }

    public void send(String json) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                logger.warn("Sending the log batch failed", e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    logger.warn("The log endpoint answered " + response.code());
                }
                // Closing the response releases its connection for reuse. The body is never read.
                response.close();
            }
        });
    }
}
