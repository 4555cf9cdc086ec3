/*
 * Pairs a host with the handler that takes its renderer events. A Connection keeps only a
 * reference to the host, and the handler is reached through that host.
 */
package app.media;

/** Hosts renderers and hands their events to its handler. */
public final class RendererHost {
    public final EventHandler eventHandler;

    public RendererHost(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public interface EventHandler {
        void handle(RendererEvent event);
    }

    public static final class Connection {
        public final RendererHost host;

        public Connection(RendererHost host) {
            this.host = host;
        }
    }
}
