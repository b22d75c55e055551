/*
 * A no-argument callback with two behaviours chosen by kind. Kind 0 reads target as an
 * ActivityResultLauncher and value as a MutableState: it sets the state to false, then opens the
 * system photo picker limited to images. Any other kind reads target as a Context and value as a
 * String, and starts MeasurementActivity with that string under the extra metric_key.
 */
package app.icons;

import android.content.Context;
import android.content.Intent;

import com.oblanex.ai.main.ui.health.MeasurementActivity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MeasurementLaunchAction implements Function0<Object> {
    public final int kind;
    public final Object target; // subtype-specific first field
    public final Object value;  // subtype-specific second field

    public MeasurementLaunchAction(Object launcher, int key, Object resultState) {
        kind = key;
        this.target = launcher;
        this.value = resultState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ActivityResultLauncher launcher = (ActivityResultLauncher) target;
                ((MutableState) value).setValue(Boolean.FALSE);
                // ImageOnly limits the picker to still images. The picked URI goes to the
                // launcher's registered callback, not back through this method.
                PickVisualMediaRequest contract = PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                launcher.launch(contract);
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) target;
                String key = (String) value;
                context.startActivity(new Intent(context, MeasurementActivity.class).putExtra("metric_key", key));
                return Unit.INSTANCE;
            }
        }
    }
}
