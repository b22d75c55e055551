package app.di2;

import i6.Lazy;

/**
 * A {@link app.di2.Provider}/{@link Lazy} implementation that simply returns the given
 * instance.
 */
public final class InstanceFactory<T> implements Provider<T>, Lazy<T> {

  /**
   * Returned as the same reference on every get(), including null.
   */
  public final T instance;

  public InstanceFactory(T instance) {
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }
}
