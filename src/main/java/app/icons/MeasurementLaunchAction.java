package app.icons;

import android.content.Context;
import android.content.Intent;

import com.oblanex.ai.main.ui.health.MeasurementActivity;

import s0.s1_2;

/**
 * kind selects the behavior, and target and value must hold the types that kind casts them to, or
 * a ClassCastException follows.
 */
public final class MeasurementLaunchAction implements jg.a_2 {
    public final int kind;
    public final Object target; // subtype-specific first field
    public final Object value;  // subtype-specific second field

    public MeasurementLaunchAction(Object launcher, int key, Object resultState) {
        kind = key;
        this.target = launcher;
        this.value = resultState;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                // Kind 0 clears the state flag before launching with a request built from e.l_2.
                c.j_2 launcher = (c.j_2) target;
                ((s1_2) value).setValue(Boolean.FALSE);
                e.l_2 contract = new e.l_2();
                contract.a = f.d_2.c_2.a;
                launcher.a(contract);
                return vf.s_2.a;
            }
            default: {
                Context context = (Context) target;
                String key = (String) value;
                // Any other kind opens MeasurementActivity with the key as "metric_key".
                context.startActivity(new Intent(context, MeasurementActivity.class).putExtra("metric_key", key));
                return vf.s_2.a;
            }
        }
    }
}
