package app.memo.model;

import kotlin.jvm.internal.Intrinsics;

public final class MemoTodo {
    public static final int $stable = 0;
    private final boolean done;
    private final String text;

    public MemoTodo(String text, boolean done) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.done = done;
    }

    public static MemoTodo copy$default(MemoTodo memoTodo, boolean done) {
        String text = memoTodo.text;
        Intrinsics.checkNotNullParameter(text, "text");
        return new MemoTodo(text, done);
    }

    public final boolean isDone() {
        return this.done;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoTodo)) {
            return false;
        }
        MemoTodo memoTodo = (MemoTodo) obj;
        if (!Intrinsics.areEqual(this.text, memoTodo.text)) {
            return false;
        }
        if (this.done != memoTodo.done) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: text "a" with done true gives 97*31 + 1231 = 4238, and with done false it gives
        // 97*31 + 1237 = 4244.
        int hashCode = this.text.hashCode() * 31;
        return Boolean.hashCode(this.done) + hashCode;
    }

    @Override
    public final String toString() {
        return "MemoTodo(text=" + this.text + ", done=" + this.done + ")";
    }
}
