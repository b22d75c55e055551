/*
 * Replays ManualSyncReloadKt.OnManualDataSynced with the click callback and changed flags stored
 * at construction, using whatever composer it is invoked with.
 */
package app.health.ui;

public final class ActionContent2 implements functions.Function2 {
    public final functions.Function0 onClick;
    public final int changedFlags;

    public ActionContent2(int changedFlags, functions.Function0 onClick) {
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        runtime.Composer composer = (runtime.Composer) o;
        ((Integer) o1).getClass();
        // Sets the lowest bit of the stored flags before passing them through updateChangedFlags;
        // the second argument is only required to be a non-null Integer.
        int changed = helpers.ChangedFlags.updateChangedFlags(changedFlags | 1);
        ManualSyncReloadKt.OnManualDataSynced(onClick, composer, changed);
        return core.Unit.INSTANCE;
    }
}
