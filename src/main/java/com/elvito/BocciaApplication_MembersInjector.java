package com.elvito;

import locale.LocaleManager;

public final class BocciaApplication_MembersInjector {
  private BocciaApplication_MembersInjector() {
  }

  // Assigns the field directly, so BocciaApplication.localeManager must stay non-private.
  public static void injectLocaleManager(BocciaApplication instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
