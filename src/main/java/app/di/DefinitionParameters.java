/*
 * Holds the parameter list handed to a definition's creation function; SingleInstanceFactory
 * builds a new one on each creation. toString prints the class name followed by a list copy of the
 * values.
 */
package app.di;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DefinitionParameters {
   public final List<Object> values;

   public DefinitionParameters() {
      this(null);
   }

   @Override
   public final String toString() {
      return "DefinitionParameters" + String.valueOf(CollectionsKt.toList(this.values));
   }

   // 参数未被使用，总是从空列表开始
   public DefinitionParameters(Object initial) {
      ArrayList<Object> list = new ArrayList<>();
      this.values = list;
   }
}
