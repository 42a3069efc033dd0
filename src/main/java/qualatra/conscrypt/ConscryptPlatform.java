/*
 * Switches TLS handling to Conscrypt when it is present and otherwise defers to TlsPlatform.
 * Sockets that Conscrypt recognizes get SNI, session tickets and ALPN through Conscrypt calls, and
 * report the negotiated protocol the same way; any other socket goes to the superclass. SSL
 * contexts are built on an OpenSSLProvider.
 */
package qualatra.conscrypt;

import okhttp3.Protocol;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;
import org.conscrypt.OpenSSLProvider;

public class ConscryptPlatform extends TlsPlatform {

    /**
     * Returns null rather than throwing when the engine-socket class is missing or Conscrypt is
     * unavailable, so callers must check; on success it also makes engine sockets Conscrypt's
     * default.
     */
    public static TlsPlatform createConscryptProvider() {
        try {
            Class.forName("org.conscrypt.ConscryptEngineSocket");
            if (Conscrypt.isAvailable()) {
                Conscrypt.setUseEngineSocketByDefault(true);
                return new ConscryptPlatform();
            }
        } catch (ClassNotFoundException ignored) {
        }
        return null;
    }

    @Override
    public void configureSocket(SSLSocket socket, String sniHostname, List<Protocol> protocols) {
        if (Conscrypt.isConscrypt(socket)) {
            // Tickets and hostname are set only when an SNI name is given; ALPN protocols are set
            // in both cases.
            if (sniHostname != null) {
                Conscrypt.setUseSessionTickets(socket, true);
                Conscrypt.setHostname(socket, sniHostname);
            }
            Conscrypt.setApplicationProtocols(socket, TlsPlatform.alpnProtocolNames(protocols).toArray(new String[0]));
        } else {
            super.configureSocket(socket, sniHostname, protocols);
        }

    }

    @Override
    public SSLContext createSslContext() {
        try {
            return SSLContext.getInstance("TLS", createProvider());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("No TLS provider", e);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        if (Conscrypt.isConscrypt(socket)) {
            return Conscrypt.getApplicationProtocol(socket);
        }
        return super.getSelectedProtocol(socket);
    }

    /**
     * Each call returns a new provider, so every context from createSslContext gets its own.
     */
    public final Provider createProvider() {
        return new OpenSSLProvider();
    }
}
