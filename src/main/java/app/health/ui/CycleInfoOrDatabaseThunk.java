/*
 * Runs one of two actions, chosen by the kind given at construction. Kind 0 treats the target as a
 * Context and opens VitalAboutActivity for the cycle metric. Any other kind treats the target as a
 * HealthDatabase_Impl and returns a new FatigueDaoImpl built on it. The target's type must match
 * the kind, or the cast in b throws ClassCastException.
 */
package app.health.ui;

import android.content.Context;
import android.content.Intent;

import com.oblanex.ai.health.data.database.HealthDatabase_Impl;
import com.oblanex.ai.main.ui.health.VitalAboutActivity;

import app.health.dao.FatigueDaoImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CycleInfoOrDatabaseThunk implements jg.a_2 {
    final /* synthetic */ int $kind;
    final /* synthetic */ Object $target;

    public CycleInfoOrDatabaseThunk(int i, Object obj) {
        this.$kind = i;
        this.$target = obj;
    }

    @Override
    public final Object b() {
        int kind = this.$kind;
        Object target = this.$target;
        switch (kind) {
            case 0:
                Context context = (Context) target;
                int i = VitalAboutActivity.STABLE;
                Intrinsics.checkNotNullParameter(context, "context");
                // The metric_key extra is fixed to cycle here, while OpenVitalAboutAction sends a
                // key chosen by its caller under the same extra name.
                context.startActivity(new Intent(context, VitalAboutActivity.class).putExtra("metric_key", "cycle"));
                // Kind 0 returns vf.s_2.a, so only the default branch yields a new object.
                return vf.s_2.a;
            default:
                HealthDatabase_Impl healthDatabase_Impl = (HealthDatabase_Impl) target;
                return new FatigueDaoImpl(healthDatabase_Impl);
        }
    }
}
