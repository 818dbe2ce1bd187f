/*
 * Places ResetPasswordViewModel into a class-keyed ViewModel map via BindsModule, and KeyModule
 * contributes a true Boolean under that same key, keeping both maps aligned.
 */
package com.elvito.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ResetPasswordViewModel.class)
    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ResetPasswordViewModel.class)
    public static boolean provide() {
      // The value is fixed; the key is what distinguishes entries.
      return true;
    }
  }
}
