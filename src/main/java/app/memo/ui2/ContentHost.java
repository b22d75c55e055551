/*
 * Composable body that draws the mini player bar from the header flag, item list, playback state
 * and two callbacks captured at construction.
 */
package app.memo.ui2;

import java.util.List;
import jg.Function0;
import jg.Function2;
import kotlin.jvm.functions.Function1;
import s0.Composer;
import vf.Unit;
import memo.audio.MemoPlaybackState;

public final class ContentHost implements Function2 {
    public final boolean header;
    public final List items;
    public final MemoPlaybackState resId;
    public final Function0 onClick;
    public final Function1 onDispose;

    public ContentHost(boolean header, List items, MemoPlaybackState resId, Function0 onClick, Function1 onDispose, int content) {
        this.header = header;
        this.items = items;
        this.resId = resId;
        this.onClick = onClick;
        this.onDispose = onDispose;
    }

    @Override
    public final Object invoke(Object composerRaw, Object flagsRaw) {
        Composer composer = (Composer) composerRaw;
        ((Integer) flagsRaw).intValue();
        // The last argument passed to MiniPlayerBar comes from the constant 1, so it does not
        // depend on the incoming flags.
        int content = c0.k_2.c(1);
                ItemListParts.MiniPlayerBar(this.header, this.items, this.resId, this.onClick, this.onDispose, composer, content);
                return Unit.INSTANCE;
    }
}
