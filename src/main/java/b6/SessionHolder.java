package b6;

import app.auth.SessionManager;

/** Holds the process-wide SessionManager; OblaNexApplication.onCreate sets it. */
public final class SessionHolder {
    public static SessionManager sessionManager;
}
