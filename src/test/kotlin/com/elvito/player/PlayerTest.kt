/*
 * Tests the player screens reached from the profile hub's Player card: registering, the dashboard
 * it leads to and the screens the dashboard links to. Each test signs in, seeds the backend store
 * with other players, published events with the user's registrations and practice requests, and
 * then either registers through the form with registerAsPlayer or opens the hub directly.
 * Assertions read the seeded store objects after UI actions, and several poll with waitUntil
 * because the store changes after the screen does. The lateinit user must be set before the
 * registration helper runs, and scenario must be set by openProfileHub before back is called.
 */
package com.elvito.player

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import backend.PlayerProfile
import backend.PracticeRequest
import backend.Registration
import androidx.test.core.app.ActivityScenario
import backend.User
import com.elvito.AppTest
import com.elvito.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The player part, from the profile hub's Player card: registration, the dashboard it leads to, and the
 * screens the dashboard links to (profile, find partners, rankings, registrations, events).
 */
class PlayerTest : AppTest() {
    /**
     * Set by each test from signIn; the registration helper reads its id and email.
     */
    lateinit var user: User
    /**
     * Set by openProfileHub and used by back.
     */
    lateinit var scenario: ActivityScenario<MainActivity>

    private fun openProfileHub() {
        scenario = launch()
        waitFor("Your boccia at a glance")
        compose.onNodeWithContentDescription("Profile tab").performClick()
        waitFor("Roles")
    }

    /** Opens the drop-down named [label] and picks [option]. */
    private fun choose(label: String, option: String) {
        // A drop-down is found through its content description, which is its label followed by ",
        // drop-down menu".
        val field = hasContentDescription("$label, drop-down menu")
        // Scrolling may fail when the field is not inside a scrollable container; that failure is
        // ignored and the field is still clicked.
        compose.onNode(field).apply { runCatching { performScrollTo() } }.performClick()
        // Limited to the popup so the same text elsewhere on the screen, such as in the field
        // itself, is not matched.
        compose.onNode(hasText(option) and hasAnyAncestor(isPopup())).performScrollTo().performClick()
        try {
            // The choice counts as made only once the field's own node carries the option's text.
            compose.waitUntil(10_000) { compose.onAllNodes(field and hasText(option)).fetchSemanticsNodes().isNotEmpty() }
        } catch (e: Throwable) {
            // On failure a snapshot is taken and the error carries the screen's text.
            snapshot("choose-failed")
            throw AssertionError("$label not set to $option; the screen shows: ${screenText()}", e)
        }
    }

    /** The Register form with only what it needs, from the hub's Player card, onto the dashboard. */
    private fun registerAsPlayer() {
        // Fills only City and Province, so every other field keeps its default.
        openProfileHub()
        scrollTo("Create your player profile for rankings, practice partners, and event registration.").performClick()
        waitFor("Register as a player")
        field("City").performTextInput("Halifax")
        choose("Province", "NS")
        compose.onNodeWithText("Register").performScrollTo().performClick()
        waitFor("Player Dashboard")
        waitFor("View profile")
    }

    /** Another player of the stand-in, with a profile. */
    private fun player(
        name: String, province: String = "NS", classification: String = "BC3", bio: String? = null,
        seeking: Boolean = true, points: Int = 0,
    ): PlayerProfile {
        val login = name.lowercase().replace(' ', '.')
        val other = backend.store.addUser(name, "$login@example.org", login, "pass-word-1")
        return backend.store.people.addPlayer(other.id).also {
            it.city = "Halifax"
            it.province = province
            it.classification = classification
            it.bio = bio
            it.seekingPracticePartner = seeking
            it.points = points
        }
    }

    /** A published event the signed-in user registered for. */
    private fun registration(eventName: String, startDate: String): Registration {
        // The event has no club and no organizer; its description is what the event's screen is
        // later recognised by.
        val event = backend.store.events.addEvent(eventName, clubId = null, organizerId = null)
        event.startDate = startDate
        event.status = "published"
        event.description = "$eventName at the Forum"
        // The status is not set here; the tests expect a new registration to read "confirmed".
        return Registration(backend.store.newId("r"), event.id, user.id, backend.store.now()).also {
            it.firstName = "Ann"
            it.lastName = "Lee"
            it.email = user.email
            backend.store.events.registrations += it
        }
    }

    @Test fun registersAsAPlayerAndLandsOnTheDashboard() {
        user = signIn()
        // This published event is what the empty registrations card's "Browse events" must lead
        // to.
        backend.store.events.addEvent("Fall Classic", clubId = null, organizerId = null).apply {
            startDate = "2099-10-01"
            status = "published"
        }
        openProfileHub()
        scrollTo("Create your player profile for rankings, practice partners, and event registration.").performClick()
        waitFor("Register as a player")

        choose("Classification", "BC3")
        field("City").performTextInput("Halifax")
        choose("Province", "NS")
        field("Country").performScrollTo().performTextInput("Canada")
        // Replacement rather than input, so whatever default the field holds is overwritten
        // instead of appended to.
        field("Travel radius").performScrollTo().performTextReplacement("30")
        choose("Experience level", "advanced")
        // The option "Weekend mornings" is stored as "weekend_morning".
        choose("Preferred practice time", "Weekend mornings")
        field("Equipment needs").performScrollTo().performTextInput("Ramp")
        field("Bio").performScrollTo().performTextInput("Left-handed thrower")
        compose.onNodeWithText("Register").performScrollTo().performClick()

        waitFor("Player Dashboard")
        scrollTo("Halifax, NS")
        scrollTo("advanced")
        val profile = backend.store.people.player(user.id)!!
        assertEquals("BC3", profile.classification)
        assertEquals("Halifax", profile.city)
        assertEquals("NS", profile.province)
        assertEquals("Canada", profile.country)
        assertEquals(30, profile.travelRadius)
        // Never touched in the form, so registration must turn partner seeking on by default.
        assertEquals(true, profile.seekingPracticePartner)
        assertEquals("advanced", profile.experienceLevel)
        assertEquals("weekend_morning", profile.preferredPracticeTime)
        assertEquals("Ramp", profile.equipmentNeeds)
        assertEquals("Left-handed thrower", profile.bio)

        // With no registrations yet, the empty card leads to the events list.
        scrollTo("Browse events").performClick()
        waitFor("Fall Classic")
    }

    @Test fun theDashboardAnswersRequestsCancelsARegistrationAndLinksOn() {
        user = signIn()
        val bob = player("Bob Ray")
        val cy = player("Cy Dunn")
        // One request carries a message and the other has none.
        val fromBob = PracticeRequest(backend.store.newId("pr"), bob.userId, user.id, "Tuesday at the Forum?", backend.store.now())
        val fromCy = PracticeRequest(backend.store.newId("pr"), cy.userId, user.id, null, backend.store.now())
        backend.store.people.practiceRequests += listOf(fromBob, fromCy)
        // Seeded before registering, so the dashboard finds it on its first load.
        val springOpen = registration("Spring Open", "2099-04-01")
        registerAsPlayer()

        scrollTo("Tuesday at the Forum?")
        // Two Accept buttons are shown, one per request, so the match is limited to the first
        // request's card.
        compose.onNode(hasText("Accept") and hasAnyAncestor(hasContentDescription("Practice request from Bob Ray")))
            .performScrollTo().performClick()
        // The status is written after the click, so the test polls for it; a decline is stored as
        // "rejected".
        compose.waitUntil(10_000) { fromBob.status == "accepted" }
        scrollTo("Cy Dunn")
        compose.onNode(hasText("Decline") and hasAnyAncestor(hasContentDescription("Practice request from Cy Dunn")))
            .performScrollTo().performClick()
        compose.waitUntil(10_000) { fromCy.status == "rejected" }
        scrollTo("rejected")
        assertEquals("accepted", fromBob.status)
        // Both requests are answered, so no Accept button remains.
        assertTrue(compose.onAllNodesWithText("Accept").fetchSemanticsNodes().isEmpty())

        scrollTo("Spring Open")
        compose.onNode(hasText("Cancel") and hasAnyAncestor(hasContentDescription("Registration for Spring Open")))
            .performScrollTo().performClick()
        waitFor("Cancel this event registration?")
        compose.onNodeWithText("Confirm").performClick()
        compose.waitUntil(10_000) { springOpen.status == "cancelled" }
        scrollTo("cancelled")

        // The registration opens its event; back, the hero card opens the profile.
        compose.onNodeWithContentDescription("Registration for Spring Open").performScrollTo().performClick()
        waitFor("Spring Open at the Forum")
        // The system Back returns to the dashboard, where the hero card's link opens the profile
        // editor.
        back()
        scrollTo("View profile").performClick()
        waitFor("Edit player profile")
    }

    @Test fun editsThePlayerProfileFromTheHub() {
        user = signIn()
        // The seeded values that are not edited must survive the save, as the assertions below
        // check.
        val profile = backend.store.people.addPlayer(user.id).apply {
            city = "Halifax"
            province = "NS"
            classification = "BC2"
            travelRadius = 40
            experienceLevel = "intermediate"
            seekingPracticePartner = false
            bio = "Plays on Sundays"
        }
        openProfileHub()
        scrollTo("Manage your player profile, rankings, practice requests, and event-ready information.").performClick()
        waitFor("Edit player profile")
        waitFor("Plays on Sundays")

        field("City").performTextReplacement("Dartmouth")
        choose("Classification", "BC4")
        // The partner switch goes from the seeded false to true; visibility goes from its default
        // to false.
        compose.onNodeWithContentDescription("Looking for a practice partner").performScrollTo().performClick()
        compose.onNodeWithContentDescription("Visible to other players").performScrollTo().performClick()
        compose.onNodeWithText("Save profile").performScrollTo().performClick()

        waitFor("Profile saved")
        assertEquals("Dartmouth", profile.city)
        assertEquals("NS", profile.province)
        assertEquals("BC4", profile.classification)
        assertEquals(40, profile.travelRadius)
        assertEquals("intermediate", profile.experienceLevel)
        assertEquals(true, profile.seekingPracticePartner)
        assertFalse(profile.visible)
        assertEquals("Plays on Sundays", profile.bio)
    }

    /** The hub still says Active, but the server has no profile any more: the form creates one. */
    @Test fun withNoProfileYetTheProfileFormCreatesOne() {
        user = signIn()
        backend.store.people.addPlayer(user.id).apply { city = "Halifax"; province = "NS" }
        openProfileHub()
        // The card is found while the profile still exists, so the hub shows the player as Active.
        val card = scrollTo("Manage your player profile, rankings, practice requests, and event-ready information.")
        // The profiles are cleared after the hub has drawn, so the profile screen finds none and
        // offers to create one.
        backend.store.people.players.clear()
        card.performClick()

        waitFor("Player profile")
        // An empty form is refused; the message must disappear before the second attempt so it is
        // not mistaken for a new one.
        waitFor("Create profile").performScrollTo().performClick()
        waitFor("City and province are required")
        waitUntilGone("City and province are required")

        field("City").performTextInput("Truro")
        choose("Province", "NS")
        field("Travel radius").performScrollTo().performTextReplacement("35")
        compose.onNodeWithText("Create profile").performScrollTo().performClick()
        waitFor("Profile saved")
        // After creation the screen switches to editing the profile.
        waitFor("Edit player profile")
        val created = backend.store.people.player(user.id)!!
        assertEquals("Truro", created.city)
        assertEquals("NS", created.province)
        assertEquals(35, created.travelRadius)
    }

    @Test fun findsPartnersByProvinceAndClassificationAndSendsAPracticeRequest() {
        user = signIn()
        // Only this player matches both filters: the next has another classification, the one
        // after another province.
        val match = player("Bob Ray", province = "NS", classification = "BC3", bio = "Throws at the Forum")
        player("Cy Dunn", province = "NS", classification = "BC1", bio = "Weekend ramp player")
        player("Di Fox", province = "ON", classification = "BC3", bio = "Toronto regular")
        registerAsPlayer()

        scrollTo("Find partners").performClick()
        waitFor("Find practice partners")
        // Before searching, players from every province and classification are listed.
        scrollTo("Toronto regular")
        scrollTo("Weekend ramp player")

        choose("Province", "NS")
        choose("Classification", "BC3")
        compose.onNodeWithText("Search").performClick()
        waitUntilGone("Toronto regular")
        waitUntilGone("Weekend ramp player")
        waitFor("Throws at the Forum")

        compose.onNodeWithText("Send practice request").performClick()
        waitFor("Request sent")
        // The button is disabled once it reads "Request sent".
        compose.onNodeWithText("Request sent").assertIsNotEnabled()
        // The card says "Request sent" while the request is still on its way.
        compose.waitUntil(10_000) { backend.store.people.practiceRequests.isNotEmpty() }
        val request = backend.store.people.practiceRequests.single()
        assertEquals(user.id, request.fromUserId)
        assertEquals(match.userId, request.toUserId)
        assertEquals("pending", request.status)
    }

    @Test fun rankingsFilterPageOnAndRetry() {
        user = signIn()
        (1..27).forEach { player("Ranked %02d".format(it), province = "NS", classification = "BC2", points = 1000 - it) }
        // The highest score of all, shown unfiltered, must disappear once the province filter is
        // applied.
        player("Ontario Ace", province = "ON", classification = "BC2", points = 5000)
        registerAsPlayer()

        scrollTo("Rankings").performClick()
        waitFor("Rank")
        waitFor("Ontario Ace")

        choose("Classification", "BC2")
        choose("Province", "NS")
        compose.onNodeWithText("Filter").performClick()
        waitUntilGone("Ontario Ace")
        waitFor("Ranked 01")
        // Page 1 holds 25 rows; scrolling to its end loads the next page.
        scrollTo("Ranked 27")
        // Each row's content description joins rank, name and points, so row 27 reads 973 points.
        compose.onNodeWithContentDescription("Rank 27, Ranked 27, 973 points").assertExists()

        // No player has this classification yet, so the list is empty until one is added and
        // Refresh reloads it.
        choose("Classification", "Open")
        compose.onNodeWithText("Filter").performClick()
        waitFor("No rankings yet")
        player("Open Winner", province = "NS", classification = "Open", points = 10)
        compose.onNodeWithText("Refresh rankings").performClick()
        waitFor("Open Winner")
    }

    @Test fun myRegistrationsListCancelAfterConfirmationAndOpenTheEvent() {
        user = signIn()
        val springOpen = registration("Spring Open", "2099-04-01")
        val fallClassic = registration("Fall Classic", "2099-10-01")
        registerAsPlayer()

        waitFor("My registrations").performClick()
        waitFor("Events you registered for")
        // Both seeded registrations count as active.
        waitFor("Active: 2")
        waitFor("Spring Open")
        scrollTo("Fall Classic")

        compose.onNode(hasText("Cancel registration") and hasAnyAncestor(hasContentDescription("Registration for Fall Classic")))
            .performScrollTo().performClick()
        waitFor("Cancel this event registration?")
        // Keep closes the dialog without changing the registration.
        compose.onNodeWithText("Keep").performClick()
        waitUntilGone("Cancel this event registration?")
        assertEquals("confirmed", fallClassic.status)

        compose.onNode(hasText("Cancel registration") and hasAnyAncestor(hasContentDescription("Registration for Fall Classic")))
            .performScrollTo().performClick()
        compose.onNodeWithText("Confirm").performClick()
        // After cancelling, only the other registration counts as active.
        scrollTo("Active: 1")
        assertEquals("cancelled", fallClassic.status)
        assertEquals("confirmed", springOpen.status)
        scrollTo("cancelled")

        compose.onNodeWithContentDescription("Registration for Spring Open").performClick()
        waitFor("Spring Open at the Forum")
    }

    /** The system Back. */
    private fun back() {
        // Runs the activity's back dispatcher on its main thread through onActivity.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
    }
}
