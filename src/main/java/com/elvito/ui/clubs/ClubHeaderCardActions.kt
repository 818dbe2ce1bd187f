/*
 * Builds a FlowRow-scoped composable lambda for a club header's action buttons, picking them from
 * the membership state. Membership is checked first, then pending, then the join path, so only one
 * branch ever renders. The website button comes after every branch whenever a callback is
 * supplied.
 */
package com.elvito.ui.clubs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.elvito.data.remote.dto.ClubDetail
import com.elvito.ui.theme.BocciaBrand

@OptIn(ExperimentalLayoutApi::class)
fun clubHeaderCardActions(
    isMember: Boolean,
    onGoToDashboard: () -> Unit,
    club: ClubDetail,
    onOpenEmail: () -> Unit,
    isPending: Boolean,
    onJoinClub: () -> Unit,
    isAuthenticated: Boolean,
    onNavigateToLogin: () -> Unit,
    onBootstrapManager: () -> Unit,
    onOpenWebsite: (() -> Unit)?,
): @Composable FlowRowScope.() -> Unit = {
    if (isMember) {
        Button(onClick = onGoToDashboard) {
            Text("Go to dashboard")
        }
        // The email button shows only when email is non-null and its enabled flag is exactly true.
        if (club.email?.enabled == true) {
            OutlinedButton(onClick = onOpenEmail) {
                Text("Email club")
            }
        }
    } else if (isPending) {
        // Disabled, no-op button while the membership is pending.
        OutlinedButton(
            onClick = {},
            enabled = false,
            border = BorderStroke(1.dp, BocciaBrand.border),
        ) {
            Text("Request pending")
        }
    } else {
        Button(onClick = onJoinClub) {
            Text("Join club")
        }
        // Sign in appears next to Join club, not in place of it, for visitors who are not
        // authenticated.
        if (!isAuthenticated) {
            OutlinedButton(onClick = onNavigateToLogin) {
                Text("Sign in")
            }
        }
        // Comparing with false means a null hasManager hides this button, so only an explicit
        // false offers management.
        if (club.hasManager == false) {
            OutlinedButton(onClick = onBootstrapManager) {
                Text("Manage this club")
            }
        }
    }
    if (onOpenWebsite != null) {
        OutlinedButton(onClick = onOpenWebsite) {
            Text("Website")
        }
    }
}
