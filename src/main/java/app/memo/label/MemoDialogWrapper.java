/*
 * Re-invokes MemoLabelScreens.MemoLabelScreen on the given composer with the stored onDismiss and
 * viewModel, always passing the flags from c0.k_2.c(1), and returns vf.s_2.a.
 */
package app.memo.label;

/** 标签页的重组入口：用保存下来的参数重新调用页面。 */
public final class MemoDialogWrapper implements jg.o_2 {
    public final jg.a_2 onDismiss;
    public final MemoLabelViewModel viewModel;

    public MemoDialogWrapper(jg.a_2 onDismiss, MemoLabelViewModel viewModel, int changed) {
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        s0.m_2 composer = (s0.m_2) composerObject;
        int updatedFlags = c0.k_2.c(1);
        MemoLabelScreens.MemoLabelScreen(onDismiss, viewModel, composer, updatedFlags);
        return vf.s_2.a;
    }
}
