/*
 * FlowRow content that draws one legend row for each SleepStageCatalog category except the one
 * keyed awake. Each category is a Pair of key and label: the key picks a fill color from
 * SleepScreenKt.stageColors for an element of size 8, and the label is passed on in the muted
 * theme color at size 11. When the flags allow it and the composer may skip, nothing is emitted
 * again.
 */
package app.main.ui2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.activity.SleepStageCatalog;
import d2.g0_2$a;
import d2.g_2$a_2$a;
import e1.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import l1.Color;
import s0.ComposablesKt;
import s0.Composer;
import theme.ThemeColors;
import theme.ThemeProvider;
import vf.Pair;
import vf.Unit;

public final class TagRowContent implements Function3 {

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        z.u0_2 flowRowScope = (z.u0_2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // The flags are masked with 17, and only a result of 16 lets a skipping composer jump to
        // the group end. So 16 may skip, while 17 or 0 redraw.
        if ((iIntValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object catalog = SleepStageCatalog.INSTANCE;
            Iterable categories = SleepStageCatalog.getCategories();
            ArrayList list = new ArrayList<>();
            // every stage except "awake" gets a legend entry
            for (Object category : categories) {
                // Each category is cast to Pair, and its first value is the stage key compared
                // against awake.
                if (!Intrinsics.areEqual(((Pair) category).first, "awake")) {
                    list.add(category);
                }
            }
            // The filtered list passes through wf.u_2.Z before the loop. Each element is read as
            // key, then label.
            for (Pair pair : (List<Pair>) wf.u_2.Z(list)) {
                String str = (String) pair.first;
                String str2 = (String) pair.second;
                z.u1_2 rowMeasurePolicy = z.s1_2.b(z.b_2.a, e1.b_2.a_2.k, composer, 48);
                int compositeKeyHash = composer.getCompoundKeyHash();
                s0.e2_2 currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
                Modifier modifierMaterialize = e1.g_2.c(companion, composer);
                d2.g_2.a_5.getClass();
                g0_2$a nodeConstructor = d2.g_2.a_2.b_5;
                // invalidApplier throws when there is no applier, so throw null is never reached.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // Each pair opens its own node, which endNode closes at the end of the loop body,
                // so the colored element and the label become that row's children.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                s0.f4_2.a(rowMeasurePolicy, d2.g_2.a_2.f, composer);
                s0.f4_2.a(currentCompositionLocalMap, d2.g_2.a_2.e_4, composer);
                g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
                // The key hash is rewritten only on insertion or when it changed.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    l1.m1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                s0.f4_2.a(modifierMaterialize, d2.g_2.a_2.d_4, composer);
                Modifier dotModifier = i1.g_2.a(SizeKt.g(companion, 8), g0.f_2.a);
                Map map = SleepScreenKt.stageColors;
                Object objConsume = map.get(str);
                // Every category key other than awake needs an entry in stageColors. A key present
                // in getCategories but absent from the map makes checkNotNull throw during
                // composition.
                Intrinsics.checkNotNull(objConsume);
                z.g_2.a(BackgroundKt.b(dotModifier, ((Color) objConsume).value, l1.h2_2.a), composer, 0);
                long fontSize = c0.l1_2.c(11);
                long j2 = ((ThemeColors) composer.consume(ThemeProvider.colorsLocal)).textMuted;
                // The label uses the theme's muted color, with 5 as its only nonzero padding
                // value.
                o0.h5_2.b(str2, PaddingKt.h(companion, 5, 0.0F, 0.0F, 0.0F, 14), j2, fontSize, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3120, 3072, 122864);
                composer.endNode();
            }
        }
        return Unit.INSTANCE;
    }
}
