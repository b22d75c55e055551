/*
 * Wraps a single temporary token read from the JSON key "tempToken". The token stays null when the
 * key is absent, and equality and hashing treat null as an ordinary value.
 */
package app.auth.model;

import kotlin.jvm.internal.Intrinsics;

import w.f_2;
import com.google.gson.annotations.SerializedName;

public final class TempTokenModel {
    public static final int $stable = 0;
    @SerializedName("tempToken")
    private final String tempToken = null;

    public final String getTempToken() {
        return this.tempToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TempTokenModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tempToken, ((TempTokenModel) obj).tempToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null token hashes to 0, consistent with the null-safe equals.
        String tempToken = this.tempToken;
        return tempToken == null ? 0 : tempToken.hashCode();
    }

    @Override
    public final String toString() {
        return f_2.a("TempTokenModel(tempToken=", this.tempToken, ")");
    }
}
