/*
 * Adapts one callback class to two roles chosen by kind. Kind 0 shows the received string as a
 * short toast on a DeviceListActivity. Any other kind treats the string as a key and opens a
 * detail screen from the stored context. invoke casts both the context and the argument according
 * to kind, so each kind must be paired with a matching context type and a String argument.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.oblanex.ai.ble.ui.DeviceListActivity;
import com.oblanex.ai.main.ui.health.CycleDetailActivity;
import com.oblanex.ai.main.ui.health.MetricDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import core.VoidResult;

import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function1 {
    public final int kind;
    public final Context context;

    public ActionCallback(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object target = this.context;
        // Kind 0 needs the context to be a DeviceListActivity; any other value falls through to
        // the navigation branch.
        switch (kind) {
            case 0:
                DeviceListActivity activity = (DeviceListActivity) target;
                String message = (String) value;
                int deviceListInit = DeviceListActivity.$r8$clinit;
                Intrinsics.checkNotNullParameter(message, "it");
                Toast.makeText(activity, message, 0).show();
                return VoidResult.INSTANCE;
            default:
                String key = (String) value;
                Intrinsics.checkNotNullParameter(key, "key");
                // Only the exact key "cycle" opens the cycle screen. Every other key, e.g. "sleep"
                // or "", goes to the metric screen, with the key passed as the metric_key extra.
                if (key.equals("cycle")) {
                    int cycleDetailInit = CycleDetailActivity.$r8$clinit;
                    Context context = (Context) target;
                    Intrinsics.checkNotNullParameter(context, "context");
                    context.startActivity(new Intent(context, (Class<?>) CycleDetailActivity.class));
                } else {
                    int metricDetailInit = MetricDetailActivity.$r8$clinit;
                    Context context2 = (Context) target;
                    Intrinsics.checkNotNullParameter(context2, "context");
                    context2.startActivity(new Intent(context2, (Class<?>) MetricDetailActivity.class).putExtra("metric_key", key));
                }
                return VoidResult.INSTANCE;
        }
    }
}
