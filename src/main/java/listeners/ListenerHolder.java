/*
 * Shares one voice listener, with completion and text callbacks, through a volatile static weak
 * reference.
 */
package listeners;

import java.lang.ref.WeakReference;

public final class ListenerHolder {
    public static volatile WeakReference<Listener> ref;

    public interface Listener {
        void onVoiceComplete();

        void onVoiceText(String text);
    }
}
