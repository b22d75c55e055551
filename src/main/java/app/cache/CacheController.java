package app.cache;

import app.session.SessionEventBus;

/**
 * Drops the caches of the signed-in account when the session changes (AuthManager.signOut calls it last):
 * the caches listen on SessionEventBus.
 */
public final class CacheController {
    public enum CacheEvent {
        LOGOUT
    }

    private CacheController() {
    }

    public static void invalidate(CacheEvent event) {
        if (event == CacheEvent.LOGOUT) {
            SessionEventBus.emit(SessionEventBus.Event.LOGOUT);
        }
    }
}
