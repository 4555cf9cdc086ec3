package app.dispatch;

import app.events.PendingEvent;

/** Receives pending events. */
public interface EventReceiver {
    void receive(PendingEvent event);
}
