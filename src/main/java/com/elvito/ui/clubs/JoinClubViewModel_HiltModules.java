/*
 * Registers JoinClubViewModel under a lazy class key in two ViewModel maps. BindsModule maps the
 * key to the view model instance and KeyModule maps it to true, so the class can be marked as
 * present without creating it.
 */
package com.elvito.ui.clubs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class JoinClubViewModel_HiltModules {
  /**
   * Not instantiable; it only holds the nested modules.
   */
  private JoinClubViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(JoinClubViewModel.class)
    public abstract ViewModel binds(JoinClubViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(JoinClubViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
