/*
 * Supplies the CoachRepository. get() resolves the CoachesApi from coachesApiProvider and passes
 * it through the static provideCoachRepository to RepositoryModule.provideCoachRepository, which
 * throws if the result is null. The static method can also be called directly, and since nothing
 * is stored, each get() builds through the module again.
 */
package com.elvito.di;

import com.elvito.data.remote.api.CoachesApi;
import com.elvito.data.repository.CoachRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCoachRepositoryFactory implements Factory<CoachRepository> {
  private final Provider<CoachesApi> coachesApiProvider;

  public RepositoryModule_ProvideCoachRepositoryFactory(
      Provider<CoachesApi> coachesApiProvider) {
    this.coachesApiProvider = coachesApiProvider;
  }

  @Override
  public CoachRepository get() {
    return provideCoachRepository(coachesApiProvider.get());
  }

  public static RepositoryModule_ProvideCoachRepositoryFactory create(
      Provider<CoachesApi> coachesApiProvider) {
    return new RepositoryModule_ProvideCoachRepositoryFactory(coachesApiProvider);
  }

  public static CoachRepository provideCoachRepository(CoachesApi coachesApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCoachRepository(coachesApi));
  }
}
