/*
 * Lazily creates one instance of T from its Definition and returns that same instance on later
 * calls. create uses double-checked locking on the volatile instance field. createInstance calls
 * the definition's function with no qualifier and fresh, empty parameters, and wraps any Exception
 * in a RuntimeException that names the definition.
 */
package app.di;

import registry.Qualifier;

public final class SingleInstanceFactory<T> extends BeanFactory<T> {
   public volatile T instance;

   @Override
   public final T create(ScopeHolder scope) {
      T current = this.instance;
      // The fast path reads the volatile field once; only early callers take the lock. The second
      // null check inside the lock ensures the function runs once even when several threads race.
      if (current == null) {
         Object created;
         synchronized (this) {
            if (this.instance == null) {
               this.instance = this.createInstance(scope);
            }
            created = this.instance;
            // If the creation function returns null, this error is thrown rather than caching null
            // and calling the function again on every request.
            if (created == null) {
               throw new IllegalStateException("Single instance created couldn't return value");
            }
         }
         return (T) created;
      }
      return current;
   }

   public final T createInstance(ScopeHolder scope) {
      T current = this.instance;
      if (current == null) {
         Definition<T> def = this.definition;
         try {
            return def.definition.content(Qualifier.NO_QUALIFIER, new DefinitionParameters(null));
         } catch (Exception e) {
            throw new RuntimeException("Could not create instance for '" + def + "'", e);
         }
      }
      if (current == null) {
         throw new IllegalStateException("Single instance created couldn't return value");
      }
      return current;
   }

   public SingleInstanceFactory() {
      super(null);
      throw null;
   }

   public SingleInstanceFactory(Definition definition) {
      super(definition);
   }
}
