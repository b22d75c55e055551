/*
 * Adds click handling to a modifier through androidx.compose.foundation.b_2. Each helper reads a
 * stored interaction source from composer.g(). It creates a new y.j_2 only when that read returns
 * the s0.m_2.a_2.a marker, and stores the new object with composer.C.
 */
package app.memo.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ModifiersKt {
    public static final e1.h_2 clickable(int defaultMask, e1.h_2 modifier, Function0 onClick, s0.m_2 composer, boolean enabled) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Bit 0 of defaultMask forces enabled to true regardless of the passed flag. For example,
        // mask 1 with enabled false still yields an enabled click.
        boolean isEnabled = (defaultMask & 1) != 0 ? true : enabled;
        Object interactionSource = composer.g();
        if (interactionSource == s0.m_2.a_2.a) {
            interactionSource = new y.j_2();
            // The new source is stored right after it is created, so later reads at this point get
            // it back instead of the marker.
            composer.C(interactionSource);
        }
        return androidx.compose.foundation.b_2.b(modifier, (y.i) interactionSource, null, isEnabled, null, onClick, 16);
    }

    public static final e1.h_2 combinedClickable(e1.h_2 modifier, Function0 onLongClick, Function0 onClick, s0.m_2 composer) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Object interactionSource = composer.g();
        if (interactionSource == s0.m_2.a_2.a) {
            interactionSource = new y.j_2();
            // Same lookup as clickable: an interaction source is created and stored only when
            // composer.g() returns the marker.
            composer.C(interactionSource);
        }
        return androidx.compose.foundation.b_2.e(modifier, (y.i) interactionSource, onLongClick, onClick, 188);
    }
}
