/*
 * Draws an icon into the DrawScope it is invoked with. Both shapes use the stored color and share
 * one stroke built by MemoIconsKt.stroke at 0.085; the second shape also takes the stroke's c
 * field.
 */
package app.ui3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import n1.DrawScope;

import vf.Unit;

public final class CircleDrawer implements Function1 {
   public final long color;

   public CircleDrawer(long color) {
      this.color = color;
   }

   @Override
   public final Object invoke(Object arg) {
      DrawScope scope = (DrawScope)arg;
      Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
      n1.h_2 stroke = MemoIconsKt.stroke(scope, 0.085F);
      // The radius is 0.28 of k1.h_2.c(scope.j()), so a result of 100 gives a radius of 28.
      float radius = k1.h_2.c(scope.j()) * 0.28F;
      long center = MemoIconsKt.offset(scope, 0.43F, 0.43F);
      long color = this.color;
      // ring plus a diagonal line towards the lower right corner
      DrawScope.a0(scope, color, radius, center, stroke, 104);
      // The line's two ends come from the offsets at 0.64 and 0.86, both further along than the
      // 0.43 centre.
      DrawScope.k0(scope, color, MemoIconsKt.offset(scope, 0.64F, 0.64F), MemoIconsKt.offset(scope, 0.86F, 0.86F), stroke.c, 1, null, 480);
      return Unit.INSTANCE;
   }
}
