/*
 * Hostname verifier that rejects null input and otherwise defers to the platform's default HTTPS
 * hostname verifier.
 */
package app.video;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(final String hostname, final SSLSession sslSession) {
        // A missing hostname or session fails before the default verifier is asked.
        if (hostname == null || sslSession == null) {
            return false;
        }
        // Uses the platform's standard hostname check
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
    }
}
