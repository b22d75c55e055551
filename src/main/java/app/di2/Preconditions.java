/*
 * Null checks that throw with fixed messages: an unset required value raises
 * IllegalStateException, a null provided value NullPointerException.
 */
package app.di2;

import w6.LogMarker;

public final class Preconditions implements LogMarker {

  public static void requireSet(Class c, Object o) {
    if (o == null) {
      throw new IllegalStateException(c.getCanonicalName() + " must be set");
    }
  }

  public static void checkProvided(Object o) {
    if (o == null) {
      throw new NullPointerException(
              "Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
