/*
 * Zero-argument callable whose behavior depends on kind. Kind 0 invokes the target as a Function0,
 * which is how the confirm dialog's note tap reaches onCancel. Any other kind switches a
 * MainActivity's pager to the memo tab.
 */
package app.dialog;


import com.oblanex.ai.main.ui.MainActivity;

import com.oblanex.app.R;

import databinding.MainBinding;

public final class DialogActionLambda implements kotlin.jvm.functions.Function0 {
    public final int $kind;
    public final Object $target;

    public DialogActionLambda(int kind, Object target) {
        this.$kind = kind;
        this.$target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.$kind;
        Object target = this.$target;
        switch (kind) {
            case 0:
                ((kotlin.jvm.functions.Function0) target).invoke();
                return kotlin.Unit.INSTANCE;
            // Any non-zero kind casts target to MainActivity. If binding is unset it throws,
            // naming binding, before the pager is touched; otherwise the page is set with false as
            // the second argument.
            default:
                MainActivity mainActivity = (MainActivity) target;
                MainBinding mainBinding = mainActivity.binding;
                if (mainBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainBinding.pager.setCurrentItem(mainActivity.getTabIds().indexOf(R.id.mx_tab_memo), false);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return unit;
        }
    }
}
