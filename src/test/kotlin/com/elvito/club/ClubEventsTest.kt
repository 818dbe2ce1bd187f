/*
 * Exercises the club events screen from the manager dashboard. Two events are seeded, one dated
 * far ahead and one in the past, so the upcoming list and the past section both have content. The
 * test then creates an event through the form, edits only its location, and deletes it through a
 * confirm dialog. Finally it opens the upcoming seeded event to its detail page. Each action is
 * checked first in backend.store and then by its snackbar.
 */
package com.elvito.club

import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The club's events: upcoming and past, a manager creates, edits and deletes one, and opens one. */
class ClubEventsTest : ClubTest() {
    @Test fun managerCreatesEditsDeletesAndOpensClubEvents() {
        val (_, club) = seedManagedClub()
        val events = backend.store.events
        // A year far ahead keeps this event upcoming on any run date.
        events.addEvent("Summer League Night", club.id, null).apply { startDate = "2099-07-10"; location = "Oak Hall" }
        events.addEvent("Winter Social", club.id, null).apply { startDate = "2020-01-15" }
        openDashboard("Riverside Boccia")
        scrollTo("Club Events").performClick()
        waitFor("Summer League Night")
        scrollTo("Past club events")
        waitFor("Winter Social")

        // This tap opens the form; the one at 91 submits it, because button() picks the last
        // matching button, which is the form's.
        button("Create event").performClick()
        type("Event name", "Autumn Practice")
        type("location", "Gym B")
        type("start (hh:mm)", "18:30")
        type("start date (yyyy-mm-dd)", "2099-10-04")
        button("Create event").performClick()
        waitForStore("event created") { events.events.any { it.name == "Autumn Practice" } }
        val created = events.events.first { it.name == "Autumn Practice" }
        assertEquals(listOf("2099-10-04", "18:30", "Gym B"), listOf(created.startDate, created.startTime, created.location))
        snackbar("Event created")
        waitFor("Autumn Practice")

        // On an event card, the first enabled button edits and the second deletes.
        cardButtons("Autumn Practice")[0].performClick()
        waitFor("Confirm event")
        type("location", "Gym C")
        button("Confirm event").performClick()
        waitForStore("event updated") { created.location == "Gym C" }
        // Changing the location must leave the date and time untouched.
        assertEquals(listOf("2099-10-04", "18:30"), listOf(created.startDate, created.startTime))
        snackbar("Event updated")
        // Matched as a substring because the location sits inside longer card text.
        waitFor("Gym C", substring = true)

        cardButtons("Autumn Practice")[1].performClick()
        waitFor("Delete Autumn Practice?")
        button("Delete").performClick()
        waitForStore("event deleted") { events.byId(created.id) == null }
        snackbar("Event deleted")
        waitUntilGone("Autumn Practice")
        assertNull(events.byId(created.id))

        scrollTo("Summer League Night").performClick()
        waitFor("Register for event")
    }
}
