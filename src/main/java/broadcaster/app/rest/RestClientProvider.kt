/*
 * Builds one shared API client on first use and reuses it afterwards, updating its access token on
 * every later call.
 */
package broadcaster.app.rest

import okhttp3.OkHttpClient
import tv.velbedex.api.VelbedexApiClient

object RestClientProvider {
  private val serviceUrl: String? = null

  private var velbedexApiClient: VelbedexApiClient? = null

  fun getRestApiClient(accessToken: String): VelbedexApiClient {
    // Only the first call constructs and caches the client, so serviceUrl is used once; later
    // calls just swap the token.
    return velbedexApiClient?.also { it.setAccessToken(accessToken) }
      ?: VelbedexApiClient(serviceUrl, accessToken, OkHttpClient.Builder())
        .also { velbedexApiClient = it }
  }
}
