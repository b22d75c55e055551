/*
 * Holds an integer intro together with a list of integer pairs, and bases equality, hashing and
 * text form on both fields.
 */
package app.health.ui;

import java.util.List;

public final class AboutInfo {
   public final int intro;
   public final List<kotlin.Pair<Integer, Integer>> sections;

   public AboutInfo(int intro, List<kotlin.Pair<Integer, Integer>> sections) {
      this.intro = intro;
      this.sections = sections;
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true at once; otherwise other must be an AboutInfo with the same intro
      // and a sections list that is equal by the list's own equals.
      if (this != other) {
         if (other instanceof AboutInfo) {
            AboutInfo that = (AboutInfo)other;
            if (this.intro != that.intro || !this.sections.equals(that.sections)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int result = Integer.hashCode(this.intro);
      // Computed as 31 times the intro hash plus the sections hash, so two instances that are
      // equal by equals always hash alike.
      return result * 31 + this.sections.hashCode();
   }

   @Override
   public String toString() {
      return "About(intro=" + this.intro + ", sections=" + this.sections + ")";
   }
}
