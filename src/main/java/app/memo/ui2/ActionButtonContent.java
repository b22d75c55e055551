/*
 * Composable content lambda that, when invoked with a composer, renders ItemListParts.TrackItem
 * for the stored item and click callback.
 */
package app.memo.ui2;

import base.Unit;

import composeutil.ChangedFlags;

import functions.Function0;
import functions.Function2;

import runtime.Composer;

public final class ActionButtonContent implements Function2 {

    public final MemoSpeakerLabel item;
    public final Function0 onClick;

    public ActionButtonContent(MemoSpeakerLabel item, Function0 onClick, int unused) {
        this.item = item;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The incoming changed argument is ignored; TrackItem always receives flags derived from
        // the constant 1.
        ItemListParts.TrackItem(item, onClick, composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
