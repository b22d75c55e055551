/*
 * Value pairing a primary type with a creation function. equals and hashCode use both parts. The
 * qualifier is fixed at null and the kind at SINGLETON, as toString reports.
 */
package app.di;

import functions.Function2;
import jvminternal.ClassReference;
import registry.Qualifier;

public final class Definition<T> {
   public final ClassReference primaryType;
   public final Function2<Qualifier, DefinitionParameters, T> definition;

   public Definition(ClassReference primaryType, Function2 definition) {
      this.primaryType = primaryType;
      this.definition = definition;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof Definition) {
         Definition that = (Definition) other;
         // Both parts must match; qualifier and kind are constants, so they need no comparison.
         if (this.primaryType.equals(that.primaryType) && this.definition.equals(that.definition)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // 限定符恒为 null，哈希贡献为 0
      int result = this.primaryType.hashCode() * 961;
      // The type ends up multiplied by 961 and then by 31, which is 31 cubed, and the definition
      // by 31. The qualifier's 31-squared term is left out because it is zero.
      int combined = (this.definition.hashCode() + result) * 31;
      return Kind.SINGLETON.hashCode() + combined;
   }

   @Override
   public final String toString() {
      return "Definition(primaryType=" + this.primaryType + ", qualifier=null, def=" + this.definition + ", kind=" + Kind.SINGLETON + ")";
   }
}
