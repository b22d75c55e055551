package app.memo.sync;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class RemoteTodo {
    @SerializedName("text")
    private final String text;
    @SerializedName("done")
    private final Boolean done;

    /**
     * Builds an entry with both text and done null. Gson calls a no-argument constructor like this
     * one first when one exists.
     */
    public RemoteTodo() {
        this(null, null);
    }

    /**
     * Boxed Boolean, so null means the flag was not given and stays distinct from false.
     */
    public final Boolean getDone() {
        return this.done;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemoteTodo)) return false;
        RemoteTodo that = (RemoteTodo) other;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        if (!Intrinsics.areEqual(this.done, that.done)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int textHash;
        String text = this.text;
        // Result is textHash * 31 + doneHash, with 0 for nulls. A null text with done true gives
        // 1231, the hash of Boolean.TRUE.
        int doneHash = 0;
        if (text != null) {
            textHash = text.hashCode();
        } else {
            textHash = 0;
        }
        int result = textHash * 31;
        Boolean done = this.done;
        if (done != null) {
            doneHash = done.hashCode();
        }
        return result + doneHash;
    }

    @Override
    public String toString() {
        return "RemoteTodo(text=" + this.text + ", done=" + this.done + ")";
    }

    public RemoteTodo(String text, Boolean done) {
        this.text = text;
        this.done = done;
    }
}
