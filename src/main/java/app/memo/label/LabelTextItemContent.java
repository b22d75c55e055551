/*
 * Stores the text, click callback, enabled flag, color and icon of one LabelChip call and replays
 * them with the composer passed in. c0.k_2.c(24577) goes in as the first flag value and the stored
 * changedFlags as the second.
 */
package app.memo.label;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l1.z0_2;

/** 重组时以相同参数重新调用 LabelChip 的 lambda。 */
public final class LabelTextItemContent implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final boolean enabled;
    public final z0_2 color;
    public final ComposableLambdaImpl icon;
    public final int changedFlags;

    public LabelTextItemContent(String text, Function0 onClick, boolean enabled, z0_2 color, ComposableLambdaImpl icon, int flags, int changedFlags) {
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.color = color;
        this.icon = icon;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int flags = c0.k_2.c(24577);
        MemoLabelScreenKt.LabelChip(this.text, this.onClick, this.enabled, this.color, this.icon, composer, flags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
