/*
 * Progress states of the memo share flow: Converting carries an optional fraction, Creating is a
 * stateless step, and Uploading counts done against total. Each type defines value equality, so
 * two states with the same fields compare equal and hash alike.
 */
package app.memo.share;

import kotlin.jvm.internal.Intrinsics;

public interface ShareState {

    final class Converting implements ShareState {
        /**
         * Nullable; a null fraction is allowed here and hashes to 0, though ValueForwarder rejects
         * null before building one.
         */
        public final Float fraction;

        public Converting(Float fraction) {
            this.fraction = fraction;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShareState.Converting)) {
                return false;
            }
            ShareState.Converting other = (ShareState.Converting) obj;
            if (!Intrinsics.areEqual(this.fraction, other.fraction)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Float f = this.fraction;
            if (f == null) {
                return 0;
            }
            return f.hashCode();
        }

        @Override
        public final String toString() {
            return "Converting(fraction=" + this.fraction + ")";
        }
    }

    final class Creating implements ShareState {
        /**
         * Shared instance; the constructor stays public, so equals treats every Creating as equal
         * rather than relying on identity.
         */
        public static final ShareState.Creating INSTANCE = new ShareState.Creating();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShareState.Creating)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Fixed value, so every Creating, all equal by equals, hashes the same.
            return 1816927601;
        }

        @Override
        public final String toString() {
            return "Creating";
        }
    }

    final class Uploading implements ShareState {
        public final int done;
        public final int total;

        public Uploading(int i, int i2) {
            this.done = i;
            this.total = i2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShareState.Uploading)) {
                return false;
            }
            ShareState.Uploading other = (ShareState.Uploading) obj;
            if (this.done != other.done) {
                return false;
            }
            if (this.total != other.total) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the value itself, so done=2, total=5 gives 5 + 2*31 = 67,
            // while done=5, total=2 gives 2 + 5*31 = 157; the field order matters.
            return Integer.hashCode(this.total) + (Integer.hashCode(this.done) * 31);
        }

        @Override
        public final String toString() {
            return "Uploading(done=" + this.done + ", total=" + this.total + ")";
        }
    }
}
