/*
 * One Function1 serving two unrelated callers, chosen by kind; first and second hold that caller's
 * captured values. For kind 0, first is a connection and second a SwitchAction: invoke takes a
 * characteristic and returns an observable built from connection.b for its UUID, or one carrying
 * an error. Any other kind treats first as a MemoLabelDao and second as a list of entities: invoke
 * takes a database connection and runs one prepared UPDATE per non-null entity.
 */
package app.ble.connect;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.health.sync.LambdaFunction;

import app.health.ui.SwitchAction;

import memo.data.dao.MemoLabelDao;

// 按 kind 分派两种行为：
//  kind == 0：订阅 characteristic 通知，得到 Observable；
//  其他：逐条 UPDATE memo_label 表的行。

public final class GattSubscribeOrUpdateAction implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, kind, second, so callers must pass kind in the middle position.
     */
    public GattSubscribeOrUpdateAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0: {
                ke.p0_2 connection = (ke.p0_2) first;
                SwitchAction onSuccess = (SwitchAction) second;
                BluetoothGattCharacteristic charac = (BluetoothGattCharacteristic) param;
                Intrinsics.checkNotNullParameter(charac, "characteristic");
                kg.n_2.b(connection);
                we.i result;
                // 0x10：characteristic 支持通知
                if ((charac.getProperties() & 0x10) != 0) {
                    // The SwitchAction is reached through a LambdaFunction tagged 1 and passed to
                    // kf.m_2 as its second argument, together with the resolver and two cf.a_2
                    // constants.
                    jf.b_2 resolver = connection.b(charac.getUuid());
                    LambdaFunction callback = new LambdaFunction(1, onSuccess);
                    af.d_2 onNext = callback::invoke;
                    we.i base = new kf.m_2(resolver, onNext, cf.a_2.d, cf.a_2.c);
                    IdentityFunction identity = new IdentityFunction();
                    // IdentityFunction returns each inner observable unchanged. This h step
                    // therefore adds no transformation of its own, and Integer.MAX_VALUE is its
                    // second argument.
                    result = base.h(new IdentityObservableFunction(identity), Integer.MAX_VALUE);
                } else {
                    // Without the notify bit, the exception is handed to we.i.g instead of being
                    // thrown, so invoke itself still returns normally with an observable.
                    result = we.i.g(new IllegalStateException(
                            "cannot subscribe (UUID: " + charac.getUuid() + ")"));
                }
                return result;
            }
            default: {
                MemoLabelDao dao = (MemoLabelDao) first;
                ArrayList entities = (ArrayList) second;
                v5.a_2 connection = (v5.a_2) param;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                MemoLabelDao.MemoLabelUpsertAdapter adapter = dao.labelUpsertAdapter;
                adapter.getClass();
                // A single statement with nine placeholders is prepared once and reused for every
                // entity. adapter.e binds each entity's values into it.
                v5.c_2 statement = connection.H0(
                        "UPDATE OR ABORT `memo_label` SET `id` = ?,`name` = ?,`sortOrder` = ?,`createdAt` = ?,`ownerScope` = ?,`updatedAt` = ?,`deleted` = ?,`syncState` = ? WHERE `id` = ?");
                try {
                    int size = entities.size();
                    int index = 0;
                    while (index < size) {
                        Object entity = entities.get(index);
                        index++;
                        // Null entries are skipped without touching the statement.
                        if (entity != null) {
                            adapter.e(statement, entity);
                            // C0 executes the bound statement, then reset clears it for the next
                            // entity's bindings. t5.i.a is called on the connection after each
                            // row.
                            statement.C0();
                            statement.reset();
                            t5.i.a(connection);
                        }
                    }
                    vf.s_2 unit = vf.s_2.a;
                } catch (Throwable t) {
                    try {
                        throw t;
                    } finally {
                        hg.a_2.a(statement, t);
                    }
                }
                // On success, the same call runs with a null error, so hg.a_2.a is reached once on
                // either path.
                hg.a_2.a(statement, null);
                return vf.s_2.a;
            }
        }
    }

}
