// Stand-in for Apache Tika's ExternalEmbedder: only what the dispatchers call.
package org.apache.tika.embedder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies a stream into another. */
public class ExternalEmbedder {
    public static void a(InputStream in, OutputStream out) throws IOException {
        in.transferTo(out);
    }
}
