/*
 * Drives the organizer screens end to end against the in-process backend store: each test seeds
 * the store, mostly through OrganizerPortal's organizerWith and registration helpers, opens a
 * screen, acts through Compose test calls and then checks both the screen and the store. The
 * assertions read the very Event, Registration and EventDay objects the test seeded after UI
 * actions, so they depend on the app updating those objects in place. Screens are identified by
 * text only they show, and pressBack returns to the dashboard so the next cardButton call can find
 * the card again.
 */
package com.elvito.organizer

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.Espresso.pressBack
import backend.EventDay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Registering as an organizer, the dashboard, an event's detail, its days and its registrations. */
class OrganizerTest : OrganizerPortal() {
    /**
     * Starts from a signed-in user with no organizer record, which is why it calls signIn rather
     * than organizerWith.
     */
    @Test fun registersAsAnOrganizerFromTheProfileHub() {
        val user = signIn()
        launch()
        waitFor("Your boccia at a glance")
        compose.onNodeWithContentDescription("Profile tab").performClick()
        // This is the card for a user who has no organizer record yet, not the one that
        // openDashboard follows.
        scrollTo("Become an organizer to publish and run boccia events from mobile.").performClick()
        waitFor("Organizer Registration")
        compose.onNodeWithText("Organization").performTextInput("Northside Boccia")
        compose.onNodeWithText("Register as Organizer").performClick()

        waitFor("Organizer dashboard")
        waitFor("You have no events yet.")
        // The double bang fails the test with an exception if submitting the form did not create
        // an organizer record for this user.
        val organizer = backend.store.people.organizer(user.id)!!
        assertEquals("Northside Boccia", organizer.organization)
        // Only the organization is typed, so the organizer's name must come from the signed-in
        // user.
        assertEquals("Ann Lee", organizer.name)
    }

    @Test fun theDashboardListsTheEventsAndOpensEachAction() {
        // The first lambda becomes the draft "Event 1" with a capacity of 24; the second becomes
        // the published "Event 2".
        val (draft, open) = organizerWith({ maxParticipants = 24 }, { status = "published" })
        registration(open, "Ada", "Byron")
        // Two registrations exist but the stat below expects 1, so the cancelled one must be left
        // out of that count.
        registration(draft, "Ben", "Cole", status = "cancelled")
        openDashboard()
        // Only the draft's card shows this capacity, so the line later serves as the marker that
        // this card has gone.
        waitFor("Capacity: 24")
        compose.onNodeWithContentDescription("2 Tournaments").assertExists()
        compose.onNodeWithContentDescription("1 Registrations").assertExists()

        // Each action is checked by text its target screen shows, and then pressBack returns to
        // the dashboard.
        cardButton(open, "Edit").performClick()
        waitFor("Save Changes")
        pressBack()
        cardButton(open, "Registrations").performClick()
        waitFor("Ada Byron")
        pressBack()
        cardButton(open, "Days").performClick()
        waitFor("Days of Event 2")
        pressBack()
        cardButton(open, "Details").performClick()
        scrollTo("Publication")
        pressBack()
        cardButton(open, "View public").performClick()
        waitFor("Register for event")
        pressBack()

        // The card's Delete needs no confirmation here: the test waits for the card to disappear
        // straight after the click.
        cardButton(draft, "Delete").performClick()
        waitUntilGone("Capacity: 24")
        // Only the published event is left in the store, and the stat at the next step drops to 1.
        assertEquals(listOf(open), backend.store.events.events.toList())
        scrollToNode(hasContentDescription("1 Tournaments"))
    }

    @Test fun theEventDetailPublishesAndDeletesAfterConfirmation() {
        val (event) = organizerWith({ description = "Two days of open play" })
        registration(event, "Ada", "Byron")
        registration(event, "Ben", "Cole")
        openDashboard()
        cardButton(event, "Details").performClick()
        scrollTo("Registrations: 2")
        waitFor("Two days of open play")

        // The "View public page" button serves as the sign that publishing finished before the
        // status is read.
        scrollTo("Publish").performClick()
        scrollTo("View public page")
        assertEquals("published", event.status)

        scrollTo("Delete").performClick()
        waitFor("Delete event?")
        // A Delete button is shown both on the screen and in the dialog, so the matcher is limited
        // to the dialog's one.
        compose.onNode(hasText("Delete") and hasAnyAncestor(isDialog())).performClick()
        waitFor("You have no events yet.")
        assertTrue(backend.store.events.events.isEmpty())
        // Deleting the event also removes its registrations from the store.
        assertTrue(backend.store.events.registrations.isEmpty())
    }

    @Test fun eventDaysAreAddedAndDeleted() {
        val (event) = organizerWith({})
        // The fixed id lets the test pick the day added through the form as the single other day.
        backend.store.events.days += EventDay("d-open", event.id, "2099-06-11", "Opening", null)
        openDashboard()
        cardButton(event, "Days").performClick()
        waitFor("Days of Event 1")
        scrollTo("Opening")

        compose.onNodeWithText("Date").performTextInput("2099-06-12")
        compose.onNodeWithText("Day name (optional)").performTextInput("Finals")
        compose.onNodeWithText("Description (optional)").performTextInput("Medal games")
        compose.onNodeWithText("Add Day").performClick()
        // The new day is displayed as "Jun 12, 2099" but stored as "2099-06-12", as the next
        // assertion checks.
        scrollTo("Jun 12, 2099")
        val added = backend.store.events.days.single { it.id != "d-open" }
        assertEquals(listOf("2099-06-12", "Finals", "Medal games"), listOf(added.date, added.dayName, added.description))

        scrollTo("Opening")
        // Index 0 must be the button of the seeded day dated 2099-06-11, otherwise the wait for
        // its name to disappear fails.
        compose.onAllNodesWithContentDescription("Delete day")[0].performClick()
        waitUntilGone("Opening")
        assertEquals(listOf(added), backend.store.events.days.toList())
        scrollTo("Finals")
    }

    @Test fun registrationsExpandChangeStatusExportAndReload() {
        val (event) = organizerWith({})
        val ada = registration(event, "Ada", "Byron")
        val ben = registration(event, "Ben", "Cole")
        openDashboard()
        cardButton(event, "Registrations").performClick()
        waitFor("Ben Cole")

        // Clicking a collapsed registration expands it, and the expanded card shows the
        // registration's id.
        waitFor("Ada Byron").performClick()
        waitFor(ada.id)
        compose.onNodeWithText("Update status").performClick()
        // The menu option is capitalised, while the stored and displayed status is lowercase.
        waitFor("Waitlist").performClick()
        waitFor("Status updated to Waitlist")
        waitFor("waitlist")
        assertEquals("waitlist", ada.status)

        // Under Robolectric the share chooser is recorded rather than shown, and
        // nextStartedActivity takes it from the record.
        compose.onNodeWithContentDescription("Export CSV").performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/csv", share.type)
        // The CSV is passed as a content URI and read back through the application's content
        // resolver.
        @Suppress("DEPRECATION") val file = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val stream = RuntimeEnvironment.getApplication().contentResolver.openInputStream(file)!!
        val csv = stream.readBytes().decodeToString()
        // Closing a provider's stream needs java.io opened to Robolectric on JDK 17, which the test JVM is not.
        runCatching { stream.close() }
        // Every field is quoted, the header comes first and rows follow registration order;
        // "2099-05-01T10:00:00Z" becomes "2099-05-01", and the lines are joined by newlines with
        // no trailing one.
        assertEquals(
            listOf(
                "\"First Name\",\"Last Name\",\"Email\",\"Phone\",\"Classification\",\"Club\",\"Status\",\"Registered Date\"",
                "\"Ada\",\"Byron\",\"ada@example.org\",\"555-0100\",\"BC3\",\"Northside Boccia\",\"waitlist\",\"2099-05-01\"",
                "\"Ben\",\"Cole\",\"ben@example.org\",\"555-0100\",\"BC3\",\"Northside Boccia\",\"confirmed\",\"2099-05-02\"",
            ).joinToString("\n"),
            csv,
        )

        // Changed in the store behind the screen, so "cancelled" appears only after Refresh
        // reloads the list.
        ben.status = "cancelled"
        compose.onNodeWithContentDescription("Refresh registrations").performClick()
        scrollTo("cancelled")
    }
}
