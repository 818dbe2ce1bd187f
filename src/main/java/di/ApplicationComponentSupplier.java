package di;

import com.elvito.BocciaApplication;
import com.elvito.DaggerBocciaApplication_HiltComponents_SingletonC;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the application's singleton component the first time the application's component manager
 * asks for it.
 */
public final class ApplicationComponentSupplier implements ComponentSupplier {
  private final BocciaApplication application;

  public ApplicationComponentSupplier(BocciaApplication application) {
    this.application = application;
  }

  @Override
  public Object get() {
    return DaggerBocciaApplication_HiltComponents_SingletonC.builder()
        .applicationContextModule(new ApplicationContextModule(application))
        .build();
  }
}
