package com.elvito.auth

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.Espresso
import com.elvito.AppTest

/** What the sign-in and account tests do on screen. */

/** Taps [text], scrolled into view first where it sits in a scrolling screen. */
fun AppTest.tap(text: String): SemanticsNodeInteraction =
    waitFor(text).apply { runCatching { performScrollTo() } }.performClick()

/** The first clickable thing showing [text] that is not a bottom bar tab (screen titles of the same text are not clickable). */
fun AppTest.button(text: String): SemanticsNodeInteraction {
    waitFor(text)
    return compose.onAllNodes(hasText(text) and hasClickAction() and !hasContentDescription("tab", substring = true))[0]
        .apply { runCatching { performScrollTo() } }
}

/** Replaces the text of the field labelled [label]. */
fun AppTest.type(label: String, text: String) {
    val field = compose.onNodeWithText(label).performScrollTo()
    field.performTextClearance()
    field.performTextInput(text)
}

/** The system Back. */
fun back() = Espresso.pressBack()

/** Lets the snackbar showing [text] run out (it would cover the buttons at the bottom of the screen). */
fun AppTest.snackbarGone(text: String) {
    compose.mainClock.advanceTimeBy(11_000)
    waitUntilGone(text)
}
