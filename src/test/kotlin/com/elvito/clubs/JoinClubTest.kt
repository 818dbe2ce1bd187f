/*
 * Drives the club join flow through the Compose UI and then checks the records the app wrote to
 * backend.store. seedManagedClub creates the club and its active manager. openJoinForm walks from
 * the Clubs tab to the form. Each test first decides whether the user is signed in or a guest,
 * then calls those two in that order. The signed-in test follows the request through to the
 * manager's dashboard. The guest test checks that submitting created an account and signed the app
 * in, both in the token store and in a matching backend session.
 */
package com.elvito.clubs

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.Espresso
import backend.Club
import com.elvito.AppTest
import com.elvito.data.local.datastore.TokenDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Join a club (`clubs/{slug}/join`): signed in, and as a guest whose account the request creates. */
class JoinClubTest : AppTest() {
    /**
     * Finds the text field through its label text and scrolls it into view before typing, because
     * the form runs longer than the screen.
     */
    private fun type(label: String, text: String) =
        compose.onNode(hasSetTextAction() and hasText(label)).performScrollTo().performTextInput(text)

    /** Opens a dropdown of the form by the text it shows and picks [option]. */
    private fun choose(shown: String, option: String) {
        // Matches the dropdown by the value it currently shows, such as "Member" for the role
        // before anything is picked, so after a pick the same text no longer finds it.
        compose.onNode(hasText(shown)).performScrollTo().performClick()
        // waitFor is used because the menu's options only exist once the click has opened the
        // menu.
        waitFor(option).performClick()
    }

    private fun seedManagedClub(): Club {
        val club = backend.store.clubs.addClub("Riverside Boccia", null)
        val manager = backend.store.addUser("Mia Manager", "mia@example.org", "mia", "secret-pass")
        // The manager's membership is active, which the second half of the signed-in test relies
        // on to reach the club dashboard as Mia.
        backend.store.clubs.addMembership(club, manager.id, "manager", "active")
        return club
    }

    private fun openJoinForm() {
        compose.onNodeWithContentDescription("Clubs tab").performClick()
        // The club list may need scrolling before the club card can be tapped.
        scrollTo("Riverside Boccia").performClick()
        waitFor("Join club").performClick()
        // The form's title confirms arrival, and waitUntilGone on this same text is how the tests
        // tell that submitting left the form.
        waitFor("Join Riverside Boccia")
    }

    @Test fun aSignedInUsersApplicationReachesTheManager() {
        val club = seedManagedClub()
        val user = signIn()
        val first = launch()
        openJoinForm()
        // A signed-in user is not asked for account details, so the guest-only "Full name *" field
        // must be absent.
        assertTrue("Full name *" !in screenText())
        // The role starts at Member, and Volunteer here becomes both the membership role and
        // requestedRole, stored in lower case.
        choose("Member", "Volunteer")
        type("Volunteer specialty", "Transport")
        // These dropdowns show "Not classified" and "Not specified" until picked; BC3 is stored as
        // shown, while Beginner is stored as beginner.
        choose("Not classified", "BC3")
        choose("Not specified", "Beginner")
        type("Phone", "555-0101")
        type("City", "Ottawa")
        type("Province", "Ontario")
        type("Emergency contact name", "Sam Lee")
        type("Emergency contact phone", "555-0102")
        type("Availability", "Weekends")
        type("How can you help?", "Driving players")
        type("Message to the club manager", "Happy to help")
        compose.onNode(hasText("Send join request")).performScrollTo().performClick()

        // Back on the club page; opened again it shows the pending request.
        waitUntilGone("Join Riverside Boccia")
        // The !! fails the test if no membership was written for this user and club.
        val membership = backend.store.clubs.membership(club, user.id)!!
        assertEquals("pending", membership.status)
        assertEquals("volunteer", membership.role)
        // The whole application map must match, so a missing or extra key fails the test as well
        // as a wrong value.
        assertEquals(
            mapOf(
                "requestedRole" to "volunteer", "volunteerSpecialty" to "Transport", "classification" to "BC3",
                "experienceLevel" to "beginner", "phone" to "555-0101", "city" to "Ottawa", "province" to "Ontario",
                "emergencyContactName" to "Sam Lee", "emergencyContactPhone" to "555-0102", "availability" to "Weekends",
                "howCanYouHelp" to "Driving players", "messageToManager" to "Happy to help",
            ),
            membership.application,
        )
        // Back to the club list, then into the club page again, which must now show the request as
        // pending.
        Espresso.pressBack()
        scrollTo("Riverside Boccia").performClick()
        waitFor("Request pending")
        waitFor("Pending approval")

        // The manager, signed in on their device, sees the applicant on the club dashboard.
        first.close()
        signIn(email = "mia@example.org")
        launch()
        compose.onNodeWithContentDescription("Clubs tab").performClick()
        scrollTo("Riverside Boccia").performClick()
        waitFor("Go to dashboard").performClick()
        waitFor("Manager view")
        scrollTo("Pending members")
        // The applicant is expected under the name Ann Lee, so this passes only if the user
        // created by signIn() carries that name.
        scrollTo("Ann Lee")
    }

    @Test fun aGuestsRequestCreatesTheAccountAndSignsThemIn() {
        val club = seedManagedClub()
        // There is no signIn here, so the app starts as a guest and the form asks for the starred
        // account fields.
        launch()
        openJoinForm()
        type("Full name *", "Zoe Guest")
        type("Email *", "zoe@example.org")
        type("Username *", "zoe")
        type("Password *", "zoe-secret")
        type("Message to the club manager", "Hello")
        compose.onNode(hasText("Send join request")).performScrollTo().performClick()

        waitUntilGone("Join Riverside Boccia")
        val user = backend.store.userByEmail("zoe@example.org")!!
        // The account is built from the form: name and username as typed, and the password must
        // check against the typed one.
        assertEquals(listOf("Zoe Guest", "zoe"), listOf(user.name, user.username))
        assertTrue(user.checkPassword("zoe-secret"))
        assertEquals("pending", backend.store.clubs.membership(club, user.id)!!.status)
        // The app's token store must hold the new user's id and an access token that matches a
        // backend session, which shows the guest was signed in and not merely registered.
        val tokens = TokenDataStore(RuntimeEnvironment.getApplication())
        assertEquals(user.id, tokens.getUserId())
        // getAccessToken is called inside runBlocking as a suspend call, while getUserId above is
        // called directly.
        val token = runBlocking { tokens.getAccessToken() }
        assertTrue(backend.store.sessions.any { it.userId == user.id && it.accessToken == token })
        // The app now counts as signed in: the bottom bar offers the profile.
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Profile tab").fetchSemanticsNodes().isNotEmpty() }
    }
}
