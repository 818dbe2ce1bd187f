/*
 * Tests the profile hub, reached from home's Profile tab, and the account settings screen behind
 * it. openProfile launches, waits for home and then switches tabs, so each test seeds the backend
 * before calling it. Sign-out is checked on both sides: the backend's session list must be empty,
 * and TokenDataStore, where the app keeps its tokens, must hold none.
 */
package com.elvito.auth

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.elvito.AppTest
import com.elvito.data.local.datastore.TokenDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The profile hub (`profile`) and account settings (`account`). */
class ProfileTest : AppTest() {
    /**
     * A getter, so each use builds a new TokenDataStore over the same Robolectric application the
     * app runs in.
     */
    private val tokens get() = TokenDataStore(RuntimeEnvironment.getApplication())

    private fun openProfile() {
        launch()
        waitFor("Your boccia at a glance")
        compose.onNodeWithContentDescription("Profile tab").performClick()
        waitFor("Roles, settings, and access")
    }

    @Test fun roleCardsOpenTheProfileOrItsRegistrationAndLogoutEndsTheSession() {
        val user = signIn()
        // With coach and organizer records present, those cards open the existing profiles. The
        // Player card has no record behind it and opens registration instead.
        backend.store.people.addCoach(user.id)
        backend.store.people.addOrganizer(user.id, user.name, null)
        openProfile()

        button("Player").performClick()
        waitFor("Register as a player")
        back()
        button("Coach").performClick()
        waitFor("Save coach profile")
        back()
        button("Organizer").performClick()
        waitFor("Organizer dashboard")
        back()
        button("Account Settings").performClick()
        waitFor("Name, email, and password")
        back()

        button("Logout").performClick()
        waitFor("Club Directory")
        // After logout the bottom bar offers the signed-out tab.
        compose.onNodeWithContentDescription("Sign in tab").assertExists()
        assertTrue(backend.store.sessions.isEmpty())
        // getAccessToken is a suspend call and needs runBlocking, while getUserId is called
        // directly.
        runBlocking { assertNull(tokens.getAccessToken()) }
        assertNull(tokens.getUserId())
    }

    @Test fun accountEditsTheProfileChangesThePasswordAndLogsOut() {
        val user = signIn()
        openProfile()
        button("Account Settings").performClick()
        // The form opens filled with the signed-in user's current name and email.
        waitFor("Ann Lee")
        waitFor("ann@example.org")

        type("Name", "Ann Lee-Smith")
        type("Username", "annls")
        type("Email", "ann.ls@example.org")
        button("Save profile").performClick()
        waitFor("Profile updated successfully.")
        // These values are read from the backend's user object, so they show the save reached the
        // server, not only the screen.
        assertEquals(listOf("Ann Lee-Smith", "annls", "ann.ls@example.org"), listOf(user.name, user.username, user.email))
        // Each result message is waited out before the next step of the form.
        snackbarGone("Profile updated successfully.")

        type("Current password", "wrong-pass")
        type("New password", "new-pass-9")
        button("Change password").performClick()
        waitFor("Current password is incorrect")
        // A refused change must leave the original password working.
        assertTrue(user.checkPassword("secret-pass"))
        snackbarGone("Current password is incorrect")
        // Only the current password is retyped; the new password typed earlier stays in its field.
        type("Current password", "secret-pass")
        button("Change password").performClick()
        waitFor("Password changed successfully.")
        assertTrue(user.checkPassword("new-pass-9"))
        snackbarGone("Password changed successfully.")

        button("Log out").performClick()
        waitFor("Club Directory")
        assertTrue(backend.store.sessions.isEmpty())
        runBlocking { assertNull(tokens.getAccessToken()) }
    }
}
