/*
 * Adapts onMemoPhotoClick into a no-argument callback: every invoke passes the photo of the stored
 * ShotEvent, read at call time, to it and returns Unit.
 */
package app.memo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionWithCallback implements Function0 {
    public final Function1 onMemoPhotoClick;
    public final RecordingEvent.ShotEvent item;

    @Override
    public final Object invoke() {
        this.onMemoPhotoClick.invoke(this.item.photo);
        return Unit.INSTANCE;
    }

    public ActionWithCallback(Function1 onMemoPhotoClick, RecordingEvent.ShotEvent item) {
        this.onMemoPhotoClick = onMemoPhotoClick;
        this.item = item;
    }
}
