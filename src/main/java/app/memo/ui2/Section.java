/*
 * Identifiers for sections: four stateless variants, each exposing a shared INSTANCE, and Segment,
 * which carries an index. Equality is by type for the stateless variants and by type plus index
 * for Segment. Hash codes agree with equality, so values compare and hash consistently.
 */
package app.memo.ui2;

public interface Section {

    final class Audio implements Section {
        public static final Audio INSTANCE = new Audio();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any Audio object equals any other, so a second instance created with new still
            // matches INSTANCE.
            return other instanceof Audio;
        }

        @Override
        public int hashCode() {
            // A fixed constant: since every Audio equals every other, all of them must share one
            // hash code.
            return 1918140762;
        }

        @Override
        public String toString() {
            return "Audio";
        }
    }

    final class Live implements Section {
        public static final Live INSTANCE = new Live();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Live;
        }

        @Override
        public int hashCode() {
            return 200739560;
        }

        @Override
        public String toString() {
            return "Live";
        }
    }

    final class Segment implements Section {
        public final int index;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Segment(2) equals another Segment(2) even when they are separate objects, but not
            // Segment(3) or any non-Segment value.
            return (other instanceof Segment) && this.index == ((Segment) other).index;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the index itself, so Segment(2) hashes to 2 and equal
            // segments hash alike.
            return Integer.hashCode(this.index);
        }

        @Override
        public String toString() {
            // Segment(2) prints as "Segment(index=2)".
            return "Segment(index=" + this.index + ")";
        }

        public Segment(int i) {
            this.index = i;
        }
    }

    final class Summary implements Section {
        public static final Summary INSTANCE = new Summary();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Summary;
        }

        @Override
        public int hashCode() {
            return -404079574;
        }

        @Override
        public String toString() {
            return "Summary";
        }
    }

    final class Transcript implements Section {
        public static final Transcript INSTANCE = new Transcript();

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Transcript;
        }

        @Override
        public int hashCode() {
            return -555359054;
        }

        @Override
        public String toString() {
            return "Transcript";
        }
    }
}
