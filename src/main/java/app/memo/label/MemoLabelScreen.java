/*
 * Builds the label management page as one outer layout node. Inside it the top bar comes first,
 * then either an empty-state box or a lazy list of label rows, chosen from the current value of
 * labelsState. TopBar receives the localized title, the onCreate callback, a composable built
 * around BatteryCache(selectedState) and the back-action text. The list content is a remembered
 * MemoListBuilder holding the labels state, ViewModel, selection state and dialog state, and the
 * title lookup uses the same MxStrings language cache as the rows.
 */
package app.memo.label;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.dialog.Components;
import app.memo4.MemoStrings;

import com.oblanex.app.OblaNexApplication;
import com.oblanex.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 备忘录标签管理页主体：顶栏 + 标签列表，列表为空时显示占位。
 */
public final class MemoLabelScreen implements Function2 {
    public final Function0 onCreate;
    public final State labelsState;
    public final MemoLabelViewModel scope;
    public final MutableState selectedState;
    public final MutableState dialogState;

    /**
     * Argument order fixes the fields: the second argument becomes labelsState, the fourth
     * selectedState and the fifth dialogState.
     */
    public MemoLabelScreen(Function0 function0, MutableState cycleStateHolder, MemoLabelViewModel vm, MutableState mutableState2, MutableState mutableState22) {
        this.onCreate = function0;
        this.labelsState = cycleStateHolder;
        this.scope = vm;
        this.selectedState = mutableState2;
        this.dialogState = mutableState22;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Function0 onCreate = this.onCreate;
        State labelsState = this.labelsState;
        MemoLabelViewModel vm = this.scope;
        MutableState selectedState = this.selectedState;
        MutableState dialogState = this.dialogState;
        Composer composer2 = (Composer) composer;
        // As in each row, only a masked value of 2 allows skipping; any other flag value redraws
        // the whole page.
        if ((((Integer) obj).intValue() & 3) != 2 || !composer2.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            FillElement fillMaxSize = androidx.compose.foundation.layout.g_2.c;
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer2, 0);
            int keyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = e1.g_2.c(fillMaxSize, composer2);
            // constructor and the four setters fetched here are reused for the inner empty-state
            // node as well.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier no node can be emitted; s0.j_2.a() is called and the method ends
            // in a throw.
            if (composer2.getApplier() == null) {
                s0.j_2.a();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            s0.f4_2.a(columnPolicy, setMeasurePolicy, composer2);
            Function2 setResolvedLocals = ComposeUiNode.Companion.getSetResolvedLocals();
            s0.f4_2.a(localMap, setResolvedLocals, composer2);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is rewritten only while inserting or when the remembered value no
            // longer equals the current hash.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                l1.m1_2.b(keyHash, composer2, keyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            s0.f4_2.a(materialized, setModifier, composer2);
            // The title needs MxStrings.application to be installed; the cached context is rebuilt
            // whenever the current language differs from configKey.
            OblaNexApplication application = MxStrings.application;
            if (application == null) {
                throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
            }
            String lang = LanguageManager.getCurrentLanguage(application);
            Context cached = MxStrings.appContext;
            if (cached == null || !Intrinsics.areEqual(MxStrings.configKey, lang)) {
                cached = LanguageManager.wrapContext(application);
                MxStrings.appContext = cached;
                MxStrings.configKey = lang;
            }
            String string = cached.getString(R.string.memo_label_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String mx = MemoStrings.getActionBack();
            Components.TopBar(string, onCreate, null, a1.b_2.b(1389030444, new BatteryCache(selectedState), composer2), mx, composer2, 3072, 4);
            // Reading the State during composition makes the page recompose when the label list
            // changes, so the branch below follows the latest list.
            List labels = (List) labelsState.getValue();
            if (labels.isEmpty()) {
                // Each branch has its own replaceable group key, so switching between empty and
                // non-empty replaces the subtree instead of sharing slots across branches.
                composer2.startReplaceableGroup(-337482614);
                Modifier mod2 = z.r_2.a(androidx.compose.foundation.layout.g_2.b(modifier, 1.0f));
                MeasurePolicy boxPolicy = z.g_2.e(e1.b_2.a_2.e, false);
                int keyHash2 = composer2.getCompoundKeyHash();
                CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                Modifier materialized2 = e1.g_2.c(mod2, composer2);
                if (composer2.getApplier() == null) {
                    s0.j_2.a();
                    throw null;
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                s0.f4_2.a(boxPolicy, setMeasurePolicy, composer2);
                s0.f4_2.a(localMap2, setResolvedLocals, composer2);
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash2))) {
                    l1.m1_2.b(keyHash2, composer2, keyHash2, setCompositeKeyHash);
                }
                s0.f4_2.a(materialized2, setModifier, composer2);
                MemoLabelScreenKt.EmptyLabelPlaceholder(0, composer2);
                // endNode closes the box node, then endReplaceableGroup closes the empty-state
                // group, in reverse order of opening.
                composer2.endNode();
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(-337292863);
                Modifier mod3 = z.r_2.a(androidx.compose.foundation.layout.g_2.b(modifier, 1.0f));
                float horizontalPadding = 16;
                z.n1_2 local = new z.n1_2(horizontalPadding, 4, horizontalPadding, 24);
                z.b_2.i verticalArrangement = z.b_2.g(12);
                // Only the labels State object and the ViewModel instance are keys; selectedState
                // and dialogState are captured whenever the builder is created.
                boolean changed = composer2.changed(labelsState) | composer2.changedInstance(vm);
                Object rememberedValue = composer2.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new MemoListBuilder(labelsState, vm, selectedState, dialogState);
                    composer2.updateRememberedValue(rememberedValue);
                }
                Function1 content2 = (Function1) rememberedValue;
                a0.d_2.a(mod3, null, local, verticalArrangement, null, null, false, content2, composer2, 24576, 234);
                composer2.endReplaceableGroup();
            }
            // Closes the outer node opened before the top bar, after whichever branch ran.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
