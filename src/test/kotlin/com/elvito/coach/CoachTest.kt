/*
 * Exercises the coach section reached from the profile hub's Coach card: registration, the coach
 * dashboard, editing the profile, and the directory with its contact dialog. It checks both the
 * screen text and the records in backend.store.people. Each test signs in first and keeps the
 * result in user. openProfileHub launches the app and keeps the scenario, which back() needs.
 * choose finds a field through dropDown, picks the option inside the popup and waits until the
 * field shows it. coach seeds other directory entries before any screen loads.
 */
package com.elvito.coach

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import backend.CoachProfile
import backend.CoachRequest
import backend.User
import com.elvito.AppTest
import com.elvito.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The coach part, from the profile hub's Coach card: registration, the dashboard it leads to, the coach
 * profile and the coach directory with its contact dialog.
 */
class CoachTest : AppTest() {
    /**
     * Set by each test's signIn before it is read; reading a lateinit property before that throws.
     */
    lateinit var user: User
    /**
     * Assigned only in openProfileHub, so back() works only after the hub has been opened.
     */
    lateinit var scenario: ActivityScenario<MainActivity>

    private fun openProfileHub() {
        scenario = launch()
        // The home screen's header is awaited before the tab is tapped, so the click lands once
        // home has loaded.
        waitFor("Your boccia at a glance")
        compose.onNodeWithContentDescription("Profile tab").performClick()
        // The Roles heading confirms the Profile tab is showing.
        waitFor("Roles")
    }

    /** A drop-down's field: by its description where it has one, else by its label. */
    private fun dropDown(label: String): SemanticsMatcher =
        if (compose.onAllNodes(hasContentDescription("$label, drop-down menu")).fetchSemanticsNodes().isNotEmpty()) {
            // A field that carries a "<label>, drop-down menu" description is matched by it; that
            // description stays the same after a value is picked.
            hasContentDescription("$label, drop-down menu")
        } else {
            // Otherwise the field is matched by its visible text plus a click action, with popup
            // nodes excluded so a menu entry with the same text is not matched as well.
            hasText(label) and hasClickAction() and !hasAnyAncestor(isPopup())
        }

    /** Opens the drop-down named [label] and picks [option] (the text the menu shows). */
    private fun choose(label: String, option: String) {
        val field = dropDown(label)
        // The scroll is attempted and any failure is swallowed, since the field may not sit in a
        // scrollable container; apply returns the node, so the click runs either way.
        compose.onNode(field).apply { runCatching { performScrollTo() } }.performClick()
        // The option is searched for only inside the popup, so the field's own text is never
        // clicked by mistake.
        compose.onNode(hasText(option) and hasAnyAncestor(isPopup())).performScrollTo().performClick()
        try {
            // Waits up to 10 s for the field to show the option, for example Province reading NS;
            // this is how a pick is confirmed.
            compose.waitUntil(10_000) { compose.onAllNodes(field and hasText(option)).fetchSemanticsNodes().isNotEmpty() }
        } catch (e: Throwable) {
            // Catching Throwable also covers the waitUntil timeout, and the message adds the
            // screen's text so a failed pick shows what the form displayed.
            throw AssertionError("$label not set to $option; the screen shows: ${screenText()}", e)
        }
    }

    /** The Become-a-coach form with only what it needs, from the hub's Coach card, onto the dashboard. */
    private fun registerAsCoach() {
        openProfileHub()
        // For a user without a coach profile the Coach card shows this text;
        // editsTheCoachProfileFromTheHub, which seeds a profile, taps a different text.
        scrollTo("Register as a coach or referee to appear in the network.").performClick()
        waitFor("Become a coach")
        // Only City and Province are filled in, the two fields
        // registrationWithoutCityOrProvinceIsRefusedEachTime shows are required.
        field("City").performScrollTo().performTextInput("Halifax")
        choose("Province", "NS")
        compose.onNodeWithText("Register").performScrollTo().performClick()
        waitFor("Coach dashboard")
        waitFor("Coach profile")
    }

    /** Another coach of the stand-in, shown in the directory. */
    private fun coach(name: String, role: String, province: String, bio: String): CoachProfile {
        val login = name.lowercase().replace(' ', '.')
        val other = backend.store.addUser(name, "$login@example.org", login, "pass-word-1")
        // also returns the profile itself, so callers can change it later, as
        // aCoachWhoLeftTheDirectoryIsNotContacted does with visible.
        return backend.store.people.addCoach(other.id).also {
            it.role = role
            it.city = "Halifax"
            it.province = province
            it.bio = bio
            it.availableForEvents = true
            it.availableForClubs = false
        }
    }

    @Test fun registersAsACoachAndLandsOnTheDashboard() {
        user = signIn()
        openProfileHub()
        scrollTo("Register as a coach or referee to appear in the network.").performClick()
        waitFor("Become a coach")

        // Options are picked by the text the menu shows, and the stored values asserted below
        // differ: Level 2 is stored as level2, and Expert (10+ years) as expert.
        choose("Role", "Referee")
        field("Phone").performTextInput("902-555-0101")
        choose("Certification", "Level 2")
        field("Certification number").performScrollTo().performTextInput("NCCP-4471")
        field("City").performScrollTo().performTextInput("Halifax")
        choose("Province", "NS")
        field("Country").performScrollTo().performTextInput("Canada")
        // The radius is replaced rather than typed into, so whatever the field starts with is not
        // combined with 75.
        field("Travel radius (km)").performScrollTo().performTextReplacement("75")
        choose("Experience level", "Expert (10+ years)")
        field("Specializations").performScrollTo().performTextInput("Ramps, Classification")
        field("Bio").performScrollTo().performTextInput("Referee at provincial events")
        compose.onNodeWithText("Register").performScrollTo().performClick()

        waitFor("Coach dashboard")
        waitFor("Referee")
        waitFor("Halifax, NS")
        scrollTo("Referee at provincial events")
        // The !! fails the test if registering stored no profile for the signed-in user.
        val profile = backend.store.people.coach(user.id)!!
        assertEquals("referee", profile.role)
        assertEquals("level2", profile.certification)
        assertEquals("NCCP-4471", profile.certificationNumber)
        assertEquals("Halifax", profile.city)
        assertEquals("NS", profile.province)
        assertEquals("Canada", profile.country)
        assertEquals(75, profile.travelRadius)
        // Neither availability option is touched, so both come back true from a plain submit.
        assertEquals(true, profile.availableForEvents)
        assertEquals(true, profile.availableForClubs)
        assertEquals("expert", profile.experience)
        // The comma-separated text is split and trimmed into a list, so "Ramps, Classification"
        // becomes two entries.
        assertEquals(listOf("Ramps", "Classification"), profile.specializations)
        assertEquals("Referee at provincial events", profile.bio)
        assertEquals("902-555-0101", profile.phone)
    }

    /** City and province are required; the refusal shows again each time Register is tapped without them. */
    @Test fun registrationWithoutCityOrProvinceIsRefusedEachTime() {
        user = signIn()
        openProfileHub()
        scrollTo("Register as a coach or referee to appear in the network.").performClick()
        waitFor("Become a coach")
        // Run twice so the refusal must reappear on the second tap instead of showing only once.
        repeat(2) {
            compose.onNodeWithText("Register").performScrollTo().performClick()
            waitFor("City and province are required")
            // Waiting for the message to disappear lets the second round prove a fresh message
            // rather than the first one still on screen.
            waitUntilGone("City and province are required")
        }
    }

    @Test fun theDashboardShowsTheProfileAndContactRequestsAndLinksOn() {
        user = signIn()
        // The contact request is put straight into the store and addressed to the user's id before
        // registering, so the dashboard lists it once the coach profile exists.
        backend.store.people.coachRequests += CoachRequest(
            backend.store.newId("cr"), user.id, "Pat Quinn", "pat@example.org", null,
            "Spring Open", "Halifax Boccia", "Can you referee our final?", backend.store.now(),
        )
        registerAsCoach()

        // substring = false matches only text that is exactly "Coach", not "Coach dashboard" or
        // "Coach profile".
        waitFor("Coach", substring = false)
        waitFor("Halifax, NS")
        scrollTo("Can you referee our final?")
        waitFor("Pat Quinn")
        // The request's event and club are shown with "Event:" and "Club:" prefixes.
        waitFor("Event: Spring Open")
        waitFor("Club: Halifax Boccia")

        compose.onNodeWithContentDescription("Edit").performClick()
        waitFor("Edit coach profile")
        // Returns from the edit screen to the dashboard through the activity's back dispatcher.
        back()
        scrollTo("Coach directory")
        compose.onNode(hasText("Coach directory") and hasClickAction()).performScrollTo().performClick()
        waitFor("Filters")
    }

    @Test fun editsTheCoachProfileFromTheHub() {
        user = signIn()
        // The profile is seeded before the hub opens, so the hub offers editing instead of
        // registration and the form loads these values.
        val profile = backend.store.people.addCoach(user.id).apply {
            role = "head_coach"
            city = "Halifax"
            province = "NS"
            travelRadius = 60
            availableForEvents = true
            availableForClubs = false
            specializations = listOf("Ramps")
            bio = "Coaches the Halifax juniors"
            experience = "advanced"
            phone = "902-555-0199"
        }
        openProfileHub()
        scrollTo("Manage your coaching profile and keep your directory presence accurate.").performClick()
        waitFor("Edit coach profile")
        waitFor("Coaches the Halifax juniors")

        field("City").performTextReplacement("Dartmouth")
        // In this form the role menu lists values such as trainer, unlike the registration form's
        // Referee.
        choose("Role", "trainer")
        field("Specializations").performScrollTo().performTextReplacement("Ramps, Tactics")
        // Tapping the toggle turns directory visibility off, which assertFalse(profile.visible)
        // checks below.
        compose.onNodeWithContentDescription("Visible in the coach directory").performScrollTo().performClick()
        compose.onNodeWithText("Save coach profile").performScrollTo().performClick()

        waitFor("Coach profile saved")
        // The assertions read the same profile object that was seeded, so saving must update that
        // stored instance in place.
        assertEquals("trainer", profile.role)
        assertEquals("Dartmouth", profile.city)
        assertEquals("NS", profile.province)
        assertEquals(60, profile.travelRadius)
        assertEquals(listOf("Ramps", "Tactics"), profile.specializations)
        assertEquals(true, profile.availableForEvents)
        assertEquals(false, profile.availableForClubs)
        assertFalse(profile.visible)
        assertEquals("Coaches the Halifax juniors", profile.bio)
        // Fields the edit did not touch keep their stored values.
        assertEquals("advanced", profile.experience)
        assertEquals("902-555-0199", profile.phone)
    }

    @Test fun theDirectoryFiltersByProvinceAndRoleAndContactsACoach() {
        user = signIn()
        // Of the three coaches only Hana matches both NS and head_coach; Omar differs by province
        // and Tia by role, so each filter has someone to remove.
        val match = coach("Hana Hall", "head_coach", "NS", "Halifax head coach")
        coach("Omar Ode", "head_coach", "ON", "Toronto head coach")
        coach("Tia Tran", "trainer", "NS", "Strength trainer")
        registerAsCoach()

        compose.onNode(hasText("Coach directory") and hasClickAction()).performScrollTo().performClick()
        waitFor("Filters")
        // Before filtering, every seeded coach is listed.
        scrollTo("Toronto head coach")
        scrollTo("Strength trainer")

        choose("Province", "NS")
        choose("Role", "head_coach")
        // Search is tapped after both picks, and then the other two coaches must leave the list.
        compose.onNodeWithText("Search").performClick()
        waitUntilGone("Toronto head coach")
        waitUntilGone("Strength trainer")
        waitFor("Halifax head coach")

        // onNodeWithText requires exactly one "Contact coach", which holds once only Hana's card
        // remains.
        compose.onNodeWithText("Contact coach").performClick()
        waitFor("Message")
        field("Name").performTextInput("Ann Lee")
        field("Email").performTextInput("ann@example.org")
        field("Message").performTextInput("Could you run a clinic in May?")
        compose.onNodeWithText("Send").performClick()
        waitFor("Message sent")
        waitUntilGone("Could you run a clinic in May?")

        // single() also proves that exactly one request was stored.
        val request = backend.store.people.coachRequests.single()
        assertEquals(match.userId, request.coachUserId)
        assertEquals("Ann Lee", request.fromName)
        assertEquals("ann@example.org", request.fromEmail)
        // Besides the typed name and email, the request records the signed-in sender's id.
        assertEquals(user.id, request.fromUserId)
        assertEquals("Could you run a clinic in May?", request.message)
    }

    /** The server's refusal is what the user reads: here the coach left the directory while it was open. */
    @Test fun aCoachWhoLeftTheDirectoryIsNotContacted() {
        user = signIn()
        val hana = coach("Hana Hall", "head_coach", "NS", "Halifax head coach")
        registerAsCoach()
        compose.onNode(hasText("Coach directory") and hasClickAction()).performScrollTo().performClick()
        scrollTo("Halifax head coach")
        // Hidden in the store after the directory is on screen, so the list still offers her but
        // sending finds no coach.
        hana.visible = false

        // Takes the first matching button, because onNodeWithText would fail if the list shows
        // more than one.
        compose.onAllNodes(hasText("Contact coach") and hasClickAction())[0].performClick()
        waitFor("Message")
        field("Name").performTextInput("Ann Lee")
        field("Email").performTextInput("ann@example.org")
        field("Message").performTextInput("Could you run a clinic in May?")
        compose.onNodeWithText("Send").performClick()
        // The dialog shows the backend's "Coach not found" reply.
        waitFor("Coach not found")
    }

    @Test fun anEmptyMessageIsNotSent() {
        user = signIn()
        coach("Hana Hall", "head_coach", "NS", "Halifax head coach")
        registerAsCoach()
        compose.onNode(hasText("Coach directory") and hasClickAction()).performScrollTo().performClick()
        scrollTo("Halifax head coach")

        compose.onAllNodes(hasText("Contact coach") and hasClickAction())[0].performClick()
        waitFor("Message")
        field("Name").performTextInput("Ann Lee")
        field("Email").performTextInput("ann@example.org")
        // Send stays disabled while the message is empty or only spaces, and becomes enabled for
        // "Hello".
        compose.onNodeWithText("Send").assertIsNotEnabled()
        field("Message").performTextInput("   ")
        compose.onNodeWithText("Send").assertIsNotEnabled()
        field("Message").performTextReplacement("Hello")
        compose.onNodeWithText("Send").assertIsEnabled()
        field("Message").performTextReplacement("")
        // Clicking the disabled button does nothing, which the empty-store check at the end
        // confirms.
        compose.onNodeWithText("Send").assertIsNotEnabled().performClick()
        compose.onNodeWithText("Cancel").performClick()
        // The dialog's "Message" label disappearing shows that Cancel closed it.
        waitUntilGone("Message")
        assertTrue(backend.store.people.coachRequests.isEmpty())
    }

    /** The system Back. */
    private fun back() {
        // Runs on the activity through onActivity, so the dispatcher's registered back handlers
        // run; it needs the scenario that openProfileHub sets.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
    }
}
