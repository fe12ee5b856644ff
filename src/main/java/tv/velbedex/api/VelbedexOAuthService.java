/*
 * Declares the OAuth token calls as form-encoded POSTs to one token endpoint, each returning an
 * OAuthResponse parsed by the client's Gson. VelbedexApiClient builds a separate Retrofit on
 * SERVICE_URL for this interface but shares its OkHttp client, so a token set there is also sent
 * here as a Bearer header.
 */
package tv.velbedex.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import tv.velbedex.api.data.oauth.OAuthResponse;

public interface VelbedexOAuthService {

    /**
     * Paths below begin with a slash, so Retrofit resolves them against the host root of this URL.
     */
    String SERVICE_URL = "https://video.ibm.com";

    /**
     * Values callers pass as the grant_type form field.
     */
    String GRANT_TYPE_PASSWORD = "channel_password";
    String GRANT_TYPE_CREDENTIALS = "client_credentials";
    String GRANT_TYPE_REFRESH = "refresh_token";

    @FormUrlEncoded
    @POST("/oauth2/token")
    Call<OAuthResponse> refreshTokenWithSecret(@Field("grant_type") String grantType,
                                  @Field("refresh_token") String refreshToken,
                                  @Field("client_id") String clientId,
                                               @Field("client_secret") String clientSecret);

    @FormUrlEncoded
    @POST("/oauth2/token")
    Call<OAuthResponse> tokenFromClientSecret(@Field("grant_type") String grantType,
                                              @Field("client_id") String clientId,
                                              @Field("client_secret") String clientSecret,
                                              @Field("scopes") String scopes);

    /**
     * The parameter named refresh_token fills the grant_type field; the refresh token itself is
     * the following parameter.
     */
    @FormUrlEncoded
    @POST("/oauth2/token")
    Call<OAuthResponse> refreshWithPassword(@Field("password") String password,
                                            @Field("channel_id") long channel,
                                            @Field("grant_type") String refresh_token,
                                            @Field("refresh_token") String refreshToken,
                                            @Field("client_id") String clientId);

    @FormUrlEncoded
    @POST("/oauth2/token")
    Call<OAuthResponse> tokenFromPassword(@Field("password") String password,
                                          @Field("channel_id") long channel,
                                          @Field("grant_type") String grant_type,
                                          @Field("client_id") String clientId);
}
