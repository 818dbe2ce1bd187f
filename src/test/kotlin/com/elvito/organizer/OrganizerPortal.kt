package com.elvito.organizer

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import backend.Event
import backend.Organizer
import backend.Registration
import backend.User
import com.elvito.AppTest
import com.elvito.MainActivity

/** The organizer portal's tests: a signed-in organizer reaches the dashboard from the profile hub's Organizer card. */
abstract class OrganizerPortal : AppTest() {
    lateinit var user: User
    lateinit var organizer: Organizer
    lateinit var scenario: ActivityScenario<MainActivity>

    /** Signs in an organizer with events "Event 1", "Event 2"... (drafts, set up by [events]). */
    fun organizerWith(vararg events: Event.() -> Unit): List<Event> {
        user = signIn()
        organizer = backend.store.people.addOrganizer(user.id, user.name, "Northside Boccia")
        val seeded = events.mapIndexed { index, setUp ->
            backend.store.events.addEvent("Event ${index + 1}", clubId = null, organizerId = organizer.id).apply {
                startDate = "2099-06-1${index + 1}"
                setUp()
            }
        }
        return seeded
    }

    /** Opens the app and, from the profile hub's Organizer card, the dashboard. */
    fun openDashboard() {
        scenario = launch()
        waitFor("Your boccia at a glance")
        compose.onNodeWithContentDescription("Profile tab").performClick()
        scrollTo("Open the organizer dashboard to manage events, schedules, and registrations.").performClick()
        waitFor("Organizer dashboard")
    }

    /** A button of [event]'s card on the dashboard, scrolled into view. */
    fun cardButton(event: Event, label: String): SemanticsNodeInteraction {
        val matcher = hasText(label) and hasAnyAncestor(hasContentDescription("Event ${event.name}"))
        scrollToNode(matcher)
        return compose.onNode(matcher)
    }

    /** Scrolls the screen's (one) list until a node matching [matcher] is composed and in view. */
    fun scrollToNode(matcher: SemanticsMatcher) {
        compose.waitUntil(10_000) {
            runCatching { compose.onNode(hasScrollAction()).performScrollToNode(matcher) }.isSuccess
        }
    }

    fun registration(event: Event, first: String, last: String, status: String = "confirmed") =
        Registration(backend.store.newId("r"), event.id, user.id, "2099-05-0${backend.store.events.registrations.size + 1}T10:00:00Z").apply {
            firstName = first
            lastName = last
            email = "${first.lowercase()}@example.org"
            phone = "555-0100"
            classification = "BC3"
            clubName = "Northside Boccia"
            this.status = status
            backend.store.events.registrations += this
        }
}
