/*
 * Drives the account screen through Compose test calls: after signIn and launch it goes from the
 * home screen to the Profile tab and Account Settings, picks French, and checks three places for
 * the result. Those are the selected list row, the language on the user object that signIn
 * returned, and the application's localeManager together with its resources configuration.
 */
package com.elvito.push

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.elvito.AppTest
import com.elvito.BocciaApplication
import com.elvito.auth.button
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/** The account screen's language choice (`users/me/locale`). */
class LocaleTest : AppTest() {
    private val defaultLocale = Locale.getDefault()

    // Applying a language sets the JVM's default locale; the next test starts from the usual one.
    @After fun restoreDefaultLocale() = Locale.setDefault(defaultLocale)

    @Test fun choosingALanguageAppliesItAndTheStandInStoresIt() {
        val user = signIn()
        launch()
        waitFor("Your boccia at a glance")
        compose.onNodeWithContentDescription("Profile tab").performClick()
        waitFor("Roles, settings, and access")
        button("Account Settings").performClick()
        waitFor("Ann Lee")

        // scrollTo is used because the language list can sit below the visible part of the screen.
        scrollTo("French").performClick()
        compose.onNode(hasText("French") and isSelectable()).assertIsSelected()
        // Waits up to 10 000 ms for the language to be stored, because the send is not awaited
        // here; asserting at once would race it.
        compose.waitUntil(10_000) { user.language != null }
        assertEquals("fr", user.language)
        val localeManager = (RuntimeEnvironment.getApplication() as BocciaApplication).localeManager
        assertEquals("fr", localeManager.currentLocale())
        assertEquals("fr", RuntimeEnvironment.getApplication().resources.configuration.locales[0].language)
    }
}
