package app.dialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Underlined link line shown inside a dialog. Tapping it calls
 * [onClick].
 */
public final class DialogLink {
    public final String text;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClick;

    /**
     * onClick must be non-null, and Intrinsics.checkNotNullParameter checks it here. text is stored as given.
     */
    public DialogLink(String text, kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DialogLink)) return false;
        DialogLink dialogLink = (DialogLink) other;
        return Intrinsics.areEqual(this.text, dialogLink.text)
                && Intrinsics.areEqual(this.onClick, dialogLink.onClick);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: onClick.hashCode() + 31 × text.hashCode() (0 when text is null).
        return this.onClick.hashCode() + ((this.text == null ? 0 : this.text.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "MxDialogLink(text=" + this.text + ", onClick=" + this.onClick + ")";
    }
}
