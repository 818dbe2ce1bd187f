/*
 * Seeds an organizer and a published tournament with venue, contact details and one photo, opens
 * it from the Events tab and checks each section of the page. The Call and Email buttons are
 * verified through Robolectric's shadow application, which records started activities, so each tap
 * is followed by reading nextStartedActivity. The test ends with the register button opening the
 * registration form.
 */
package com.elvito.events

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasContentDescription
import backend.Event
import com.elvito.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** An event's page (`events/{slug}`): details, photos, organizer, register, call and email. */
class EventDetailTest : AppTest() {
    @Test fun showsTheEventWithItsPhotosAndOrganizerAndOffersRegisterCallAndEmail() {
        val organizerUser = backend.store.addUser("Olga Org", "olga@example.org", "olga", "secret-pass")
        val organizer = backend.store.people.addOrganizer(organizerUser.id, "Olga Org", "Boccia Ontario")
        val event: Event = backend.store.events.addEvent("Provincial Cup", null, organizer.id)
        event.status = "published"
        event.eventType = "tournament"
        event.description = "Two days of provincial boccia."
        // Starting 40 days ahead keeps the event in the future whenever the test runs.
        event.startDate = LocalDate.now().plusDays(40).toString()
        event.endDate = LocalDate.now().plusDays(41).toString()
        event.venueName = "Civic Centre"
        event.city = "Ottawa"
        event.province = "Ontario"
        event.maxParticipants = 24
        event.contactEmail = "cup@example.org"
        event.contactPhone = "555-0199"
        // Only the photo's presence matters; the test waits for a node described as "Venue photo"
        // and does not inspect the image.
        event.photoIds += backend.store.events.addPhoto("image/png", ByteArray(8)).id
        launch()
        compose.onNodeWithContentDescription("Events tab").performClick()
        scrollTo("Provincial Cup").performClick()

        waitFor("Two days of provincial boccia.")
        scrollTo("Civic Centre")
        scrollTo("24 participants")
        scrollTo("Boccia Ontario")
        scrollTo("Venue photos")
        // Waits up to 10 s, since the photo node may appear later than the text around it.
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Venue photo")).fetchSemanticsNodes().isNotEmpty() }
        scrollTo("Olga Org")
        scrollTo("cup@example.org")

        val app = shadowOf(RuntimeEnvironment.getApplication())
        scrollTo("Call").performClick()
        // Each check reads the intent its own tap started: a tel: URI with the phone, then a
        // mailto: URI with the contact email.
        app.nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("tel:555-0199", it.dataString)
        }
        // hasClickAction narrows the match to the Email button instead of any text reading Email.
        compose.onNode(hasText("Email") and hasClickAction()).performClick()
        app.nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("mailto:cup@example.org", it.dataString)
        }

        scrollTo("Register for event").performClick()
        waitFor("Register for Provincial Cup")
    }
}
