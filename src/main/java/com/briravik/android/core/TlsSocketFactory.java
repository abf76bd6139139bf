/*
 * Wraps an SSLSocketFactory so that each socket it creates has its enabled TLS versions set before
 * it is returned. The constructor builds the delegate once. Each createSocket overload forwards to
 * the delegate, then calls enableTls12 for mode 0 or enableBestTls for any other mode. Setup
 * failures outside mode 1 reach the caller as SocketSetupException, which is thrown through
 * sneakyThrow even though no method declares it.
 */
package com.briravik.android.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * A socket factory that delegates to an underlying SSL socket factory and
 * restricts the TLS protocol versions enabled on the created sockets.
 * <p>
 * Mode 0 enables only TLSv1.2; any other mode enables whichever of TLSv1.2,
 * TLSv1.1 and TLSv1 the socket supports. Mode 1 initialises the context with
 * the platform's default trust managers, other modes with the checked default
 * X509 trust manager.
 */
public final class TlsSocketFactory extends SSLSocketFactory {
    /**
     * Built once in the constructor; every socket and cipher-suite list comes from it.
     */
    public final SSLSocketFactory delegate;
    /**
     * Only 0 and 1 are told apart, at different points: 1 in the constructor, 0 in createSocket.
     * For example, mode 2 takes the checked trust-manager path and gets enableBestTls.
     */
    public final int mode;

    /**
     * The declared exceptions can escape only from the mode 1 branch; the other branch wraps them
     * in SocketSetupException.
     */
    public TlsSocketFactory(int mode) throws KeyManagementException, NoSuchAlgorithmException {
        this.mode = mode;
        if (mode == 1) {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers, trust managers and random source make the provider use its
            // defaults for each.
            sslContext.init(null, null, null);
            delegate = sslContext.getSocketFactory();
        } else {
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // A SocketSetupException from createTrustManagers is not caught by the clauses
                // below, so it propagates as it is.
                sslContext.init(null, createTrustManagers(), null);
                delegate = sslContext.getSocketFactory();
            } catch (NoSuchAlgorithmException e) {
                // Writing throw here lets the compiler see that the final delegate is never left
                // unassigned.
                throw sneakyThrow(new SocketSetupException(e));
            } catch (KeyStoreException e) {
                throw sneakyThrow(new SocketSetupException(e));
            } catch (KeyManagementException e) {
                throw sneakyThrow(new SocketSetupException(e));
            }
        }
    }

    /**
     * Null and non-SSL sockets are returned untouched; on an SSLSocket, setEnabledProtocols
     * rejects a protocol the socket does not support with IllegalArgumentException.
     */
    public static void enableTls12(Socket socket) {
        if (socket != null && socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.2"});
        }
    }

    /**
     * Picks from the supported list, newest first. For example, supported {SSLv3, TLSv1, TLSv1.2}
     * gives enabled {TLSv1.2, TLSv1}, and SSLv3 is dropped.
     */
    public static void enableBestTls(Socket socket) {
        if (socket != null && socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            List<String> supportedProtocols = Arrays.asList(sslSocket.getSupportedProtocols());
            List<String> desiredProtocols = new ArrayList<String>();
            if (supportedProtocols.contains("TLSv1.2")) {
                desiredProtocols.add("TLSv1.2");
            }
            if (supportedProtocols.contains("TLSv1.1")) {
                desiredProtocols.add("TLSv1.1");
            }
            if (supportedProtocols.contains("TLSv1")) {
                desiredProtocols.add("TLSv1");
            }
            // If none of the three is supported, the socket keeps whatever protocols it already
            // had enabled.
            if (desiredProtocols.size() > 0) {
                sslSocket.setEnabledProtocols(desiredProtocols.toArray(new String[desiredProtocols.size()]));
            }
        }
    }

    /**
     * Requires the platform factory to yield exactly one manager, and that it is an
     * X509TrustManager; otherwise it throws SocketSetupException listing the array it got.
     */
    public static TrustManager[] createTrustManagers() throws KeyStoreException, NoSuchAlgorithmException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());

        // passing null for 1st param uses platform provided keyStore.
        trustManagerFactory.init((KeyStore) null);

        // The returned array is handed straight to SSLContext.init by the constructor.
        TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw sneakyThrow(new SocketSetupException("Unexpected default trust managers: " + Arrays.toString(trustManagers)));
        }
        return trustManagers;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast does nothing at runtime, so the original checked throwable
        // propagates; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...), and the method never returns.
        throw (T) thrown;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Both branches are identical, so the cipher suites come from the delegate in every mode.
        switch (mode) {
            case 0:
                return delegate.getDefaultCipherSuites();
            default:
                return delegate.getDefaultCipherSuites();
        }
    }

    @Override
    public String[] getSupportedCipherSuites() {
        // Same as above: the supported suites do not depend on mode.
        switch (mode) {
            case 0:
                return delegate.getSupportedCipherSuites();
            default:
                return delegate.getSupportedCipherSuites();
        }
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an existing socket s for host:port; autoClose is passed through, so
        // closing the result can close s.
        switch (mode) {
            case 0: {
                Socket socket = delegate.createSocket(s, host, port, autoClose);
                enableTls12(socket);
                return socket;
            }
            default: {
                Socket socket = delegate.createSocket(s, host, port, autoClose);
                enableBestTls(socket);
                return socket;
            }
        }
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        // Same pattern for each overload: create through the delegate, then restrict protocols by
        // mode.
        switch (mode) {
            case 0: {
                Socket socket = delegate.createSocket(host, port);
                enableTls12(socket);
                return socket;
            }
            default: {
                Socket socket = delegate.createSocket(host, port);
                enableBestTls(socket);
                return socket;
            }
        }
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        // The local address and port bind the client side before protocols are restricted.
        switch (mode) {
            case 0: {
                Socket socket = delegate.createSocket(host, port, localHost, localPort);
                enableTls12(socket);
                return socket;
            }
            default: {
                Socket socket = delegate.createSocket(host, port, localHost, localPort);
                enableBestTls(socket);
                return socket;
            }
        }
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        // Address-based variant; protocol restriction is identical to the host-name overloads.
        switch (mode) {
            case 0: {
                Socket socket = delegate.createSocket(host, port);
                enableTls12(socket);
                return socket;
            }
            default: {
                Socket socket = delegate.createSocket(host, port);
                enableBestTls(socket);
                return socket;
            }
        }
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        // Last overload; like the others, the delegate's socket is returned after its protocols
        // are adjusted.
        switch (mode) {
            case 0: {
                Socket socket = delegate.createSocket(address, port, localAddress, localPort);
                enableTls12(socket);
                return socket;
            }
            default: {
                Socket socket = delegate.createSocket(address, port, localAddress, localPort);
                enableBestTls(socket);
                return socket;
            }
        }
    }
}
