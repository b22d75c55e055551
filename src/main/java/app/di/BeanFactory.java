/*
 * Base for factories that produce a T from a Definition given a ScopeHolder; subclasses decide
 * whether to cache.
 */
package app.di;

public abstract class BeanFactory<T> {
   public final Definition<T> definition;

   public BeanFactory(Definition<T> definition) {
      this.definition = definition;
   }

   public abstract T create(ScopeHolder scope);
}
