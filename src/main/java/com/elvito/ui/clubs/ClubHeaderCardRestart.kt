/*
 * Stores every argument of a club header card call, including its change mask, in a class that
 * implements (Composer, Int) -> Unit. Invoking it forwards the stored values unchanged, plus the
 * composer and force value it receives, to clubHeaderCardContent in that function's parameter
 * order.
 */
package com.elvito.ui.clubs

import androidx.compose.runtime.Composer
import com.elvito.data.remote.dto.ClubDetail

// Passes the captured header card arguments on to clubHeaderCardContent.
class ClubHeaderCardRestart(
    val club: ClubDetail,
    val isMember: Boolean,
    val isPending: Boolean,
    val isAuthenticated: Boolean,
    val onGoToDashboard: () -> Unit,
    val onOpenEmail: () -> Unit,
    val onJoinClub: () -> Unit,
    val onNavigateToLogin: () -> Unit,
    val onBootstrapManager: () -> Unit,
    val onOpenWebsite: (() -> Unit)?,
    val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) =
        clubHeaderCardContent(
            club,
            isMember,
            isPending,
            isAuthenticated,
            onGoToDashboard,
            onOpenEmail,
            onJoinClub,
            onNavigateToLogin,
            onBootstrapManager,
            onOpenWebsite,
            changed,
            composer,
            force,
        )
}
