/*
 * Stores a timestamp and a Modifier. When invoked with a Composer, it passes them to
 * ComposableWrappersKt.renderBadge, always with ChangedFlags.changed(49), whatever int it
 * receives.
 */
package app.memo.ui2;

import functions.Function2;
import lang.Unit;
import modifier.Modifier;
import recomposition.ChangedFlags;
import state.Composer;

public final class RecordSectionLambda implements Function2 {
    public final long timestamp;
    public final Modifier section;

    public RecordSectionLambda(long timestamp, Modifier section, int flags) {
        this.timestamp = timestamp;
        this.section = section;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        ComposableWrappersKt.renderBadge(this.timestamp, this.section, $composer, ChangedFlags.changed(49));
        return Unit.INSTANCE;
    }
}
