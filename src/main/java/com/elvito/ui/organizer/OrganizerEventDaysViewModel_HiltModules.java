/*
 * Adds OrganizerEventDaysViewModel to two maps keyed by its class: BindsModule supplies the
 * instance as a ViewModel, and KeyModule stores a constant true under the same key.
 */
package com.elvito.ui.organizer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrganizerEventDaysViewModel_HiltModules {
  private OrganizerEventDaysViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrganizerEventDaysViewModel.class)
    public abstract ViewModel binds(OrganizerEventDaysViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrganizerEventDaysViewModel.class)
    public static boolean provide() {
      // Always true, so the map entry matters only because its key is present.
      return true;
    }
  }
}
