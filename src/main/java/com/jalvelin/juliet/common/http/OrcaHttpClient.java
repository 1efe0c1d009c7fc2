package com.jalvelin.juliet.common.http;

import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;

/**
 * The app's HTTP client. Built by OrcaHttpClients, with a pooled connection manager so that one
 * instance serves requests from several threads at once.
 */
@SuppressWarnings("deprecation")
public class OrcaHttpClient extends DefaultHttpClient {

    OrcaHttpClient(ClientConnectionManager connectionManager, HttpParams params) {
        super(connectionManager, params);
    }
}
