// Stand-in for Sentry's PersistingScopeObserver.
package io.sentry.cache;

import io.sentry.SentryLevel;
import io.sentry.protocol.SentryId;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collection;

public class PersistingScopeObserver {
    private final File directory;

    public PersistingScopeObserver(File directory) {
        this.directory = directory;
    }

    public static void f(PersistingScopeObserver observer, SentryId replayId) throws IOException {
        observer.write("replay", replayId);
    }

    public static void k(PersistingScopeObserver observer, SentryLevel level) throws IOException {
        observer.write("level", level);
    }

    public static void d(PersistingScopeObserver observer, Collection fingerprint) throws IOException {
        observer.write("fingerprint", fingerprint);
    }

    /**
     * Sentry's version serializes JSON via SentryOptions; this writes String.valueOf text per
     * name.
     */
    private void write(String name, Object value) throws IOException {
        Files.writeString(new File(directory, name).toPath(), String.valueOf(value));
    }
}
