/*
 * A pair of callbacks, each given a Context, for when a session starts and when it ends.
 */
package app.cycle;

import android.content.Context;

// Session 生命周期监听器
public interface SessionListener {
    void onSessionEnd(Context context);

    void onSessionStart(Context context);
}
