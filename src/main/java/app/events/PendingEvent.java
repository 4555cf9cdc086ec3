package app.events;

/** An event waiting for its receiver. */
public class PendingEvent {
}
