/*
 * Drives the organizer's event form for creating and editing, answers the photo picker through
 * Robolectric shadows, and checks the stored events. It uses organizerWith, openDashboard,
 * cardButton, organizer and scenario from OrganizerPortal. Each test seeds an organizer before
 * opening the dashboard. photo registers a content URI that serves given bytes. pickPhotos taps
 * Add Photos and hands those URIs back as the picker's result.
 */
package com.elvito.organizer

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream

/** The organizer's event form: create with venue photos, edit, and the required fields. */
class OrganizerEventFormTest : OrganizerPortal() {
    /**
     * Fields on this form are found by content description, such as "Event name input", not by
     * label text.
     */
    private fun type(description: String, text: String) =
        compose.onNodeWithContentDescription(description).performScrollTo().performTextInput(text)

    /** Photos the system picker hands back: content URIs the content resolver serves. */
    private fun photo(name: String, bytes: ByteArray): Uri {
        // The URI only has to match the one registered on the next line; the shadow resolver
        // serves the bytes for it.
        val uri = Uri.parse("content://com.elvito.test.photos/$name")
        // Each time the app opens this URI it gets a new stream over the same bytes.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
        return uri
    }

    /** Taps "Add Photos" and answers the started picker with [uris]. */
    private fun pickPhotos(vararg uris: Uri) {
        compose.onNodeWithText("Add Photos").performScrollTo().performClick()
        scenario.onActivity { activity ->
            val picker = shadowOf(activity).nextStartedActivityForResult
            // The tap must have started an activity for result; the shadow exposes that intent so
            // the test can check it is a GET_CONTENT request for images.
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            assertEquals("image/*", picker.intent.type)
            val result = Intent().apply {
                // Several picks come back as ClipData: the first URI creates it and each later one
                // is added, so court comes first and lobby second.
                clipData = ClipData.newRawUri(null, uris.first()).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
            }
            // Delivers RESULT_OK with that intent to the activity, as the system picker would.
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, result)
        }
    }

    @Test fun createsAnEventWithAVenuePhoto() {
        organizerWith()
        openDashboard()
        compose.onNodeWithContentDescription("Create event").performClick()
        waitFor("Create Event")

        type("Event name input", "Summer Classic")
        type("Accessibility notes", "Step-free entrance")
        // 2099 keeps the date in the future, and no end date is typed in.
        type("Start date input", "2099-07-04")
        type("Maximum participants", "32")
        type("Venue name input", "MEET Centre")
        type("City input", "Ottawa")
        type("Contact email", "info@example.org")
        val court = byteArrayOf(1, 2, 3, 4, 5)
        pickPhotos(photo("court.jpg", court), photo("lobby.jpg", byteArrayOf(9, 9)))
        waitFor("New Photos to Upload")
        // Photo 2, the lobby, is removed before saving, so only the court bytes should be stored.
        compose.onNodeWithContentDescription("Remove selected photo 2").performScrollTo().performClick()
        // The label "Photo 2" disappearing confirms the removal before Create Event is tapped.
        compose.waitUntil(10_000) { "Photo 2" !in screenText() }

        compose.onNodeWithText("Create Event").performScrollTo().performClick()
        waitFor("Event saved successfully")
        waitFor("Organizer dashboard")
        waitFor("Summer Classic")

        val event = backend.store.events.events.single()
        assertEquals(organizer.id, event.organizerId)
        // Start and end date both read 2099-07-04, because the end date takes the start date when
        // none is typed.
        assertEquals(
            listOf("Summer Classic", "2099-07-04", "2099-07-04", 32, "MEET Centre", "Ottawa", "info@example.org", "Step-free entrance"),
            listOf(event.name, event.startDate, event.endDate, event.maxParticipants, event.venueName, event.city, event.contactEmail, event.accessibilityNotes),
        )
        val stored = event.photoIds.map { backend.store.events.photo(it)!! }
        assertEquals(1, stored.size)
        // Comparing the bytes shows that the picked photo's content was uploaded, not just that
        // one photo exists.
        assertArrayEquals(court, stored[0].bytes)
    }

    @Test fun editingLoadsTheEventThenSavesTheChanges() {
        // The block sets fields on the seeded event, and the destructuring takes that event as the
        // result's first component.
        val (event) = organizerWith({
            venueName = "MEET Centre"
            city = "Ottawa"
            maxParticipants = 24
            photoIds += backend.store.events.addPhoto("image/jpeg", byteArrayOf(7)).id
        })
        openDashboard()
        cardButton(event, "Edit").performClick()
        waitFor("Save Changes")
        waitFor("MEET Centre")
        // "Current Photos" confirms that the existing photo loaded with the event.
        waitFor("Current Photos")

        // The field is cleared first, because performTextInput would add to the loaded Ottawa.
        compose.onNodeWithContentDescription("City input").performScrollTo().performTextClearance()
        type("City input", "Gatineau")
        compose.onNodeWithText("Save Changes").performScrollTo().performClick()
        waitFor("Event saved successfully")
        waitUntilGone("Save Changes")

        // Only the city changed; every other field keeps the value the form loaded.
        assertEquals(listOf("Event 1", "Gatineau", "MEET Centre", 24, "2099-06-11"), listOf(event.name, event.city, event.venueName, event.maxParticipants, event.startDate))
        // There is still one event, so saving an edit updated it instead of adding another.
        assertEquals(1, backend.store.events.events.size)
    }

    @Test fun aMissingNameOrStartDateIsRefused() {
        organizerWith()
        openDashboard()
        compose.onNodeWithContentDescription("Create event").performClick()
        // Submitting with every field empty shows only the name error, so the name is checked
        // first.
        compose.onNodeWithText("Create Event").performScrollTo().performClick()
        waitFor("Event name is required")
        waitUntilGone("Event name is required")

        type("Event name input", "Summer Classic")
        compose.onNodeWithText("Create Event").performScrollTo().performClick()
        // Once the name is given, the missing start date is what gets refused next.
        waitFor("Start date is required")
    }
}
