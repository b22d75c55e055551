/*
 * Carries two unrelated actions chosen by kind. A kind of 0 draws a progress ring on a DrawScope
 * from a State fraction and ThemeColors. Any other value inserts a HealthRecord on the given
 * connection through HealthRecordDaoImpl's insertAdapter. The types of owner and state change with
 * kind.
 */
package app.memo.ui2;

import app.health.dao.HealthRecordDaoImpl;
import app.health.entity.HealthRecord;

import kotlin.jvm.functions.Function1;

import s0.State;
import theme.ThemeColors;

import kotlin.jvm.internal.Intrinsics;

import v5.SQLiteConnection;

import n1.DrawScope;

import vf.Unit;

public final class ProgressRingDraw implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object state;

    public ProgressRingDraw(Object owner, int kind, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                DrawScope drawScope = (DrawScope) arg;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                float strokeWidth = drawScope.I0(4);
                float half = strokeWidth / 2;
                // Both dimensions from drawScope.j() lose one stroke width, and the origin moves
                // by half a stroke. For example, a 100 by 100 area with a stroke of 8 gives a 92
                // by 92 box at (4, 4).
                long arcSize = a3.b_2.a(k1.h_2.d(drawScope.j()) - strokeWidth, k1.h_2.b(drawScope.j()) - strokeWidth);
                long topLeft = v1.c_2.a(half, half);
                // full track ring, then the progress arc starting at 12 o'clock
                DrawScope.x1(drawScope, ((ThemeColors) this.owner).chartTrack, 0.0f, 360.0f, topLeft, arcSize, 0.0f, new n1.h_2(strokeWidth, 0.0f, 0, 0, 30), 832);
                // The state value is a fraction of a full turn: 0.25 sweeps 90 degrees and 1.0 a
                // full circle. A zero or negative value draws only the track.
                float sweep = ((Number) ((State) this.state).getValue()).floatValue() * 360.0f;
                if (sweep > 0.0f) {
                    DrawScope.x1(drawScope, ((ThemeColors) this.owner).accent, -90.0f, sweep, topLeft, arcSize, 0.0f, new n1.h_2(strokeWidth, 0.0f, 1, 0, 26), 832);
                }
                break;
            default:
                SQLiteConnection _connection = (SQLiteConnection) arg;
                // The connection must be non-null, and the state field is cast to the HealthRecord
                // that gets inserted.
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                ((HealthRecordDaoImpl) this.owner).insertAdapter.k(_connection, (HealthRecord) this.state);
                break;
        }
        return Unit.INSTANCE;
    }
}
