/*
 * Holds a shared MemoRingSink in a volatile static field, so a write is visible to every thread.
 */
package app.di;

import app.memo3.MemoRingSink;

public final class ScopeHolder {
   public static volatile MemoRingSink scope;
}
