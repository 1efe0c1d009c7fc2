package com.jalvelin.juliet.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.jalvelin.juliet.common.http.OrcaCookieStore;
import com.jalvelin.juliet.common.http.OrcaHttpClients;
import com.jalvelin.juliet.common.http.OrcaHttpDebugProcessorHook;
import com.jalvelin.juliet.common.http.OrcaHttpRequestProcessor;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import org.apache.http.params.BasicHttpParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageSearchAndScalingTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void searchListsTheImagesOfTheReply() throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      String reply = exchange.getRequestURI().getQuery().contains("q=cats")
          ? "{\"results\":[{\"url\":\"http://img.example/1.jpg\"},{\"title\":\"no url\"},{\"url\":\"http://img.example/2.jpg\"}]}"
          : "not json";
      byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    });
    server.start();
    String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/search?q=";
    ImageSearchHandler handler = new ImageSearchHandler(new OrcaHttpRequestProcessor(
        OrcaHttpClients.create(new BasicHttpParams(), app, new OrcaCookieStore()), new OrcaHttpDebugProcessorHook()));
    try {
      ImmutableList<Uri> images = handler.search(Uri.parse(base + "cats"));
      assertEquals(ImmutableList.of(Uri.parse("http://img.example/1.jpg"), Uri.parse("http://img.example/2.jpg")), images);
      try {
        handler.search(Uri.parse(base + "dogs"));
        fail("a reply that is no JSON gave results");
      } catch (IOException expected) {
      }
    } finally {
      server.stop(0);
    }
  }

  @Test
  public void scalingFitsTheImageWithinTheSizeKeepingItsShape() throws Exception {
    File file = new File(app.getCacheDir(), "big.png");
    ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", file);
    ImageScalingUtil util = new ImageScalingUtil(app);
    Bitmap scaled = util.scaleImage(Uri.fromFile(file), 100, 100);
    assertEquals(100, scaled.getWidth());
    assertEquals(75, scaled.getHeight());
    Bitmap small = util.scaleImage(Uri.fromFile(file), 800, 800);
    assertEquals(400, small.getWidth());
  }
}
