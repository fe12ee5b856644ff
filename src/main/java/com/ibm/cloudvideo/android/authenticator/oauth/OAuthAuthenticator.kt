/*
 * Runs an OpenID Connect sign-in for an Android screen. authenticate fetches the discovery
 * document, then either refreshes an expired token or opens a Custom Tab on the authorization
 * endpoint with a random state and a PKCE S256 challenge. When the browser redirects back,
 * onNewIntent checks the URL against the redirect URL and the state, and parseIdToken fetches a
 * JWKS key, rebuilds an RSA public key and verifies the ID token before handing it to
 * NewIntentTokenHandler. The state, challenge and discovery result live in one Serializable
 * object, which must pass through onSaveInstanceState and back into the constructor to survive
 * recreation. Network results are posted to the main thread before callbacks run, and the success
 * and error wrappers turn progress off first.
 */
package com.ibm.cloudvideo.android.authenticator.oauth

import com.ibm.cloudvideo.android.authenticator.oauth.OAuthAuthenticator.Error
import com.ibm.cloudvideo.android.authenticator.oauth.OAuthAuthenticator.TokenContainer
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.browser.customtabs.CustomTabsIntent
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jwt
import io.jsonwebtoken.JwtException
import io.jsonwebtoken.JwtParser
import io.jsonwebtoken.Jwts
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.math.BigInteger
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import java.security.spec.RSAPublicKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

private const val OPEN_ID_CONFIGURATION_DOMAIN = "authentication.video.ibm.com"

/**
 * Default discovery URL. loadOpenIdConfiguration reads the system property named by
 * OPEN_ID_CONFIGURATION_URL_PROPERTY first and falls back to this value only when that property is
 * unset.
 */
private const val OPEN_ID_CONFIGURATION_URL = "https://$OPEN_ID_CONFIGURATION_DOMAIN/.well-known/openid-configuration"

/**
 * The Java system property that points the OpenID discovery elsewhere.
 */
const val OPEN_ID_CONFIGURATION_URL_PROPERTY = "broadcaster.openid.url"

/**
 * Query parameter names found in the redirect URL; onNewIntent spells the same names out as
 * literals.
 */
private const val QUERY_PARAM_ID_TOKEN = "id_token"

private const val QUERY_PARAM_ERROR = "error"

private const val QUERY_PARAM_CODE = "code"

private const val QUERY_PARAM_STATE = "state"

private const val QUERY_PARAM_ACCESS_TOKEN = "access_token"

private const val QUERY_PARAM_ERROR_URI = "error_uri"

private const val QUERY_PARAM_ERROR_DESCRIPTION = "error_description"

/**
 * Authorization query template whose %s slots take, in order, the client id, the encoded redirect
 * URL, the state and the encoded code challenge, matching the format string authenticate builds
 * inline.
 */
private const val AUTH_REQUEST_PARAMS =
        "?client_id=%s&scope=openid+broadcaster+email&response_type=id_token+code&token_type=bearer&display=touch&redirect_uri=%s&state=%s&code_challenge=%s&code_challenge_method=S256"

/**
 * Form body template for the code exchange, with slots for the client id, the code, the redirect
 * URL and the PKCE code verifier, in the order requestAccessToken fills them inline.
 */
private const val TOKEN_REQUEST_BODY =
        "client_id=%s&code=%s&grant_type=authorization_code&redirect_uri=%s&code_verifier=%s"

/**
 * Plain String aliases that add no checks, so any String is accepted where one is expected.
 */
typealias RefreshToken = String
typealias IDToken = String
typealias AccessToken = String
typealias SuccessCallback = (container: TokenContainer) -> Unit
typealias ErrorCallback = (error: Error) -> Unit

/**
 * The constructor throws NoSuchAlgorithmException because building a fresh state hashes the code
 * challenge with SHA-256. Pass the host's saved Bundle: when it is non-null, the state is read
 * back from it and authenticate returns early unless forced.
 */
class OAuthAuthenticator @Throws(NoSuchAlgorithmException::class) constructor(
    private val savedInstanceState: Bundle?,
    internal val clientConfiguration: ClientConfiguration
) {

    // ###################################################################
    // Default params.
    // ###################################################################

    private var customTabDisplayedEvent: (customTabUrl: String) -> Unit = CustomTabDisplayedListener
    private var successCallback: (tokenContainer: TokenContainer) -> Unit = com.ibm.cloudvideo.android.authenticator.oauth.successCallback
    private var errorCallback: (error: Error) -> Unit = ErrorListener
    private var progressHandler: (visible: Boolean) -> Unit = ProgressListener

    /**
     * Reads successCallback at call time, so a callback set later through setSuccessHandler is
     * still used. Progress is hidden before that callback runs.
     */
    internal val successHandler = { tokenContainer: TokenContainer ->
        progressHandler(false)
        successCallback(tokenContainer)
    }

    /**
     * Same pattern for failures: progress is turned off, then whatever errorCallback holds at that
     * moment receives the Error.
     */
    internal val errorHandler = { error: Error ->
        progressHandler(false)
        errorCallback(error)
    }

    private var cacheDir: File? = null

    /**
     * Read back under the class's canonical name, the same key onSaveInstanceState writes; a
     * Bundle without that entry makes the cast fail during construction. A fresh state draws a new
     * random state and challenge, so a redirect arriving after recreation only passes validation
     * against this restored copy.
     */
    internal val instanceState: OAuthAuthenticatorState = if (savedInstanceState == null) {
        OAuthAuthenticatorState()
    } else {
        savedInstanceState.getSerializable(OAuthAuthenticatorState::class.java.canonicalName) as OAuthAuthenticatorState
    }

    // ###################################################################
    // OkHttp
    // ###################################################################

    private var okHttpClient = OkHttpClient.Builder().build()


    // ###################################################################
    // Module implementation.
    // ###################################################################

    fun authenticate(intent: Intent, context: Context, existingToken: TokenContainer?, force: Boolean = false) {

        // Skips a new sign-in when the screen is being recreated or was started with a data URI
        // such as the redirect, which onNewIntent handles instead. Passing force = true bypasses
        // both checks.
        if (!force && (savedInstanceState != null || intent.data != null)) {
            return
        }

        // successHandler and errorHandler hide progress again. The Custom Tab branch below calls
        // neither, so progress stays on while the browser is open.
        progressHandler(true)

        // isValid also requires more than a minute of remaining lifetime, so a token expiring
        // within 60 s skips this shortcut and goes on to refresh or login.
        if (existingToken != null && existingToken.isValid) {
            this@OAuthAuthenticator.successHandler(existingToken)
            return
        }

        // The discovery result is kept in instanceState so onNewIntent can later read the JWKS URI
        // and issuer, even after the state has passed through a Bundle.
        this@OAuthAuthenticator.loadOpenIdConfiguration({ openIdConfiguration ->

            instanceState.openIdConfiguration = openIdConfiguration

            // A token with a refresh token was provided but it is no longer valid: try to refresh it.
            if (existingToken != null && existingToken.accessToken.isNotEmpty() && existingToken.refreshToken.isNotEmpty() && !existingToken.isValid) {
                // A refresh needs both tokens to be non-empty. A container whose refresh token is
                // empty falls through to the browser login.
                refreshToken(
                    existingToken, instanceState.openIdConfiguration!!.tokenEndpoint, clientConfiguration.clientId,
                    this@OAuthAuthenticator.successHandler, this@OAuthAuthenticator.errorHandler
                )
            } else {
                // Invoke Custom tabs
                val builder = CustomTabsIntent.Builder()
                val customTabsIntent = builder.build()
                // Only the redirect URL is Uri.encoded. The state uses only lowercase letters, and
                // the encoded challenge only letters, digits, '-' and '_', so neither needs
                // escaping in a query.
                val url: String = String.format(
                    "${instanceState.openIdConfiguration!!.authorizationEndpoint}?client_id=%s&scope=openid+broadcaster+email&response_type=id_token+code&token_type=bearer&display=touch&redirect_uri=%s&state=%s&code_challenge=%s&code_challenge_method=S256",
                    clientConfiguration.clientId,
                    Uri.encode(clientConfiguration.redirectUrl),
                    instanceState.state,
                    instanceState.codeChallengeEncoded
                )
                // Opens the browser with the given Context. The host must route the later redirect
                // Intent into onNewIntent.
                customTabsIntent.launchUrl(context, Uri.parse(url))
                // Fires after the launch with the exact URL that was sent.
                customTabDisplayedEvent(url)
            }

        }, this@OAuthAuthenticator.errorHandler)
    }

    /**
     * The checks run in a fixed order, and each reports one Error and stops: redirect match,
     * server error, missing id_token, state mismatch, unknown flow.
     * instanceState.openIdConfiguration must already be set by authenticate or restored from a
     * Bundle; it is lateinit, so reading it earlier throws.
     */
    fun onNewIntent(intent: Intent?) {

        // An Intent without data is ignored and progress is left untouched.
        if (intent != null && intent.data != null) {
            progressHandler(true)

            val url: Uri = intent.data!!
            val redirect: Uri = Uri.parse(clientConfiguration.redirectUrl)
            if (!url.toString().startsWith(clientConfiguration.redirectUrl)
                || url.scheme != redirect.scheme
                || url.host != redirect.host
                || url.port != redirect.port
            ) {
                val exception = IllegalAccessException("The url does not match the required redirect_uri.")
                errorHandler(Error(20140, exception.message!!, exception))
                return
            }

            // Only names from the query string are included; parameters carried in a URL fragment
            // are not part of this set.
            val queryParameterKeys = url.queryParameterNames

            // Check for errors in the query.
            if (queryParameterKeys.contains("error")) {
                // When several are present, error_description wins, then error_uri, then the bare
                // error. Each gets its own code, and the parameter's value becomes the Error
                // message.
                when {
                    queryParameterKeys.contains("error_description") ->
                        errorHandler(
                            Error(
                                20152,
                                url.getQueryParameter("error_description")!!,
                                IllegalAccessException("Authentication error.")
                            )
                        )
                    queryParameterKeys.contains("error_uri") ->
                        errorHandler(
                            Error(
                                20155,
                                url.getQueryParameter("error_uri")!!,
                                IllegalAccessException("Authentication error.")
                            )
                        )
                    else ->
                        errorHandler(
                            Error(
                                20150,
                                url.getQueryParameter("error")!!,
                                IllegalAccessException("Authentication error.")
                            )
                        )
                }
                return
            }

            // Validate the required params are present.
            if (!queryParameterKeys.contains("id_token")) {
                // Both flows must carry an id_token, because parseIdToken verifies it before
                // anything else proceeds.
                val exception = IllegalAccessException("id_token is missing from the url.")
                errorHandler(Error(20160, exception.message!!, exception))
                return
            }

            // Validate the state param matches the one that was sent.
            if (url.getQueryParameter("state") != instanceState.state) {
                // Compared with the state sent in the authorization URL. A missing parameter
                // yields null, which never equals the stored non-null state.
                val exception = IllegalAccessException("Required 'state' parameter mismatch.")
                errorHandler(Error(20165, exception.message!!, exception))
                return
            }

            // A redirect may carry both markers. Both flags are passed on, and
            // NewIntentTokenHandler decides how to use them.
            val implicitFlow = queryParameterKeys.contains("access_token")
            val authorizationCodeFlow = queryParameterKeys.contains("code")

            if (!implicitFlow && !authorizationCodeFlow) {
                val exception = IllegalAccessException("Invalid flow in the redirect url.")
                errorHandler(Error(20170, exception.message!!, exception))
                return
            }

            val idToken = url.getQueryParameter("id_token")
            // Verification is asynchronous. NewIntentTokenHandler receives the verified subject,
            // user type, expiry and login source, and was built with the URL and both flow flags.
            parseIdToken(idToken!!, instanceState.openIdConfiguration.jwksUri, instanceState.openIdConfiguration.issuer,
                NewIntentTokenHandler(this, implicitFlow, url, authorizationCodeFlow), errorHandler)
        }
    }


    /**
     * Stores the same object under the key the constructor reads. A null Bundle saves nothing.
     */
    fun onSaveInstanceState(outState: Bundle?) {
        outState?.putSerializable(OAuthAuthenticatorState::class.java.canonicalName, instanceState)
    }


    /**
     * Replaces the HTTP client with one that keeps a 1024 * 1024 = 1,048,576-byte disk cache in
     * this directory. Calls already started keep the previous client, and refreshToken builds its
     * own client without this cache.
     */
    fun setCacheDir(value: File): OAuthAuthenticator {
        cacheDir = value
        okHttpClient = OkHttpClient.Builder()
            .cache(Cache(cacheDir!!, 1024 * 1024))
            .build()
        return this
    }

    /**
     * Each setter replaces the previous value and returns this, so the calls can be chained.
     */
    fun setCustomTabDisplayedEvent(value: (String) -> Unit): OAuthAuthenticator {
        customTabDisplayedEvent = value
        return this
    }

    fun setErrorHandler(value: (error: Error) -> Unit): OAuthAuthenticator {
        errorCallback = value
        return this
    }

    fun setProgressHandler(value: (visible: Boolean) -> Unit): OAuthAuthenticator {
        progressHandler = value
        return this
    }

    fun setSuccessHandler(value: (tokenContainer: TokenContainer) -> Unit): OAuthAuthenticator {
        successCallback = value
        return this
    }


    // ###################################################################
    // Token checking/refreshing.
    // ###################################################################

    private fun checkSignature(
        idToken: String, issuer: String, pem: String,
        onSuccess: (subject: String, userType: String, expirationTimeMilliseconds: Long, loginSource: String?) -> Unit,
        onError: (error: Error) -> Unit
    ) {
        // The order of the catches matters. JwtException is an Exception, so it must come first to
        // get 20120; anything else, such as a bad key, or a token without an exp claim making
        // expiration null, lands in 20130.
        try {
            val key: PublicKey = Utilities.publicKey(pem)
            // The signature is checked with the JWKS-derived key, and iss must equal the
            // discovered issuer. jjwt's parseClaimsJws also rejects an expired token with
            // ExpiredJwtException, which is a JwtException.
            val parser: JwtParser = Jwts.parser().setSigningKey(key).requireIssuer(issuer)
            val claims: Jwt<*, Claims> = parser.parseClaimsJws(idToken)
            // A missing user_type becomes an empty string, while a missing login_source stays
            // null. The expiry is passed on in epoch milliseconds.
            onSuccess(
                claims.body.subject,
                claims.body.get("user_type")?.toString().orEmpty(),
                claims.body.expiration.time,
                claims.body.get("login_source")?.toString()
            )
        } catch (e: JwtException) {
            onError(Error(20120, "Jwts parse error: ${e.message}", e))
        } catch (e: Exception) {
            onError(Error(20130, "Signature error: ${e.message}", e))
        }
    }

    /**
     * JwksCallback receives an error lambda and an entry lambda. This plain GET goes through the
     * current okHttpClient, so a cache set by setCacheDir applies to it.
     */
    private fun loadJWKSConfiguration(
        jwksUri: String,
        onSuccess: (jwksConfigurationEntry: JWKSConfigurationEntry) -> Unit,
        onError: (error: Error) -> Unit
    ) {
        val request: Request = Request.Builder()
            .url(jwksUri)
            .build()
        // OkHttp invokes enqueue callbacks on its own worker threads, so onSuccess and onError
        // are passed on to the main thread here.
        okHttpClient.newCall(request).enqueue(JwksCallback(
            { error -> GlobalScope.launch(Dispatchers.Main) { onError(error) } },
            { entry -> GlobalScope.launch(Dispatchers.Main) { onSuccess(entry) } }
        ))
    }

    /**
     * The Deferred is started first and then awaited inside the main-thread coroutine through the
     * overload that takes it, so the blocking execute never runs on the main thread.
     */
    private fun loadOpenIdConfiguration(onSuccess: (openIdConfiguration: OpenIdConfiguration) -> Unit, onError: (error: Error) -> Unit) {
        // Run the blocking HTTP call on the IO dispatcher and handle the result on the main thread.
        GlobalScope.async(Dispatchers.IO) {
            val request: Request = Request.Builder()
                .url(System.getProperty(OPEN_ID_CONFIGURATION_URL_PROPERTY, OPEN_ID_CONFIGURATION_URL))
                .build()
            // Exceptions from execute surface at deferred.await(): a network failure is 20030.
            okHttpClient.newCall(request).execute()
        }.also { deferred ->
            GlobalScope.launch(Dispatchers.Main) {
                loadOpenIdConfiguration(deferred, onError, onSuccess)
            }
        }
    }

    /**
     * Fetches the key, converts the modulus, rebuilds the key and verifies the token. A conversion
     * failure reports 20020 and skips verification, and JWKS loading errors go straight to
     * onError.
     */
    private fun parseIdToken(
        idToken: String, jwksUri: String, issuer: String,
        onSuccess: (subject: String, userType: String, expiresAtMilliseconds: Long, loginSource: String?) -> Unit,
        onError: (error: Error) -> Unit
    ) {
        this@OAuthAuthenticator.loadJWKSConfiguration(jwksUri, { jwksConfigurationEntry ->
            val modulus = jwksConfigurationEntry.modulus.replace("_", "/").replace("-", "+")
            val pem: String
            try {
                pem = Utilities.convertToPEM(modulus, jwksConfigurationEntry.exponent)
            } catch (e: Exception) {
                onError(Error(20020, "Can't convert to pem.", e))
                return@loadJWKSConfiguration
            }
            checkSignature(idToken, issuer, pem, onSuccess, onError)
        }, onError)
    }

    /**
     * Uses a dedicated client whose Authenticator answers a 401 challenge by retrying once, with
     * the old access token as a Bearer header.
     */
    private fun refreshToken(
        tokenContainer: TokenContainer, tokenEndpointUrl: String, clientId: String,
        onSuccess: (tokenContainer: TokenContainer) -> Unit,
        onError: (error: Error) -> Unit
    ) {
        val okHttpClient = OkHttpClient.Builder()
            .authenticator(object : Authenticator {
                override fun authenticate(route: Route?, response: Response): Request? {
                    // Give up if the bearer token was already sent once.
                    if (response.request().header("Authorization") != null) {
                        return null
                    }
                    return response.request().newBuilder()
                        .header("Authorization", "Bearer ${tokenContainer.accessToken}")
                        .build()
                }
            })
            .build()
        // MediaType.get throws on a malformed type, where parse would return null.
        val mediaType = MediaType.get("application/x-www-form-urlencoded")
        // The refresh token and client id are URL-encoded into the form body, and grant_type is
        // fixed.
        val body =
            RequestBody.create(
                mediaType,
                String.format(
                    "grant_type=refresh_token&refresh_token=%s&client_id=%s",
                    Uri.encode(tokenContainer.refreshToken), Uri.encode(clientId)
                )
            )
        val request: Request = Request.Builder()
            .url(tokenEndpointUrl)
            .post(body)
            .build()
        // Taken just before the request is queued, and handed to RefreshTokenCallback together
        // with the original container.
        val requestTime = System.currentTimeMillis()
        // A refused refresh is 20320, which makes the caller drop the stored token.
        okHttpClient.newCall(request).enqueue(RefreshTokenCallback(
            { error -> GlobalScope.launch(Dispatchers.Main) { onError(error) } },
            tokenContainer, requestTime,
            { container -> GlobalScope.launch(Dispatchers.Main) { onSuccess(container) } }
        ))
    }

    // ###################################################################
    // Authorization code flow.
    // ###################################################################

    internal fun requestAccessToken(
        clientId: String,
        authorizationCode: String,
        redirectUrl: String,
        codeChallenge: String,
        tokenEndpoint: String,
        onSuccess: (accessToken: String, refreshToken: String) -> Unit,
        onError: (error: Error) -> Unit
    ) {
        // Run the blocking HTTP call on the IO dispatcher and handle the result on the main thread.
        GlobalScope.async(Dispatchers.IO) {
            val mediaType = MediaType.parse("application/x-www-form-urlencoded")
            // codeChallenge is sent as code_verifier, so callers must pass the raw random string
            // whose SHA-256 went out as code_challenge (instanceState.codeChallenge), not
            // codeChallengeEncoded. Every value is URL-encoded.
            val body =
                RequestBody.create(
                    mediaType,
                    String.format(
                        "client_id=%s&code=%s&grant_type=authorization_code&redirect_uri=%s&code_verifier=%s",
                        Uri.encode(clientId), Uri.encode(authorizationCode), Uri.encode(redirectUrl), Uri.encode(codeChallenge)
                    )
                )
            val request: Request = Request.Builder()
                .url(tokenEndpoint)
                .method("POST", body)
                .build()

            // A blocking call on the IO dispatcher. The Response, or the exception, is taken up by
            // the Deferred extension on the main thread.
            okHttpClient.newCall(request).execute()
        }.also { deferred ->
            GlobalScope.launch(Dispatchers.Main) {
                deferred.requestAccessToken(onError, onSuccess)
            }
        }
    }


    // ###################################################################
    // Data classes used in the OAuthAuthenticator class.
    // ###################################################################

    internal class OAuthAuthenticatorState @Throws(NoSuchAlgorithmException::class) constructor() : Serializable {
        /**
         * Set in authenticate after discovery. If the state is saved before that, the field is
         * written as null, and reading it after restoring throws.
         */
        lateinit var openIdConfiguration: OpenIdConfiguration
        /**
         * The PKCE verifier: 64 characters from the 66-symbol pool, which lies within the 43 to
         * 128 characters PKCE allows.
         */
        val codeChallenge: String =
            Utilities.randomString(64)
        /**
         * Computed once at construction and serialized together with the verifier, so a restored
         * state still sends a matching pair.
         */
        val codeChallengeEncoded = customEncode(codeChallenge)
        /**
         * A pool size of 24 keeps only the first 24 symbols, 'a' through 'x', giving a
         * 16-character lowercase state.
         */
        val state: String = Utilities.randomString(16, 24)

        // SHA-256 of the value, Base64 encoded with a URL-safe alphabet and without padding.
        @Throws(NoSuchAlgorithmException::class)
        private fun customEncode(value: String): String {
            // +   -->  -
            // /   -->  _
            return Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(value.toByteArray()), Base64.NO_WRAP)
                .replace('/', '_')
                .replace('+', '-').let {
                    var result = it
                    // SHA-256 yields 32 bytes, which Base64 turns into 44 characters ending in one
                    // '='. Stripping it leaves 43.
                    while (result[result.length - 1] == '=') {
                        result = result.substring(0, result.length - 1)
                    }
                    return result
                }
        }
    }

    /**
     * Endpoints taken from the discovery document. It is Serializable so it can travel inside
     * OAuthAuthenticatorState.
     */
    internal data class OpenIdConfiguration(
        val issuer: String,
        val authorizationEndpoint: String,
        val tokenEndpoint: String,
        val jwksUri: String
    ) : Serializable

    internal data class TokenResponse(
        val access_token: String,
        val refresh_token: String,
        val token_type: String,
        val expires_in: Int
    ) : Serializable

    /**
     * Serializable, so it can be stored in a Bundle. equals, hashCode and copy use only the
     * constructor properties, not createdAt.
     */
    data class TokenContainer(
        val accessToken: String,
        val subject: String,
        val userType: String,
        val expiresAt: Long,
        val refreshToken: String,
        val loginSource: String?
    ) : Serializable {
        /**
         * Set whenever an instance is built, including by copy. Java deserialization restores the
         * saved value instead of recomputing it.
         */
        private val createdAt = System.currentTimeMillis()
        /**
         * An exact, case-sensitive match against the user type string.
         */
        val isExternalUser get() = "external" == userType
        /**
         * For example, expiresAt = now + 30,000 ms is invalid because now + 60,000 is not below
         * it. An empty access token is never valid.
         */
        val isValid get() = accessToken.isNotEmpty() && (System.currentTimeMillis() + 60 * 1000 < expiresAt)
    }

    /**
     * Shape of the JWKS document: a list of entries under keys.
     */
    internal data class JWKSConfiguration(val keys: ArrayList<JWKSConfigurationEntry>)

    /**
     * n and e are the RSA modulus and exponent as base64url strings, and kid names the key.
     */
    internal data class JWKSConfigurationEntry(
        val kid: String,
        @SerializedName("n")
        val modulus: String,
        @SerializedName("e")
        val exponent: String
    )

    /**
     * redirectUrl is sent as redirect_uri, and it supplies the prefix, scheme, host and port that
     * onNewIntent checks incoming URLs against.
     */
    data class ClientConfiguration(
        val redirectUrl: String,
        val clientId: String,
    ) : Serializable

    /**
     * code identifies the failing step, for example 20165 for a state mismatch, and exception
     * keeps the cause when there is one.
     */
    data class Error(
        val code: Int,
        val message: String,
        val exception: Exception? = null
    ) : Serializable

    /**
     * The message carries only the status, for example "The HTTP request returned an error code:
     * 401.", while responseBody keeps the body if any.
     */
    class HTTPRequestException(val code: Int, val responseBody: String?) :
        Exception("The HTTP request returned an error code: $code.")

    internal class Utilities {
        companion object {

            /**
             * Created on first use by SecureRandomProvider and then shared by every randomString
             * call.
             */
            private val random: SecureRandom by lazy { SecureRandomProvider() }

            /**
             * Holds 66 characters: 26 lowercase letters, 26 uppercase letters, 10 digits and '-',
             * '.', '_', '~'. The order matters because randomString can limit itself to the first
             * N.
             */
            private val symbols: String =
                ('a'..'z').joinToString("") + ('A'..'Z').joinToString("") + (0..9).joinToString("") + "-._~"

            @Throws(InvalidKeySpecException::class, NoSuchAlgorithmException::class)
            fun convertToPEM(modulus: String, exponent: String): String {
                // The modulus is an unsigned big-endian number; read as signed, one with its top bit set
                // would come out negative.
                val modulusBigInt = BigInteger(1, modulus.decodeFromBase64())
                // Read as a signed value. Exponent bytes 0x01 0x00 0x01 give 65537, which is
                // positive because the top byte's high bit is clear.
                val exponentBigInt = BigInteger(exponent.decodeFromBase64())

                val rsaPublicKeySpec = RSAPublicKeySpec(modulusBigInt, exponentBigInt)
                val kf = KeyFactory.getInstance("RSA")
                val pubKey = kf.generatePublic(rsaPublicKeySpec)
                // Returns the key's X.509 encoding as Base64, without PEM header lines. publicKey
                // reverses this.
                return pubKey.encoded.encodeToBase64()
            }

            fun String.decodeFromBase64(): ByteArray {
                // Uses the standard alphabet, so base64url input must be mapped first, as
                // parseIdToken does for the modulus.
                return Base64.decode(this, Base64.NO_WRAP)
            }

            fun ByteArray.encodeToBase64(): String {
                return Base64.encodeToString(this, Base64.NO_WRAP)
            }

            @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
            fun publicKey(key: String): PublicKey {
                // Expects Base64 of an X.509 SubjectPublicKeyInfo, as convertToPEM returns. Other
                // input throws IllegalArgumentException or InvalidKeySpecException.
                val keyContent = key.decodeFromBase64()
                val keySpec = X509EncodedKeySpec(keyContent)
                return KeyFactory.getInstance("RSA").generatePublic(keySpec)
            }

            /**
             * Returns a string of `length` containing random characters from `symbols`.
             */
            fun randomString(length: Int, characterPoolSize: Int = -1): String {
                // The default of -1 means the whole pool. A characterPoolSize above 66 lets the
                // index run past symbols and throw.
                if (length < 1) throw IllegalArgumentException("length < 1: $length")
                val poolSize = if (characterPoolSize == -1) symbols.length else characterPoolSize
                return CharArray(length) { symbols[random.nextInt(poolSize)] }.concatToString()
            }
        }
    }
}
