/*
 * Single-argument callable that casts its argument to k1.e_2 and does not use it. It calls c() on
 * the handle only when the handle is non-null, then always calls c() on the callback.
 */
package app.dialog;

import e2.t3_2;

import j1.k_2;

import kotlin.jvm.functions.Function1;

public final class DisposableHandler implements Function1 {
    public final t3_2 $handle;
    public final k_2 $callback;

    public DisposableHandler(t3_2 handle, k_2 callback) {
        this.$handle = handle;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        k1.e_2 scope = (k1.e_2) scopeObj;
        t3_2 handle = this.$handle;
        if (handle != null) {
            handle.c();
        }
        this.$callback.c();
        return vf.s_2.a;
    }
}
