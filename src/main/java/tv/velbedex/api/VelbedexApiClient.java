package tv.velbedex.api;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import tv.velbedex.api.data.Component;
import tv.velbedex.api.data.DescriptionLink;
import tv.velbedex.api.data.design.TabType;
import tv.velbedex.api.data.media.MediaPager;
import tv.velbedex.api.deserializer.ComponentDeserializer;
import tv.velbedex.api.deserializer.DateDeserializer;
import tv.velbedex.api.deserializer.DescriptionLinkTypeDeserializer;
import tv.velbedex.api.deserializer.MediaPagerDeserializer;
import tv.velbedex.api.deserializer.TabTypeDeserializer;

/**
 * API wrapper around tv.velbedex.api.
 * API calls revolve around a single service {@link VelbedexApiService}.
 * On empty access token null value is required.
 */
public class VelbedexApiClient {

    private static final String SERVICE_URL = "https://api.video.ibm.com/";

    /**
     * The Java system property that points clients built without a base URL elsewhere.
     */
    public static final String SERVICE_URL_PROPERTY = "broadcaster.api.url";

    private final TokenInterceptor tokenInterceptor;

    private final Retrofit retrofit;
    private final ConcurrentHashMap<Class, Object> services;
    private final Retrofit retrofitOAuth;

    public static final String MEDIA_FORMAT_HLS_MP4 = "HLS,MP4";

    public static class TokenInterceptor implements Interceptor {
        /**
         * This is volatile so a token set on any thread is seen by OkHttp's request threads. Null
         * means requests go out without an Authorization header.
         */
        public volatile @Nullable String token = null;

        private TokenInterceptor() {

        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            final Request request;

            if (token != null) {
                Request.Builder builder = chain.request().newBuilder();
                builder.addHeader("Authorization", String.format("Bearer %s", token));
                request = builder.build();
            } else {
                request = chain.request();
            }

            return chain.proceed(request);
        }
    }

    /**
     * @param <T> type of the interface passed.
     * @param serviceClass must be the interface class of API service.
     * @return instance of the requested service by interface class.
     */
    public <T> T getService(Class<T> serviceClass) {
        return getServiceWithRetrofit(retrofit, serviceClass);
    }

    /**
     * Services are cached by interface class alone, so the first Retrofit used for a class serves
     * every later call for that class, whichever Retrofit is passed. Two threads may both create
     * an instance, but putIfAbsent keeps the first and both return that one.
     */
    public <T> T getServiceWithRetrofit(Retrofit retrofit, Class<T> serviceClass) {
        if (!services.containsKey(serviceClass)) {
            services.putIfAbsent(serviceClass, retrofit.create(serviceClass));
        }

        // This unchecked cast holds because each value is only ever stored under its own interface
        // class.
        return (T)services.get(serviceClass);
    }

    /**
     * Velbedex API service.
     * @return Velbedex API service.
     */
    public VelbedexApiService getVelbedexApiService() {
        return getService(VelbedexApiService.class);
    }

    /**
     * Velbedex OAuth API service.
     * @return Velbedex OAuth API service.
     */
    public VelbedexOAuthService getVelbedexOAuthService() {
        return getServiceWithRetrofit(retrofitOAuth, VelbedexOAuthService.class);
    }

    /**
     * Set oAuth access token.
     * @param accessToken access token.
     */
    public void setAccessToken(@Nullable String accessToken) {
        final @Nullable String token;

        // An empty token becomes null so that no header with a bare "Bearer " value is sent.
        if (accessToken != null && accessToken.isEmpty()) {
            // force empty token to be no token
            token = null;
        } else {
            token = accessToken;
        }

        tokenInterceptor.token = token;
    }

    /**
     * Create API client manually.
     */
    public VelbedexApiClient() {
        this((String)null);
    }

    /**
     * Create API client manually.
     *
     * @param accessToken oAuth access token.
     */

    public VelbedexApiClient(@Nullable String accessToken) {
        this(null, accessToken, new OkHttpClient.Builder());
    }

    /**
     * Create API client manually.
     *
     * @param baseUrl base service url.
     * @param accessToken oAuth access token.
     * @param httpClientBuilder the underlying OkHttpClient.
     */

    public VelbedexApiClient(@Nullable String baseUrl, @Nullable String accessToken, OkHttpClient.Builder httpClientBuilder) {
        final Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(MediaPager.class, new MediaPagerDeserializer())
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .registerTypeAdapter(DescriptionLink.Type.class, new DescriptionLinkTypeDeserializer())
                .registerTypeAdapter(TabType.class, new TabTypeDeserializer())
                .registerTypeAdapter(Component.class, new ComponentDeserializer())
                .create();

        tokenInterceptor = new TokenInterceptor();

        if (accessToken != null) {
            tokenInterceptor.token = accessToken;
        }

        // The interceptor is added to the caller's own builder. One client backs both Retrofit
        // instances, so a token set later also applies to OAuth requests.
        final OkHttpClient client = httpClientBuilder.addInterceptor(tokenInterceptor).build();
        

        services = new ConcurrentHashMap<>();

        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl != null ? baseUrl : System.getProperty(SERVICE_URL_PROPERTY, SERVICE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        // The OAuth base URL is fixed and ignores baseUrl.
        retrofitOAuth = new Retrofit.Builder()
                .baseUrl(VelbedexOAuthService.SERVICE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
