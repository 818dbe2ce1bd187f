/*
 * Registers ClubPublicViewModel in two ViewModel maps under one lazy class key. BindsModule maps
 * that key to the view model instance, while KeyModule maps it to true, so the class can be marked
 * as present without building the object.
 */
package com.elvito.ui.clubs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClubPublicViewModel_HiltModules {
  /**
   * Not instantiable; it exists to hold the two modules.
   */
  private ClubPublicViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClubPublicViewModel.class)
    public abstract ViewModel binds(ClubPublicViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ClubPublicViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
