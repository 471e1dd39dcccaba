/*
 * Assembles TLS settings from the platform defaults: the default hostname verifier, and a socket
 * factory whose context uses the system's default trust managers.
 */
package app.api

import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory

class UnsafeSsl {
    // 使用系统默认的主机名校验
    val hostnameVerifier: HostnameVerifier?
        get() = HttpsURLConnection.getDefaultHostnameVerifier()

    // 使用系统信任的证书进行校验
    fun getSslSocketFactory(): SSLSocketFactory? {
        try {
            val sslContext =
                SSLContext.getInstance("SSL")
            // Null key managers mean no client certificate is offered; trustManagers builds a new
            // factory on every read.
            sslContext.init(null, trustManagers, SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            // Any setup failure becomes an unchecked RuntimeException, so this function does not
            // return null.
            throw RuntimeException(e)
        }
    }

    // 系统默认的证书信任管理器
    val trustManagers: Array<TrustManager>
        get() {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            factory.init(null as KeyStore?)
            return factory.trustManagers
        }
}
