package com.jalvelin.juliet.mqtt;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Opens the socket to the MQTT broker: plain TCP, or on MQTT's TLS port (8883) TLS checked against
 * the platform's trusted certificates and the broker's host name.
 */
public class MqttSsl {
    public static final int MQTT_TLS_PORT = 8883;

    public Socket createSocket(String host, int port, int connectTimeoutMs) throws IOException {
        boolean useSsl = port == MQTT_TLS_PORT;
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), connectTimeoutMs);
            socket.setTcpNoDelay(true);
            if (!useSsl) {
                return socket;
            }
            SSLSocket sslSocket = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(socket, host, port, true);
            SSLParameters params = sslSocket.getSSLParameters();
            params.setEndpointIdentificationAlgorithm("HTTPS");
            sslSocket.setSSLParameters(params);
            sslSocket.startHandshake();
            return sslSocket;
        } catch (IOException e) {
            socket.close();
            throw e;
        }
    }
}
