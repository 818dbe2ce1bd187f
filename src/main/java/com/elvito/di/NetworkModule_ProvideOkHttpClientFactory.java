/*
 * Supplies the OkHttpClient by pulling an AuthInterceptor and a TokenRefreshAuthenticator from
 * their two providers. It passes both to NetworkModule.provideOkHttpClient via the static
 * provideOkHttpClient, which throws if the module returns null. The factory holds only providers,
 * not a client, so each get() resolves both dependencies and builds again through the module.
 */
package com.elvito.di;

import com.elvito.data.remote.interceptor.AuthInterceptor;
import com.elvito.data.remote.interceptor.TokenRefreshAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<AuthInterceptor> authInterceptorProvider;
  private final Provider<TokenRefreshAuthenticator> tokenRefreshAuthenticatorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<TokenRefreshAuthenticator> tokenRefreshAuthenticatorProvider) {
    this.authInterceptorProvider = authInterceptorProvider;
    this.tokenRefreshAuthenticatorProvider = tokenRefreshAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor provider is read before the authenticator provider, matching the argument
    // order of the module method.
    return provideOkHttpClient(authInterceptorProvider.get(), tokenRefreshAuthenticatorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<TokenRefreshAuthenticator> tokenRefreshAuthenticatorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(authInterceptorProvider, tokenRefreshAuthenticatorProvider);
  }

  public static OkHttpClient provideOkHttpClient(AuthInterceptor authInterceptor, TokenRefreshAuthenticator tokenRefreshAuthenticator) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(authInterceptor, tokenRefreshAuthenticator));
  }
}
