/*
 * Copies the captured options with one flag replaced by the incoming Boolean and passes the copy
 * to $onChange.
 */
package app.memo.ui2;

import kotlin.jvm.functions.Function1;
import share.MemoShareLinkFilesAndExtras;
import vf.Unit;

public final class ShareAudioToggle implements Function1 {
    public final Function1 $onChange;
    public final MemoShareLinkFilesAndExtras $shares;

    public ShareAudioToggle(Function1 function1, MemoShareLinkFilesAndExtras memoShareLinkFilesAndExtras) {
        this.$onChange = function1;
        this.$shares = memoShareLinkFilesAndExtras;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Mask 63 is 0111111 in binary, leaving only bit 6 clear, so the seventh flag is the one
        // set from the toggle.
        this.$onChange.invoke(MemoShareLinkFilesAndExtras.copy$default(this.$shares, false, false, false, false, false, false, ((Boolean) obj).booleanValue(), 63));
        return Unit.INSTANCE;
    }
}
