/*
 * Immutable value for one mood choice: value, emoji, label and comfort strings plus color, soft
 * and level integers. Equality, hash code and text form cover all seven fields. The constructor
 * takes the three integers first, unlike the field order.
 */
package app.activity;

import appending.IntPairAppender;
import hashing.HashUtil;
import ints.HashCombiner;
import strings.StringBuilderTail;
import text.LabeledStringBuilder;

public final class MoodOption {
    public final String value;
    public final String emoji;
    public final String label;
    public final int color;
    public final int soft;
    public final int level;
    public final String comfort;

    public MoodOption(int color, int soft, int level, String value, String emoji, String label, String comfort) {
        this.value = value;
        this.emoji = emoji;
        this.label = label;
        this.color = color;
        this.soft = soft;
        this.level = level;
        this.comfort = comfort;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MoodOption) {
                MoodOption other = (MoodOption) o;
                // String fields are compared with String.equals called on this instance, so value,
                // emoji, label and comfort are expected to be non-null.
                if (this.value.equals(other.value) && this.emoji.equals(other.emoji) && this.label.equals(other.label) && this.color == other.color && this.soft == other.soft && this.level == other.level && this.comfort.equals(other.comfort)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.value.hashCode() * 31;
        int h2 = HashUtil.combine(this.emoji, h, 31);
        // Fold order is value, emoji, label, color, soft and level, each with multiplier 31;
        // comfort is added last without a multiply.
        return this.comfort.hashCode() + HashCombiner.combine(this.level, HashCombiner.combine(this.soft, HashCombiner.combine(this.color, HashUtil.combine(this.label, h2, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = LabeledStringBuilder.create("MoodOption(value=", this.value, ", emoji=", this.emoji, ", label=");
        sb.append(this.label);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", soft=");
        // The helper appends soft and level with their labels; finish then adds comfort and the
        // closing parenthesis.
        IntPairAppender.append(soft, level, ", level=", ", comfort=", sb);
        return StringBuilderTail.finish(sb, this.comfort, ")");
    }
}
