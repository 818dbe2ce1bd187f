/*
 * Wires the repositories for injection as singletons. Auth gets the AuthApi and the
 * TokenDataStore, while coach, event, player and organizer each wrap a single API. Chat combines
 * the ChatApi, the ChatMessageDao and a socket.io Socket built by provideSocket. The APIs come
 * from NetworkModule and the DAO from DatabaseModule, so this module only decides which dependency
 * goes to which repository.
 */
package com.elvito.di

import com.elvito.data.local.datastore.TokenDataStore
import com.elvito.data.local.db.dao.ChatMessageDao
import com.elvito.data.remote.api.AuthApi
import com.elvito.data.remote.api.ChatApi
import com.elvito.data.remote.api.CoachesApi
import com.elvito.data.remote.api.EventsApi
import com.elvito.data.remote.api.OrganizersApi
import com.elvito.data.remote.api.PlayersApi
import com.elvito.data.repository.AuthRepository
import com.elvito.data.repository.ChatRepository
import com.elvito.data.repository.CoachRepository
import com.elvito.data.repository.EventRepository
import com.elvito.data.repository.OrganizerRepository
import com.elvito.data.repository.PlayerRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.transports.Polling
import io.socket.engineio.client.transports.WebSocket
import javax.inject.Singleton

/**
 * Repository Module
 * Provides repositories with their dependencies
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Singleton, so token state held by the data store is shared by every caller.
     */
    @Provides
    @Singleton
    fun provideAuthRepository(
        authApi: AuthApi,
        tokenDataStore: TokenDataStore
    ): AuthRepository {
        return AuthRepository(authApi, tokenDataStore)
    }

    /**
     * Coach, event, player and organizer repositories each take just their own API from the shared
     * Retrofit, with no DAO or socket.
     */
    @Provides
    @Singleton
    fun provideCoachRepository(
        coachesApi: CoachesApi
    ): CoachRepository {
        return CoachRepository(coachesApi)
    }

    @Provides
    @Singleton
    fun provideEventRepository(
        eventsApi: EventsApi
    ): EventRepository {
        return EventRepository(eventsApi)
    }

    @Provides
    @Singleton
    fun providePlayerRepository(
        playersApi: PlayersApi
    ): PlayerRepository {
        return PlayerRepository(playersApi)
    }

    @Provides
    @Singleton
    fun provideOrganizerRepository(
        organizersApi: OrganizersApi
    ): OrganizerRepository {
        return OrganizerRepository(organizersApi)
    }

    @Provides
    @Singleton
    fun provideSocket(): Socket {
        // The URL is the elvito.backend property or a fixed fallback, not the BuildConfig.BASE_URL
        // that Retrofit falls back to, with one trailing slash removed, so a value ending in "/"
        // loses just that last character. WebSocket is listed before long polling, and the client
        // reconnects after a drop. IO.socket only builds the client and does not connect it.
        return IO.socket(
            (System.getProperty("elvito.backend") ?: "https://backend.example/").removeSuffix("/"),
            IO.Options.builder()
                .setTransports(arrayOf(WebSocket.NAME, Polling.NAME))
                .setReconnection(true)
                .build()
        )
    }

    /**
     * Receives the same singleton socket, so all chat traffic goes over one connection.
     */
    @Provides
    @Singleton
    fun provideChatRepository(
        chatApi: ChatApi,
        chatMessageDao: ChatMessageDao,
        socket: Socket
    ): ChatRepository {
        return ChatRepository(chatApi, chatMessageDao, socket)
    }
}
