/*
 * Runs HTTP requests and log uploads off the main thread, one intent at a time, while holding a
 * partial wake lock. Each intent carries an Operation plus string extras, and executeRequest uses
 * them to build a GET or a form POST, or hands ACTIONS_LOG to MobileEventLogger. For the HTTP
 * cases it builds a fresh single-connection client with timeouts, an optional proxy and no cookie
 * handling. A 200 reply to a LOG post clears the stored entries through LoggingProvider.
 */
package com.jalvelin.hdpinkcheetah.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;

import com.jalvelin.hdpinkcheetah.Constants;
import com.jalvelin.hdpinkcheetah.provider.LoggingProvider;
import com.jalvelin.hdpinkcheetah.service.method.HttpOperation;
import com.jalvelin.hdpinkcheetah.util.Log;
import com.jalvelin.hdpinkcheetah.util.logging.MobileEventLogger;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.protocol.RequestAddCookies;
import org.apache.http.client.protocol.ResponseProcessCookies;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SingleClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class BackgroundRequestService extends IntentService {
	/**
	 * Non-null only while an intent is being handled; acquireWakeLock and releaseWakeLock use null
	 * to mean no lock is held.
	 */
	private WakeLock mWakeLock;

	public BackgroundRequestService() {
		super("BackgroundRequestService");
	}

	/**
	 * Builds the LOG upload: the data extra becomes the body, sent as URL-encoded form data to the
	 * uri extra.
	 */
	private HttpRequestBase createPostRequest(Intent intent) {
		String data = intent
				.getStringExtra("com.jalvelin.hdpinkcheetah.service.BackgroundRequestService.data");
		String uri = intent.getStringExtra("com.jalvelin.hdpinkcheetah.service.BackgroundRequestService.uri");
		HttpPost post = null;
		try {
			post = new HttpPost(uri);
			post.setEntity(new StringEntity(data));
			post.addHeader("Content-Type",
					"application/x-www-form-urlencoded");
		} catch (Exception ex) {
		}
		return post;
	}

	private HttpRequestBase createGetRequest(Intent intent) {
		String uri = intent.getStringExtra("com.jalvelin.hdpinkcheetah.service.BackgroundRequestService.uri");
		HttpGet get = null;
		try {
			get = new HttpGet(uri);
		} catch (Exception ex) {
		}
		return get;
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// Need to obtain a wakelock otherwise the system
		// may suspend the cpu shortly after we service the intent
		acquireWakeLock(this);
		try {
			executeRequest(intent);
		} finally {
			releaseWakeLock();
		}
	}

	private void executeRequest(Intent intent) {
		Operation op = (Operation) intent
				.getSerializableExtra("com.jalvelin.hdpinkcheetah.service.BackgroundRequestService.operation");

		HttpRequestBase request;
		switch (op) {
		case HTTP_REQUEST:
			request = createGetRequest(intent);
			break;
		case LOG:
			request = createPostRequest(intent);
			break;
		case ACTIONS_LOG:
			MobileEventLogger.getInstance().uploadActionsLog(this);
			return;
		default:
			return;
		}

		ClientConnectionManager httpcon = null;
		try {
		    //General HttpClient Stuff
		    HttpParams httpparams = new BasicHttpParams();
            // The read timeout is 35000 * 3 = 105000 ms, so about 105 seconds of socket silence is
            // allowed; the connect attempt gets 20 seconds.
            httpparams.setParameter(HttpConnectionParams.SO_TIMEOUT, new Integer (35000 * 3));
            httpparams.setParameter(HttpConnectionParams.CONNECTION_TIMEOUT, new Integer (20000));
			
			HttpOperation.init(this);
			
			httpcon = new SingleClientConnManager(httpparams, HttpOperation.getSchemeRegistry());

			DefaultHttpClient httpclient = new DefaultHttpClient(httpcon,
					httpparams);
			
			// add proxy info to http connection
	        HttpHost proxy = Constants.getProxy(this);
	        if (proxy != null) {
	        	httpclient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
	        }
	    
			// With both cookie interceptors removed, this client neither sends cookies nor stores
			// those the server sets.
			httpclient.removeRequestInterceptorByClass(RequestAddCookies.class);
			httpclient
					.removeResponseInterceptorByClass(ResponseProcessCookies.class);

			HttpResponse response = httpclient.execute(request);
			int statusCode = response.getStatusLine().getStatusCode();

			// The body is discarded because only the status code matters; consuming it releases
			// the connection before shutdown.
			response.getEntity().consumeContent();

			// Clear the logged entries once they were delivered
			if (statusCode == HttpStatus.SC_OK) {
				// Only a 200 to a LOG post deletes, and the delete passes no selection, so it
				// targets every row under the URI; any other status leaves the entries in place.
				if (op == Operation.LOG) {
					getContentResolver().delete(
							LoggingProvider.CONTENT_URI,
							null, null);
				}
			}
		} catch (Exception ex) {
			// Network and protocol errors are only logged; the intent is not retried.
			Log.e("BackgroundRequestService", ex.toString());
		} finally {
			if (httpcon != null) {
				// Each request gets its own connection manager, so shutting it down here closes
				// the connection whether the request succeeded or threw.
				httpcon.shutdown();
			}
		}
	}

	synchronized private void acquireWakeLock(Context context) {
		if(mWakeLock == null) {
			PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getSimpleName());
			mWakeLock.acquire();
		}
	}

	synchronized private void releaseWakeLock() {
		if(mWakeLock != null) {
			mWakeLock.release();
			mWakeLock = null;
		}
	}

	/**
	 * Passed in the intent as a serializable extra to choose the executeRequest branch.
	 */
	public static enum Operation {
		LOG, HTTP_REQUEST, ACTIONS_LOG
	}
}
