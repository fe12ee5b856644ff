// Stand-in for the OpenID Connect sign-in server: discovery, an authorize endpoint that signs the
// configured user in at once and redirects back with code, id_token and state, a token endpoint
// that checks the PKCE verifier and refreshes tokens, and the JWKS of its own RSA key. The
// id_tokens are RS256 JWTs with iss, sub, exp, user_type and login_source. Runs on 127.0.0.1.
package stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import java.math.BigInteger
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class SignInStandIn : AutoCloseable {
    /** Who the authorize endpoint signs in. */
    data class User(val subject: String, val userType: String, val loginSource: String = "password")

    @Volatile var user = User("user-1", "external")
    /** Lifetime of the id_tokens and access tokens it issues. */
    @Volatile var tokenLifetimeSeconds = 3600L
    /** When false the token endpoint refuses every refresh. */
    @Volatile var refreshAllowed = true

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val codes = ConcurrentHashMap<String, Pair<String, String>>() // code -> challenge, redirect
    private val refreshTokens = ConcurrentHashMap<String, User>()
    private val accessTokens = ConcurrentHashMap<String, User>()

    val issuer: String get() = "http://127.0.0.1:${server.address.port}"
    val discoveryUrl: String get() = "$issuer/.well-known/openid-configuration"

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                respond(exchange, 500, """{"error":"server_error"}""")
            }
        }
        server.start()
    }

    /** Signs the user in at once, as a finished login would: returns the access token. */
    fun tokenFor(user: User): String = java.util.UUID.randomUUID().toString().also { accessTokens[it] = user }

    /** The user an access token was issued to, or null for a token it did not issue. */
    fun userOf(accessToken: String): User? = accessTokens[accessToken]

    /**
     * These id_tokens have no aud, iat or nonce claim. OpenID Connect requires every ID token to
     * carry aud and iat.
     */
    fun idToken(user: User, expiresAt: Date): String = Jwts.builder()
        .setIssuer(issuer).setSubject(user.subject).setExpiration(expiresAt)
        .claim("user_type", user.userType).claim("login_source", user.loginSource)
        .signWith(keys.private, SignatureAlgorithm.RS256).compact()

    private fun handle(exchange: HttpExchange) {
        val query = form(exchange.requestURI.rawQuery)
        // The discovery document built here has only four fields. OpenID Connect Discovery also
        // requires response_types_supported, subject_types_supported and
        // id_token_signing_alg_values_supported.
        when (exchange.requestURI.path) {
            "/.well-known/openid-configuration" -> respond(exchange, 200, Gson().toJson(mapOf(
                "issuer" to issuer,
                "authorization_endpoint" to "$issuer/authorize",
                "token_endpoint" to "$issuer/token",
                "jwks_uri" to "$issuer/jwks"
            )))
            "/jwks" -> {
                val key = keys.public as RSAPublicKey
                respond(exchange, 200, Gson().toJson(mapOf("keys" to listOf(mapOf(
                    "kid" to "stand-in", "kty" to "RSA", "alg" to "RS256",
                    "n" to base64Url(unsigned(key.modulus)), "e" to base64Url(unsigned(key.publicExponent))
                )))))
            }
            "/authorize" -> authorize(exchange, query)
            "/token" -> token(exchange, form(exchange.requestBody.readBytes().toString(Charsets.UTF_8)))
            else -> respond(exchange, 404, "{}")
        }
    }

    private fun authorize(exchange: HttpExchange, query: Map<String, String>) {
        val redirect = query["redirect_uri"]
        val challenge = query["code_challenge"]
        if (redirect == null || challenge == null || query["code_challenge_method"] != "S256" || query["state"] == null) {
            respond(exchange, 400, """{"error":"invalid_request"}""")
            return
        }
        val code = UUID.randomUUID().toString()
        codes[code] = challenge to redirect
        val idToken = idToken(user, Date(System.currentTimeMillis() + tokenLifetimeSeconds * 1000))
        val location = "$redirect?code=$code&id_token=$idToken&state=${encode(query.getValue("state"))}"
        exchange.responseHeaders.add("Location", location)
        exchange.sendResponseHeaders(302, -1)
        exchange.close()
    }

    private fun token(exchange: HttpExchange, body: Map<String, String>) {
        val user = when (body["grant_type"]) {
            "authorization_code" -> {
                val (challenge, redirect) = codes.remove(body["code"] ?: "")
                    ?: return respond(exchange, 400, """{"error":"invalid_grant"}""")
                val verifier = body["code_verifier"] ?: ""
                val computed = base64Url(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
                if (computed != challenge || body["redirect_uri"] != redirect) {
                    return respond(exchange, 400, """{"error":"invalid_grant","error_description":"Code verifier mismatch"}""")
                }
                this.user
            }
            "refresh_token" -> refreshTokens.remove(body["refresh_token"] ?: "")?.takeIf { refreshAllowed }
                ?: return respond(exchange, 400, """{"error":"invalid_grant"}""")
            else -> return respond(exchange, 400, """{"error":"unsupported_grant_type"}""")
        }
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = user
        refreshTokens[refresh] = user
        respond(exchange, 200, Gson().toJson(mapOf(
            "access_token" to access, "refresh_token" to refresh,
            "token_type" to "bearer", "expires_in" to tokenLifetimeSeconds
        )))
    }

    override fun close() = server.stop(0)

    companion object {
        fun form(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

        private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")
        private fun base64Url(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
        private fun unsigned(value: BigInteger) = value.toByteArray().let { if (it[0] == 0.toByte()) it.copyOfRange(1, it.size) else it }
    }
}
