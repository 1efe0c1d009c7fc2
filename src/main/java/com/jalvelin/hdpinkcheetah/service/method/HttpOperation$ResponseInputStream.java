package com.jalvelin.hdpinkcheetah.service.method;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The body of an HTTP reply; each read is reported to the method's listener as progress
 * (bytes read so far, of the length the reply announced, or -1).
 */
public class HttpOperation$ResponseInputStream extends FilterInputStream {
    private final long length;
    private final ApiMethod method;
    private long count;

    HttpOperation$ResponseInputStream(InputStream in, long length, ApiMethod method) {
        super(in);
        this.length = length;
        this.method = method;
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        if (b >= 0) progress(1);
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        int n = super.read(buffer, offset, count);
        if (n > 0) progress(n);
        return n;
    }

    private void progress(int n) {
        count += n;
        if (method != null && method.listener != null) {
            method.listener.onProgress(method, count, length);
        }
    }

    /** The whole remaining body as UTF-8 text. */
    public String readString() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = read(buffer, 0, buffer.length)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
