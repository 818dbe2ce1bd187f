/*
 * Builds ChatViewModel objects from four inputs: a SavedStateHandle, a ChatRepository, an
 * AuthRepository and a ClubsApi. The constructor and create() only store the providers, and
 * nothing is resolved until get(), which asks each provider for a value and forwards the results
 * to newInstance. newInstance calls the ChatViewModel constructor directly, so callers holding the
 * four objects can use it without the providers.
 */
package com.elvito.ui.club.chat;

import androidx.lifecycle.SavedStateHandle;

import com.elvito.data.remote.api.ClubsApi;
import com.elvito.data.repository.AuthRepository;
import com.elvito.data.repository.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  /**
   * Held as a provider like the other inputs, so each get() may receive a different handle.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ClubsApi> clubsApiProvider;

  public ChatViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ClubsApi> clubsApiProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.clubsApiProvider = clubsApiProvider;
  }

  @Override
  public ChatViewModel get() {
    // Providers are read in constructor-parameter order, each once per call, so every get() yields
    // a new ChatViewModel built from whatever the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), chatRepositoryProvider.get(), authRepositoryProvider.get(), clubsApiProvider.get());
  }

  public static ChatViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ClubsApi> clubsApiProvider) {
    return new ChatViewModel_Factory(savedStateHandleProvider, chatRepositoryProvider, authRepositoryProvider, clubsApiProvider);
  }

  public static ChatViewModel newInstance(SavedStateHandle savedStateHandle,
      ChatRepository chatRepository, AuthRepository authRepository, ClubsApi clubsApi) {
    // Argument order must match ChatViewModel's constructor; swapping the two repository arguments
    // would not compile since their types differ.
    return new ChatViewModel(savedStateHandle, chatRepository, authRepository, clubsApi);
  }
}
