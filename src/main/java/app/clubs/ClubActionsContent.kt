package app.clubs

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import com.elvito.data.remote.dto.ClubDetail

@Composable
fun FlowRowScope.ClubActionsContent(
    isAdminView: Boolean,
    onShare: () -> Unit,
    club: ClubDetail,
    onEmail: () -> Unit,
    canJoin: Boolean,
    onJoin: () -> Unit,
    hasPending: Boolean,
    onCancel: () -> Unit,
    onManage: () -> Unit,
    onExtra: (() -> Unit)?
) {
    if (isAdminView) {
        S.P1_2.b(
            onShare,
            content = EventComposableSingletons.lambda10
        )
        // A null email or a disabled email hides this action.
        if (club.email?.enabled == true) {
            S.P1_2.h(
                onEmail,
                content = EventComposableSingletons.lambda11
            )
        }
    } else if (canJoin) {
        // Disabled placeholder action with a custom border
        S.P1_2.h(
            {},
            enabled = false,
            border = b0.l.c(ColorTokens.borderColor, 1),
            content = EventComposableSingletons.lambda12
        )
    } else {
        S.P1_2.b(
            onJoin,
            content = EventComposableSingletons.lambda13
        )
        if (!hasPending) {
            S.P1_2.h(
                onCancel,
                content = EventComposableSingletons.lambda14
            )
        }
        // The manage action appears only when hasManager is explicitly false, not when it is null.
        if (club.hasManager == false) {
            S.P1_2.h(
                onManage,
                content = EventComposableSingletons.lambda15
            )
        }
    }
    // When provided, the extra action is appended after every branch, including the admin view.
    onExtra?.let {
        S.P1_2.h(
            it,
            content = EventComposableSingletons.lambda16
        )
    }
}
