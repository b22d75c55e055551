// Shim for the minified Compose runtime call `compose.ChangedFlags.update(flags)`: hands straight on to
// androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags).
package compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
