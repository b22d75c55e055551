/*
 * Immutable holder of one int index whose equals and hashCode use only that int.
 */
package chart;

/** Индекс сегмента. */
public final class SegmentIndex {
    public final int index;

    public SegmentIndex(int index) {
        this.index = index;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SegmentIndex)) {
            return false;
        }
        SegmentIndex segmentIndex = (SegmentIndex) other;
        if (this.index != segmentIndex.index) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so equal indexes hash alike.
        return Integer.hashCode(this.index);
    }

    public final String toString() {
        // The prefix Seg(index= and suffix ) are passed with index to j0.m_2.b.
        return j0.m_2.b("Seg(index=", ")", this.index);
    }
}
