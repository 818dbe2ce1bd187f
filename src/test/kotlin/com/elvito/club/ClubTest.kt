package com.elvito.club

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import backend.Club
import backend.User
import com.elvito.AppTest
import com.elvito.MainActivity

/** Club management tests: a club in the stand-in's store, opened from home as its manager or member would. */
abstract class ClubTest : AppTest() {
    private lateinit var app: ActivityScenario<MainActivity>

    /** The signed-in user as the manager of a new club "Riverside Boccia". */
    fun seedManagedClub(): Pair<User, Club> {
        val manager = signIn()
        return manager to backend.store.clubs.addClub("Riverside Boccia", manager.id)
    }

    fun addUser(name: String): User {
        val handle = name.substringBefore(' ').lowercase()
        return backend.store.addUser(name, "$handle@example.org", handle, "pw-$handle-123")
    }

    /** Starts the app and opens [clubName] from home's club list; [view] is the dashboard's "Manager view" or "Member view". */
    fun openDashboard(clubName: String, view: String = "Manager view") {
        app = launch()
        scrollTo(clubName).performClick()
        waitFor(view)
    }

    /** Waits (up to 10 s) until the stand-in's store shows what an action should have stored. */
    fun waitForStore(what: String, condition: () -> Boolean) {
        try {
            compose.waitUntil(10_000) { condition() }
        } catch (e: ComposeTimeoutException) {
            throw AssertionError("store never showed: $what; the screen shows: ${screenText()}", e)
        }
    }

    /**
     * Waits for a snackbar's [text], then lets its 4 s pass on the test clock until it goes (it would cover
     * what is tapped next).
     */
    fun snackbar(text: String) {
        waitFor(text)
        compose.mainClock.advanceTimeBy(5_000)
        waitUntilGone(text)
    }

    fun type(label: String, text: String) {
        field(label).performTextReplacement(text)
    }

    /** The switch on the row labelled [label] (the first toggle after the label among its siblings), scrolled into view. */
    fun switch(label: String): SemanticsNodeInteraction {
        val text = waitFor(label).fetchSemanticsNode()
        val toggle = text.parent!!.children.dropWhile { it.id != text.id }
            .first { SemanticsProperties.ToggleableState in it.config }
        return compose.onNode(SemanticsMatcher("switch of $label") { it.id == toggle.id }).scrolledIntoView()
    }

    /** The button showing [label] (not a text field); the last one if several (a dialog's comes last). */
    fun button(label: String): SemanticsNodeInteraction {
        waitFor(label)
        val buttons = compose.onAllNodes(hasText(label) and hasClickAction() and !hasSetTextAction())
        return buttons[buttons.fetchSemanticsNodes().size - 1].scrolledIntoView()
    }

    /**
     * The enabled buttons of the card that shows [text], in screen order (for cards whose icon buttons have no
     * description): those inside the nearest node, from the text up, that holds any.
     */
    fun cardButtons(text: String): List<SemanticsNodeInteraction> {
        var card: SemanticsNode? = scrollTo(text).fetchSemanticsNode()
        while (card != null && buttonsIn(card).isEmpty()) card = card.parent
        return buttonsIn(checkNotNull(card) { "no buttons near \"$text\"" }).map { node ->
            compose.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }).scrolledIntoView()
        }
    }

    private fun buttonsIn(node: SemanticsNode): List<SemanticsNode> =
        node.children.flatMap { child ->
            val clickable = SemanticsActions.OnClick in child.config && SemanticsProperties.Disabled !in child.config
            if (clickable) listOf(child) else buttonsIn(child)
        }
}
