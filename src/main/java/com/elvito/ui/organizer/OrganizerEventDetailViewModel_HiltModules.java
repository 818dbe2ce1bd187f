/*
 * Adds OrganizerEventDetailViewModel to two maps keyed by its class: BindsModule exposes it as a
 * ViewModel, and KeyModule maps that class to a constant true.
 */
package com.elvito.ui.organizer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrganizerEventDetailViewModel_HiltModules {
  private OrganizerEventDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OrganizerEventDetailViewModel.class)
    public abstract ViewModel binds(OrganizerEventDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OrganizerEventDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
