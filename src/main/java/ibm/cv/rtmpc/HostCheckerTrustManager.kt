/*
 * Wraps the platform default X509 trust manager and, for servers, also requires a subject
 * alternative name in the first chain certificate to match the target host, either exactly or
 * through a leading wildcard. Client checks and accepted issuers pass straight to the default
 * manager.
 */
package ibm.cv.rtmpc

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Paranoid Certificate Host Checking
 *
 *
 * Validates that the host in the Certificate Chain contains the host
 * we are connecting to.
 */

//this class does paranoid checking of certificate host vs the host we are connecting to
class HostCheckerTrustManager(private val targetHost: String) : X509TrustManager {

    private val localTrustManager: X509TrustManager = findTrustManager()

    /**
     * A null KeyStore makes the factory use the platform default trust store; first() throws
     * NoSuchElementException if no X509 manager is returned.
     */
    private fun findTrustManager(): X509TrustManager {
        val x509TrustEngine = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
            init(null as KeyStore?)
        }.trustManagers

        val x509Engines = mutableListOf<X509TrustManager>()

        for (engine in x509TrustEngine) {
            if (engine is X509TrustManager)
                x509Engines.add(engine)
        }

        return x509Engines.first()
    }

    @Throws(CertificateException::class)
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        localTrustManager.checkClientTrusted(chain, authType)
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        localTrustManager.checkServerTrusted(chain, authType)

        // The host check runs only after default chain validation passes; a certificate without
        // subject alternative names yields an empty list and is rejected below.
        chain?.first()?.let { certificate ->
            val certificateHostSet = certificate.subjectAlternativeNames.orEmpty()
                .map { it.last() as String }

            val validatedHosts = certificateHostSet.filter { host ->
                when (host.startsWith(WILDCARD)) {
                    // Everything after the first dot is compared, so target api.example.com
                    // matches *.example.com because both sides reduce to example.com.
                    true ->
                        targetHost.substringAfter(".") == host.substringAfter("$WILDCARD.")
                    false ->
                        targetHost == host
                }
            }

            // A trusted chain is still refused when no name matches.
            if (validatedHosts.isEmpty()) {
                throw CertificateException("required host not in the certificate")
            }
            println("host validated successfully: $validatedHosts")
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return localTrustManager.acceptedIssuers
    }

    companion object {
        const val WILDCARD = "*"
    }
}
