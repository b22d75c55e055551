/*
 * One Function1 with two behaviors picked by kind: kind 0 acts as a drawWithContent block that
 * draws the content only while a MutableState holds true, and any other kind tests a
 * WeakReference, accepting cleared references or ones pointing at the captured Activity.
 */
package app.dialog;

import android.app.Activity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContentDrawLambda implements Function1 {
    public final int kind;
    public final Object state;

    /**
     * state must match kind, a MutableState of Boolean for 0 and an Activity otherwise, or the
     * casts in invoke throw ClassCastException.
     */
    public ContentDrawLambda(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                // Draws the content only while the flag is set
                State visible = (MutableState) this.state;
                ContentDrawScope drawScope = (ContentDrawScope) p1;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
                if ((Boolean) visible.getValue()) {
                    drawScope.drawContent();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Matches cleared references and references to the given activity
                Activity activity = (Activity) this.state;
                Reference reference = (WeakReference) p1;
                Intrinsics.checkNotNullParameter(reference, "it");
                // Example: a cleared reference gives true, a reference to a different live
                // Activity gives false.
                return reference.get() == null || reference.get() == activity;
            }
        }
    }
}
