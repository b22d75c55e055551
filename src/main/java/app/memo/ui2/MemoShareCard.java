/*
 * Immutable value holding a card's title, meta text and content blocks, with equality, hashing and
 * text form computed from all three fields.
 */
package app.memo.ui2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MemoShareCard {
    public final List<ContentBlock> blocks;
    public final String meta;
    public final String title;

    /**
     * The title may be null, but a null meta or blocks throws. The blocks list is stored as given
     * without a copy, so later changes to it show through.
     */
    public MemoShareCard(String title, String meta, List<? extends ContentBlock> blocks) {
        Intrinsics.checkNotNullParameter(meta, "meta");
        Intrinsics.checkNotNullParameter(blocks, "blocks");
        this.title = title;
        this.meta = meta;
        this.blocks = (List<ContentBlock>) blocks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoShareCard)) {
            return false;
        }
        MemoShareCard other = (MemoShareCard) obj;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, other.meta)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blocks, other.blocks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the 31-multiplier scheme in the order title, meta, blocks, with a null title
        // counting as 0; equal cards give equal hashes because equals compares the same three
        // fields.
        int i = (this.title == null ? 0 : this.title.hashCode()) * 31;
        return this.blocks.hashCode() + k0.l_2.a(this.meta, i, 31);
    }

    @Override
    public final String toString() {
        return n5.h0_2.a("MemoShareCard(title=", this.title, ", meta=", this.meta, ", blocks=").append(this.blocks).append(")").toString();
    }
}
