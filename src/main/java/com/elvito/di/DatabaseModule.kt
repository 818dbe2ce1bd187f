package com.elvito.di

import android.content.Context
import androidx.room.Room
import com.elvito.data.local.db.AppDatabase
import com.elvito.data.local.db.dao.ChatMessageDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Database Module
 * Provides the Room database and the chat message DAO.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * One instance per app process, in the file boccia_connect.db. The DAO provider below reads
     * from it.
     */
    @Provides
    @Singleton
    fun provideDatabase(
        @ApplicationContext context: Context
    ): AppDatabase {
        return Room.databaseBuilder(context, AppDatabase::class.java, "boccia_connect.db").build()
    }

    /**
     * Not scoped, so each injection calls the DAO accessor again on the single database.
     */
    @Provides
    fun provideChatMessageDao(db: AppDatabase): ChatMessageDao = db.chatDao()
}
