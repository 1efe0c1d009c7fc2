/*
 * Runs one image fetch on the executor: setParams supplies the URI, processor and task key,
 * setListener the callback, then runInBackground fetches the bytes, decodes them, applies the
 * processor and caches the bitmap. Its outcome is either a bitmap or the exception it caught, and
 * onPostExecute hands that to the listener. setParams must come before the task runs, since
 * runInBackground reads params without a check.
 */
package com.jalvelin.juliet.images;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.common.io.ByteStreams;
import com.jalvelin.juliet.common.async.KeyedAsyncTask;
import com.jalvelin.juliet.common.http.OrcaHttpRequestProcessor;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fetches one image in the background: over HTTP for web URIs, through the ContentResolver for
 * content, file and resource URIs. Decodes it, applies the processor, stores the result in the
 * ImageCache, then reports to its listener on the UI thread.
 */
public class FetchImageTask extends KeyedAsyncTask {

    /** Told on the UI thread how the fetch ended. */
    public interface Listener {
        void onFetched(FetchImageTask task, Bitmap bitmap);

        void onFailed(FetchImageTask task, Throwable error);
    }

    private final Context context;
    private final OrcaHttpRequestProcessor httpRequestProcessor;
    private final ImageCache imageCache;
    private FetchImageParams params;
    private Listener listener;
    private Bitmap result;
    private Throwable error;

    public FetchImageTask(Context context, OrcaHttpRequestProcessor httpRequestProcessor, ImageCache imageCache) {
        this.context = context;
        this.httpRequestProcessor = httpRequestProcessor;
        this.imageCache = imageCache;
    }

    public void setParams(FetchImageParams params) {
        this.params = params;
        // The task's key is the cache key, for example the URI followed by "#" and the processor
        // key. The deferrable's listener passes task.getKey() to the coordinator, so this key must
        // match the one the requests were filed under.
        setKey(params.getCacheKey());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void runInBackground() {
        try {
            byte[] bytes = fetchBytes(params.getUri());
            // decodeByteArray returns null instead of throwing when the bytes are not an image, so
            // the null check turns that into a failure like any other.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                throw new IOException("Not an image: " + params.getUri());
            }
            if (params.getProcessor() != null) {
                // The processed bitmap, not the raw one, is what gets cached and shown, which is
                // why the cache key includes the processor's key.
                bitmap = params.getProcessor().process(bitmap);
            }
            // The cache is filled before the listener hears of the result, so a request for this
            // key that comes in afterwards is served from the cache.
            imageCache.put(params.getCacheKey(), bitmap);
            result = bitmap;
        } catch (Exception e) {
            // Any failure, whether from HTTP, the resolver, decoding or the processor, is kept
            // here for onPostExecute instead of being thrown on the worker thread.
            error = e;
        }
    }

    private byte[] fetchBytes(Uri uri) throws Exception {
        String scheme = uri.getScheme();
        // Only http and https go through the HTTP processor; every other scheme, a missing one
        // included, goes to the ContentResolver.
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return httpRequestProcessor.execute(new HttpGet(uri.toString()), new ResponseHandler<byte[]>() {
                @Override
                public byte[] handleResponse(HttpResponse response) throws IOException {
                    int status = response.getStatusLine().getStatusCode();
                    // Only 200 counts as success; any other final status, 204 included, fails the
                    // fetch with that status and its reason phrase.
                    if (status != HttpStatus.SC_OK) {
                        throw new HttpResponseException(status, response.getStatusLine().getReasonPhrase());
                    }
                    return EntityUtils.toByteArray(response.getEntity());
                }
            });
        }
        ContentResolver resolver = context.getContentResolver();
        InputStream in = resolver.openInputStream(uri);
        // openInputStream can return null instead of throwing, so null is turned into an
        // IOException and ends as a failure.
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try {
            return ByteStreams.toByteArray(in);
        } finally {
            in.close();
        }
    }

    @Override
    protected void onPostExecute() {
        // A task with no listener still fills the cache; it just reports to no one.
        if (listener == null) {
            return;
        }
        // A null result means runInBackground caught an exception, and error holds it.
        if (result != null) {
            listener.onFetched(this, result);
        } else {
            listener.onFailed(this, error);
        }
    }
}
