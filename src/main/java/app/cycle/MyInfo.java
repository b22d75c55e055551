/*
 * Immutable account info made of three nullable strings, with null-safe value equality, a matching
 * hashCode and toString. AccountHost.loadAccount delivers it through a Continuation.
 */
package app.cycle;


import kotlin.jvm.internal.Intrinsics;

public final class MyInfo {
    public final String showName;
    public final String avatar;
    public final String loginName;

    public MyInfo(String str, String str2, String str3) {
        this.showName = str;
        this.avatar = str2;
        this.loginName = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyInfo)) {
            return false;
        }
        MyInfo myInfo = (MyInfo) obj;
        return Intrinsics.areEqual(this.showName, myInfo.showName) && Intrinsics.areEqual(this.avatar, myInfo.avatar) && Intrinsics.areEqual(this.loginName, myInfo.loginName);
    }

    @Override
    public final int hashCode() {
        // The hash is a polynomial over the three strings with multiplier 31 and null counted as
        // 0, so MyInfo(null, null, null) hashes to 0.
        String str = this.showName;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.avatar;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.loginName;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MyInfo(showName=");
        sb.append(this.showName);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", loginName=");
        // Null fields print as null, for example MyInfo(showName=a, avatar=null, loginName=b).
        return sb.append(this.loginName).append(")").toString();
    }
}
