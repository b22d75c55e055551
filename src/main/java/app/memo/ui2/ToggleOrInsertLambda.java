/*
 * Serves two unrelated callbacks chosen by variant. Variant 0 copies share options with one flag
 * replaced and hands the copy to a Function1 receiver. Any other value passes the connection and a
 * captured TemperatureEntity to the receiver DAO's insertAdapter.
 */
package app.memo.ui2;

import app.health.dao.TemperatureDaoImpl;
import health.entity.TemperatureEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import share.MemoShareLinkFilesAndExtras;
import vf.Unit;

public final class ToggleOrInsertLambda implements Function1 {
    /**
     * Variant, receiver and argument must agree, or the casts in invoke throw ClassCastException.
     */
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public ToggleOrInsertLambda(Object receiver, int i, Object argument) {
        this.variant = i;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ((Function1) this.receiver).invoke(MemoShareLinkFilesAndExtras.copy$default((MemoShareLinkFilesAndExtras) this.argument, false, false, false, false, false, ((Boolean) obj).booleanValue(), false, 95));
                return Unit.INSTANCE;
            default:
                TemperatureDaoImpl temperatureDaoImpl = (TemperatureDaoImpl) this.receiver;
                TemperatureEntity temperatureEntity = (TemperatureEntity) this.argument;
                v5.a_2 connection = (v5.a_2) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                temperatureDaoImpl.insertAdapter.k(connection, temperatureEntity);
                return Unit.INSTANCE;
        }
    }
}
