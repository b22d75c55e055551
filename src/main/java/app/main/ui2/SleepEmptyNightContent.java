/*
 * Composable body that emits one full-width layout node and, inside it, makes three calls to
 * o0.h5_2.b. The first passes a fixed glyph at size 30. The second passes the
 * main_sleep_empty_night string in the theme text color at size 17. The third passes the
 * main_sleep_empty_night_body string in the muted theme color at size 13 with line height 19. Both
 * strings get a top padding of 8. When the flags allow it and the composer may skip, the whole
 * group is skipped and nothing is emitted.
 */
package app.main.ui2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import d2.g0_2$a;
import d2.g_2$a_2$a;
import e1.Modifier;
import jg.Function2;
import kotlin.jvm.internal.Intrinsics;
import s0.ComposablesKt;
import s0.Composer;
import theme.ThemeColors;
import theme.ThemeProvider;
import vf.Unit;

public final class SleepEmptyNightContent implements Function2 {

    @Override // jg.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping happens only when the low two bits of the flags equal 2 and the composer
        // reports it can skip. Flags of 2 may skip, while 3 or 0 always redraw.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            z.q_2 columnMeasurePolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.n, composer, 48);
            int compositeKeyHash = composer.getCompoundKeyHash();
            s0.e2_2 currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = e1.g_2.c(fillMaxWidth, composer);
            d2.g_2.a_5.getClass();
            g0_2$a nodeConstructor = d2.g_2.a_2.b_5;
            // Without an applier the node cannot be attached. invalidApplier throws, so the throw
            // null after it is never reached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // The node opened here is closed by endNode below, and everything emitted in between
            // becomes its content.
            composer.startReusableNode();
            // On first composition a new node is created, and on later passes the existing one is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            s0.f4_2.a(columnMeasurePolicy, d2.g_2.a_2.f, composer);
            s0.f4_2.a(currentCompositionLocalMap, d2.g_2.a_2.e_4, composer);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so unchanged passes do no extra work.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                l1.m1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            s0.f4_2.a(modifierMaterialize, d2.g_2.a_2.d_4, composer);
            o0.h5_2.b("\ud83c\udf19", null, 0L, c0.l1_2.c(30), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            String strStringResource = i2.g_2.a(com.oblanex.app.R.string.main_sleep_empty_night, composer);
            long titleFontSize = c0.l1_2.c(17);
            r2.p_2 titleWeight = r2.p_2.k;
            s0.c4_2 colorsLocal = ThemeProvider.colorsLocal;
            // Colors are read from the ThemeProvider composition local, so a theme change supplies
            // new values when this recomposes.
            long textColor = ((ThemeColors) composer.consume(colorsLocal)).text;
            float topPadding = 8;
            // The same padding call with topPadding 8 is used again for the body text below.
            o0.h5_2.b(strStringResource, PaddingKt.h(companion, 0.0F, topPadding, 0.0F, 0.0F, 13), textColor, titleFontSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            String strStringResource2 = i2.g_2.a(com.oblanex.app.R.string.main_sleep_empty_night_body, composer);
            long bodyFontSize = c0.l1_2.c(13);
            long mutedColor = ((ThemeColors) composer.consume(colorsLocal)).textMuted;
            long lineHeight = c0.l1_2.c(19);
            o0.h5_2.b(strStringResource2, PaddingKt.h(companion, 0.0F, topPadding, 0.0F, 0.0F, 13), mutedColor, bodyFontSize, null, 0L, null, new x2.g_2(3), lineHeight, 0, false, 0, 0, null, null, composer, 3120, 6, 129520);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
