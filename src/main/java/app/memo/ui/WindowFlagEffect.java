/*
 * DisposableEffect body that finds the Activity hosting a view by unwrapping its context. It then
 * builds an a4.h1_2 helper from the activity's window and the view, and calls e() and a() on its
 * controller. It returns a ViewDisposable holding the helper when a window is found, and a
 * NoOpDisposable otherwise.
 */
package app.memo.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import s0.DisposableEffectScope;

public final class WindowFlagEffect implements Function1 {
    public final View view;

    @Override
    public final Object invoke(Object scope) {
        DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) scope;
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        View currentView = view;
        // Walk the context wrappers up to the hosting Activity, if any.
        Context ctx = currentView.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");

        Activity act = null;
        // The loop stops at the first Activity, or at a base context that is not a ContextWrapper,
        // which leaves act null.
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                act = (Activity) ctx;
                break;
            }

            ctx = ((ContextWrapper) ctx).getBaseContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "getBaseContext(...)");
        }

        // A view not hosted in an Activity gets no window, so only the no-op disposable is
        // returned and no helper is built.
        Window window = act != null ? act.getWindow() : null;
        if (window != null) {
            a4.h1_2 helper = new a4.h1_2(window, currentView);
            a4.h1_2.e_2 ctrl = helper.a;
            ctrl.e();
            ctrl.a();
            // The helper is passed to ViewDisposable, so the same object is held when the effect
            // is disposed.
            return new ViewDisposable(helper);
        } else {
            return new NoOpDisposable();
        }
    }

    public WindowFlagEffect(View view) {
        this.view = view;
    }
}
