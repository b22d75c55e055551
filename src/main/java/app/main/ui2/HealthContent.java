/*
 * Draws a metric card that has no value yet. It is a full-width column holding a header row, made
 * of a chip around the metric icon and the metric name, followed by a fixed dash and the localized
 * no-data text. Only the icon, color and name of data are used, together with theme colors read
 * through ThemeProvider.colorsLocal. Each layout node goes through the same steps in order: an
 * applier check, the node start, create or reuse, then the measure policy, locals, key hash and
 * modifier, with endNode closing it after its children.
 */
package app.main.ui2;

import androidx.compose.foundation.layout.FillElement;

import app.memo.ui2.MemoShareUtils;

import com.oblanex.app.R;

import e1.Modifier;

import jg.Function0;
import jg.Function2;

import kotlin.jvm.internal.Intrinsics;

import s0.Composer;
import s0.CompositionLocalMap;

import theme.ThemeColors;
import theme.ThemeProvider;

import vf.Unit;

public final class HealthContent implements Function2 {
    /**
     * Supplies the icon, color and name; nothing else from it is read here.
     */
    public final DiscMetric data;

    public HealthContent(DiscMetric discMetric) {
        this.data = discMetric;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // The whole card is skipped only when the low two bits of the second argument equal 2 and
        // the composer reports skipping. A value of 2 can skip, while 3 or 0 always redraws.
        if ((((Integer)object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Outer column
            FillElement fillWidth = androidx.compose.foundation.layout.g_2.b;
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = e1.g_2.c(fillWidth, composer);
            Function0 constructor = d2.g_2.a_2.b_5;
            // Nodes cannot be built without an applier. s0.j_2.a() is called, and throw null ends
            // the call if that returns.
            if (composer.getApplier() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.startReusableNode();
            // On the first pass a new node is built with constructor; on later passes the existing
            // node is reused, so node positions stay stable.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = d2.g_2.a_2.f;
            s0.f4_2.a(columnPolicy, setMeasurePolicy, composer);
            Function2 setLocals = d2.g_2.a_2.e_4;
            s0.f4_2.a(columnLocals, setLocals, composer);
            Function2 setKeyHash = d2.g_2.a_2.g;
            // The key hash is written only on first insertion or when the remembered value no
            // longer equals columnHash. This avoids a write on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                l1.m1_2.b(columnHash, composer, columnHash, setKeyHash);
            }
            Function2 setModifier = d2.g_2.a_2.d_4;
            s0.f4_2.a(columnModifier, setModifier, composer);

            // Header row: icon chip and name
            z.u1_2 rowPolicy = z.s1_2.b(z.b_2.a, e1.b_2.a_2.k, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion.a;
            Modifier rowModifier = e1.g_2.c(modifier, composer);
            if (composer.getApplier() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            s0.f4_2.a(rowPolicy, setMeasurePolicy, composer);
            s0.f4_2.a(rowLocals, setLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                l1.m1_2.b(rowHash, composer, rowHash, setKeyHash);
            }
            s0.f4_2.a(rowModifier, setModifier, composer);

            // Circular chip tinted with the metric color
            Modifier chipModifier = i1.g_2.a(androidx.compose.foundation.layout.g_2.g(modifier, 34), g0.f_2.a);
            DiscMetric data = this.data;
            // The chip background is derived from data.color together with the fixed fraction
            // 0.101960786 through l1.z0_2.b, so it follows each metric's own color.
            Modifier backgroundModifier = androidx.compose.foundation.a_2.b(chipModifier, l1.z0_2.b(0.101960786F, data.color), l1.h2_2.a);
            b2.k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.e, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = e1.g_2.c(backgroundModifier, composer);
            if (composer.getApplier() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            s0.f4_2.a(boxPolicy, setMeasurePolicy, composer);
            s0.f4_2.a(boxLocals, setLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                l1.m1_2.b(boxHash, composer, boxHash, setKeyHash);
            }
            s0.f4_2.a(boxModifier, setModifier, composer);
            q1.c_2 painter = i2.d_2.a(data.icon, 0, composer);
            // The icon gets the full data.color, unlike the chip background.
            long iconColor = data.color;
            o0.i0_2.a(painter, null, androidx.compose.foundation.layout.g_2.g(modifier, 18), iconColor, composer, 432);
            // Closes the chip node, so the name text that follows lands in the row beside the chip
            // rather than inside it.
            composer.endNode();

            String name = data.name;
            long nameSize = c0.l1_2.c(14);
            s0.c4_2 colorsLocal = ThemeProvider.colorsLocal;
            long textColor = ((ThemeColors)composer.consume(colorsLocal)).text;
            o0.h5_2.b(name, androidx.compose.foundation.layout.f_2.h(modifier, 10, 0.0F, 0.0F, 0.0F, 14), textColor, nameSize, null, 0L, null,
                    null, 0L, 2, false, 2, 0, null, null, composer, 3120, 3120, 120816);
            // Closes the header row, so what follows is placed at the outer column's level.
            composer.endNode();

            // Placeholder value when there is no data
            MemoShareUtils.layoutRow(z.r_2.a(modifier), composer);
            long dashSize = c0.l1_2.c(28);
            r2.p_2 dashWeight = r2.p_2.k;
            // The value slot always shows a constant dash rather than a number from data. The card
            // therefore differs between metrics only in icon, color and name.
            o0.h5_2.b("\u2014", null, ((ThemeColors)composer.consume(colorsLocal)).text, dashSize, dashWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199686, 0, 131026);
            String noData = i2.g_2.a(R.string.main_health_no_data, composer);
            long noDataSize = c0.l1_2.c(12);
            long mutedColor = ((ThemeColors)composer.consume(colorsLocal)).textMuted;
            o0.h5_2.b(noData, androidx.compose.foundation.layout.f_2.h(modifier, 0.0F, 2, 0.0F, 0.0F, 13), mutedColor, noDataSize, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            // The three startReusableNode calls in this method are matched by three endNode calls.
            // Removing one would leave a node open and attach later content to the wrong parent.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
