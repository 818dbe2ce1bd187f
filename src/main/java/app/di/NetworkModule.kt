/*
 * Sets up the HTTP stack that every remote API goes through: one Moshi instance, one client
 * carrying the auth interceptor, token authenticator and timeouts, and one Retrofit built on both.
 * Each API provider asks that Retrofit for an implementation of its interface, so all services
 * share the base URL, converters and client. Hilt resolves the chain in dependency order, from
 * Moshi and the client to Retrofit and then to the APIs.
 */
package app.di

import app.auth.AuthInterceptor
import app.auth.TokenAuthenticator
import app.remote.api.AuthApi
import app.remote.api.ChatApi
import app.remote.api.ClubApi
import app.remote.api.CustomDomainApi
import app.remote.api.CoachApi
import app.remote.api.EmailApi
import app.remote.api.EventApi
import app.remote.api.LocaleApi
import app.remote.api.OrganizerApi
import app.remote.api.PlayerApi
import app.remote.api.StatsApi
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import I5.Keep
import L6.OkHttpClient
import R7.Retrofit
import S7.MoshiConverterFactory
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

/**
 * Network Module
 * Provides Retrofit, OkHttpClient, and API interfaces
 */
@Keep
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        return Moshi(L6.p_2(1, false))
    }

    @Provides
    @Singleton
    fun provideHttpClient(
        authInterceptor: AuthInterceptor,
        tokenRefreshAuthenticator: TokenAuthenticator
    ): OkHttpClient {
        // The interceptor and authenticator are set on the builder before the client is
        // constructed from it, so later changes to the builder would not reach this client.
        val builder = L6.x_2()
        builder.c.add(authInterceptor)
        builder.g = tokenRefreshAuthenticator
        val unit = TimeUnit.SECONDS
        // Connect, read and write timeouts
        builder.v = M6.b_2.b(30L, unit)
        builder.w = M6.b_2.b(30L, unit)
        builder.x = M6.b_2.b(60L, unit)
        return OkHttpClient(builder)
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        client: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        val converterFactories = ArrayList<Any>()
        val callAdapterFactories = ArrayList<Any>()
        val urlBuilder = L6.r_2()
        urlBuilder.c(null, "https://backend.example/")
        val baseUrl = urlBuilder.a()
        val pathSegments = baseUrl.f
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
        }
        // The Moshi converter sits after the built-in one added at 238 and before the defaults.
        // For a given type, factories earlier in the list are consulted first.
        converterFactories.add(MoshiConverterFactory(moshi))
        val callbackExecutor = R7.M_2.a
        val builtInFactories = R7.M_2.c
        // No custom call adapters are added, so this list holds only the defaults derived from the
        // callback executor.
        val allCallAdapterFactories = ArrayList<Any>(callAdapterFactories)
        val defaultCallAdapterFactories = builtInFactories.a(callbackExecutor)
        allCallAdapterFactories.addAll(defaultCallAdapterFactories)
        val defaultConverterFactories = builtInFactories.b()
        // The capacity is exact: the added converters, plus one built-in converter, plus the
        // defaults.
        val allConverterFactories =
            ArrayList<Any>(converterFactories.size + 1 + defaultConverterFactories.size)
        // Built-in converters come first, then the added ones, then the defaults
        allConverterFactories.add(R7.c_2(0))
        allConverterFactories.addAll(converterFactories)
        allConverterFactories.addAll(defaultConverterFactories)
        // Both lists are wrapped as unmodifiable before they go to Retrofit, so the factory order
        // fixed here cannot change afterwards.
        val unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories)
        val unmodifiableCallAdapterFactories = Collections.unmodifiableList(allCallAdapterFactories)
        defaultCallAdapterFactories.size
        return Retrofit(client, baseUrl, unmodifiableConverterFactories, unmodifiableCallAdapterFactories)
    }

    @Provides
    @Singleton
    fun provideAuthApi(retrofit: Retrofit): AuthApi {
        // Each create call returns an implementation of the interface backed by the shared client.
        // Being singletons, each API is created only once.
        return retrofit.create(AuthApi::class.java)
    }

    @Provides
    @Singleton
    fun provideClubsApi(retrofit: Retrofit): ClubApi {
        return retrofit.create(ClubApi::class.java)
    }

    @Provides
    @Singleton
    fun provideCoachesApi(retrofit: Retrofit): CoachApi {
        return retrofit.create(CoachApi::class.java)
    }

    @Provides
    @Singleton
    fun provideChatApi(retrofit: Retrofit): ChatApi {
        return retrofit.create(ChatApi::class.java)
    }

    @Provides
    @Singleton
    fun provideEventsApi(retrofit: Retrofit): EventApi {
        return retrofit.create(EventApi::class.java)
    }

    @Provides
    @Singleton
    fun providePlayersApi(retrofit: Retrofit): PlayerApi {
        return retrofit.create(PlayerApi::class.java)
    }

    @Provides
    @Singleton
    fun provideStatsApi(retrofit: Retrofit): StatsApi {
        return retrofit.create(StatsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideOrganizersApi(retrofit: Retrofit): OrganizerApi {
        return retrofit.create(OrganizerApi::class.java)
    }

    @Provides
    @Singleton
    fun provideMatchApi(retrofit: Retrofit): CustomDomainApi {
        // Hilt binds by return type, not method name, so this is the CustomDomainApi binding.
        return retrofit.create(CustomDomainApi::class.java)
    }

    @Provides
    @Singleton
    fun provideNewsApi(retrofit: Retrofit): EmailApi {
        // Bound as EmailApi regardless of the method name.
        return retrofit.create(EmailApi::class.java)
    }

    @Provides
    @Singleton
    fun provideNotificationApi(retrofit: Retrofit): LocaleApi {
        // The service is created as LocaleApi
        return retrofit.create(LocaleApi::class.java)
    }
}
