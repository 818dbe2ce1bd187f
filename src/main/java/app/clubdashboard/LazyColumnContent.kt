/*
 * Adds one item to a lazy list, choosing its content and the owner's expected view model type from
 * an integer variant; as a function over LazyListScope, it can be passed wherever a list-building
 * lambda is expected.
 */
package app.clubdashboard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.lifecycle.v0_2
import app.ui.organizer.OrganizerEventDetailViewModel2
import app.ui.player.PlayerListViewModel
import app.ui.player.RegistrationsItemLambda

class LazyColumnContent(
    private val title: String,
    private val owner: v0_2,
    private val state: State<*>,
    private val variant: Int
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Any variant other than 0 or 1, negatives included, takes the registrations branch.
        when (variant) {
            // Each unchecked cast throws ClassCastException if the owner does not match its
            // variant's type.
            0 -> lazyColumn.item(
                content = ScreenContentLambda2(
                    this.title,
                    this.owner as MembershipViewModel,
                    this.state,
                    0
                )
            )
            // This branch uses the same content class as variant 0 and differs only in owner type
            // and the trailing argument, 7 instead of 0.
            1 -> lazyColumn.item(
                content = ScreenContentLambda2(
                    this.title,
                    this.owner as OrganizerEventDetailViewModel2,
                    this.state,
                    7
                )
            )
            else -> lazyColumn.item(
                content = RegistrationsItemLambda(
                    this.title,
                    this.owner as PlayerListViewModel,
                    this.state,
                    0
                )
            )
        }
    }
}
