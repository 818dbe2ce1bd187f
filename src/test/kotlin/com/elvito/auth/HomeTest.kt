/*
 * Checks the signed-in home. Its club list splits the user's clubs into managed, active, pending
 * and local sections, and each club opens its own page. The empty state prompts the user to find a
 * club. The first test seeds one club per section: one the user manages, one with an active
 * membership, one pending, and one unrelated club whose province matches the user's.
 */
package com.elvito.auth

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.elvito.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test

/** Home (`home`): the clubs of `auth/dashboard` and the links out. */
class HomeTest : AppTest() {
    @Test fun showsTheDashboardsClubsAndOpensEach() {
        val user = signIn()
        // Matches the province given to the last club below, which must then appear under the
        // heading naming that province.
        user.province = "Ontario"
        val clubs = backend.store.clubs
        // Passing the user's id here puts this club under "Clubs you manage". The next two clubs
        // get no such id and reach the user only through memberships.
        clubs.addClub("Alpha Club", user.id)
        clubs.addMembership(clubs.addClub("Beta Club", null), user.id, "member", "active")
        clubs.addMembership(clubs.addClub("Gamma Club", null), user.id, "member", "pending")
        clubs.addClub("Delta Club", null).apply { province = "Ontario"; city = "Ottawa" }
        launch()

        scrollTo("Clubs you manage")
        scrollTo("Alpha Club")
        scrollTo("Your clubs")
        scrollTo("Beta Club")
        scrollTo("Pending applications")
        scrollTo("Gamma Club")
        scrollTo("Clubs in Ontario you can apply to")
        scrollTo("Delta Club")
        // With clubs listed, the empty-state prompt must not appear.
        assertTrue("No club yet" !in screenText())

        // A club of the user's opens its dashboard, a local one its public page.
        scrollTo("Alpha Club").performClick()
        waitFor("Manager view")
        back()
        scrollTo("Beta Club").performClick()
        // The club with an active membership opens the member variant of the dashboard rather than
        // the manager one.
        waitFor("Member view")
        back()
        scrollTo("Delta Club").performClick()
        waitFor("Join club")
        back()

        // Directory, events and profile.
        scrollTo("Your boccia at a glance")
        button("Find a club").performClick()
        waitFor("Club Directory")
        back()
        // "Suggest a club" leads to the events screen, checked by its subtitle.
        button("Suggest a club").performClick()
        waitFor("Competitions, clinics, and community play")
        back()
        scrollTo("Players").performClick()
        waitFor("Roles, settings, and access")
    }

    @Test fun withoutClubsPromptsToFindOne() {
        signIn()
        launch()
        scrollTo("No club yet")
        waitFor("You have not joined a club yet.")
        // The prompt's action is the last "Find a club" on the list.
        val actions = compose.onAllNodes(hasText("Find a club") and hasClickAction())
        // fetchSemanticsNodes gives the number of matches, and the index one below it picks the
        // last one, which is scrolled into view before the click.
        actions[actions.fetchSemanticsNodes().size - 1].performScrollTo().performClick()
        waitFor("Club Directory")
    }
}
