/*
 * Maps a KClass to its Java class name and memoizes it in the shared NameCache map. It then passes
 * the name, ":" and an empty string to DateRangeFormatter.concat. Two threads may both miss the
 * cache and compute the name, but they store the same value.
 */
package app.di;

import app.memo3.MemoRingSink;

import format.DateRangeFormatter;

import app.features.ClassMappingKt;

import registry.NameCache;

import reflection.KClass;

import java.util.concurrent.ConcurrentHashMap;

public final class DefinitionNames {
   public static volatile MemoRingSink scope;

   public static final String typeName(KClass clazz) {
      ConcurrentHashMap cache = NameCache.names;
      String name = (String) cache.get(clazz);
      if (name == null) {
         name = ClassMappingKt.getJavaClass(clazz).getName();
         cache.put(clazz, name);
      }
      return DateRangeFormatter.concat(name, ":", "");
   }
}
