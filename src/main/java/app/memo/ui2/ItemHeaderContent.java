/*
 * Composable slot that emits one column node holding a note-title text, a layoutRow spacer built
 * from 6, and the captured label, coloured from the captured ThemeColors. The steps run in a fixed
 * order: gather the layout policy, locals and modifier; open the node with t(); create or reuse
 * it; apply the setters; emit the children; close with H().
 */
package app.memo.ui2;

import c0.TextUnits;
import d2.ComposeNode;
import d2.KeyHashSetter;
import d2.NodeFactory;
import e1.Alignment;
import e1.Modifier;
import e1.ModifierBuilder;
import jg.TwoArgFunction;
import kotlin.jvm.internal.Intrinsics;
import l1.ComposerKt;
import o0.TextKt;
import app.ui.font.FontWeight;
import s0.Composer;
import s0.CompositionError;
import s0.CompositionLocals;
import s0.Updater;
import theme.ThemeColors;
import app.memo4.MemoStrings;
import vf.Unit;
import layout.box.ColumnPolicy;
import layout.box.ContentAlignment;
import layout.box.ContentFactory;

public final class ItemHeaderContent implements TwoArgFunction {
    public final ThemeColors $item;
    public final String $label;

    public ItemHeaderContent(ThemeColors themeColors, String str) {
        this.$item = themeColors;
        this.$label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and composer.u() is true, only w() is called
        // and no content is emitted.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            ColumnPolicy p;
            p = ContentFactory.columnPolicy(ContentAlignment.top, Alignment.a_2.m, composer, 0);
            // G is the composer's key hash, compared below to decide whether the node's stored key
            // hash must be rewritten.
            int G = composer.E();
            CompositionLocals z = composer.z();
            Modifier.a_2 modifier = Modifier.a_2.a;
            Modifier q = ModifierBuilder.materialize(modifier, composer);
            ComposeNode.Companion.getClass();
            NodeFactory createContent = ComposeNode.Constructors.Constructor;
            // Without an applier from v(), invalidApplier() is called and the method never reaches
            // t().
            if (composer.v() == null) {
                CompositionError.invalidApplier();
                throw null;
            }
            composer.t();
            // m() chooses between creating the node with f(createContent) and calling A(); the
            // setters below run in both cases.
            if (composer.m()) {
                composer.f(createContent);
            } else {
                composer.A();
            }
            Updater.a(p, ComposeNode.Constructors.SetLayout, composer);
            Updater.a(z, ComposeNode.Constructors.SetDensity, composer);
            KeyHashSetter setKeyHash = ComposeNode.Constructors.SetKeyHash;
            // The key hash is written only when the node is new or the value from g() differs from
            // G, so an unchanged hash is not rewritten.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), G)) {
                ComposerKt.b(G, composer, G, setKeyHash);
            }
            Updater.a(q, ComposeNode.Constructors.SetModifier, composer);
            MemoStrings.INSTANCE.getClass();
            String text = MemoStrings.getNoteTitle();
            long c = TextUnits.sp(14);
            FontWeight fontWeight = FontWeight.i;
            long j = this.$item.text;
            // The title uses 14 sp, FontWeight.i and the theme's text colour.
            TextKt.b(text, null, j, c, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.c(modifier, 6), composer);
            long c2 = TextUnits.sp(14);
            long c3 = TextUnits.sp(20);
            long j2 = this.$item.textMuted;
            // The label uses the muted colour, 14 sp and a second value of 20 sp, and no font
            // weight.
            TextKt.b(this.$label, null, j2, c2, null, 0L, null, null, c3, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            // H() closes the node opened by t(); every path that reaches t() also reaches this
            // call.
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
