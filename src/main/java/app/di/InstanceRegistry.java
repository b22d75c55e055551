/*
 * Two registries: definitions maps string keys to factories in a concurrent map, and instances
 * maps integer keys to single-instance factories in a plain HashMap that is not thread-safe on its
 * own.
 */
package app.di;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class InstanceRegistry {
   public final ConcurrentHashMap<String, BeanFactory<?>> definitions = new ConcurrentHashMap<>();
   public final HashMap<Integer, SingleInstanceFactory<?>> instances = new HashMap<>();
}
