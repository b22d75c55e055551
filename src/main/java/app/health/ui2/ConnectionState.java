/*
 * Models a connection status as a sealed set of three variants. Loading and Disconnected carry no
 * data and offer shared INSTANCE objects, while Connected carries a HealthHome. Equality for the
 * two empty variants depends only on the type, and for Connected on its home value, so callers can
 * compare states or switch on the variant.
 */
package app.health.ui2;

import app.activity.HealthHome;
import kotlin.jvm.internal.Intrinsics;

public sealed interface ConnectionState {

    // The type for loading state.
    public static final class Loading implements ConnectionState {

        /**
         * Shared instance; the constructor is also public, but equals accepts any Loading, so
         * other instances still compare equal to this one.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Loading)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash fits equals, which treats every Loading as equal.
            return -521799952;
        }

        @Override
        public String toString() {
            return "Loading";
        }
    }

    // The type for disconnected state.
    public static final class Disconnected implements ConnectionState {

        public static final Disconnected INSTANCE = new Disconnected();

        public Disconnected() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Disconnected)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash fits equals, which treats every Disconnected as equal.
            return -1495135993;
        }

        @Override
        public String toString() {
            return "Disconnected";
        }
    }

    // The type for connected state.
    public static final class Connected implements ConnectionState {

        public final HealthHome home;

        public Connected(HealthHome home) {
            this.home = home;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Connected)) return false;
            Connected that = (Connected) other;
            // Intrinsics.areEqual is null-safe, so two Connected values with null homes compare
            // equal.
            if (!Intrinsics.areEqual(this.home, that.home)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A null `home` throws NullPointerException here, even though `equals` goes through
            // `Intrinsics.areEqual`.
            return this.home.hashCode();
        }

        @Override
        public String toString() {
            // String concatenation prints home through its toString, or "null" when home is null.
            return "Connected(home=" + this.home + ")";
        }
    }
}
