/*
 * Chooses which club actions to emit into the caller's FlowRow from three exclusive states:
 * member, pending request, or neither. Membership is checked first, so a member who is also
 * pending sees only member actions. Each action passes its callback and a prebuilt content lambda
 * to S.P1_2.b or S.P1_2.h, and the optional website action follows whichever branch ran.
 */
package app.clubs

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import com.elvito.data.remote.dto.ClubDetail

@Composable
fun FlowRowScope.ClubActionsContent(
    isMember: Boolean,
    onGoToDashboard: () -> Unit,
    club: ClubDetail,
    onOpenEmail: () -> Unit,
    isPending: Boolean,
    onJoinClub: () -> Unit,
    isAuthenticated: Boolean,
    onNavigateToLogin: () -> Unit,
    onBootstrapManager: () -> Unit,
    onOpenWebsite: (() -> Unit)?
) {
    if (isMember) {
        S.P1_2.b(
            onGoToDashboard,
            content = EventComposableSingletons.lambda10
        )
        // A null email or a null enabled flag both hide this action, because only an explicit true
        // passes.
        if (club.email?.enabled == true) {
            S.P1_2.h(
                onOpenEmail,
                content = EventComposableSingletons.lambda11
            )
        }
    } else if (isPending) {
        // Disabled "Request pending" action with a custom border
        S.P1_2.h(
            {},
            enabled = false,
            border = b0.l.c(ColorTokens.borderColor, 1),
            content = EventComposableSingletons.lambda12
        )
    } else {
        S.P1_2.b(
            onJoinClub,
            content = EventComposableSingletons.lambda13
        )
        // Visitors who are not signed in get the login action alongside the join action, not
        // instead of it.
        if (!isAuthenticated) {
            S.P1_2.h(
                onNavigateToLogin,
                content = EventComposableSingletons.lambda14
            )
        }
        // The comparison is with false, so a null hasManager hides the bootstrap action.
        if (club.hasManager == false) {
            S.P1_2.h(
                onBootstrapManager,
                content = EventComposableSingletons.lambda15
            )
        }
    }
    // When provided, the website action is appended after every branch, including the member view.
    onOpenWebsite?.let {
        S.P1_2.h(
            it,
            content = EventComposableSingletons.lambda16
        )
    }
}
