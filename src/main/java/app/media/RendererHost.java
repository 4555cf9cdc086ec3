package app.media;

/** Hosts renderers and hands their events to its handler. */
public final class RendererHost {
    public final EventHandler eventHandler;

    public RendererHost(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /** Handles renderer events. */
    public interface EventHandler {
        void handle(RendererEvent event);
    }

    /** A renderer's connection to its host. */
    public static final class Connection {
        public final RendererHost this$0;

        public Connection(RendererHost host) {
            this.this$0 = host;
        }
    }
}
