/*
 * A suspend lambda that lists which addresses should be unpaired for a MAC. It takes the address
 * recorded in BondRegistry for the normalized MAC and the upper-cased MAC itself. It keeps only
 * those that SystemPairingRemover reports as bonded. invoke builds a fresh instance through create
 * and runs it at once. invokeSuspend finishes without suspending and returns the list directly.
 */
package app.ble.connect;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.oblanex.ai.ble.manager.DeviceConnectController$unbindSystemPairing$candidates$1", f = "DeviceConnectController.kt", l = {}, m = "invokeSuspend")
public final class CandidateLookupCoroutine extends SuspendLambda implements Function2 {
    public final String mac;
    public final Context context;

    public CandidateLookupCoroutine(Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.mac = str;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is not used; create copies only the context and the MAC.
        return ((CandidateLookupCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CandidateLookupCoroutine(this.context, this.mac, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any lookup is done.
        ResultKt.throwOnFailure(obj);
        ConcurrentHashMap concurrentHashMap = BondRegistry.entries;
        String mac = this.mac;
        // With no registry entry, the first slot below is null.
        BondRegistry.Entry entry = BondRegistry.entries.get(BondRegistry.normalizeMac(mac));
        // The recorded bond address and the upper-cased MAC, each kept only if the system still has it bonded.
        String[] addresses = new String[]{entry != null ? entry.address : null, mac.toUpperCase(Locale.ROOT)};
        Iterable iterable = wf.u_2.C(wf.o_2.A(addresses));
        Context context = this.context;
        ArrayList list = new ArrayList<>();
        // The recorded address is checked before the MAC, and the list keeps the order in which
        // entries come out of the iterable.
        for (Object item : iterable) {
            String address = (String) item;
            if (SystemPairingRemover.isBonded(context, address)) {
                list.add(item);
            }
        }
        // Empty when none of the addresses is still bonded.
        return list;
    }
}
