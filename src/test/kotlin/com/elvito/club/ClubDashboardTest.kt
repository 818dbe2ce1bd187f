/*
 * Exercises the manager's club dashboard: pending applicants, the figures row and the six tiles.
 * The test builds on ClubTest's seeded managed club and adds two pending applicants and one club
 * event before opening it. It then approves one applicant, cancels and later confirms a rejection
 * of the other, checks the figures once both are resolved, and opens each tile in turn.
 */
package com.elvito.club

import androidx.compose.ui.test.performClick
import androidx.test.espresso.Espresso
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Collections

/** The club dashboard a manager opens from home: the club's figures, pending applicants, the six tiles. */
class ClubDashboardTest : ClubTest() {
    @Test fun managerApprovesAndRejectsApplicantsAndTheTilesOpenTheClubScreens() {
        val (_, club) = seedManagedClub()
        val clubs = backend.store.clubs
        // The membership objects are kept so their status can be read after the screen acts on
        // them.
        val ben = clubs.addMembership(club, addUser("Ben Park").id, "member", "pending")
        val cara = clubs.addMembership(club, addUser("Cara Diaz").id, "volunteer", "pending")
        backend.store.events.addEvent("Summer League Night", club.id, null).startDate = "2099-07-10"
        openDashboard("Riverside Boccia")
        waitFor("Pending approvals")
        scrollTo("Summer League Night")
        scrollTo("Ben Park")
        scrollTo("Cara Diaz")

        // Approve acts at once; Reject asks first, and Cancel keeps the application.
        cardButtons("Ben Park").first().performClick()
        waitUntilGone("Ben Park")
        assertEquals("active", ben.status)
        cardButtons("Cara Diaz").last().performClick()
        waitFor("Reject application")
        button("Cancel").performClick()
        waitUntilGone("Reject application")
        assertEquals("pending", cara.status)
        cardButtons("Cara Diaz").last().performClick()
        waitFor("Reject Cara Diaz's application?")
        button("Reject").performClick()
        scrollTo("No pending members")
        // A rejected application is removed from the club's memberships, not kept with another
        // status.
        assertNull(clubs.membershipsOf(club).firstOrNull { it.id == cara.id })
        scrollTo("Pending approvals")
        // These are the figures expected once both applicants are resolved. indexOfSubList needs
        // all eight texts next to each other in this order, and the screen text becomes the
        // failure message.
        val figures = listOf("2", "Members", "1", "Upcoming events", "Manager", "Role", "0", "Pending approvals")
        assertTrue(screenText().toString(), Collections.indexOfSubList(screenText(), figures) >= 0)

        // Each tile opens its club screen; Back returns to the dashboard.
        for ((tile, shows) in listOf(
            "Member Directory" to "Ben Park", "Club Events" to "Club events", "Dues and Payments" to "Your dues",
            "Club Chat" to "Write a message", "Club Settings" to "Save Club Info", "Club profile" to "Leave Club",
        )) {
            scrollTo(tile).performClick()
            waitFor(shows)
            Espresso.pressBack()
            waitFor("Manager view")
        }
    }
}
