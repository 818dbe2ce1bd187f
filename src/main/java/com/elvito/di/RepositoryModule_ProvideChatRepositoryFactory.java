/*
 * Supplies the ChatRepository by resolving a ChatApi, a ChatMessageDao and a socket.io Socket from
 * three providers. It passes them through the static provideChatRepository to
 * RepositoryModule.provideChatRepository, which throws if the module returns null. Only providers
 * are held here, no repository.
 */
package com.elvito.di;

import com.elvito.data.local.db.dao.ChatMessageDao;
import com.elvito.data.remote.api.ChatApi;
import com.elvito.data.repository.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class RepositoryModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  private final Provider<ChatApi> chatApiProvider;
  private final Provider<ChatMessageDao> chatMessageDaoProvider;
  private final Provider<Socket> socketProvider;

  public RepositoryModule_ProvideChatRepositoryFactory(
      Provider<ChatApi> chatApiProvider,
      Provider<ChatMessageDao> chatMessageDaoProvider,
      Provider<Socket> socketProvider) {
    this.chatApiProvider = chatApiProvider;
    this.chatMessageDaoProvider = chatMessageDaoProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public ChatRepository get() {
    // The providers are read in parameter order: API, then DAO, then socket. Each get() resolves
    // all three again before the module builds a repository.
    return provideChatRepository(chatApiProvider.get(), chatMessageDaoProvider.get(), socketProvider.get());
  }

  public static RepositoryModule_ProvideChatRepositoryFactory create(
      Provider<ChatApi> chatApiProvider,
      Provider<ChatMessageDao> chatMessageDaoProvider,
      Provider<Socket> socketProvider) {
    return new RepositoryModule_ProvideChatRepositoryFactory(chatApiProvider, chatMessageDaoProvider, socketProvider);
  }

  public static ChatRepository provideChatRepository(ChatApi chatApi, ChatMessageDao chatMessageDao, Socket socket) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideChatRepository(chatApi, chatMessageDao, socket));
  }
}
