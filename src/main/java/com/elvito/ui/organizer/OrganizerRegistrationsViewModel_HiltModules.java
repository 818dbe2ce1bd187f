/*
 * Two modules add paired map entries under the same class key. BindsModule contributes the view
 * model itself as a ViewModel, and KeyModule contributes a Boolean for that key.
 */
package com.elvito.ui.organizer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register {@link OrganizerRegistrationsViewModel} in the view model map.
 */
public final class OrganizerRegistrationsViewModel_HiltModules {
  private OrganizerRegistrationsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body, since a binding only maps the concrete view model type to a ViewModel entry
     * keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OrganizerRegistrationsViewModel.class)
    public abstract ViewModel binds(OrganizerRegistrationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Uses the same key as BindsModule, so both maps carry an entry for this view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OrganizerRegistrationsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
