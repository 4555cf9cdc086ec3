package app.scanner;

import io.flutter.plugin.common.MethodChannel;

/** Holds the scanner call that waits for its reply. */
public final class BarcodeResultHandler {
    public MethodChannel.Result pendingResult;
}
