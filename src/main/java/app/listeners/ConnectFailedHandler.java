/*
 * Receives the outcome of a connection attempt as a Boolean. On false it shows a short toast with
 * the profile_device_connect_failed string, while true does nothing. Every call returns
 * Unit.INSTANCE.
 */
package app.listeners;

import android.widget.Toast;

import com.oblanex.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectFailedHandler implements Function1<Boolean, Unit> {
    public final ProfileHomeFragment fragment;

    public ConnectFailedHandler(ProfileHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Boolean connected) {
        // Unboxing throws NullPointerException if a null Boolean is passed.
        if (!connected.booleanValue()) {
            ProfileHomeFragment profileHomeFragment = this.fragment;
            // Only report while the view is still present.
            if (profileHomeFragment.getBinding() != null) {
                String string = profileHomeFragment.getString(R.string.profile_device_connect_failed);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Toast.makeText(profileHomeFragment.requireContext(), string, Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
