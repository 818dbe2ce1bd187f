/*
 * Covers both outcomes of a token refresh once the stored access token no longer works. A
 * successful refresh replaces both tokens on the backend and in TokenDataStore. A refused one
 * shows the server's error, returns to the signed-out landing and clears the stored tokens.
 */
package com.elvito.auth

import com.elvito.AppTest
import com.elvito.data.local.datastore.TokenDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Token refresh (`auth/refresh`), as the app's TokenRefreshAuthenticator does it when a call gets a 401. */
class SessionTest : AppTest() {
    private val tokens get() = TokenDataStore(RuntimeEnvironment.getApplication())

    @Test fun aStaleAccessTokenIsRefreshedAndHomeStillLoads() {
        val user = signIn()
        backend.store.clubs.addClub("Alpha Club", user.id)
        // single() holds only if signIn left exactly one session. Its token is kept to show later
        // that home loaded with a newly issued one.
        val stale = backend.store.sessions.single().accessToken
        backend.expireAccessTokens()
        launch()

        scrollTo("Alpha Club")
        val session = backend.store.sessions.single()
        assertNotEquals(stale, session.accessToken)
        runBlocking {
            assertEquals(session.accessToken, tokens.getAccessToken())
            assertEquals(session.refreshToken, tokens.getRefreshToken())
        }
    }

    @Test fun aRefusedRefreshClearsTheTokensAndSignsOut() {
        signIn()
        // Emptying the server's sessions invalidates both stored tokens, so the refresh itself is
        // refused.
        backend.store.sessions.clear()
        launch()

        waitFor("Invalid token")
        waitFor("Sign In")
        runBlocking {
            assertNull(tokens.getAccessToken())
            assertNull(tokens.getRefreshToken())
        }
    }
}
