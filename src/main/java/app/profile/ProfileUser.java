/*
 * Immutable user shown on the profile home, holding a name and initials. The constructor always
 * sets the initials to the fixed string "M", whatever the name. equals, hashCode and toString
 * cover both fields.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import s7.l_2;

public final class ProfileUser {
    public static final int $stable = 0;
    private final String initials;
    private final String name;

    public ProfileUser(String name) {
        this.name = name;
        this.initials = "M";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileUser)) {
            return false;
        }
        ProfileUser profileUser = (ProfileUser) obj;
        if (!Intrinsics.areEqual(this.name, profileUser.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.initials, profileUser.initials);
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Computed as name.hashCode() * 31 + initials.hashCode(). Since the initials are always
        // the same, two users are equal exactly when their names are equal.
        return this.initials.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public String toString() {
        return l_2.a("ProfileUser(name=", this.name, ", initials=", this.initials, ")");
    }
}
