/*
 * Steps of a memo script: Say carries a spoken line, its index and an optional previous speaker
 * id, and Shot carries a photo. Equality compares every component through Intrinsics.areEqual,
 * which treats two nulls as equal.
 */
package app.memo.ui2;

import kotlin.jvm.internal.Intrinsics;
import app.memo.model.MemoLiveText;
import app.memo.model.MemoPhoto;

public sealed interface ScriptStep {

    public record Say(MemoLiveText line, int index, String previousSpeakerId) implements ScriptStep {

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Say)) {
                return false;
            }
            Say that = (Say) other;
            // line and previousSpeakerId are compared null-safely, while index uses plain int
            // equality.
            if (!Intrinsics.areEqual(this.line, that.line)) {
                return false;
            }
            if (this.index != that.index) {
                return false;
            }
            return Intrinsics.areEqual(this.previousSpeakerId, that.previousSpeakerId);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Assumes a non-null line; a null line throws here even though equals accepts it.
            int result = this.line.hashCode();
            // Integer.hashCode(index) is index itself. Example: line hash 7, index 2 and a null
            // previousSpeakerId give (7 * 31 + 2) * 31 = 6789.
            int i = ((result * 31) + Integer.hashCode(this.index)) * 31;
            String str = this.previousSpeakerId;
            // A null previousSpeakerId contributes 0.
            return i + (str == null ? 0 : str.hashCode());
        }

        @Override // java.lang.Object
        public String toString() {
            return "Say(line=" + this.line + ", index=" + this.index + ", previousSpeakerId=" + this.previousSpeakerId + ")";
        }
    }

    public record Shot(MemoPhoto photo) implements ScriptStep {

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Shot)) {
                return false;
            }
            // Two Shots are equal exactly when their photos are equal or both null.
            return Intrinsics.areEqual(this.photo, ((Shot) other).photo);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Throws on a null photo.
            return this.photo.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            return "Shot(photo=" + this.photo + ")";
        }
    }
}
