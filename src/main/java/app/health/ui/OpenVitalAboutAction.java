/*
 * Opens VitalAboutActivity from the captured Context, passing the captured key as the metric_key
 * extra, then returns Unit.INSTANCE.
 */
package app.health.ui;

import android.content.Context;
import android.content.Intent;

import com.oblanex.ai.main.ui.health.VitalAboutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OpenVitalAboutAction implements Function0<Object> {
    final /* synthetic */ Context $context;
    final /* synthetic */ String $key;

    public OpenVitalAboutAction(Context context, String str) {
        this.$context = context;
        this.$key = str;
    }

    @Override
    public final Object invoke() {
        int i = VitalAboutActivity.STABLE;
        Context context = this.$context;
        // Both null checks run before the Intent is built, so a null context or a null key throws
        // under the name context or key and no activity is started.
        Intrinsics.checkNotNullParameter(context, "context");
        String key = this.$key;
        Intrinsics.checkNotNullParameter(key, "key");
        context.startActivity(new Intent(context, VitalAboutActivity.class).putExtra("metric_key", key));
        return Unit.INSTANCE;
    }
}
