package app.player;

import android.os.PowerManager;

/** Holds the player's wake lock. */
public final class WakeLockHolder {
    /** The wake lock, guarded by this state. */
    public static final class LockState {
        public PowerManager.WakeLock wakeLock;
    }
}
