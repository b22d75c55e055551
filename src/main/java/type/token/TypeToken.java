/*
 * Wraps a reflective Type in canonical form and caches its raw class and hash at construction.
 * Equality compares the canonical types through $Gson$Types.equals, and toString prints the type.
 * A null type makes the constructor throw NullPointerException.
 */
package type.token;

import java.lang.reflect.Type;
import java.util.Objects;

import x9.$Gson$Types;

public final class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int hash;

    public TypeToken(Type type) {
        Objects.requireNonNull(type);
        this.type = $Gson$Types.canonicalize(type);
        rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TypeToken) {
            Type otherType = ((TypeToken) other).type;
            if ($Gson$Types.equals(this.type, otherType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
