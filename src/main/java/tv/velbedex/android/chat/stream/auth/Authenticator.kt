/*
 * Fetches a channel's chat settings asynchronously through Retrofit's enqueue and reports the
 * outcome through one of two callbacks. A successful response whose user is verified yields the
 * chat user and stream data. A missing body, an unverified user, an HTTP error status or a
 * transport failure each map to an AuthenticationError subtype. Callers receive results only
 * through the lambdas, because acquireLoginDetails returns nothing.
 */
package tv.velbedex.android.chat.stream.auth

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tv.velbedex.api.VelbedexApiService
import tv.velbedex.api.data.channel.ChatConfigHolder
import tv.velbedex.api.data.channel.ChatUser
import tv.velbedex.api.data.channel.StreamData

class Authenticator {

    fun acquireLoginDetails(
        apiService: VelbedexApiService,
        channelId: String,
        onResult: (ChatUser, StreamData) -> Unit,
        onFailure: (AuthenticationError) -> Unit
    ) {
        apiService.getStreamChatSettings(channelId).enqueue(object : Callback<ChatConfigHolder> {

            override fun onResponse(call: Call<ChatConfigHolder>, response: Response<ChatConfigHolder>) {
                if (response.isSuccessful) {
                    // run returns the Unit from the when block, not null, so the elvis branch
                    // fires only when the body is null.
                    response.body()?.run {
                        when {
                            chat.user.hasVerifiedUser -> {
                                onResult(chat.user, chat.streamData)
                            }
                            else -> {
                                onFailure(AuthenticationError.NotVerifiedUser)
                            }
                        }
                    } ?: onFailure(AuthenticationError.InvalidResponse)
                } else {
                    // For example, a 404 produces "Selected channel is missing | original code:
                    // 404, message: …" followed by the error body text.
                    val errorCode = response.code()
                    onFailure(
                        AuthenticationError.UnsuccessfulCall(
                            message = "${when (errorCode) {
                            402 -> "Payment required, you don't have chat enabled"
                            403 -> "Access right problem"
                            404 -> "Selected channel is missing"
                            else -> "Unknown error code, more information =>"
                        }} | original code: $errorCode, message: ${response.errorBody()?.string()}",
                            errorCode = response.code()
                        )
                    )
                }
            }

            // Reached when the request could not complete or the response could not be converted,
            // not for HTTP error statuses.
            override fun onFailure(call: Call<ChatConfigHolder>, t: Throwable) {
                onFailure(
                    AuthenticationError.ApiCallError(t)
                )
            }
        })
    }

    /**
     * Closed set of failure outcomes. The object subtypes carry no data, UnsuccessfulCall carries
     * the status code and built message, and ApiCallError wraps the throwable.
     */
    sealed class AuthenticationError(
        extraMessage: String? = null,
        throwable: Throwable? = null
    ) {
        object InvalidResponse: AuthenticationError()
        object NotVerifiedUser: AuthenticationError()
        object NotVerifiedUserWithoutLocalUser: AuthenticationError()
        data class UnsuccessfulCall(val errorCode: Int, val message: String?): AuthenticationError(extraMessage = message)
        data class ApiCallError(val error: Throwable?): AuthenticationError(throwable = error)
    }
}
