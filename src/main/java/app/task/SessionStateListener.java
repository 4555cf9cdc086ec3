package app.task;

import C.z0_2;

/** Told of each session state change. */
public interface SessionStateListener {
    void onStateChanged(z0_2.d_2 state);
}
