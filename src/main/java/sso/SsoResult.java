/*
 * Result of an SSO authorization as one of two value types: Success carries the source package and
 * login data, Failure carries an error code. Both compare, hash and print by their fields.
 */
package sso;

import app.auth.model.LoginModel;
import kotlin.jvm.internal.Intrinsics;
import w.f_2;

/**
 * SSO 認可の結果。
 */
public interface SsoResult {
    /** 認可成功。packageName は認可元パッケージ名。 */
    final class Success implements SsoResult {
        public final String packageName;
        public final LoginModel model;

        public Success(String packageName, LoginModel model) {
            this.packageName = packageName;
            this.model = model;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success other = (Success) o;
            if (!Intrinsics.areEqual(packageName, other.packageName)) {
                return false;
            }
            if (!Intrinsics.areEqual(model, other.model)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is 31 times the package hash plus the model hash; both fields must be
            // non-null here or hashCode throws, while equals tolerates null.
            int i = packageName.hashCode() * 31;
            return model.hashCode() + i;
        }

        @Override
        public final String toString() {
            return "Success(packageName=" + packageName + ", model=" + model + ")";
        }
    }

    /**
     * 認可失敗/キャンセル。errorCode は USER_DENIED・NONCE_MISMATCH・NOT_LOGGED_IN
     * または提供元アプリが返した error_code。
     */
    final class Failure implements SsoResult {
        public final String errorCode;

        /**
         * parseResult always supplies a non-null code, falling back to USER_DENIED when the
         * provider sends none.
         */
        public Failure(String errorCode) { this.errorCode = errorCode; }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Failure)) {
                return false;
            }
            Failure other = (Failure) o;
            if (!Intrinsics.areEqual(errorCode, other.errorCode)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Needs a non-null errorCode; a Failure built with null throws here even though equals
            // still works.
            return errorCode.hashCode();
        }

        @Override
        public final String toString() {
            return f_2.a("Failure(errorCode=", errorCode, ")");
        }
    }
}
