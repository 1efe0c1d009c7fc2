/*
 * Runs one HTTP request for an ApiMethod on a fresh Apache client and hands back the reply body,
 * wrapped so that closing it also shuts the client's connection manager down. The status code and
 * reason are stored on the instance when the reply arrives, so getResponseCode and
 * getResponseMessage mean something only after execute returned. A static scheme registry, built
 * once by init, is shared by every client.
 */
package com.jalvelin.hdpinkcheetah.service.method;

import android.content.Context;

import com.jalvelin.hdpinkcheetah.Constants;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SingleClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * One HTTP request of an API method: a GET, or a POST of a form, through the app's schemes and
 * proxy setting, without cookies.
 */
@SuppressWarnings("deprecation")
public class HttpOperation {
    /**
     * Null until init first runs; read and written under the class lock.
     */
    private static SchemeRegistry schemeRegistry;

    private final Context context;
    private final String httpMethod;
    private final String url;
    private final String body;
    private int responseCode;
    private String responseMessage;

    /** Sets up the schemes (http, https) that every client of the app uses. */
    public static synchronized void init(Context context) {
        // Runs on every call, while the registry below is built only once.
        Constants.init(context);
        if (schemeRegistry == null) {
            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
            schemeRegistry = registry;
        }
    }

    /**
     * Null if init was never called; execute calls init itself first.
     */
    public static synchronized SchemeRegistry getSchemeRegistry() {
        return schemeRegistry;
    }

    /** body is the form of a POST; a GET carries its query in the url. */
    public HttpOperation(Context context, String httpMethod, String url, String body) {
        this.context = context;
        this.httpMethod = httpMethod;
        this.url = url;
        this.body = body;
    }

    /**
     * Sends the request and returns the reply's body, whatever its status (see getResponseCode);
     * the caller closes it. Progress of the reading goes to the method's listener.
     */
    public HttpOperation$ResponseInputStream execute(ApiMethod method) throws IOException {
        init(context);
        HttpParams params = new BasicHttpParams();
        // Allows 20 s to connect and 105 s (35000 * 3 ms) of silence while reading.
        HttpConnectionParams.setConnectionTimeout(params, 20000);
        HttpConnectionParams.setSoTimeout(params, 35000 * 3);
        final DefaultHttpClient client = new DefaultHttpClient(new SingleClientConnManager(params, getSchemeRegistry()), params);
        HttpHost proxy = Constants.getProxy(context);
        if (proxy != null) {
            client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
        }
        // With both cookie interceptors gone the client neither sends stored cookies nor saves
        // those the reply sets.
        client.removeRequestInterceptorByClass(org.apache.http.client.protocol.RequestAddCookies.class);
        client.removeResponseInterceptorByClass(org.apache.http.client.protocol.ResponseProcessCookies.class);

        HttpRequestBase request;
        try {
            // Only the exact text "POST" makes a POST; any other method, lowercase "post"
            // included, becomes a GET.
            if ("POST".equals(httpMethod)) {
                HttpPost post = new HttpPost(url);
                post.setEntity(new StringEntity(body != null ? body : "", "UTF-8"));
                post.addHeader("Content-Type", "application/x-www-form-urlencoded");
                request = post;
            } else {
                request = new HttpGet(url);
            }
        } catch (IllegalArgumentException e) {
            client.getConnectionManager().shutdown();
            throw new IOException("Bad URL " + url, e);
        }
        // If anything below throws, the finally block shuts the client down; once the stream
        // exists, shutting down is left to its close.
        boolean ok = false;
        try {
            HttpResponse response = client.execute(request);
            responseCode = response.getStatusLine().getStatusCode();
            responseMessage = response.getStatusLine().getReasonPhrase();
            HttpEntity entity = response.getEntity();
            // A reply without an entity gets an empty body instead of null.
            InputStream in = entity != null ? entity.getContent() : new java.io.ByteArrayInputStream(new byte[0]);
            in = new java.io.FilterInputStream(in) {
                @Override
                public void close() throws IOException {
                    try {
                        super.close();
                    } finally {
                        client.getConnectionManager().shutdown();
                    }
                }
            };
            // The length is getContentLength, -1 when the reply gave none, or 0 without an entity;
            // progress then reports, for example, 4096 of -1 after a first full buffer.
            HttpOperation$ResponseInputStream result = new HttpOperation$ResponseInputStream(in, entity != null ? entity.getContentLength() : 0, method);
            ok = true;
            return result;
        } finally {
            if (!ok) {
                client.getConnectionManager().shutdown();
            }
        }
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
