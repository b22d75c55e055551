/*
 * Gets or creates a ViewModel of modelClass from inside a composable. It builds a
 * ViewModelProvider from the owner's store, a factory and creation extras, then asks it for the
 * model under a key derived from the class's qualified name. The key depends only on that name, so
 * the same owner and class always produce the same key. The whole lookup runs inside one
 * replaceable group.
 */
package app.ui.viewmodel;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.CreationExtras;

import providers.DefaultFactory;

import jvminternal.ClassReference;
import jvminternal.Intrinsics;

import runtime.Composer;

public final class ViewModelHelper {
   public static final ViewModel viewModel(ClassReference modelClass, ViewModelStoreOwner viewModelStoreOwner, CreationExtras extras, Composer $composer) {
      $composer.startReplaceableGroup(1673618944);
      // extras must be non-null even though the branch for owners without a default factory
      // ignores it.
      Intrinsics.checkNotNull(extras, "extras");
      ViewModelProvider provider;
      String modelCanonicalName;
      // Owners that have a default factory supply the store and the factory, but the caller's
      // extras are used rather than the owner's default extras.
      if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
         ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
         ViewModelProvider.Factory defaultViewModelProviderFactory = ((HasDefaultViewModelProviderFactory)viewModelStoreOwner).getDefaultViewModelProviderFactory();
         Intrinsics.checkNotNull(viewModelStore, "store");
         Intrinsics.checkNotNull(defaultViewModelProviderFactory, "factory");
         provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, extras);
      } else {
         // 其余 owner 使用默认工厂与空 extras
         ViewModelProvider.Factory factory;
         if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            factory = ((HasDefaultViewModelProviderFactory)viewModelStoreOwner).getDefaultViewModelProviderFactory();
         } else {
            factory = DefaultFactory.INSTANCE;
         }

         ViewModelStore store = viewModelStoreOwner.getViewModelStore();
         CreationExtras defaultExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         Intrinsics.checkNotNull(factory, "factory");
         Intrinsics.checkNotNull(defaultExtras, "extras");
         provider = new ViewModelProvider(store, factory, defaultExtras);
      }

      // getQualifiedName returns null for local and anonymous classes, which have no stable name
      // to key on, hence the exception below.
      modelCanonicalName = modelClass.getQualifiedName();
      if (modelCanonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      } else {
         // Example: a class a.b.MainModel gets the key
         // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.MainModel".
         String canonicalName = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelCanonicalName;
         ViewModel viewModel = provider.a.a(modelClass, canonicalName);
         $composer.endReplaceableGroup();
         return viewModel;
      }
   }
}
