/*
 * Composable body with two branches chosen by mode. Mode 0 needs a MainActivity payload and shows
 * the ring overlay with a remembered action bound to that activity; any other mode needs a
 * Function0 payload and shows the "not connected" column. Both branches skip their work when
 * Compose reports no changed inputs and allows skipping.
 */
package app.main.ui;

import com.oblanex.ai.main.ui.MainActivity;
import com.oblanex.app.R;

import androidx.compose.runtime.Composer;

import app.dialog.DialogActionLambda;
import app.memo.ui.MemoRingOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Mode 0 shows the ring overlay for the activity; otherwise a "not connected" column with a connect action. */
public final class HealthCardContent implements Function2 {
    /**
     * Selects the branch; the payload type must match it or the cast fails.
     */
    public final int mode;
    public final Object payload;

    public HealthCardContent(int mode, Object payload) { this.mode = mode; this.payload = payload; }

    @Override public Object invoke(Object tx, Object flags) {
        int mode = this.mode;
        Object ctx = this.payload;
        switch (mode) {
            case 0: {
            final Composer it = (Composer)tx;
            final int changed = (Integer)flags;
            // The low two bits equal to 2 mean no input changed, so with skipping allowed the
            // whole group is skipped.
            if ((changed & 3) == 2 && it.getSkipping()) { it.skipToGroupEnd(); }
            else {
                final MainActivity syncAction = (MainActivity)ctx;
                // The action is rebuilt only when the activity differs from the last composition
                // or the slot is still empty; otherwise the remembered lambda is reused and the
                // overlay sees the same instance.
                boolean invalid$iv = it.changed(syncAction);
                Object it$iv = it.rememberedValue();
                if (invalid$iv || it$iv == Composer.Companion.getEmpty()) { it$iv = new DialogActionLambda(2, syncAction); it.updateRememberedValue(it$iv); }
                MemoRingOverlayKt.MemoRingOverlay((Function0)it$iv, it, 0);
            }
            break;
            }
            default: {
            final Composer it = (Composer)tx;
            int changed = (Integer)flags;
            // Same skip rule as mode 0.
            if ((changed & 3) == 2 && it.getSkipping()) { it.skipToGroupEnd(); }
            else {
                // The "not connected" column (HealthNotConnectedKt, Kotlin: its inlined Compose calls are Kotlin-only);
                // tapping the action runs the payload Function0.
                HealthNotConnectedKt.HealthNotConnected((Function0)ctx, it, 0);
            }
            break;
            }
        }
        return Unit.INSTANCE;
    }
}
