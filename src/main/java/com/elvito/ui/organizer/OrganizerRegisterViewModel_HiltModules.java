/*
 * Adds OrganizerRegisterViewModel to two maps keyed by its class: BindsModule supplies it as a
 * ViewModel, and KeyModule stores a constant true under the same key.
 */
package com.elvito.ui.organizer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrganizerRegisterViewModel_HiltModules {
  private OrganizerRegisterViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrganizerRegisterViewModel.class)
    public abstract ViewModel binds(OrganizerRegisterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrganizerRegisterViewModel.class)
    public static boolean provide() {
      // The value never varies, so only the presence of the key in the map matters.
      return true;
    }
  }
}
