package com.elvito.service;

import com.elvito.data.remote.api.AuthApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmService_MembersInjector implements MembersInjector<FcmService> {
  private final Provider<AuthApi> authApiProvider;

  public FcmService_MembersInjector(Provider<AuthApi> authApiProvider) {
    this.authApiProvider = authApiProvider;
  }

  public static MembersInjector<FcmService> create(Provider<AuthApi> authApiProvider) {
    return new FcmService_MembersInjector(authApiProvider);
  }

  @Override
  public void injectMembers(FcmService instance) {
    // The field is set only after construction, so authApi stays null in FcmService until
    // injectMembers has run.
    injectAuthApi(instance, authApiProvider.get());
  }

  public static void injectAuthApi(FcmService instance, AuthApi authApi) {
    // Direct field write; authApi must stay non-private for this assignment to compile.
    instance.authApi = authApi;
  }
}
