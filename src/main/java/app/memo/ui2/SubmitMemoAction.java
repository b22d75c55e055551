/*
 * A function reference bound to a MemoDetailViewModel. When invoked, it starts
 * DownloadAudioCoroutine for the view model's current query, unless the query is empty or
 * transcribing is already true.
 */
package app.memo.ui2;

import androidx.lifecycle.t0_2;
import flow.DeviceStateFlow;
import functions.Function0;
import interop.FunctionReference;
import lang.Unit;
import tasks.BuildersKt;

public final class SubmitMemoAction extends FunctionReference implements Function0 {
    public SubmitMemoAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override // functions.Function0
    public final Object invoke() {
        MemoDetailViewModel viewModel = (MemoDetailViewModel) this.receiver;
        DeviceStateFlow transcribingFlow = viewModel.transcribing;
        CharSequence charSequence = (CharSequence) viewModel.query.getValue();
        if (!(charSequence.length() == 0) && !((Boolean) transcribingFlow.getValue()).booleanValue()) {
            // Transcribing is flipped from false to true before the launch, so further invokes
            // launch nothing while the flag stays true. compareAndSet changes nothing if the flag
            // is no longer false.
            transcribingFlow.compareAndSet(Boolean.FALSE, Boolean.TRUE);
            BuildersKt.launch(t0_2.a(viewModel), null, new DownloadAudioCoroutine(viewModel, (String) charSequence, null), 3);
        }
        return Unit.INSTANCE;
    }
}
