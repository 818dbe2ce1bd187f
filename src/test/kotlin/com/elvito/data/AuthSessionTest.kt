package com.elvito.data

import android.app.Application
import backend.Backend
import com.elvito.data.local.datastore.TokenDataStore
import com.elvito.data.remote.interceptor.AuthInterceptor
import com.elvito.data.remote.interceptor.TokenRefreshAuthenticator
import com.elvito.data.repository.AuthRepository
import com.elvito.di.NetworkModule
import com.elvito.di.RepositoryModule
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The session jobs of the data layer, through the objects the app's modules provide, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthSessionTest {
    private lateinit var backend: Backend
    private lateinit var tokens: TokenDataStore
    private lateinit var auth: AuthRepository

    @Before fun setUp() {
        AndroidKeyStoreStandIn.install()
        backend = Backend().start().useForApp()
        backend.store.addUser("Ann Lee", "ann@example.org", "ann", "secret-pass")
        tokens = TokenDataStore(RuntimeEnvironment.getApplication())
        val moshi = NetworkModule.provideMoshi()
        val client = NetworkModule.provideOkHttpClient(AuthInterceptor(tokens), TokenRefreshAuthenticator(tokens, moshi))
        auth = RepositoryModule.provideAuthRepository(NetworkModule.provideAuthApi(NetworkModule.provideRetrofit(client, moshi)), tokens)
    }

    @After fun tearDown() = backend.close()

    @Test fun loginStoresTheSessionAndLogoutClearsIt() = runBlocking {
        val user = auth.login("ann@example.org", "secret-pass").getOrThrow()
        val session = backend.store.sessions.single()
        assertEquals(session.accessToken, tokens.getAccessToken())
        assertEquals(session.refreshToken, tokens.getRefreshToken())
        assertEquals(user.id, tokens.getUserId())

        assertTrue(auth.logout().isSuccess)
        assertNull(tokens.getAccessToken())
        assertNull(tokens.getRefreshToken())
        assertTrue(backend.store.sessions.isEmpty())
    }

    @Test fun aStaleAccessTokenIsRefreshedOnceAndTheCallRetried() = runBlocking {
        auth.login("ann@example.org", "secret-pass").getOrThrow()
        val oldAccess = tokens.getAccessToken()
        backend.expireAccessTokens()

        assertEquals("ann@example.org", auth.getMe().getOrThrow().email)
        val session = backend.store.sessions.single()
        assertNotEquals(oldAccess, session.accessToken)
        assertEquals(session.accessToken, tokens.getAccessToken())
        assertEquals(session.refreshToken, tokens.getRefreshToken())
    }

    @Test fun aFailedRefreshClearsTheTokensAndTheServerMessageReachesTheCaller() = runBlocking {
        auth.login("ann@example.org", "secret-pass").getOrThrow()
        backend.store.sessions.clear()

        val failure = auth.getDashboard().exceptionOrNull()
        assertEquals("Invalid token", failure?.message)
        assertNull(tokens.getAccessToken())
        assertNull(tokens.getRefreshToken())
    }

    @Test fun aWrongPasswordGivesTheServerMessageAndStoresNothing() = runBlocking {
        val failure = auth.login("ann@example.org", "wrong").exceptionOrNull()
        assertEquals("Invalid email or password", failure?.message)
        assertNull(tokens.getAccessToken())
    }
}
