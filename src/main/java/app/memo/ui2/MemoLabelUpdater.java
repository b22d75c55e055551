/*
 * Implements Function1 in two ways chosen by kind: kind 0 turns a fraction into a seek position
 * for a MemoPlayer, and any other kind renames a memo_label row and marks its syncState as local.
 */
package app.memo.ui2;

import memo.audio.MemoPlaybackState;
import memo.audio.MemoPlayer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MemoLabelUpdater implements Function1 {
    public final /* synthetic */ Object sinkOrName;
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object scaleOrId;

    public MemoLabelUpdater(Object obj, int i, Object obj2) {
        this.sinkOrName = obj;
        this.kind = i;
        this.scaleOrId = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                ((MemoPlayer) this.sinkOrName).seekTo((long) (((Float) value).floatValue() * ((MemoPlaybackState) this.scaleOrId).durationMillis));
                return vf.s_2.a;
            default:
                String str = (String) this.sinkOrName;
                String str2 = (String) this.scaleOrId;
                v5.a_2 connection = (v5.a_2) value;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // sinkOrName supplies the new name for index 1 and scaleOrId the id for index 2,
                // matching the placeholder order; swapping the constructor arguments would swap
                // them.
                v5.c_2 statement = connection.H0("UPDATE memo_label SET name = ?, syncState = 'local' WHERE id = ?");
                try {
                    statement.a0(str, 1);
                    statement.a0(str2, 2);
                    // C0 is called once and its result dropped; the call returns the unit value
                    // whether or not a row matched the id.
                    statement.C0();
                    return vf.s_2.a;
                } finally {
                    statement.close();
                }
        }
    }
}
