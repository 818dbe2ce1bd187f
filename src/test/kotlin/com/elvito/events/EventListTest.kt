/*
 * Seeds one club with an event yesterday, one today and 22 later ones, then checks that the Events
 * tab lists from today on, loads later events on scroll, leaves out the past one, counts 23 and
 * opens an event.
 */
package com.elvito.events

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import com.elvito.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.ZoneOffset

/** The event list (`events`): upcoming public events from today (UTC), the next page on scroll, open an event. */
class EventListTest : AppTest() {
    @Test fun listsUpcomingEventsPageByPageAndOpensOne() {
        // The UTC date matches the list's UTC cut-off, so a run near midnight does not move Today
        // Meet to the other side of it.
        val today = LocalDate.now(ZoneOffset.UTC)
        val club = backend.store.clubs.addClub("Riverside Boccia", null)
        fun addEvent(name: String, date: LocalDate) = backend.store.events.addEvent(name, club.id, null).also {
            it.startDate = date.toString()
            it.startTime = "10:00"
            it.location = "Civic Centre"
        }
        addEvent("Yesterday Cup", today.minusDays(1))
        addEvent("Today Meet", today)
        (1..22).forEach { addEvent("Event %02d".format(it), today.plusDays(it.toLong())) }
        launch()
        compose.onNodeWithContentDescription("Events tab").performClick()
        scrollTo("Today Meet")
        // 20 on the first page; the last three come with the next page.
        scrollTo("Event 22")
        scrollTo("Only upcoming events are listed.")
        // performScrollToNode throws when no matching node exists, so a failure here proves that
        // Yesterday Cup is not listed.
        assertTrue(runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Yesterday Cup")) }.isFailure)
        scrollTo("Event types")
        // 23 is today's event plus the 22 later ones; yesterday's event is not counted.
        compose.onNode(hasText("23") and hasAnySibling(hasText("Events"))).assertExists()
        scrollTo("Event 05").performClick()
        waitFor("Register for event")
        waitFor("Event 05")
    }
}
