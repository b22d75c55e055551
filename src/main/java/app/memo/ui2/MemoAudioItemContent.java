/*
 * Renders the audio player row of a memo detail list. It works out where the memo's audio can come
 * from and builds a download action, keeps both in the composer, then passes them with the player,
 * playback state and busy flag to ItemListKt.PlayerContent. The source is recomputed when
 * composer.I or composer.c report true for the id, audio path or busy flag, or when composer.g()
 * yields the empty sentinel. The download action is rebuilt only on composer.l for the view model
 * or the sentinel.
 */
package app.memo.ui2;

import java.io.File;

import memo.audio.MemoPlaybackState;
import memo.audio.MemoPlayer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import app.memo.model.MemoRecord;
import s0.m_2$a_2$a;
import vf.Unit;

public final class MemoAudioItemContent implements Function3 {
    public final s0.b4_2 $busyState;
    public final MemoPlaybackState $playbackState;
    public final MemoPlayer $player;
    public final MemoRecord $record;
    public final MemoDetailViewModel $viewModel;

    public MemoAudioItemContent(MemoRecord memoRecord, MemoPlayer memoPlayer, MemoPlaybackState memoPlaybackState, MemoDetailViewModel memoDetailViewModel, s0.b4_2 busyState) {
        this.$record = memoRecord;
        this.$player = memoPlayer;
        this.$playbackState = memoPlaybackState;
        this.$viewModel = memoDetailViewModel;
        this.$busyState = busyState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        a0.e_2 item = (a0.e_2) obj;
        s0.m_2 composer = (s0.m_2) obj2;
        int changed = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When bit 4 of changed is set, bit 0 is clear and composer.u() is true, only composer.w()
        // runs and nothing is rendered.
        if ((changed & 17) == 16 && composer.u()) {
            composer.w();
        } else {
            MemoRecord memoRecord = this.$record;
            String id = memoRecord.getId();
            String audioPath = memoRecord.getAudioPath();
            s0.b4_2 busyState = this.$busyState;
            boolean busy = ((Boolean) busyState.getValue()).booleanValue();
            // Non-short-circuit | makes all three composer calls run on every pass, whatever the
            // first one returns.
            boolean recordChanged = composer.I(id) | composer.I(audioPath) | composer.c(busy);
            Object remembered = composer.g();
            MemoDetailViewModel memoDetailViewModel = this.$viewModel;
            m_2$a_2$a empty = s0.m_2.a_2.a;
            if (recordChanged || remembered == empty) {
                // Where the audio can be played from: local file, cloud, expired link or none.
                File localFile = memoDetailViewModel.settings.resolveFile(memoRecord.getAudioPath());
                // The checks are ordered. An existing local file wins even when an object key is
                // also present. An empty key gives NONE before failedIds is consulted, so a failed
                // id with no key is NONE, not EXPIRED.
                if (localFile != null && localFile.isFile()) {
                    remembered = MemoCardContent.LOCAL;
                } else if (memoRecord.getAudioObjectKey().length() == 0) {
                    remembered = MemoCardContent.NONE;
                } else if (memoDetailViewModel.failedIds.contains(memoRecord.getId())) {
                    remembered = MemoCardContent.EXPIRED;
                } else {
                    remembered = MemoCardContent.CLOUD;
                }
                composer.C(remembered);
            }
            MemoCardContent memoCardContent = (MemoCardContent) remembered;
            boolean busyNow = ((Boolean) busyState.getValue()).booleanValue();
            boolean viewModelChanged = composer.l(memoDetailViewModel);
            Object rememberedAction = composer.g();
            if (viewModelChanged || rememberedAction == empty) {
                // The action is bound to downloadAudio on the captured view model; storing it with
                // composer.C means a later pass without a change reuses this same instance.
                SubmitMemoAction downloadAction = new SubmitMemoAction(0, memoDetailViewModel, MemoDetailViewModel.class, "downloadAudio", "downloadAudio()V", 0);
                composer.C(downloadAction);
                rememberedAction = downloadAction;
            }
            jg.a_2 onDownload = (jg.a_2) (qg.c_2) rememberedAction;
            ItemListKt.PlayerContent(this.$player, this.$playbackState, memoRecord, memoCardContent, busyNow, onDownload, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
