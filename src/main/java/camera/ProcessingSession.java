package camera;

import registry.SessionRegistryEntry;

import java.util.HashSet;
import java.util.Set;

/** A capture session run through the vendor's session processor. */
public final class ProcessingSession {
    public static final Set<SessionRegistryEntry> sessions = new HashSet<>();
    public final int sessionId;
    public final SessionProcessor captureSession;

    public ProcessingSession(int sessionId, SessionProcessor captureSession) {
        this.sessionId = sessionId;
        this.captureSession = captureSession;
    }

    /** The vendor's session processor, handed in by the caller. */
    public interface SessionProcessor {
        void deInit();
    }
}
