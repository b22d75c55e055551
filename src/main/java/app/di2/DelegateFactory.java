package app.di2;

import k6.SourceProvider;

/**
 * A {@link Provider} that forwards to a delegate provider, which has to be assigned before
 * {@link #get()} is called.
 */
public final class DelegateFactory<T> implements Provider<T> {
  public SourceProvider<T> delegate;

  @Override
  public T get() {
    // An unassigned delegate fails fast here instead of with a NullPointerException inside
    // delegate.get().
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }
}
