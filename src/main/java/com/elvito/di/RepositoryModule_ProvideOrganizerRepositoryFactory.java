/*
 * Supplies the OrganizerRepository. get() takes the OrganizersApi from organizersApiProvider and
 * routes it through the static provideOrganizerRepository to
 * RepositoryModule.provideOrganizerRepository, throwing if the module returns null. The static
 * method works without a factory instance. No repository is stored, so each get() resolves the API
 * and asks the module again.
 */
package com.elvito.di;

import com.elvito.data.remote.api.OrganizersApi;
import com.elvito.data.repository.OrganizerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOrganizerRepositoryFactory implements Factory<OrganizerRepository> {
  private final Provider<OrganizersApi> organizersApiProvider;

  public RepositoryModule_ProvideOrganizerRepositoryFactory(
      Provider<OrganizersApi> organizersApiProvider) {
    this.organizersApiProvider = organizersApiProvider;
  }

  @Override
  public OrganizerRepository get() {
    return provideOrganizerRepository(organizersApiProvider.get());
  }

  public static RepositoryModule_ProvideOrganizerRepositoryFactory create(
      Provider<OrganizersApi> organizersApiProvider) {
    return new RepositoryModule_ProvideOrganizerRepositoryFactory(organizersApiProvider);
  }

  public static OrganizerRepository provideOrganizerRepository(OrganizersApi organizersApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOrganizerRepository(organizersApi));
  }
}
