/*
 * Adds one header item to a lazy list showing the club name, a title, a description and count
 * stats. The canManage flag picks between two resource strings for both the title and the
 * description.
 */
package app.clubdashboard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.club.members.MembersUiState
import app.ui.components.BocciaPageHeader

internal fun LazyListScope.membersHeaderItem(
    clubName: String,
    uiState: State<MembersUiState>,
) {
    item {
        val title = if (uiState.value.canManage) {
            stringResource(2131821837)
        } else {
            stringResource(2131821832)
        }
        val description = if (uiState.value.canManage) {
            stringResource(2131821826)
        } else {
            stringResource(2131821827)
        }
        // Each stat pairs a count with a label, and only managers also get the pending-member
        // count.
        val stats = buildList {
            add(uiState.value.members.size.toString() to stringResource(2131821809))
            if (uiState.value.canManage) {
                add(uiState.value.pendingMembers.size.toString() to stringResource(2131821822))
            }
        }
        BocciaPageHeader(title, description, clubName, stats = stats)
    }
}
