/*
 * Immutable holder of one int whose equals and hashCode both use only piece, so equal instances
 * hash alike.
 */
package chart;

/** Фокус на фрагменте с номером piece. */
public final class DistFocus {
    public final int piece;

    public DistFocus(int piece) {
        this.piece = piece;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DistFocus)) {
            return false;
        }
        DistFocus distFocus = (DistFocus) other;
        if (this.piece != distFocus.piece) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.piece);
    }

    public final String toString() {
        // The prefix Focus(piece= and suffix ) are passed with piece to j0.m_2.b.
        return j0.m_2.b("Focus(piece=", ")", this.piece);
    }
}
