/*
 * Implements jg.a_2 as one of two no-argument actions chosen by kind: kind 0 sets a state holder
 * to SheetMode.NONE, and any other kind starts MetricDetailActivity from a Context with the
 * metric_key extra set to bodyBattery.
 */
package app.memo.ui2;

import android.content.Context;
import android.content.Intent;
import com.oblanex.ai.main.ui.health.MetricDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenBodyBatteryDetail implements jg.a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object contextOrState;

    public OpenBodyBatteryDetail(int i, Object obj) {
        this.kind = i;
        this.contextOrState = obj;
    }

    @Override // jg.a_2
    public final Object b() {
        switch (this.kind) {
            case 0:
                ((s0.s1_2) this.contextOrState).setValue(SheetMode.NONE);
                return vf.s_2.a;
            default:
                Context context = (Context) this.contextOrState;
                int i = MetricDetailActivity.STABLE;
                // A null context throws NullPointerException here, before any Intent is built.
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent = new Intent(context, (Class<?>) MetricDetailActivity.class);
                // The activity is opened for the bodyBattery key in every case, with no other
                // extras added.
                intent.putExtra("metric_key", "bodyBattery");
                context.startActivity(intent);
                return vf.s_2.a;
        }
    }
}
