package com.elvito.ui.club.donations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DonateViewModel_HiltModules {
  private DonateViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds DonateViewModel to the ViewModel map under its class key. Requests for that class
     * resolve to it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DonateViewModel.class)
    public abstract ViewModel binds(DonateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes only a key. The Boolean value is always true and carries no meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DonateViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
