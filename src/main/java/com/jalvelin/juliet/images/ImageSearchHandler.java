package com.jalvelin.juliet.images;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.jalvelin.juliet.common.http.OrcaHttpRequestProcessor;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Runs an image search: fetches the search URI (the query and page are in it) and returns the
 * images the reply lists, in its order. The reply is a JSON object whose "results" array holds an
 * object with the "url" of each image; entries without one are skipped.
 */
public class ImageSearchHandler {
    private final OrcaHttpRequestProcessor httpRequestProcessor;

    public ImageSearchHandler(OrcaHttpRequestProcessor httpRequestProcessor) {
        this.httpRequestProcessor = httpRequestProcessor;
    }

    public ImmutableList<Uri> search(Uri searchUri) throws IOException {
        String reply = httpRequestProcessor.execute(new HttpGet(searchUri.toString()), new ResponseHandler<String>() {
            @Override
            public String handleResponse(HttpResponse response) throws IOException {
                return EntityUtils.toString(response.getEntity(), "UTF-8");
            }
        });
        try {
            JSONArray results = new JSONObject(reply).optJSONArray("results");
            ImmutableList.Builder<Uri> images = ImmutableList.builder();
            for (int i = 0; results != null && i < results.length(); i++) {
                String url = results.getJSONObject(i).optString("url", null);
                if (url != null) {
                    images.add(Uri.parse(url));
                }
            }
            return images.build();
        } catch (JSONException e) {
            throw new IOException("Bad image search reply from " + searchUri, e);
        }
    }
}
