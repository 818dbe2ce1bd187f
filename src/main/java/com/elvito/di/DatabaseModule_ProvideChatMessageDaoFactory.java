/*
 * Supplies a ChatMessageDao by taking an AppDatabase from dbProvider on each get() and passing it
 * to DatabaseModule.provideChatMessageDao. The static provideChatMessageDao can be called without
 * a factory instance, and it throws if the module returns null. The class stores no DAO, so every
 * get() asks the module again.
 */
package com.elvito.di;

import com.elvito.data.local.db.AppDatabase;
import com.elvito.data.local.db.dao.ChatMessageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideChatMessageDaoFactory implements Factory<ChatMessageDao> {
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideChatMessageDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ChatMessageDao get() {
    return provideChatMessageDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideChatMessageDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideChatMessageDaoFactory(dbProvider);
  }

  public static ChatMessageDao provideChatMessageDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideChatMessageDao(db));
  }
}
