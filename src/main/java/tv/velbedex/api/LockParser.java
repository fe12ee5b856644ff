/*
 * Parses the error body of a failed Retrofit response into a LockHolder, using a Gson instance
 * that maps snake_case JSON names and hands LockHolder to its own deserializer.
 */
package tv.velbedex.api;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import javax.annotation.Nullable;

import retrofit2.Response;

import tv.velbedex.api.data.lock.LockHolder;
import tv.velbedex.api.deserializer.LockHolderDeserializer;

public class LockParser {

    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(LockHolder.class, new LockHolderDeserializer())
            .create();

    @Nullable
    public LockHolder lockHolderFromResponse(Response response) {
        try {
            final String errorBody = response.errorBody().string();
            return gson.fromJson(errorBody, LockHolder.class);
        } catch (IOException e) {
            // A failure while reading the error body is swallowed and reported to callers as null.
            return null;
        }
    }

}
