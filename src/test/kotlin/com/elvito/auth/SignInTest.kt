/*
 * Walks the sign-in flows against the backend store: login, registration, field validation,
 * requesting a reset link and setting a new password from a reset route. Tests that need the login
 * form go through openLogin, which launches on the landing and switches to the sign-in tab. After
 * a successful login or registration, the session the backend created is compared with the tokens
 * TokenDataStore holds. Failing paths check that no session or token was created.
 */
package com.elvito.auth

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.elvito.AppTest
import com.elvito.data.local.datastore.TokenDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * Sign-in and account creation: login, register, forgot and reset password. No screen links to
 * `reset-password/{token}` (the link comes by mail), so that test opens the route in the app's own graph.
 */
class SignInTest : AppTest() {
    /**
     * A getter, so each read goes through a new TokenDataStore over the application the app runs
     * in.
     */
    private val tokens get() = TokenDataStore(RuntimeEnvironment.getApplication())

    private fun openLogin() {
        launch()
        waitFor("Sign In")
        compose.onNodeWithContentDescription("Sign in tab").performClick()
        waitFor("Sign in to your account")
    }

    @Test fun logsInAndOpensHomeWithTheBackStackCleared() {
        val user = backend.store.addUser("Ann Lee", "ann@example.org", "ann", "secret-pass")
        // The scenario is kept for the back-press check at the end.
        val scenario = launch()
        waitFor("Sign In")
        compose.onNodeWithContentDescription("Sign in tab").performClick()
        // The links to browse without an account.
        tap("Browse clubs")
        waitFor("Club Directory")
        // Each browse link leaves the sign-in tab, so the tab is tapped again before the next link
        // or the form.
        compose.onNodeWithContentDescription("Sign in tab").performClick()
        tap("Browse events")
        waitFor("Competitions, clinics, and community play")
        compose.onNodeWithContentDescription("Sign in tab").performClick()

        type("Email", "ann@example.org")
        type("Password", "secret-pass")
        // Hidden until the eye is tapped.
        assertTrue(compose.onAllNodes(hasText("secret-pass")).fetchSemanticsNodes().isEmpty())
        compose.onNodeWithContentDescription("Show password").performClick()
        // Show password turns the typed text into a visible node; Hide password masks it again
        // before submitting.
        waitFor("secret-pass")
        compose.onNodeWithContentDescription("Hide password").performClick()
        button("Sign In").performClick()

        waitFor("Your boccia at a glance")
        // single with a predicate fails unless the backend holds exactly one session for this
        // user.
        val session = backend.store.sessions.single { it.userId == user.id }
        runBlocking {
            assertEquals(session.accessToken, tokens.getAccessToken())
            assertEquals(session.refreshToken, tokens.getRefreshToken())
        }
        assertEquals(user.id, tokens.getUserId())
        // Nothing is left beneath home: Back leaves the app.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // The activity finishing after one Back means no earlier destination was left beneath
        // home.
        scenario.onActivity { assertTrue(it.isFinishing) }
    }

    @Test fun aWrongPasswordShowsTheServersMessage() {
        backend.store.addUser("Ann Lee", "ann@example.org", "ann", "secret-pass")
        openLogin()
        type("Email", "ann@example.org")
        type("Password", "not-the-password")
        button("Sign In").performClick()

        waitFor("Invalid email or password")
        // The form stays open after the error, and neither a session nor a stored token exists.
        waitFor("Sign in to your account")
        assertTrue(backend.store.sessions.isEmpty())
        runBlocking { assertNull(tokens.getAccessToken()) }
    }

    @Test fun registersWithRolesAndDetailsAndOpensHome() {
        openLogin()
        tap("Don't have an account? Register")
        waitFor("Your account")
        type("Name", "Bea Moss")
        type("Username", "bea")
        type("Email", "bea@example.org")
        type("Password", "bea-pass-1")
        type("Phone", "555-0101")
        type("City", "Ottawa")
        type("Province / State", "Ontario")
        type("Country", "Canada")
        // The Coach option is found as the toggleable node under the element described as "Coach,
        // not selected". Its coaching details are typed right after.
        compose.onNode(isToggleable() and hasAnyAncestor(hasContentDescription("Coach, not selected"))).performScrollTo().performClick()
        type("Coaching details", "Level 2 coach")
        button("Create Account").performScrollTo().performClick()

        waitFor("Your boccia at a glance")
        val user = backend.store.userByEmail("bea@example.org")!!
        assertEquals(listOf("Bea Moss", "bea", "555-0101", "Ottawa", "Ontario", "Canada"),
            listOf(user.name, user.username, user.phone, user.city, user.province, user.country))
        // Only the selected role is stored, as a one-item list.
        assertEquals(listOf("coach"), user.participationRoles)
        assertEquals("Level 2 coach", user.coachDetails)
        assertTrue(user.checkPassword("bea-pass-1"))
        assertEquals(user.id, tokens.getUserId())
        runBlocking { assertEquals(backend.store.sessions.single().accessToken, tokens.getAccessToken()) }
    }

    @Test fun registerRefusesEachMissingRequiredFieldInTurn() {
        openLogin()
        tap("Don't have an account? Register")
        waitFor("Your account")
        // Submission is repeated after each field is filled, so each new error also shows that the
        // fields before it passed.
        val submit = { button("Create Account").performScrollTo().performClick() }
        submit()
        waitFor("Name is required")
        type("Name", "Bea Moss")
        submit()
        waitFor("Username is required")
        type("Username", "bea")
        submit()
        waitFor("Email is required")
        type("Email", "bea@example.org")
        // Five characters, one below the six-character minimum the expected message names.
        type("Password", "12345")
        submit()
        waitFor("Password must be at least 6 characters")
    }

    @Test fun forgotPasswordSendsTheEmailAndShowsTheServersMessage() {
        val user = backend.store.addUser("Ann Lee", "ann@example.org", "ann", "secret-pass")
        openLogin()
        tap("Forgot password?")
        waitFor("Forgot your password?")
        // The surrounding spaces check that the address is still matched to the user.
        type("Email", " ann@example.org ")
        button("Send Reset Link").performClick()

        // The message reads the same whether or not an account exists, so the reset token on the
        // user is what shows the email was recognised.
        waitFor("If an account exists for this email, a password reset link has been sent.")
        assertNotNull(user.resetToken)
        tap("Back to Sign In")
        waitFor("Sign in to your account")
    }

    @Test fun resetPasswordSetsTheNewPasswordWithTheRoutesToken() {
        val user = backend.store.addUser("Ann Lee", "ann@example.org", "ann", "secret-pass")
        // A known token is set on the user directly, because the route opened below must carry the
        // same value.
        user.resetToken = "reset-123"
        launch()
        waitFor("Sign In")
        navigateInApp("reset-password/reset-123")
        type("New password", "brand-new-pass")
        type("Confirm new password", "brand-new-pass")
        button("Reset Password").performClick()

        tap("Go to Sign In")
        waitFor("Sign in to your account")
        // The new password works, and the token is cleared once it has been used.
        assertTrue(user.checkPassword("brand-new-pass"))
        assertNull(user.resetToken)
    }
}
