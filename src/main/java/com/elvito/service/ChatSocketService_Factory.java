/*
 * Builds ChatSocketService objects for the Dagger graph, fetching a TokenDataStore from its
 * provider on each get() and handing it to the constructor.
 */
package com.elvito.service;

import com.elvito.data.local.datastore.TokenDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSocketService_Factory implements Factory<ChatSocketService> {
  private final Provider<TokenDataStore> tokenDataStoreProvider;

  public ChatSocketService_Factory(Provider<TokenDataStore> tokenDataStoreProvider) {
    this.tokenDataStoreProvider = tokenDataStoreProvider;
  }

  @Override
  public ChatSocketService get() {
    // Each call constructs a new ChatSocketService; this factory keeps no instance between calls.
    return newInstance(tokenDataStoreProvider.get());
  }

  public static ChatSocketService_Factory create(Provider<TokenDataStore> tokenDataStoreProvider) {
    return new ChatSocketService_Factory(tokenDataStoreProvider);
  }

  public static ChatSocketService newInstance(TokenDataStore tokenDataStore) {
    return new ChatSocketService(tokenDataStore);
  }
}
