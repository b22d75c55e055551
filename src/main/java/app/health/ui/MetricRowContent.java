/*
 * Draws a value block as a column with two parts. First comes a row holding the label text and,
 * when present, the unit text; after that comes the value text with its own e1.Modifier. The
 * column and the row are set up by the same sequence: a policy from z, then the node factory,
 * measure policy, locals, compound key and modifier setters from d2.g_2.a_2. The row reuses the
 * setter references captured during the column setup. Field names aside, label is drawn with
 * c0.l1_2.c(46) and the theme text colour, while value is drawn with c0.l1_2.c(13) and the muted
 * colour.
 */
package app.health.ui;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;
import jg.Function2;
import kotlin.jvm.internal.Intrinsics;
import s0.Composer;
import theme.ThemeColors;
import theme.ThemeProvider;
import vf.Unit;

public final class MetricRowContent implements Function2 {
   public final String value;
   public final String label;
   public final String unit;

   public MetricRowContent(String value, String label, String unit) {
      this.value = value;
      this.label = label;
      this.unit = unit;
   }

   @Override
   public Object invoke(Object composerObject, Object changed) {
      Composer composer = (Composer)composerObject;
      // When the low two bits of changed equal 2 and composer.u() is true, only composer.w() runs
      // and the whole layout is bypassed.
      if ((((Number)changed).intValue() & 3) == 2 && composer.u()) {
         composer.w();
      } else {
         z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
         int columnKey = composer.E();
         s0.e2_2 columnLocals = composer.z();
         e1.Modifier.Companion modifier = e1.Modifier.Companion.a;
         e1.Modifier columnModifier = e1.g_2.c(modifier, composer);
         d2.g_2.a_5.getClass();
         final g0_2$a nodeFactory = d2.g_2.a_2.b_5;
         // If s0.j_2.a() returns, throw null raises a NullPointerException, so no node is set up
         // while composer.v() is null; the row performs the same check.
         if (composer.v() == null) {
            s0.j_2.a();
            throw null;
         }
         composer.t();
         if (composer.m()) {
            composer.f(nodeFactory);
         } else {
            composer.A();
         }

         final g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
         s0.f4_2.a(columnPolicy, setMeasurePolicy, composer);
         final g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
         s0.f4_2.a(columnLocals, setLocals, composer);
         final g_2$a_2$a setCompoundKey = d2.g_2.a_2.g;
         // The compound key is rewritten only when composer.m() is true or when composer.g()
         // differs from columnKey; the row repeats this test with rowKey.
         if (composer.m() || !Intrinsics.areEqual(composer.g(), columnKey)) {
            l1.m1_2.b(columnKey, composer, columnKey, setCompoundKey);
         }

         final g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
         s0.f4_2.a(columnModifier, setModifier, composer);
         // The row policy takes 48 as its last argument, whereas the column policy took 0.
         z.u1_2 rowPolicy = z.s1_2.b(z.b_2.a, e1.b_2.a_2.l, composer, 48);
         int rowKey = composer.E();
         final s0.e2_2 rowLocals = composer.z();
         e1.Modifier rowModifier = e1.g_2.c(modifier, composer);
         if (composer.v() == null) {
            s0.j_2.a();
            throw null;
         }
         composer.t();
         if (composer.m()) {
            composer.f(nodeFactory);
         } else {
            composer.A();
         }

         s0.f4_2.a(rowPolicy, setMeasurePolicy, composer);
         s0.f4_2.a(rowLocals, setLocals, composer);
         if (composer.m() || !Intrinsics.areEqual(composer.g(), rowKey)) {
            l1.m1_2.b(rowKey, composer, rowKey, setCompoundKey);
         }

         s0.f4_2.a(rowModifier, setModifier, composer);
         final long labelSize = c0.l1_2.c(46);
         final r2.p_2 labelWeight = r2.p_2.k;
         final s0.c4_2 colorsLocal = ThemeProvider.colorsLocal;
         final long labelColor = ((ThemeColors) composer.n(colorsLocal)).text;
         // The label is drawn with a null modifier and the theme text colour read through
         // colorsLocal, which the unit and value texts also read.
         o0.h5_2.b(label, null, labelColor, labelSize, labelWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
         final String unitValue = unit;
         // Unit text is drawn only when sg.q_2.B(unit) is false. Either way composer.J runs with a
         // branch-specific constant, and composer.B() follows both branches.
         if (!sg.q_2.B(unitValue)) {
            composer.J(-1410304413);
            // A space is prefixed, so a unit of "bpm" is drawn as " bpm" right after the label.
            final String unitText = " ".concat(unitValue);
            final long unitSize = c0.l1_2.c(16);
            final long unitColor = ((ThemeColors) composer.n(colorsLocal)).textMuted;
            o0.h5_2.b(unitText, androidx.compose.foundation.layout.f_2.h(modifier, 0.0F, 0.0F, 0.0F, 8, 7), unitColor, unitSize, null, 0L,
                  null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
         } else {
            composer.J(-1426746503);
         }

         composer.B();
         composer.H();
         // The value text is emitted after the first composer.H() call, so it follows the row's
         // content rather than sitting inside the row's setup.
         final long valueSize = c0.l1_2.c(13);
         final long valueColor = ((ThemeColors) composer.n(colorsLocal)).textMuted;
         final e1.Modifier valueModifier = androidx.compose.foundation.layout.f_2.h(modifier, 0.0F, 4, 0.0F, 0.0F, 13);
         o0.h5_2.b(value, valueModifier, valueColor, valueSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
         composer.H();
      }

      return Unit.a;
   }
}
