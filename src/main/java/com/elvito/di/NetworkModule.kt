/*
 * Builds the app's HTTP stack as singletons for injection: a Moshi for JSON, one OkHttpClient
 * carrying the auth interceptor and the token authenticator, a Retrofit that joins the two under a
 * base URL, and one service proxy for each of the nine API interfaces made from that Retrofit.
 * Data flows one way: Moshi and the client feed provideRetrofit, and the Retrofit feeds every
 * provide*Api method. Changing the client or the base URL therefore changes all nine APIs at once.
 */
package com.elvito.di

import com.elvito.BuildConfig
import com.elvito.data.remote.api.AuthApi
import com.elvito.data.remote.api.CustomDomainApi
import com.elvito.data.remote.api.ChatApi
import com.elvito.data.remote.api.ClubEmailApi
import com.elvito.data.remote.api.ClubsApi
import com.elvito.data.remote.api.CoachesApi
import com.elvito.data.remote.api.EventsApi
import com.elvito.data.remote.api.OrganizersApi
import com.elvito.data.remote.api.PlayersApi
import com.elvito.data.remote.interceptor.AuthInterceptor
import com.elvito.data.remote.interceptor.TokenRefreshAuthenticator
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * Network Module
 * Provides Moshi, OkHttpClient, Retrofit and the API interfaces
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection, so constructor default
     * values and non-null property types are respected when JSON is parsed.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    /**
     * One shared client, so the auth interceptor and the token authenticator apply to every API
     * created from the Retrofit below.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        authInterceptor: AuthInterceptor,
        tokenRefreshAuthenticator: TokenRefreshAuthenticator
    ): OkHttpClient {
        // OkHttp runs the interceptor on each outgoing request and calls the authenticator only
        // when a response asks for authentication, such as a 401. Writes get 60 s, twice the 30 s
        // allowed for connecting and for reading.
        return OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .authenticator(tokenRefreshAuthenticator)
            // Connect, read and write timeouts
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        client: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        // The base URL comes from the elvito.backend system property when it is set, else from
        // BuildConfig.BASE_URL. Retrofit throws here if the URL's path does not end in a slash, so
        // a path of /api is rejected while /api/ is accepted.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("elvito.backend") ?: BuildConfig.BASE_URL)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * Each API service is created once from the shared Retrofit and reused.
     */
    @Provides
    @Singleton
    fun provideAuthApi(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    @Provides
    @Singleton
    fun provideChatApi(retrofit: Retrofit): ChatApi {
        return retrofit.create(ChatApi::class.java)
    }

    @Provides
    @Singleton
    fun provideClubsApi(retrofit: Retrofit): ClubsApi {
        return retrofit.create(ClubsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideCustomDomainApi(retrofit: Retrofit): CustomDomainApi {
        return retrofit.create(CustomDomainApi::class.java)
    }

    @Provides
    @Singleton
    fun provideClubEmailApi(retrofit: Retrofit): ClubEmailApi {
        return retrofit.create(ClubEmailApi::class.java)
    }

    @Provides
    @Singleton
    fun provideEventsApi(retrofit: Retrofit): EventsApi {
        return retrofit.create(EventsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideCoachesApi(retrofit: Retrofit): CoachesApi {
        return retrofit.create(CoachesApi::class.java)
    }

    @Provides
    @Singleton
    fun providePlayersApi(retrofit: Retrofit): PlayersApi {
        return retrofit.create(PlayersApi::class.java)
    }

    @Provides
    @Singleton
    fun provideOrganizersApi(retrofit: Retrofit): OrganizersApi {
        return retrofit.create(OrganizersApi::class.java)
    }
}
