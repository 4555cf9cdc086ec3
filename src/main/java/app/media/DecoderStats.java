package app.media;

/** The counters of a decoder. */
public class DecoderStats {
}
