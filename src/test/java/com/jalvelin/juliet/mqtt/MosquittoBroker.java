/*
 * Runs a mosquitto broker for tests on loopback. The constructor picks a free port and writes a
 * temporary config that allows anonymous clients and turns off persistence. start launches the
 * process and polls the port until the broker accepts a connection, and stop ends the process.
 */
package com.jalvelin.juliet.mqtt;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Test helper: Debian's mosquitto on a free loopback port, with a minimal config. */
public class MosquittoBroker {
  public final int port;
  private final File config;
  private Process process;

  public MosquittoBroker() throws IOException {
    // Binding port 0 lets the system choose a free port; the probe socket is closed straight away,
    // so the port is open for mosquitto to bind.
    try (ServerSocket probe = new ServerSocket(0)) {
      port = probe.getLocalPort();
    }
    config = File.createTempFile("mosquitto", ".conf");
    // The temporary config is removed when the JVM exits.
    config.deleteOnExit();
    String text = "listener " + port + " 127.0.0.1\nallow_anonymous true\npersistence false\n";
    Files.write(config.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }

  public MosquittoBroker start() throws Exception {
    process = new ProcessBuilder("/usr/sbin/mosquitto", "-c", config.getPath())
        .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
    // Up to 100 attempts 50 ms apart, about five seconds in total, before giving up.
    for (int i = 0; i < 100; i++) {
      try (Socket s = new Socket("127.0.0.1", port)) {
        return this;
      } catch (IOException notYet) {
        Thread.sleep(50);
      }
    }
    // The process is stopped before throwing, so a broker that never listened is not left running.
    stop();
    throw new IOException("mosquitto did not listen on " + port);
  }

  public void stop() throws InterruptedException {
    // stop does nothing when the broker was never started or is already stopped; waitFor returns
    // only once the process has exited.
    if (process != null) {
      process.destroy();
      process.waitFor();
      process = null;
    }
  }
}
