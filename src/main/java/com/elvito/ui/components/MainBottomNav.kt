package app.ui.components

import O1.F_2

import S.i0_2
import S.k0_2
import S.s1_2

import V5.I_2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import content.NavigationBarContent
import recomposition.RestartScopeLambda

/**
 * Tabs are listed in display order. Profile and Sign In in the two lists use the same icon.
 */
val loggedInTabs: List<BottomNavTab> = listOf(
    BottomNavTab("Home", T6.d_2.p0(), "home", "Home tab"),
    BottomNavTab("Clubs", T6.d_2.q0(), "clubs", "Clubs tab"),
    BottomNavTab("Events", I_2.L(), "events", "Events tab"),
    BottomNavTab("Profile", w5.f_2.P(), "profile", "Profile tab"),
)

/**
 * Only the first and last tabs differ from the signed-in list. Count and order otherwise match.
 */
val loggedOutTabs: List<BottomNavTab> = listOf(
    BottomNavTab("Home", T6.d_2.p0(), "landing", "Home tab"),
    BottomNavTab("Clubs", T6.d_2.q0(), "clubs", "Clubs tab"),
    BottomNavTab("Events", I_2.L(), "events", "Events tab"),
    BottomNavTab("Sign In", w5.f_2.P(), "login", "Sign in tab"),
)

/**
 * Bottom navigation bar; shows the signed-in tabs when [loggedIn] is true, else the signed-out ones.
 */
fun MainBottomNav(
    navController: F_2,
    loggedIn: Boolean,
    composer: Composer,
    changed: Int,
) {
    val composer1 = composer.startRestartGroup(870562893)
    var dirty: Int
    // Bits 1–2 hold navController's change state. When the caller supplies none, the composer is
    // asked: 4 means changed, 2 means the same.
    if ((changed and 6) == 0) {
        dirty = (if (composer1.changedInstance(navController)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Bits 4–5 do the same for loggedIn: 32 means changed, 16 means the same.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer1.changed(loggedIn)) 32 else 16)
    }
    // Mask 0x13 equals 18 only when both parameters are unchanged (2 + 16) and bit 0 is clear.
    // Only then may the body be skipped.
    if ((dirty and 0x13) == 18 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(
                870562893, dirty, -1,
                "com.elvito.ui.components.MainBottomNav (MainBottomNav.kt:50)"
            )
        }
        // The entry is null until the back stack has a destination. currentRoute is then null too.
        val entry = T6.l.V(dirty and 0xe, navController, composer1).value as O1.l?
        val currentRoute = entry?.h?.m
        val tabs = if (loggedIn) loggedInTabs else loggedOutTabs
        if (isTraceInProgress()) {
            traceEventStart(
                -561618718, 0, -1,
                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)"
            )
        }
        val colorScheme = composer1.consume(k0_2.a) as i0_2
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        s1_2.a(
            null, colorScheme.p, 0L, 0, null,
            rememberComposableLambda(
                -1305516026, true,
                NavigationBarContent(4, tabs, navController, currentRoute), composer1, 54
            ),
            composer1, 199680
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // The restart lambda re-runs this function with the same changed, loggedIn and navController.
    composer1.endRestartGroup()?.updateScope(RestartScopeLambda(changed, loggedIn, 3, navController))
}
