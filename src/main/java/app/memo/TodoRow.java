package app.memo;

import kotlin.jvm.internal.Intrinsics;

public final class TodoRow {

    public final String text;
    public final boolean done;

    public TodoRow(String text, boolean done) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.done = done;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodoRow)) {
            return false;
        }
        TodoRow todoRow = (TodoRow) obj;
        return Intrinsics.areEqual(this.text, todoRow.text) && this.done == todoRow.done;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode adds 1231 when done and 1237 otherwise. For a text hash of 10 that
        // gives 1541 when done and 1547 when open, so the same text hashes differently in each
        // state.
        return Boolean.hashCode(this.done) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TodoRow(text=" + this.text + ", done=" + this.done + ")";
    }
}
