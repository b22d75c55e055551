package app.memo.ui;

import androidx.lifecycle.ViewModelKt;
import jg.Function0;
import vf.Unit;

public final class StartLoadingAction extends kg.k_2 implements Function0 {
    @Override
    public final Object invoke() {
        MemoHomeViewModel viewModel = (MemoHomeViewModel) this.receiver;
        xg.o0_2 busy = viewModel.getBusy();
        // A load starts only while busy is false. Busy is set to true before the launch, so
        // repeated calls during a load start no second PullRefreshCoroutine.
        if (!(Boolean) busy.getValue()) {
            busy.k(null, Boolean.TRUE);
            ug.e_2.c(ViewModelKt.getViewModelScope(viewModel), null, new PullRefreshCoroutine(viewModel, null), 3);
        }

        return Unit.INSTANCE;
    }

    public StartLoadingAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
