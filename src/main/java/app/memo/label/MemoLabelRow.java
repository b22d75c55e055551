/*
 * Row content for one label. It emits one layout node, shows the resolved label name, then three
 * chips for moving up, moving down and deleting, with layoutRowSpacerW8 spacers between them. The
 * move chips get localized titles through the shared MxStrings context cache, and the two booleans
 * given at construction decide whether each move chip is enabled. The delete chip takes its title
 * from MemoStrings and its color from the current composition.
 */
package app.memo.label;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.memo.model.MemoLabel;
import app.memo4.MemoStrings;
import app.memo.ui2.MemoShareUtils;
import theme.ThemeColors;

import com.oblanex.app.OblaNexApplication;
import com.oblanex.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 标签行：标签名 + 上移 / 下移 / 删除三个按钮。
 */
public final class MemoLabelRow implements Function2 {
    public final boolean canMoveDown;
    public final boolean canMoveUp;
    public final MemoLabel label;
    public final Function0 onDelete;
    public final Function0 onMoveDown;
    public final Function0 onMoveUp;
    public final ThemeColors palette;

    public MemoLabelRow(MemoLabel label, ThemeColors palette, Function0 onMoveUp, boolean canMoveUp, Function0 onMoveDown, boolean canMoveDown, Function0 onDelete) {
        this.label = label;
        this.palette = palette;
        this.onMoveUp = onMoveUp;
        this.canMoveUp = canMoveUp;
        this.onMoveDown = onMoveDown;
        this.canMoveDown = canMoveDown;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        MemoLabel label = this.label;
        ThemeColors palette = this.palette;
        Function0 onMoveUp = this.onMoveUp;
        boolean canMoveUp = this.canMoveUp;
        Function0 onMoveDown = this.onMoveDown;
        boolean canMoveDown = this.canMoveDown;
        Function0 onDelete = this.onDelete;
        Composer composer = (Composer) o;
        // Only a masked value of 2 lets the composer skip the whole row; for example flags 0 or 3
        // always redraw.
        if ((((Integer) o2).intValue() & 3) != 2 || !composer.getSkipping()) {
            e1.d_2.b_2 middle = e1.b_2.a_2.k;
            Modifier.Companion modifier = Modifier.Companion;
            z.u1_2 rowPolicy = z.s1_2.b(z.b_2.a, middle, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = e1.g_2.c(modifier, composer);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // A node can only be emitted when the composer has an applier; otherwise s0.j_2.a() is
            // called and the method ends in a throw.
            if (composer.getApplier() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; on later recompositions the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            s0.f4_2.a(rowPolicy, companion.getSetMeasurePolicy(), composer);
            s0.f4_2.a(map, companion.getSetResolvedLocals(), composer);
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The compound key hash is written again only while inserting or when the remembered
            // value differs from the current hash; otherwise l1.m1_2.b is not called.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                l1.m1_2.b(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            s0.f4_2.a(modifier2, companion.getSetModifier(), composer);
            MemoStrings memoStrings = MemoStrings.INSTANCE;
            String name = label.getName();
            memoStrings.getClass();
            // The text shown is MemoStrings.resolveText applied to the stored name, not the raw
            // name.
            String resolveText = MemoStrings.resolveText(name);
            long fontSize = c0.l1_2.c(15);
            r2.p_2 fontWeight = r2.p_2.i;
            long textColor = palette.text;
            // The text color comes from the palette captured at construction, so a different theme
            // needs a new MemoLabelRow instance.
            o0.h5_2.b(resolveText, z.v1_2.a(modifier, 1.0f), textColor, fontSize, fontWeight, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
            float spacing = 8;
            MemoShareUtils.layoutRowSpacerW8(androidx.compose.foundation.layout.g_2.j(modifier, spacing), composer);
            OblaNexApplication application = MxStrings.application;
            // MxStrings.application must be installed before any row is drawn; if it is still null
            // the row fails with IllegalStateException.
            if (application == null) {
                throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
            }
            String lang = LanguageManager.getCurrentLanguage(application);
            Context cached = MxStrings.appContext;
            // The cached context is reused while the current language equals configKey. After a
            // language switch the comparison fails, so a newly wrapped context is built and both
            // statics are updated before the string lookup.
            if (cached == null || !Intrinsics.areEqual(MxStrings.configKey, lang)) {
                cached = LanguageManager.wrapContext(application);
                MxStrings.appContext = cached;
                MxStrings.configKey = lang;
            }
            String string = cached.getString(R.string.memo_label_move_up);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Move-up chip: enabled by canMoveUp, drawn with the shared up icon, with the fixed
            // values 24576 and 8 in LabelChip's last two positions.
            MemoLabelScreenKt.LabelChip(string, onMoveUp, canMoveUp, null, LabelChipIcons.upIcon, composer, 24576, 8);
            MemoShareUtils.layoutRowSpacerW8(androidx.compose.foundation.layout.g_2.j(modifier, spacing), composer);
            // The null check and cache refresh run again for the second string, so each lookup
            // uses a context matching the language current at that moment.
            OblaNexApplication application2 = MxStrings.application;
            if (application2 == null) {
                throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
            }
            String lang2 = LanguageManager.getCurrentLanguage(application2);
            Context cached2 = MxStrings.appContext;
            if (cached2 == null || !Intrinsics.areEqual(MxStrings.configKey, lang2)) {
                cached2 = LanguageManager.wrapContext(application2);
                MxStrings.appContext = cached2;
                MxStrings.configKey = lang2;
            }
            String string2 = cached2.getString(R.string.memo_label_move_down);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            MemoLabelScreenKt.LabelChip(string2, onMoveDown, canMoveDown, null, LabelChipIcons.downIcon, composer, 24576, 8);
            MemoShareUtils.layoutRowSpacerW8(androidx.compose.foundation.layout.g_2.j(modifier, spacing), composer);
            // The delete title comes from MemoStrings and does not go through the MxStrings
            // context cache.
            String actionDelete = MemoStrings.getActionDelete();
            // Unlike the move chips, which pass null as color, the delete chip gets field w of the
            // value consumed from o0.p_2.a_5, so it follows the surrounding composition.
            long contentColor = ((o0.o_2) composer.consume(o0.p_2.a_5)).w;
            MemoLabelScreenKt.LabelChip(actionDelete, onDelete, false, new l1.z0_2(contentColor), LabelChipIcons.paddedIcon, composer, 24576, 4);
            // Closes the node opened by startReusableNode; the two calls must stay paired or the
            // composer's group structure breaks.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
