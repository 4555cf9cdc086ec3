package app.media;

/** An event of a renderer. */
public class RendererEvent {
}
