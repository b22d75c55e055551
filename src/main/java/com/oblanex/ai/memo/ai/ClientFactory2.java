/*
 * Supplies an object chosen by the kind passed to the constructor: b() with kind 0 configures an
 * eh.w_2 builder and builds a new instance on every call, while any other kind returns vf.s_2.a.
 */
package com.oblanex.ai.memo.ai;

import java.util.concurrent.TimeUnit;

public final class ClientFactory2 implements jg.a_2 {
    public final int kind;

    public ClientFactory2(int i) {
        this.kind = i;
    }

    @Override
    public final Object b() {
        // Only kind 0 constructs anything; the builder calls run in order before the build, and
        // each b() call repeats them.
        switch (this.kind) {
            case 0:
                eh.w_2.a_2 builder = new eh.w_2.a_2();
                builder.b();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.a(20L);
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                builder.d(0L, timeUnit2);
                builder.c(0L, timeUnit2);
                return new eh.w_2(builder);
            default:
                return vf.s_2.a;
        }
    }
}
