/*
 * Three composable icons share one pattern. Each builds a dirty mask of which arguments changed,
 * skips when none did, and otherwise remembers a canvas drawer keyed on color and draws with it.
 * Each then registers a restart block that repeats the call. MemoIcon uses GridCanvasDrawer,
 * MemoIconBox uses ArcCanvasDrawer and MemoBadge uses DotsCanvasDrawer; every body sits between
 * startRestartGroup and endRestartGroup, whether it skips or not.
 */
package app.memo.ui3;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.g_2;

import e1.Modifier;

import h0.DetailHelpers;

import s0.Composer;

import s0.ComposerImpl;

import s0.ScopeUpdateScope;

import u.Canvas2;

public final class MemoIcons {
    public static final void MemoIcon(final long color, Modifier modifier, float width, float height, Composer composer, final int changed) {
        int dirty;
        ComposerImpl restartComposer = composer.startRestartGroup(-609096959);
        // The composer is asked about color only when the bits 6 of changed are clear. dirty gets
        // 4 for a new color and 2 otherwise, which (dirty & 14) == 4 tests later.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        dirty |= 48;
        float inset = width;
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(inset) ? 256 : 128;
        }
        dirty |= 3072;
        // 1171 is 1|2|16|128|1024 and 1170 lacks the 1. The body is therefore skipped only when
        // every slot reads unchanged, the low bit is clear and the composer allows skipping.
        if ((dirty & 1171) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Height is replaced by 15 and modifier by Modifier.LayoutConstants.INSTANCE before
            // drawing; the restart block below captures these replaced values.
            height = 15;
            modifier = Modifier.LayoutConstants.INSTANCE;
            Modifier sizedModifier = g_2.g(modifier, height);
            boolean colorChanged = (dirty & 14) == 4;
            Object remembered = restartComposer.rememberedValue();
            // The drawer captures color, so a new one is stored on first composition (while the
            // slot holds EMPTY) or after a color change. Otherwise the remembered instance is
            // reused.
            if (colorChanged || remembered == Composer.ComposerCompanion.EMPTY) {
                remembered = new GridCanvasDrawer(color);
                restartComposer.updateRememberedValue(remembered);
            }
            Function1 onDraw = (Function1) remembered;
            Canvas2.Canvas(DetailHelpers.inset(sizedModifier, inset), onDraw, restartComposer, 0);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconBoxContentSized(color, modifier, width, height, changed);
        }
    }

    public static final void MemoIconBox(long color, Modifier modifier, float inset, float size, Composer composer, int changed, int defaults) {
        Modifier usedModifier;
        ComposerImpl restartComposer = composer.startRestartGroup(-303151693);
        int dirty = changed | (restartComposer.changed(color) ? 4 : 2);
        // Bits 2 and 4 of defaults mark modifier and inset as omitted. Their slots are then set to
        // 48 and 384 without asking the composer, and fallbacks are substituted below.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        int insetDefault = defaults & 4;
        if (insetDefault != 0) {
            dirty |= 384;
        } else {
            dirty |= restartComposer.changed(inset) ? 256 : 128;
        }
        dirty |= 3072;
        if ((dirty & 1171) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = modifierDefault != 0 ? Modifier.LayoutConstants.INSTANCE : modifier;
            if (insetDefault != 0) {
                // An omitted inset becomes 0, and size is replaced by 16 before drawing.
                inset = 0.0f;
            }
            size = 16;
            Modifier sizedModifier = g_2.g(usedModifier, size);
            boolean colorChanged = (dirty & 14) == 4;
            Object remembered = restartComposer.rememberedValue();
            if (colorChanged || remembered == Composer.ComposerCompanion.EMPTY) {
                remembered = new ArcCanvasDrawer(color);
                restartComposer.updateRememberedValue(remembered);
            }
            Function1 onDraw = (Function1) remembered;
            Canvas2.Canvas(DetailHelpers.inset(sizedModifier, inset), onDraw, restartComposer, 0);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // changed and defaults fill IconBoxContent's last two parameters, so the replay gets
            // the same defaults mask and the same omitted-argument fallbacks.
            scope.block = new IconBoxContent(color, usedModifier, inset, size, changed, defaults);
        }
    }

    public static final void MemoBadge(final long color, Modifier modifier, float size, Composer composer, final int changed) {
        ComposerImpl restartComposer = composer.startRestartGroup(-1471089166);
        // Modifier's slot is forced to 48 and size's bits come only from changed. Since 147 is
        // 1|2|16|128, a result of 146 means all three read unchanged with the low bit clear.
        int dirty = (restartComposer.changed(color) ? 4 : 2) | changed | 48;
        if ((dirty & 147) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            modifier = Modifier.LayoutConstants.INSTANCE;
            Modifier sizedModifier = g_2.g(modifier, size);
            boolean colorChanged = (dirty & 14) == 4;
            Object remembered = restartComposer.rememberedValue();
            if (colorChanged || remembered == Composer.ComposerCompanion.EMPTY) {
                remembered = new DotsCanvasDrawer(color);
                restartComposer.updateRememberedValue(remembered);
            }
            Function1 onDraw = (Function1) remembered;
            Canvas2.Canvas(sizedModifier, onDraw, restartComposer, 0);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.block = new MemoIconContent(color, modifier, size, changed);
        }
    }
}
