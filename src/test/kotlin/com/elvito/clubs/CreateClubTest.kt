/*
 * Fills in and submits the create-club form as a signed-in user, then checks the stored club; a
 * second test checks that an empty name is refused. The form is reached from the Clubs tab. Each
 * field is found by its label text and scrolled into view before input. After a good submit the
 * app opens the new club's dashboard in manager view. Every entered value is then read back from
 * the single club in backend.store.
 */
package com.elvito.clubs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import com.elvito.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Create a club (`clubs/new`): the form, the created club's dashboard, the empty-name check. */
class CreateClubTest : AppTest() {
    /**
     * Scrolls the labelled text field into view, then appends the text.
     */
    private fun type(label: String, text: String) =
        compose.onNode(hasSetTextAction() and hasText(label)).performScrollTo().performTextInput(text)

    /**
     * hasClickAction picks the submit button out of any other node showing "Create Club".
     */
    private fun submit() = compose.onNode(hasText("Create Club") and hasClickAction()).performScrollTo().performClick()

    private fun openForm() {
        launch()
        compose.onNodeWithContentDescription("Clubs tab").performClick()
        waitFor("Create a club").performClick()
        waitFor("Club name *")
    }

    @Test fun theFilledFormCreatesTheClubAndOpensItsDashboard() {
        val user = signIn()
        openForm()
        type("Club name *", "Riverside Boccia")
        type("Website", "https://riverside.example")
        // Session type is a dropdown: tapping its placeholder opens the menu, then the option is
        // chosen.
        compose.onNode(hasText("Select session type")).performClick()
        waitFor("structured").performClick()
        type("Hours", "Tuesdays 6-8 pm")
        type("Cost", "Free")
        waitFor("Accessibility rating")
        // The rating slider is found as the node with a SetProgress action and set straight to 4,
        // which its label then shows as "4 - Good".
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performScrollTo()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(4f) }
        waitFor("4 - Good")
        type("Street address", "1 River Rd")
        type("City", "Ottawa")
        type("Country", "Canada")
        type("Province", "Ontario")
        type("Postal code", "K1A 0A1")
        type("Contact email", "club@riverside.example")
        type("Contact phone", "555-123-4567")
        // Each feature is a clickable row tapped once from off; all four are asserted true below.
        listOf("Adaptive equipment", "Coach present", "Beginner friendly", "Competitive pathway").forEach {
            compose.onNode(hasText(it) and hasClickAction()).performScrollTo().performClick()
        }
        submit()

        waitFor("Manager view")
        waitFor("Riverside Boccia")
        // single() also proves only one club was created.
        val club = backend.store.clubs.clubs.single()
        assertEquals("Riverside Boccia", club.name)
        assertEquals("https://riverside.example", club.website)
        assertEquals("structured", club.sessionType)
        assertEquals("Tuesdays 6-8 pm", club.hoursOfOperation)
        assertEquals("Free", club.cost)
        assertEquals(4, club.accessibilityRating)
        // Address parts are compared in stored order, which puts province and postal code before
        // country, unlike the form.
        assertEquals(listOf("1 River Rd", "Ottawa", "Ontario", "K1A 0A1", "Canada"),
            listOf(club.addressLine1, club.city, club.province, club.postalCode, club.country))
        assertEquals("club@riverside.example", club.contactEmail)
        assertEquals("555-123-4567", club.contactPhone)
        assertEquals(listOf(true, true, true, true),
            listOf(club.adaptiveEquipmentAvailable, club.coachPresent, club.beginnerFriendly, club.competitivePathway))
        // The creator is made the club's manager.
        assertTrue(backend.store.clubs.isManager(club, user.id))
    }

    @Test fun anEmptyNameIsRefused() {
        signIn()
        openForm()
        // Another field is filled so that only the empty name stands in the way of the submit.
        type("City", "Ottawa")
        submit()
        waitFor("Club name is required.")
    }
}
