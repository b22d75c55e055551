/*
 * Value type naming the provider package and an optional login name, with field-wise equality,
 * hashing and text form.
 */
package sso;

import kotlin.jvm.internal.Intrinsics;

import s7.l_2;

/** SSO の提供元指定（認可画面を出すアプリとログイン名）。 */
public final class SsoTarget {
    public final String packageName;
    /** ログイン名。null 可。 */
    public final String loginName;

    public SsoTarget(String packageName, String loginName) {
        this.packageName = packageName;
        this.loginName = loginName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SsoTarget)) {
            return false;
        }
        SsoTarget other = (SsoTarget) o;
        // Both fields are compared null-safely.
        if (!Intrinsics.areEqual(packageName, other.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(loginName, other.loginName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = packageName.hashCode() * 31;
        String name = this.loginName;
        // A null login name counts as 0, so packageName "a" with no login name hashes to 97 * 31 =
        // 3007; packageName itself must be non-null.
        return i + (name == null ? 0 : name.hashCode());
    }

    @Override
    public final String toString() {
        return l_2.a("Target(packageName=", packageName, ", loginName=", loginName, ")");
    }
}
