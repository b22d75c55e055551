package app.health.ui;

import android.content.Context;
import android.content.Intent;

import com.oblanex.ai.main.ui.health.VitalAboutActivity;

public final class OpenVitalAboutAction implements jg.a_2 {
    final /* synthetic */ Context $context;
    final /* synthetic */ String $key;

    public OpenVitalAboutAction(Context context, String str) {
        this.$context = context;
        this.$key = str;
    }

    @Override
    public final Object b() {
        int i = VitalAboutActivity.STABLE;
        Context context = this.$context;
        // A null context or key fails here, before any activity is started.
        kg.n_2.e(context, "context");
        String key = this.$key;
        kg.n_2.e(key, "key");
        // The about screen reads which metric to show from the "metric_key" extra.
        context.startActivity(new Intent(context, VitalAboutActivity.class).putExtra("metric_key", key));
        return vf.s_2.a;
    }
}
