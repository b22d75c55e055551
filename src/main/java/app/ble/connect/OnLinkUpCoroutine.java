/*
 * Runs as a coroutine body when a link to a MAC comes up. It records the current elapsedRealtime
 * under the upper-cased MAC in BackgroundLinkPolicy.lastLinkUp. Only while
 * BackgroundLinkPolicy.enabled is set does it also log the event and call
 * BackgroundLinkPolicy.clearExpired.
 */
package app.ble.connect;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.oblanex.ai.ble.manager.BackgroundLinkPolicy$onLinkUp$1", f = "BackgroundLinkPolicy.kt", l = {}, m = "invokeSuspend")
public final class OnLinkUpCoroutine extends SuspendLambda implements Function2 {
    public final /* synthetic */ String macAddress;

    public OnLinkUpCoroutine(String str, Continuation<? super OnLinkUpCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.macAddress = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance and runs it at once; create ignores the scope argument.
        return ((OnLinkUpCoroutine) create((ug.d0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnLinkUpCoroutine(this.macAddress, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HashMap<String, Long> hashMap = BackgroundLinkPolicy.lastLinkUp;
        // Locale.ROOT keeps the upper-casing independent of the device language, so
        // "aa:bb:cc:dd:ee:ff" and "AA:BB:CC:DD:EE:FF" map to the same key.
        Locale locale = Locale.ROOT;
        String macAddress = this.macAddress;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String upperCase = macAddress.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // The timestamp is stored even when the policy is disabled, so lastLinkUp stays current
        // either way.
        hashMap.put(upperCase, new Long(SystemClock.elapsedRealtime()));
        if (!BackgroundLinkPolicy.enabled) {
            return Unit.INSTANCE;
        }
        // The log text says the link was set up again after three minutes in the background and
        // will be dropped again, under the same rule, once the busy work ends.
        Log.i("BleBackground", "后台满 3 分钟后又建立了连接 mac=" + macAddress + "，按同一规则忙完再断");
        BackgroundLinkPolicy.clearExpired();
        return Unit.INSTANCE;
    }
}
