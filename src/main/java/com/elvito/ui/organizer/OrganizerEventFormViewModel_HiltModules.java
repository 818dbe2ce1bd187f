/*
 * Adds OrganizerEventFormViewModel to two maps keyed by its class: BindsModule supplies it as a
 * ViewModel, and KeyModule puts a constant true under the same key.
 */
package com.elvito.ui.organizer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrganizerEventFormViewModel_HiltModules {
  /**
   * Only holds the two nested modules and is never instantiated.
   */
  private OrganizerEventFormViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrganizerEventFormViewModel.class)
    public abstract ViewModel binds(OrganizerEventFormViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrganizerEventFormViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
