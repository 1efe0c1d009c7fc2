package com.jalvelin.juliet.config;

/**
 * Where the MQTT broker is reached. The host is null when no broker is set.
 */
public class OrcaMqttConfig {
    private final String host;
    private final int port;

    public OrcaMqttConfig(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }
}
