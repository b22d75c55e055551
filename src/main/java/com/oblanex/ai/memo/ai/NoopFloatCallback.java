/*
 * Accepts a Float progress value and ignores it; any non-Float argument fails the cast.
 */
package com.oblanex.ai.memo.ai;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// 收到进度值后什么也不做。
public final class NoopFloatCallback implements Function1
{
    @Override
    public final Object invoke(Object value)
    {
        ((Float) value).floatValue();
        return Unit.INSTANCE;
    }
}
