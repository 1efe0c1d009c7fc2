package com.jalvelin.juliet.images;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.jalvelin.juliet.activity.FbActivityListener;
import com.jalvelin.juliet.attachments.AttachmentDataFactory;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.common.async.KeyedAsyncTaskExecutor;
import com.jalvelin.juliet.common.http.OrcaCookieStore;
import com.jalvelin.juliet.common.http.OrcaHttpClients;
import com.jalvelin.juliet.common.http.OrcaHttpDebugProcessorHook;
import com.jalvelin.juliet.common.http.OrcaHttpRequestProcessor;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.config.OrcaConfig;
import com.jalvelin.juliet.config.OrcaHttpConfig;
import com.jalvelin.juliet.inject.AbstractModule;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.photos.sizing.GraphicSizerFactory;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.google.common.collect.ObjectArrays;

import java.util.Random;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * For screen tests that build their own injector: the image fetching stack as the app wires it,
 * attachments fetched from the stand-in server that web_sandbox names.
 */
public class ImageTestSetup {
  public ImageTestSetup(final Application app, AbstractModule... more) throws Exception {
    String baseUrl = PreferenceManager.getDefaultSharedPreferences(app).getString(OrcaConfig.WEB_SANDBOX, null);
    final OrcaSharedPreferences prefs = new OrcaSharedPreferences(new AndroidThreadUtil());
    prefs.init(app);
    FbInjector.create(app, ObjectArrays.concat(imageModule(app, baseUrl, new OrcaAuthenticationManager(prefs)), more));
  }

  /** The image fetching stack as the app wires it (and the activity listeners, none). */
  public static AbstractModule imageModule(final Application app, final String baseUrl, final OrcaAuthenticationManager auth) {
    return new AbstractModule() {
      @Override
      protected void configure() {
        bindMulti(FbActivityListener.class);
        bind(ImageCache.class).toProvider(new AbstractProvider() {
          @Override
          public Object get() {
            return new ImageCache(app, (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
          }
        }).inSingletonScope();
        bind(KeyedAsyncTaskExecutor.class).toInstance(new KeyedAsyncTaskExecutor());
        bind(FetchImageCoordinator.class).toInstance(new FetchImageCoordinator());
        bind(FetchImageTask.class).toProvider(new AbstractProvider() {
          @Override
          public Object get() {
            return new FetchImageTask(app, new OrcaHttpRequestProcessor(OrcaHttpClients.create(new org.apache.http.params.BasicHttpParams(), app, new OrcaCookieStore()), new OrcaHttpDebugProcessorHook()), getInstance(ImageCache.class));
          }
        });
        bind(FetchImageDeferrable.class).toProvider(new AbstractProvider() {
          @Override
          public Object get() {
            return new FetchImageDeferrable(getInstance(Resources.class), getInstance(ImageCache.class), getInstance(KeyedAsyncTaskExecutor.class),
                getProvider(FetchImageTask.class), getInstance(FetchImageCoordinator.class), new Random());
          }
        });
        bind(GraphicSizerFactory.class).toInstance(new GraphicSizerFactory(app));
        bind(AttachmentDataFactory.class).toInstance(new AttachmentDataFactory(() -> new OrcaHttpConfig(baseUrl),
            auth));
      }
    };
  }

  /** Runs the main looper until the condition holds (background fetches post their results there). */
  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
  }
}
