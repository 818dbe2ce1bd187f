/*
 * Registers CustomDomainViewModel with Hilt's view model lookup through two map entries under the
 * same lazy class key: one binds the class as a ViewModel, the other marks the key as present with
 * a boolean.
 */
package com.elvito.ui.club.domain;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Enters CustomDomainViewModel into the Hilt view model maps under the same lazy class key.
 */
public final class CustomDomainViewModel_HiltModules {
  private CustomDomainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CustomDomainViewModel.class)
    public abstract ViewModel binds(CustomDomainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the entry's key carries the meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CustomDomainViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
