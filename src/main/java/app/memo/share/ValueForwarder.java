/*
 * Function1 adapter whose behaviour depends on kind. Kind 0 turns a Float progress value into a
 * ShareState.Converting for a ShareProgressCallback. Any other kind maps a string key through the
 * delegate to a display string.
 */
package app.memo.share;

import app.activity.ActivityStat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import vf.Unit;

public final class ValueForwarder implements Function1 {
    public final int kind;
    public final Function1 delegate;

    public ValueForwarder(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Reports conversion progress as a share state
                ShareProgressCallback callback = (ShareProgressCallback) this.delegate;
                Float fraction = (Float) obj;
                // Throws NullPointerException on a null fraction before any state is reported.
                fraction.getClass();
                callback.invoke(new ShareState.Converting(fraction));
                return Unit.INSTANCE;
            default:
                // Looks up the display value for a key, falling back to a dash
                String rawField = (String) obj;
                Intrinsics.checkNotNullParameter(rawField, "key");
                ActivityStat stat = (ActivityStat) this.delegate.invoke(rawField);
                if (stat != null) {
                    String value = stat.value;
                    if (value != null) {
                        return value;
                    }
                }
                // Reached when the delegate returns no ActivityStat, or one whose value is null;
                // for example, an unknown key yields this dash.
                return "—";
        }
    }
}
