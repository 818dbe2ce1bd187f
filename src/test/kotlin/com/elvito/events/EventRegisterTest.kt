/*
 * Seeds an organizer's published event, signs in and fills the registration form reached from the
 * Events tab. The full-form test checks the stored registration field by field, then checks that
 * the event page shows one spot fewer. The other test checks the refusal when a required field is
 * left empty.
 */
package com.elvito.events

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import backend.Event
import com.elvito.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

/** Register for an event (`events/{slug}/register`). */
class EventRegisterTest : AppTest() {
    /**
     * Finds the text field through its label and scrolls it into view, because the form runs past
     * the screen.
     */
    private fun type(label: String, text: String) =
        compose.onNode(hasSetTextAction() and hasText(label)).performScrollTo().performTextInput(text)

    private fun submit() = compose.onNode(hasText("Submit Registration")).performScrollTo().performClick()

    /** An organizer's published event with 10 places. */
    private fun seedEvent(): Event {
        val organizerUser = backend.store.addUser("Olga Org", "olga@example.org", "olga", "secret-pass")
        val organizer = backend.store.people.addOrganizer(organizerUser.id, "Olga Org", "Boccia Ontario")
        val event = backend.store.events.addEvent("Provincial Cup", null, organizer.id)
        event.status = "published"
        event.startDate = LocalDate.now().plusDays(40).toString()
        // With 10 places, one confirmed registration should leave 9 spots, which the first test
        // asserts at the end.
        event.maxParticipants = 10
        return event
    }

    private fun openForm() {
        launch()
        compose.onNodeWithContentDescription("Events tab").performClick()
        scrollTo("Provincial Cup").performClick()
        waitFor("Register for event").performClick()
        waitFor("Register for Provincial Cup")
    }

    @Test fun theFilledFormRegistersThePlayerForTheOrganizersEvent() {
        val event = seedEvent()
        // Signed in, so the stored registration is tied to this user's id.
        val user = signIn()
        openForm()
        type("First name", "Ann")
        type("Last name", "Lee")
        type("Email", "ann@example.org")
        type("Phone", "555-0101")
        type("Classification", "BC2")
        type("Club", "Riverside Boccia")
        type("Dietary restrictions", "Vegetarian")
        type("Emergency contact", "Sam Lee 555-0102")
        type("Notes", "Needs a ramp")
        submit()

        waitFor("You're registered")
        // What the player's registrations and the organizer's list of the event read.
        val registration = backend.store.events.registrationsOf(event).single()
        assertEquals(user.id, registration.userId)
        // The registration is confirmed at once rather than left pending.
        assertEquals("confirmed", registration.status)
        assertEquals(
            listOf("Ann", "Lee", "ann@example.org", "555-0101", "BC2", "Riverside Boccia", "Vegetarian", "Sam Lee 555-0102", "Needs a ramp"),
            with(registration) { listOf(firstName, lastName, email, phone, classification, clubName, dietaryRestrictions, emergencyContact, notes) },
        )
        waitFor("View event").performClick()
        scrollTo("Spots remaining")
        // 10 places minus this registration gives 9; hasAnySibling ties the number to the Spots
        // remaining label instead of any 9 on the page.
        compose.onNode(hasText("9") and hasAnySibling(hasText("Spots remaining"))).assertExists()
    }

    @Test fun aMissingLastNameIsRefused() {
        seedEvent()
        signIn()
        openForm()
        type("First name", "Ann")
        type("Email", "ann@example.org")
        // Last name is left empty, and the single message names all three required fields.
        submit()
        waitFor("Please fill in first name, last name and email")
    }
}
