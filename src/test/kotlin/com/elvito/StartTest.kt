/*
 * Drives the app from a cold start through its first screens: the signed-out landing with a
 * published future event, the signed-in home and its bottom tabs, the update prompt, and where
 * each landing button leads. Each test seeds the backend store before launch(), so the data the
 * app reads on start is fixed before the activity comes up.
 */
package com.elvito

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.espresso.Espresso
import backend.AppVersion
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app starts from MainActivity through its Hilt graph onto its navigation graph. */
class StartTest : AppTest() {
    @Test fun startsLoggedOutOnLandingWithTheStandInsEvents() {
        // The event has no club or organizer; its far-future start date and published status are
        // set before launch(), so the landing already lists it.
        val event = backend.store.events.addEvent("Spring Open", clubId = null, organizerId = null)
        event.startDate = "2099-04-01"
        event.status = "published"
        launch()
        scrollTo("Spring Open").assertIsDisplayed()
        waitFor("Sign In").assertIsDisplayed()
        // Writes every visible text, joined by bars, to the test output as a record of the landing
        // when a later step fails.
        println("On screen: " + screenText().joinToString(" | "))
        snapshot("start-landing")
    }

    @Test fun startsLoggedInOnHome() {
        signIn()
        launch()
        waitFor("Your boccia at a glance")
        waitFor("Profile")
        // Once signed in, the landing's Sign In text must not be on screen at all.
        assertTrue("Sign In" !in screenText())
        compose.onNodeWithContentDescription("Clubs tab").performClick()
        waitFor("Club Directory")
        compose.onNodeWithContentDescription("Events tab").performClick()
        waitFor("Competitions, clinics, and community play")
    }

    @Test fun anUpdateDialogShowsAndCanBeDismissed() {
        // Setting the version the backend reports before launch makes the app show its update
        // dialog, and tapping Later must remove it.
        backend.store.appVersion = AppVersion(versionCode = 19, versionName = "1.0.19")
        launch()
        waitFor("Update available").assertIsDisplayed()
        waitFor("Later").performClick()
        waitUntilGone("Update available")
    }

    @Test fun theLandingButtonsOpenTheirScreens() {
        launch()
        for ((button, screen) in listOf(
            "Find a club" to "Club Directory",
            "See upcoming tournaments and events" to "Competitions, clinics, and community play",
            "Find players and practice partners" to "Rankings",
            "For clubs" to "Sign in to your account",
            "Log in" to "Sign in to your account",
            "Create an account" to "Create Account",
        )) {
            scrollTo(button).performClick()
            waitFor(screen)
            // Back must return to the landing, checked by its tagline, before the next pair's
            // button is scrolled to.
            Espresso.pressBack()
            waitFor("The global boccia community")
        }
    }
}
