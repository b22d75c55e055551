/*
 * Receives profile-change notifications, each of which carries a ThemedActivity.
 */
package app.cycle;

import app.theme.ThemedActivity;

public interface ProfileChangeListener {
    void onProfileChanged(ThemedActivity themedActivity);
}
