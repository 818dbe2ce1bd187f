package com.elvito.ui.club.dues;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DuesViewModel_HiltModules {
  private DuesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds DuesViewModel to the ViewModel map under its class key. Requests for that class
     * resolve to it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DuesViewModel.class)
    public abstract ViewModel binds(DuesViewModel vm);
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
    @LazyClassKey(DuesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
