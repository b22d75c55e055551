/*
 * Lazily created holder of a Handler bound to the main looper. Its callback takes only messages
 * whose what is 0 and carry a PendingTask, and it examines them under a shared lock.
 */
package app.ui4;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainHandler {
    public static MainHandler instance;
    public final Object lock = new Object();
    public final Handler handler;

    public MainHandler() {
        // Because the Handler uses Looper.getMainLooper, the callback runs on the main thread
        // whichever thread builds this object.
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public final boolean handleMessage(Message message) {
                // Returning false for other codes lets the Handler fall through to its own
                // handleMessage.
                if (message.what != 0) {
                    return false;
                }
                MainHandler handler = MainHandler.this;
                PendingTask task = (PendingTask) message.obj;
                synchronized (handler.lock) {
                    if (task == null || task == null) {
                        task.getClass();
                        throw null;
                    }
                }
                return true;
            }
        });
    }

    public static MainHandler getInstance() {
        // The instance is created on the first call and reused by later calls.
        if (instance == null) {
            instance = new MainHandler();
        }
        return instance;
    }

    public static final class PendingTask {
    }
}
