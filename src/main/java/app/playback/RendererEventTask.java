package app.playback;

import app.media.RendererHost;

/** Carries a renderer event over its connection. */
public final class RendererEventTask {
    public final RendererHost.Connection connection;

    public RendererEventTask(RendererHost.Connection connection) {
        this.connection = connection;
    }
}
