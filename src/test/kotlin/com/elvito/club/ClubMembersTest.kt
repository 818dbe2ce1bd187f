/*
 * Covers the member directory's manager actions and their refusal. The first test seeds a member
 * beside the signed-in manager and walks role and status changes through the card's positional
 * buttons. Each change is confirmed in the store and then in on-screen text counts. The second
 * test demotes the signed-in manager in the store after the list has loaded, so the screen still
 * offers manager actions and the refusal must come back from the server.
 */
package com.elvito.club

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test

/** The club's member list: a manager promotes, demotes, deactivates and reactivates a member. */
class ClubMembersTest : ClubTest() {
    /**
     * Counts nodes whose text equals the given label, used to see how many cards show a role or
     * status.
     */
    private fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    @Test fun managerPromotesDemotesDeactivatesAndReactivatesAMember() {
        val (_, club) = seedManagedClub()
        val ben = backend.store.clubs.addMembership(club, addUser("Ben Park").id, "member", "active")
        ben.classification = "BC3"
        openDashboard("Riverside Boccia")
        scrollTo("Member Directory").performClick()
        // The seeded manager and the added member are both active.
        waitFor("2 active members")
        waitFor("BC3")

        // A member's card offers promote and deactivate; a manager's, demote and deactivate.
        cardButtons("Ben Park")[0].performClick()
        waitForStore("Ben promoted") { ben.role == "manager" }
        // Two "manager" labels show once the promotion lands; the count drops back to one after
        // the demotion.
        compose.waitUntil(10_000) { count("manager") == 2 }
        cardButtons("Ben Park")[0].performClick()
        waitForStore("Ben demoted") { ben.role == "member" }
        compose.waitUntil(10_000) { count("manager") == 1 }

        // The second button deactivates, behind a confirm dialog.
        cardButtons("Ben Park")[1].performClick()
        waitFor("Remove member")
        button("Remove").performClick()
        waitForStore("Ben deactivated") { ben.status == "inactive" }
        scrollTo("1 active member")
        scrollTo("inactive")

        // On an inactive member's card, the first button reactivates.
        cardButtons("Ben Park")[0].performClick()
        waitForStore("Ben reactivated") { ben.status == "active" }
        scrollTo("2 active members")
        // No card may still show the inactive label.
        assertEquals(0, count("inactive"))
    }

    @Test fun aMemberNoLongerManagingIsRefusedAManagerAction() {
        val (manager, club) = seedManagedClub()
        val ben = backend.store.clubs.addMembership(club, addUser("Ben Park").id, "member", "active")
        openDashboard("Riverside Boccia")
        scrollTo("Member Directory").performClick()
        waitFor("Ben Park")
        // Another manager makes Ann a plain member while her list is open.
        backend.store.clubs.membership(club, manager.id)!!.role = "member"

        // The first button would promote; the refusal message must appear and the stored role stay
        // "member".
        cardButtons("Ben Park")[0].performClick()
        waitFor("Only a manager of this club can do this")
        assertEquals("member", ben.role)
    }
}
