/*
 * Checks the club directory's list, text filters, paging, failure retry, and the guest path for
 * creating a club. Clubs are seeded without managers but with location fields, so the City,
 * Province and Country filters have data to match. The overridden field() scrolls the lazy list to
 * a filter's label before it finds the text field. The match count tracks loaded rows, going from
 * 20 to 23 once scrolling loads the next page, so paging and filtering are both checked through
 * it.
 */
package com.elvito.clubs

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.elvito.AppTest
import org.junit.Test

/** The club directory (`clubs`): list, search, filters, paging, retry, open a club, create a club. */
class ClubDirectoryTest : AppTest() {
    /** A filter field, scrolled into view by its label. */
    /** The directory is a lazy list: its filter fields are scrolled to first. */
    override fun field(label: String) = scrollTo(label).let { compose.onNode(hasSetTextAction() and hasText(label)) }

    private fun addClub(name: String, city: String, province: String, country: String) =
        backend.store.clubs.addClub(name, null).also {
            it.city = city
            it.province = province
            it.country = country
        }

    @Test fun searchesFiltersPagesAndOpensAClub() {
        // 23 clubs: the first page holds 20, the last three come with the next page on scroll.
        (1..20).forEach { addClub("Club %02d".format(it), "Toronto", "Ontario", "Canada") }
        addClub("Riverside Boccia", "Ottawa", "Ontario", "Canada")
        addClub("Lakeside Boccia", "Vancouver", "British Columbia", "Canada")
        addClub("Seine Boccia", "Paris", "Ile-de-France", "France")
        launch()
        compose.onNodeWithContentDescription("Clubs tab").performClick()
        scrollTo("Matches (20)")
        // Scrolling to the last seeded club loads the second page.
        scrollTo("Seine Boccia")
        scrollTo("Matches (23)")

        // "side" matches two seeded names; the Province filter then narrows them to the one in
        // Ontario.
        field("Search").performTextInput("side")
        scrollTo("Matches (2)")
        scrollTo("Lakeside Boccia")
        scrollTo("Riverside Boccia")
        field("Province").performTextInput("Ontario")
        scrollTo("Matches (1)")
        scrollTo("Riverside Boccia")
        scrollTo("Clear all filters").performClick()
        // Clearing the filters resets the list to its first page of 20.
        scrollTo("Matches (20)")
        waitUntilGone("Clear all filters")
        field("City").performTextInput("Vancouver")
        scrollTo("Matches (1)")
        scrollTo("Lakeside Boccia")
        scrollTo("Clear all filters").performClick()
        scrollTo("Matches (20)")
        field("Country").performTextInput("France")
        scrollTo("Matches (1)")
        scrollTo("Seine Boccia").performClick()
        waitFor("Join club")
        waitFor("Paris, Ile-de-France")
    }

    @Test fun aFailedLoadShowsAnErrorAndRetryLoadsTheClubs() {
        addClub("Riverside Boccia", "Ottawa", "Ontario", "Canada")
        // A set outage message makes directory loads fail; it is cleared before Retry so the
        // reload succeeds.
        backend.store.clubs.directoryOutage = "Directory unavailable"
        launch()
        compose.onNodeWithContentDescription("Clubs tab").performClick()
        waitFor("Failed to load clubs")
        backend.store.clubs.directoryOutage = null
        waitFor("Retry").performClick()
        scrollTo("Riverside Boccia")
        waitUntilGone("Failed to load clubs")
    }

    @Test fun createAClubAsksAGuestToSignInFirst() {
        launch()
        compose.onNodeWithContentDescription("Clubs tab").performClick()
        waitFor("Create a club").performClick()
        // The sign-in screen's forgot-password link shows the guest was sent to sign in.
        waitFor("Forgot password?")
    }
}
