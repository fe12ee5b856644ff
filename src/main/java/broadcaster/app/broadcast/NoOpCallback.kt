/*
 * Retrofit callback for calls with no body that ignores both success and failure, so the result is
 * discarded.
 */
package broadcaster.app.broadcast

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NoOpCallback: Callback<Void> {
    override fun onFailure(call: Call<Void>, t: Throwable) {
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
    }
}
