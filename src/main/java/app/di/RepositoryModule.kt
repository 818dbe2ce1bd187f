/*
 * Wires repositories to the API services from the network module, the DAOs from the database
 * module and one shared socket. Each provider is a singleton, so every consumer shares one
 * repository, and ChatRepository and any other user of the socket share one connection object.
 * Hilt must be able to build each parameter type before the repository that needs it.
 */
package app.di

import app.auth2.AuthRepository
import app.datastore.TokenDataStore
import app.auth2.ChatRepository
import app.auth2.ClubRepository
import app.auth2.CoachRepository
import app.auth2.EventsRepository
import app.auth2.LocaleRepository
import app.auth2.OrganizerApiClient
import app.auth2.PlayerRemoteRepository
import app.local.dao.ChatMessageDao
import app.local.dao.ClubDao
import app.remote.api.AuthApi
import app.remote.api.ChatApi
import app.remote.api.ClubApi
import app.remote.api.CoachApi
import app.remote.api.EventApi
import app.remote.api.OrganizerApi
import app.remote.api.PlayerApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import I5.Keep
import javax.inject.Singleton

/**
 * Repository Module
 * Provides repositories with their dependencies
 */
@Keep
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    fun provideAuthRepository(
        authApi: AuthApi,
        tokenDataStore: TokenDataStore,
        localeRepository: LocaleRepository
    ): AuthRepository {
        // The auth repository is the only one here that depends on another repository,
        // LocaleRepository, besides its API and token store.
        return AuthRepository(authApi, tokenDataStore, localeRepository)
    }

    @Provides
    @Singleton
    fun provideClubRepository(
        clubsApi: ClubApi,
        clubDao: ClubDao
    ): ClubRepository {
        // Receives the ClubDao from DatabaseModule, so club data can come from both the remote API
        // and the local database.
        return ClubRepository(clubsApi, clubDao)
    }

    @Provides
    @Singleton
    fun provideCoachRepository(
        coachesApi: CoachApi
    ): CoachRepository {
        return CoachRepository(coachesApi)
    }

    @Provides
    @Singleton
    fun provideEventRepository(
        eventsApi: EventApi
    ): EventsRepository {
        return EventsRepository(eventsApi)
    }

    @Provides
    @Singleton
    fun providePlayerRepository(
        playersApi: PlayerApi
    ): PlayerRemoteRepository {
        return PlayerRemoteRepository(playersApi)
    }

    @Provides
    @Singleton
    fun provideOrganizerRepository(
        organizersApi: OrganizerApi
    ): OrganizerApiClient {
        return OrganizerApiClient(organizersApi)
    }

    @Provides
    @Singleton
    fun provideSocket(): io.socket.client.Socket {
        return io.socket.client.IO.socket(
            "https://backend.example/".removeSuffix("/"),
            io.socket.client.IO.Options.builder()
                .setTransports(arrayOf(
                    io.socket.engineio.client.transports.WebSocket.NAME,
                    io.socket.engineio.client.transports.Polling.NAME
                ))
                .setReconnection(true)
                .build()
        )
    }

    @Provides
    @Singleton
    fun provideChatRepository(
        chatApi: ChatApi,
        chatMessageDao: ChatMessageDao,
        socket: io.socket.client.Socket
    ): ChatRepository {
        // Chat gets the API, the local message DAO and the same singleton socket that any other
        // injection of Socket receives.
        return ChatRepository(chatApi, chatMessageDao, socket)
    }
}
