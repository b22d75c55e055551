/*
 * Returns its String argument unchanged after a non-null check; a non-String argument fails the
 * cast.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityStringMapper implements Function1 {
    @Override
    public final Object invoke(Object value) {
        String str = (String) value;
        Intrinsics.checkNotNullParameter(str, "it");
        return str;
    }
}
