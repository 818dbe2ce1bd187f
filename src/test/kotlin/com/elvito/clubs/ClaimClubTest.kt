/*
 * Claims an unmanaged club through its setup form without signing in first. fillClaimForm reaches
 * the form from the Clubs tab and the club's page, fills in a new account with a given setup code,
 * and submits. With the club's own bootstrap secret, the new user becomes manager, the dashboard
 * opens, and the user id is kept in TokenDataStore. With a wrong code, the server's message shows
 * and no user, manager or stored id exists.
 */
package com.elvito.clubs

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import backend.Club
import com.elvito.AppTest
import com.elvito.data.local.datastore.TokenDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Claim an unmanaged club as its manager (`clubs/{slug}/bootstrap-manager`). */
class ClaimClubTest : AppTest() {
    /**
     * Appends text with performTextInput after scrolling, unlike ClubTest's replacing type().
     */
    private fun type(label: String, text: String) =
        compose.onNode(hasSetTextAction() and hasText(label)).performScrollTo().performTextInput(text)

    /**
     * No sign-in precedes this launch.
     */
    private fun fillClaimForm(club: Club, secret: String) {
        launch()
        compose.onNodeWithContentDescription("Clubs tab").performClick()
        scrollTo("Riverside Boccia").performClick()
        waitFor("Manage this club").performClick()
        waitFor("Create the manager account for ${club.slug}.")
        type("Name", "Mia Manager")
        type("Email", "mia@example.org")
        type("Password", "mia-secret")
        type("Setup code", secret)
        compose.onNode(hasText("Create manager account")).performScrollTo().performClick()
    }

    @Test fun theRightSetupCodeMakesTheUserManagerAndOpensTheDashboard() {
        // A null manager leaves the club unmanaged, which is what offers "Manage this club".
        val club = backend.store.clubs.addClub("Riverside Boccia", null)
        fillClaimForm(club, club.bootstrapSecret)
        waitFor("Manager view")
        val user = backend.store.userByEmail("mia@example.org")!!
        assertEquals("Mia Manager", user.name)
        assertTrue(user.checkPassword("mia-secret"))
        assertTrue(backend.store.clubs.isManager(club, user.id))
        // The persisted user id is read through the application context to show the new account
        // ended up signed in.
        assertEquals(user.id, TokenDataStore(RuntimeEnvironment.getApplication()).getUserId())
    }

    @Test fun aWrongSetupCodeShowsTheServersMessage() {
        val club = backend.store.clubs.addClub("Riverside Boccia", null)
        fillClaimForm(club, "not-the-code")
        // The message text comes from the server's refusal.
        waitFor("Invalid bootstrap secret")
        assertFalse(backend.store.clubs.hasManager(club))
        assertNull(backend.store.userByEmail("mia@example.org"))
        assertNull(TokenDataStore(RuntimeEnvironment.getApplication()).getUserId())
    }
}
