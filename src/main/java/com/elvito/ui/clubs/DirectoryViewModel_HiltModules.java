/*
 * Registers DirectoryViewModel in two ViewModel maps under one lazy class key. BindsModule maps
 * that key to the view model instance, while KeyModule maps it to true so the class can be marked
 * as present without building it.
 */
package com.elvito.ui.clubs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DirectoryViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two modules.
   */
  private DirectoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DirectoryViewModel.class)
    public abstract ViewModel binds(DirectoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DirectoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
