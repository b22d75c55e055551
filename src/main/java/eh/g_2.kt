/*
 * Builds the X509 certificate list for a hostname, passing the certificates through owner.b when
 * it is set and using them unchanged when it is null.
 */
package eh

import java.security.cert.Certificate
import java.security.cert.X509Certificate

class g_2(
    val owner: f_2,
    val certificates: List<Certificate>,
    val hostname: String,
) : Function0<List<X509Certificate>> {
    override fun invoke(): List<X509Certificate> {
        val transformer = owner.b
        val list = transformer?.a(hostname, certificates) ?: certificates
        val ret = ArrayList<X509Certificate>(list.size)
        for (element in list) {
            // Any element that is not an X509Certificate throws ClassCastException here.
            val x509Certificate = element as X509Certificate
            ret.add(x509Certificate)
        }

        return ret
    }
}
