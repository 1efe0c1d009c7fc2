package com.jalvelin.juliet.images;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;

import com.jalvelin.juliet.activity.FbActivityListener;
import com.jalvelin.juliet.attachments.AttachmentDataFactory;
import com.jalvelin.juliet.auth.OrcaAuthenticationManager;
import com.jalvelin.juliet.common.async.KeyedAsyncTaskExecutor;
import com.jalvelin.juliet.common.http.OrcaCookieStore;
import com.jalvelin.juliet.common.http.OrcaHttpClients;
import com.jalvelin.juliet.common.http.OrcaHttpDebugProcessorHook;
import com.jalvelin.juliet.common.http.OrcaHttpRequestProcessor;
import com.jalvelin.juliet.common.util.AndroidThreadUtil;
import com.jalvelin.juliet.config.OrcaHttpConfig;
import com.jalvelin.juliet.inject.AbstractModule;
import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.inject.FbInjector;
import com.jalvelin.juliet.photos.sizing.GraphicSizerFactory;
import com.jalvelin.juliet.prefs.OrcaSharedPreferences;
import com.google.common.collect.ObjectArrays;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.robolectric.shadows.ShadowLooper;

/**
 * For image tests: a server on 127.0.0.1 that serves a 40x30 PNG at any path except those holding
 * "missing" (404), and an injector binding the image fetching stack as the app wires it.
 */
public class ImageTestSetup {
  public final HttpServer server;
  public final String baseUrl;

  public ImageTestSetup(final Application app, AbstractModule... more) throws Exception {
    BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(image, "png", png);
    final byte[] bytes = png.toByteArray();
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      boolean missing = exchange.getRequestURI().toString().contains("missing");
      exchange.sendResponseHeaders(missing ? 404 : 200, missing ? -1 : bytes.length);
      if (!missing) {
        try (OutputStream out = exchange.getResponseBody()) {
          out.write(bytes);
        }
      }
      exchange.close();
    });
    server.start();
    baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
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
