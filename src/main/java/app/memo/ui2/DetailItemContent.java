package app.memo.ui2;

import java.util.List;

import a0.LazyItemScope;

import app.common.MethodReferenceAction;
import app.memo.model.MemoRecord;

import com.oblanex.ai.memo.ai.ApiCredentialsProvider;
import com.oblanex.ai.memo.ai.MemoTranscribeState;

import jg.Function0;
import jg.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import qg.KFunction;

import s0.Composer;
import s0.MutableState;
import s0.State;

import vf.Unit;

public final class DetailItemContent implements Function3 {
    public final MemoDetailViewModel viewModel;
    public final MemoRecord item;
    public final MemoDetailTab filter;
    public final Function1 onClick;
    public final int count;
    public final int maxLines;
    public final boolean enabled;
    public final Function2 onAction;
    public final Function0 onRun;
    public final MutableState todos;
    public final State summary;
    public final MutableState sortState;
    public final MutableState selectedState;
    public final MutableState checkedState;

    public DetailItemContent(MemoDetailViewModel memoDetailViewModel, MemoRecord memo, MemoDetailTab memoDetailTab, Function1 function1, int countValue, int lines, boolean isEnabled, Function2 function2, Function0 function0, MutableState mutableState, State summaryState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.viewModel = memoDetailViewModel;
        this.item = memo;
        this.filter = memoDetailTab;
        this.onClick = function1;
        this.count = countValue;
        this.maxLines = lines;
        this.enabled = isEnabled;
        this.onAction = function2;
        this.onRun = function0;
        this.todos = mutableState;
        this.summary = summaryState;
        this.sortState = mutableState2;
        this.selectedState = mutableState3;
        this.checkedState = mutableState4;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        LazyItemScope item = (LazyItemScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The receiver must be non-null; a null scope throws before anything else runs.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Masking with 17 keeps bits 0 and 4, and the body is bypassed only when the result is 16
        // and composer.u() is true. For example, 16 skips the body, while 17 or 0 runs it.
        if ((changed & 17) != 16 || !composer.u()) {
            // Both states are read on every run of the body, so the values passed on are the
            // current ones.
            List list = (List) this.todos.getValue();
            MemoTranscribeState memoTranscribeState = (MemoTranscribeState) this.summary.getValue();
            ApiCredentialsProvider.INSTANCE.getClass();
            // The two config flags are read fresh on each run rather than stored in a field.
            boolean customAsrConfig = ApiCredentialsProvider.isCustomAsrConfig();
            boolean customArkConfig = ApiCredentialsProvider.isCustomArkConfig();
            MemoDetailViewModel memoDetailViewModel = this.viewModel;
            boolean toggleChanged = composer.l(memoDetailViewModel);
            Object toggleRef = composer.g();
            Object empty = Composer.Companion.Empty;
            // The toggleTodo and cancelTranscribe references are bound to the current view model.
            // They are rebuilt when composer.l reports that the view model changed, or when
            // nothing is stored yet.
            if (toggleChanged || toggleRef == empty) {
                toggleRef = new ToggleItemHandler(1, memoDetailViewModel, MemoDetailViewModel.class, "toggleTodo", "toggleTodo(I)V", 0);
                composer.C(toggleRef);
            }
            KFunction toggleTodo = (KFunction) toggleRef;
            boolean cancelChanged = composer.l(memoDetailViewModel);
            Object cancelRef = composer.g();
            if (cancelChanged || cancelRef == empty) {
                MethodReferenceAction cancelAction = new MethodReferenceAction(0, memoDetailViewModel, MemoDetailViewModel.class, "cancelTranscribe", "cancelTranscribe()V", 0, 1);
                composer.C(cancelAction);
                cancelRef = cancelAction;
            }
            KFunction cancelTranscribe = (KFunction) cancelRef;
            Function1 toggleCallback = (Function1) toggleTodo;
            // The sort, selected and checked setters capture this instance's MutableState fields
            // and are created only when the stored value is Empty.
            Object sortSetter = composer.g();
            if (sortSetter == empty) {
                sortSetter = new StateSetter2(this.sortState);
                composer.C(sortSetter);
            }
            Function1 sortCallback = (Function1) sortSetter;
            Object selectedSetter = composer.g();
            if (selectedSetter == empty) {
                selectedSetter = new StateValueSetter(this.selectedState);
                composer.C(selectedSetter);
            }
            Function1 selectedCallback = (Function1) selectedSetter;
            Object checkedCounter = composer.g();
            if (checkedCounter == empty) {
                checkedCounter = new MemoCounter(0, this.checkedState);
                composer.C(checkedCounter);
            }
            Function1 checkedCallback = (Function1) checkedCounter;
            // cancelTranscribe is passed as a no-argument Function0 and toggleTodo as a Function1;
            // the trailing flags are a fixed literal.
            MemoDetailScreenKt.TranscriptionStatus(this.item, list, memoTranscribeState, customAsrConfig, customArkConfig, this.filter, toggleCallback, sortCallback, selectedCallback, this.onClick, checkedCallback, this.count, this.maxLines, this.enabled, this.onAction, this.onRun, (Function0) cancelTranscribe, composer, 113246208);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }
}
