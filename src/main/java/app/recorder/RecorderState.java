package app.recorder;

/** The states a recorder publishes. */
public enum RecorderState { RECORD, PAUSE, STOP }
