package app.scanner;

import io.flutter.plugin.common.EventChannel;

/** Sends barcode events to its sink, when one is attached. */
public final class BarcodeEventHandler {
    public EventChannel.EventSink eventSink;
}
