/*
 * Streams raw PCM bytes to a file unchanged: start opens it, encode appends each buffer, and stop
 * closes it.
 */
package app.encoder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes 16-bit PCM into a file as it comes. */
public final class AudioEncoder {
    private final String path;
    private OutputStream out;

    public AudioEncoder(String path) {
        this.path = path;
    }

    public void start() throws IOException {
        out = new FileOutputStream(path);
    }

    /**
     * Call this only after start, because out stays null until the file is opened.
     */
    public void encode(byte[] buffer) throws IOException {
        out.write(buffer);
    }

    public void stop() throws IOException {
        if (out != null) {
            out.close();
        }
    }
}
