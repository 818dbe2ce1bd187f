/*
 * Checks a seeded club's public page for a guest and for a member. seedClub fills in the club's
 * details and adds one event dated 30 days from today, so the event lists as upcoming;
 * openClubPage reaches the page from the Clubs tab. A guest sees the unmanaged state with offers
 * to join, claim and sign in. A member of a managed club with fundraising, email and a verified
 * domain sees their membership and follows each action out and back with the back key.
 */
package com.elvito.clubs

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.espresso.Espresso
import backend.Campaign
import backend.Club
import backend.CustomDomain
import com.elvito.AppTest
import org.junit.Assert.assertFalse
import org.junit.Test
import java.time.LocalDate

/** A club's public page (`clubs/{slug}`): details, events, membership state and its actions. */
class ClubPublicPageTest : AppTest() {
    private fun seedClub(): Club {
        // A null manager gives the guest test its "Unmanaged" state and claim offer.
        val club = backend.store.clubs.addClub("Riverside Boccia", null)
        club.description = "Friendly boccia on the river."
        club.addressLine1 = "1 River Rd"
        club.city = "Ottawa"
        club.province = "Ontario"
        club.country = "Canada"
        club.contactEmail = "hello@riverside.example"
        club.accessibilityRating = 4
        club.coachPresent = true
        val event = backend.store.events.addEvent("Spring Practice", club.id, null)
        // Dated relative to today so the event stays upcoming on any run.
        event.startDate = LocalDate.now().plusDays(30).toString()
        event.startTime = "18:00"
        return club
    }

    private fun openClubPage() {
        launch()
        compose.onNodeWithContentDescription("Clubs tab").performClick()
        scrollTo("Riverside Boccia").performClick()
        // Matched as a substring because the description may sit inside a longer text node.
        waitFor("Friendly boccia on the river.", substring = true)
    }

    @Test fun aGuestSeesTheClubAndItsEventsAndIsOfferedJoinSignInAndClaim() {
        seedClub()
        openClubPage()
        waitFor("Unmanaged")
        waitFor("Accessibility 4/5")
        waitFor("Join club")
        waitFor("Manage this club")
        scrollTo("hello@riverside.example")
        scrollTo("Coach present")
        scrollTo("Spring Practice")
        scrollTo("Event details").performClick()
        waitFor("Register for event")
        // Back returns to the club page for the next tap.
        Espresso.pressBack()

        scrollTo("Sign in").performClick()
        waitFor("Forgot password?")
    }

    @Test fun aMemberSeesTheirMembershipAndOpensDashboardDonateEmailAndDirectory() {
        val club = seedClub()
        val manager = backend.store.addUser("Mia Manager", "mia@example.org", "mia", "secret-pass")
        // A manager membership makes the club show as managed.
        backend.store.clubs.addMembership(club, manager.id, "manager", "active")
        club.fundraisingActive = true
        // An active campaign gives the Donate page something to list.
        backend.store.clubs.campaigns += Campaign("cp1", club.id, "New ramps", 500.0, "Two ramps", "active")
        club.emailEnabled = true
        // Email is enabled on a verified domain before the page opens; the test then expects Email
        // club to reach the Club Email screen.
        club.customDomain = CustomDomain("riverside.example", "token", "2025-01-01T00:00:00Z").apply { verified = true }
        val user = signIn()
        backend.store.clubs.addMembership(club, user.id, "member", "active")
        openClubPage()
        waitFor("Member")
        waitFor("Managed")
        // A member is no longer offered joining.
        assertFalse("Join club" in screenText())

        scrollTo("Donate").performClick()
        waitFor("New ramps")
        Espresso.pressBack()
        scrollTo("Email club").performClick()
        waitFor("Club Email")
        Espresso.pressBack()
        scrollTo("All clubs").performClick()
        waitFor("Club Directory")
        Espresso.pressBack()
        scrollTo("Go to dashboard").performClick()
        waitFor("Member view")
    }
}
