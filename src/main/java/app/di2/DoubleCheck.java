package app.di2;

import i6.Lazy;
import k6.SourceProvider;

/** A {@link SourceProvider} implementation that memoizes the result of another {@link SourceProvider}. */
public final class DoubleCheck<T> implements SourceProvider<T>, Lazy<T> {

  /**
   * A private sentinel that no provided value equals, so a provided null is cached too and never
   * recomputed.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Object instance = UNINITIALIZED;
  public volatile SourceProvider<T> factory;

  public DoubleCheck(SourceProvider<T> factory) {
    this.factory = factory;
  }

  /**
   * Returns a {@link app.di2.DoubleCheck} wrapper around the given {@link Provider}, or the provider
   * itself if it already is one.
   */
  public static <P extends Provider<T>, T> SourceProvider<T> of(P delegate) {
    if (delegate instanceof DoubleCheck) {
      return (SourceProvider<T>) delegate;
    }
    return new DoubleCheck<T>(delegate);
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    // Single volatile read on the fast path; the lock is taken only while no value is stored yet.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = factory.get();
          // factory.get() may re-enter get() on this thread, since the monitor is reentrant, and
          // store a value first; a different value here means a cycle.
          Object currentInstance = instance;
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }
          instance = result;
          /* Null out the reference to the provider. It is not needed again, so it can be
           * garbage collected. */
          factory = null;
        }
      }
    }
    return (T) result;
  }
}
