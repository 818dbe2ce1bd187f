/*
 * Registers CreateClubViewModel under a lazy class key in two ViewModel maps. BindsModule maps the
 * key to the view model instance and KeyModule maps it to true, so the class can be marked as
 * present without creating it.
 */
package com.elvito.ui.clubs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateClubViewModel_HiltModules {
  /**
   * Never instantiated; only its nested modules matter.
   */
  private CreateClubViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateClubViewModel.class)
    public abstract ViewModel binds(CreateClubViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateClubViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
