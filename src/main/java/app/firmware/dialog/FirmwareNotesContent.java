/*
 * Renders the firmware prompt body: a row with the version label and the version value in accent
 * color, then, only for a non-empty notes list, a muted notes heading and a column with one bullet
 * row per note. Each layout node is emitted by hand. Its measure policy, composition locals and
 * modifier are computed first, then a node is started and either created or reused, and the
 * setters are applied before endNode closes it. The node constructor and setter functions taken
 * for the first row are reused for the column. notes must not be null, because isEmpty is called
 * on it directly.
 */
package app.firmware.dialog;

import c0.l1_2;

import e1.Modifier;

import app.memo.ui2.z7_2;

import java.util.List;

import jg.Function0;
import jg.Function2;

import kotlin.jvm.internal.Intrinsics;

import l1.m1_2;

import o0.h5_2;

import app.ui.font.p_2;

import s0.Composer;
import s0.e2_2;
import s0.f4_2;

import theme.ThemeColors;

import u.w1_2;

import vf.Unit;

import layout.box.q_2;
import layout.box.s1_2;
import layout.box.u1_2;

public final class FirmwareNotesContent implements Function2 {
    public final List notes;
    public final ThemeColors colors;
    public final String version;

    public FirmwareNotesContent(List notes, ThemeColors colors, String version) {
        this.notes = notes;
        this.colors = colors;
        this.version = version;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The whole body is skipped when the low two bits of the changed flags equal 2 and the
        // composer may skip.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Row with the version label and the version value
            u1_2 rowPolicy = s1_2.b(z.b_2.a, e1.b_2.a_2.k, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            e2_2 rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion.$$INSTANCE;
            Modifier rowModifier = e1.g_2.c(modifier, composer);
            Function0 constructor = d2.g_2.a_2.b_5;
            // Without an applier, s0.j_2.a is called and the throw ends composition before any
            // node is started.
            if (composer.getApplier() == null) {
                s0.j_2.a();
                throw null;
            }
            // A new node is created only while inserting, on first composition; on recomposition
            // the existing node at this position is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(rowPolicy, setMeasurePolicy, composer);
            Function2 setLocals = d2.g_2.a_2.e_4;
            f4_2.a(rowLocals, setLocals, composer);
            Function2 setKeyHash = d2.g_2.a_2.g;
            // The key hash is written only on insert or when it differs from the remembered value,
            // so unchanged recompositions skip the write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                m1_2.b(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = d2.g_2.a_2.d_4;
            f4_2.a(rowModifier, setModifier, composer);
            String versionLabel = i2.g_2.a(com.oblanex.app.R.string.ble_firmware_prompt_version, composer);
            long versionLabelSize = l1_2.c(14);
            ThemeColors colors = this.colors;
            h5_2.b(versionLabel, null, colors.text, versionLabelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3072, 0, 131058);
            z7_2.a(androidx.compose.foundation.layout.g_2.j(modifier, 10), composer);
            long versionSize = l1_2.c(14);
            p_2 fontWeight = p_2.k;
            long accentColor = colors.accentDark;
            // The version is drawn at size 14 with p_2.k weight in colors.accentDark, after a
            // spacer built from 10.
            h5_2.b(version, null, accentColor, versionSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026);
            // Closes the row node; each startReusableNode in this method is paired with its own
            // endNode.
            composer.endNode();
            List notes = this.notes;
            if (!notes.isEmpty()) {
                composer.startReplaceGroup(517011293);
                z7_2.a(androidx.compose.foundation.layout.g_2.c(modifier, 12), composer);
                String notesLabel = i2.g_2.a(com.oblanex.app.R.string.ble_firmware_prompt_notes, composer);
                long notesLabelSize = l1_2.c(13);
                long mutedColor = colors.textMuted;
                Iterable lines = notes;
                h5_2.b(notesLabel, null, mutedColor, notesLabelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131058);
                // Scrollable column of release notes, limited in height
                Modifier scrollModifier = w1_2.b(androidx.compose.foundation.layout.g_2.e(
                        androidx.compose.foundation.layout.f_2.h(modifier, 0.0F, 6, 0.0F, 0.0F, 13), 0.0F, 140, 1),
                        w1_2.a(composer));
                // The column reuses the row's constructor and setter functions. Only its policy,
                // locals, key hash and modifier differ.
                q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
                int columnKeyHash = composer.getCompoundKeyHash();
                e2_2 columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = e1.g_2.c(scrollModifier, composer);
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
                f4_2.a(columnPolicy, setMeasurePolicy, composer);
                f4_2.a(columnLocals, setLocals, composer);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    m1_2.b(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                f4_2.a(columnModifier, setModifier, composer);
                // The loop sits in its own replace group, so a changing number of note lines is
                // confined to it. Three notes give three row nodes here.
                composer.startReplaceGroup(-750102909);
                // The loop casts each element to String, so a non-String element throws
                // ClassCastException.
                for (String line : (Iterable<String>) lines) {
                    // One bullet row per note line
                    Modifier linePadding = androidx.compose.foundation.layout.f_2.h(modifier, 0.0F, 4, 0.0F, 0.0F, 13);
                    u1_2 linePolicy = s1_2.b(z.b_2.a, e1.b_2.a_2.j, composer, 0);
                    int lineKeyHash = composer.getCompoundKeyHash();
                    e2_2 lineLocals = composer.getCurrentCompositionLocalMap();
                    Modifier lineModifier = e1.g_2.c(linePadding, composer);
                    Function0 lineConstructor = d2.g_2.a_2.b_5;
                    if (composer.getApplier() == null) {
                        s0.j_2.a();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(lineConstructor);
                    } else {
                        composer.useNode();
                    }
                    f4_2.a(linePolicy, d2.g_2.a_2.f, composer);
                    f4_2.a(lineLocals, d2.g_2.a_2.e_4, composer);
                    Function2 lineSetKeyHash = d2.g_2.a_2.g;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), lineKeyHash)) {
                        m1_2.b(lineKeyHash, composer, lineKeyHash, lineSetKeyHash);
                    }
                    f4_2.a(lineModifier, d2.g_2.a_2.d_4, composer);
                    long bulletSize = l1_2.c(13);
                    long bulletLineHeight = l1_2.c(18);
                    // The bullet and the note text both use size 13 and line height 18 in
                    // colors.textMuted.
                    h5_2.b("\u2022", null, colors.textMuted, bulletSize, null, 0L, null, null, bulletLineHeight, 0,
                            false, 0, 0, null, null, composer, 3078, 6, 130034);
                    long lineSize = l1_2.c(13);
                    long lineHeight = l1_2.c(18);
                    long lineColor = colors.textMuted;
                    // The note text carries its own f_2.h modifier built with 8, while the bullet
                    // has none.
                    h5_2.b(line, androidx.compose.foundation.layout.f_2.h(modifier, 8, 0.0F, 0.0F, 0.0F, 14), lineColor,
                            lineSize, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3120, 6,
                            130032);
                    composer.endNode();
                }
                // The loop group is closed before the column node, keeping the group nested inside
                // the node.
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                // An empty list yields only an empty group with another key: no heading and no
                // column, and the structure stays balanced.
                composer.startReplaceGroup(509657752);
            }
            // Closes whichever notes group was opened, for the non-empty or the empty list.
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
