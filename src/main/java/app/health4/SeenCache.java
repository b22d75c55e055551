/*
 * Holds a process-wide map from string keys to Seen values. Seen groups sport and total counts
 * with an energy profile and a source string, and compares field by field with a hash built from
 * the same four fields.
 */
package app.health4;

import hashing.HashCombiner;
import java.util.HashMap;
import jvm.Intrinsics;
import app.stats.EnergyCalculator;
import text.IntAppender;

public final class SeenCache {
    /**
     * A static plain HashMap, so entries stay until removed, and concurrent writers need outside
     * synchronization.
     */
    public static final HashMap<String, Seen> cache = new HashMap<>();

    /**
     * Two Seen values are equal only when all four fields match, so the type can serve as a value
     * or a map key.
     */
    public static final class Seen {
        public final int sport;
        public final int total;
        public final EnergyCalculator.Profile profile;
        public final String source;

        public Seen(int sport, int total, EnergyCalculator.Profile profile, String source) {
            this.sport = sport;
            this.total = total;
            this.profile = profile;
            this.source = source;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Seen)) {
                return false;
            }
            Seen seen = (Seen) obj;
            if (this.sport != seen.sport) {
                return false;
            }
            if (this.total != seen.total) {
                return false;
            }
            if (!Intrinsics.areEqual(this.profile, seen.profile)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.source, seen.source)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The sport hash is multiplied by 31 and combined with total by HashCombiner, then
            // profile and source are folded in with further factors of 31. A null profile or
            // source makes this throw.
            return this.source.hashCode() + ((this.profile.hashCode() + HashCombiner.combine(this.total, Integer.hashCode(this.sport) * 31, 31)) * 31);
        }

        @Override
        public final String toString() {
            // IntAppender starts the text with sport and total, giving output such as
            // Seen(sport=1, total=2, profile=..., source=...).
            StringBuilder builder = IntAppender.append("Seen(sport=", this.sport, ", total=", this.total, ", profile=");
            builder.append(this.profile);
            builder.append(", source=");
            builder.append(this.source);
            builder.append(")");
            return builder.toString();
        }
    }
}
