/*
 * Semantics block that acts only when enabled is false: it then sets k2.v_2.i_2 to Unit on the
 * receiver. When enabled is true the node's semantics stay untouched. The receiver null check runs
 * in both cases.
 */
package app.memo.label;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/** enabled 为 false 时给节点写入对应的语义属性。 */
public final class SemanticsDisabledSetter implements Function1 {
    public final boolean enabled;
    public SemanticsDisabledSetter(boolean z) { this.enabled = z; }

    @Override
    public final Object invoke(Object obj) {
        KProperty<Object>[] kPropertyArr;
        SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        if (!this.enabled) {
            kPropertyArr = k2.z_2.a;
            $this$semantics.set(k2.v_2.i_2, Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
