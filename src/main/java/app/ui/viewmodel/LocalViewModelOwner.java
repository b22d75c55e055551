/*
 * Resolves the ViewModelStoreOwner for the current composition. currentOwner first reads
 * localOwner, whose default factory yields null. If that is null, it falls back to the owner
 * attached to the LocalView's view tree. The result can still be null when neither source has one,
 * so callers must handle null.
 */
package app.ui.viewmodel;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import functions.Function0;
import jvminternal.Lambda;
import runtime.Composer;
import runtime.CompositionLocal;

public final class LocalViewModelOwner {
   public static final CompositionLocal localOwner = new CompositionLocal<>(LocalViewModelOwner.NoViewModelOwnerFactory.INSTANCE);

   public static final ViewModelStoreOwner currentOwner(Composer $composer) {
      // The start and end replaceable-group calls must stay paired on every path, including the
      // fallback's inner group, or the composer's group structure is broken.
      $composer.startReplaceableGroup(-584162872);
      ViewModelStoreOwner owner = (ViewModelStoreOwner)$composer.consume(localOwner);
      if (owner == null) {
         // 未显式提供时，回退到当前 View 树上的 owner
         $composer.startReplaceableGroup(1382572291);
         owner = ViewTreeViewModelStoreOwner.get((View)$composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
         $composer.endReplaceableGroup();
      }

      $composer.endReplaceableGroup();
      return owner;
   }

   /**
    * Default value for localOwner; the null it returns means no owner was provided and triggers
    * the view-tree fallback.
    */
   public static final class NoViewModelOwnerFactory extends Lambda implements Function0 {
      public static final LocalViewModelOwner.NoViewModelOwnerFactory INSTANCE = new LocalViewModelOwner.NoViewModelOwnerFactory(0);

      public NoViewModelOwnerFactory(int arity) {
         super(arity);
      }

      @Override
      public final Object invoke() {
         return null;
      }
   }
}
