package app.player;

import android.net.wifi.WifiManager;

/** Holds the player's Wi-Fi lock. */
public final class WifiLockHolder {
    /** The Wi-Fi lock, guarded by this state. */
    public static final class LockState {
        public WifiManager.WifiLock wifiLock;
    }
}
