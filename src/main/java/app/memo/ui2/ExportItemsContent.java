/*
 * Renders a record's markers as a column: a heading from MemoStrings, a small spacer, then one row
 * per marker showing its formatted time and its note in theme colours. The instance only carries
 * the theme, the record and the selection callback. The composer calls j with itself and an
 * integer of change flags. The method then either skips all work or emits the column node, adds
 * its children and closes it.
 */
package app.memo.ui2;

import app.memo.model.MemoMarker;
import app.memo.model.MemoRecord;
import app.memo4.MemoStrings;
import e1.Modifier;
import s0.Composer;
import s0.CompositionLocalMap;
import theme.ThemeColors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ExportItemsContent implements jg.o_2 {
    public final ThemeColors theme;
    /**
     * Source of the rows: getMarkers on this record is iterated once per composition.
     */
    public final MemoRecord segments;
    /**
     * Not called here; it is handed to each row's modifier together with that marker's atSec.
     */
    public final Function1 onSelect;

    public ExportItemsContent(ThemeColors theme, MemoRecord segments, Function1 onSelect) {
        this.theme = theme;
        this.segments = segments;
        this.onSelect = onSelect;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits equal 2 and the composer reports skipping, the group is skipped.
        // For example, flags 6 give 6 & 3 = 2 and may skip, while flags 7 give 3 and always emit.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Column node: title, spacer, then one clickable row per marker
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion.a;
            Modifier materialize = e1.g_2.c(modifier, composer);
            d2.g0_2.a constructor = d2.g_2.a_2.b_5;
            // A node needs an applier to attach to; with none, the helper is called and throw null
            // raises a NullPointerException if it returns.
            if (composer.getApplier() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion the node is built with the constructor; on later passes the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            s0.f4_2.a(columnPolicy, d2.g_2.a_2.f, composer);
            s0.f4_2.a(compositionLocalMap, d2.g_2.a_2.e_4, composer);
            d2.g_2.a_2.a setBlock = d2.g_2.a_2.g;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged node is not updated again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                l1.m1_2.b(compositeKeyHash, composer, compositeKeyHash, setBlock);
            }
            s0.f4_2.a(materialize, d2.g_2.a_2.d_4, composer);
            // Heading text in the theme's accentDark colour with a size value of 14.
            o0.h5_2.b(MemoStrings.getMarkersTitle(), null, this.theme.accentDark, c0.l1_2.c(14), r2.p_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.c(modifier, 6), composer);
            composer.J(1775263209);
            // Rows follow the iteration order of getMarkers; an empty list leaves only the heading
            // and the spacer.
            for (MemoMarker memoMarker : this.segments.getMarkers()) {
                Modifier fillMaxWidth = androidx.compose.foundation.layout.g_2.b(modifier, 1.0f);
                int atSec = memoMarker.getAtSec();
                // Each row is full width, and its modifier receives onSelect with this marker's
                // atSec.
                Modifier tintedClickable = ItemListParts.tintedClickable(fillMaxWidth, this.onSelect, atSec, false, null, composer, 6, 12);
                // Row node: marker time followed by its note
                z.u1_2 row = z.s1_2.b(z.b_2.a, e1.b_2.a_2.j, composer, 0);
                int compositeKeyHash2 = composer.getCompoundKeyHash();
                CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Modifier materialize2 = e1.g_2.c(tintedClickable, composer);
                d2.g0_2.a constructor2 = d2.g_2.a_2.b_5;
                if (composer.getApplier() == null) {
                    s0.j_2.a();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                s0.f4_2.a(row, d2.g_2.a_2.f, composer);
                s0.f4_2.a(compositionLocalMap2, d2.g_2.a_2.e_4, composer);
                d2.g_2.a_2.a setBlock2 = d2.g_2.a_2.g;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                    l1.m1_2.b(compositeKeyHash2, composer, compositeKeyHash2, setBlock2);
                }
                s0.f4_2.a(materialize2, d2.g_2.a_2.d_4, composer);
                int atSec2 = memoMarker.getAtSec();
                // The time is rebuilt from atSec by MemoStrings.formatDuration.
                o0.h5_2.b(MemoStrings.formatDuration(atSec2), null, this.theme.text, c0.l1_2.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                // Horizontal gap of 10 separating the time from the note.
                MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.j(modifier, 10), composer);
                o0.h5_2.b(memoMarker.getNote(), null, this.theme.textMuted, c0.l1_2.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                // Closes the row before the next marker starts its own node.
                composer.endNode();
            }
            composer.B();
            // Closes the column node; every startReusableNode must be paired with an endNode in
            // the same order.
            composer.endNode();
        }
        return vf.s_2.a;
    }
}
