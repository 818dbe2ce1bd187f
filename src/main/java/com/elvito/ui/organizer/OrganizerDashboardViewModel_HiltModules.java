/*
 * Adds OrganizerDashboardViewModel to two maps keyed by its class: BindsModule supplies the
 * instance as a ViewModel, and KeyModule records a constant true under the same key.
 */
package com.elvito.ui.organizer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrganizerDashboardViewModel_HiltModules {
  /**
   * Only holds the two nested modules and is never instantiated.
   */
  private OrganizerDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrganizerDashboardViewModel.class)
    public abstract ViewModel binds(OrganizerDashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrganizerDashboardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
