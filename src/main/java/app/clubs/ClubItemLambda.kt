/*
 * Two lazy-list item composables read the current value of a UI state holder and pass flags, along
 * with callbacks bound to the item shown, to a shared action-button composable. ClubItemCard works
 * out submitting, active-membership and email flags for ClubActionButtons. EventItemCard passes
 * the saving flag to OrganizerEventActions and sends delete to the view model's confirmation
 * prompt.
 */
package app.clubs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui.organizer.OrganizerEventActions
import app.ui.organizer.OrganizerEventDetailUiState
import app.ui.organizer.OrganizerEventDetailViewModel
import com.elvito.data.remote.dto.ClubDetail
import com.elvito.domain.model.Event

@Composable
fun LazyItemScope.ClubItemCard(
    club: ClubDetail,
    onEdit: () -> Unit,
    onDelete: (ClubDetail) -> Unit,
    onRegister: () -> Unit,
    onManage: () -> Unit,
    onEmail: (ClubDetail) -> Unit,
    uiState: State<MembershipUiState>,
) {
    val isSubmitting = uiState.value.isSubmitting
    val membership = uiState.value.membership
    // Only a non-null membership whose status is exactly "active" counts, so any other status, or
    // no membership, disables member-only behaviour.
    val isActiveMember = membership != null && membership.status == "active"
    // A missing email config or a null enabled flag both give false, so email stays off unless it
    // is explicitly enabled.
    val emailEnabled = club.email?.enabled == true
    ClubActionButtons(
        isSubmitting,
        isActiveMember,
        emailEnabled,
        onEdit,
        { onDelete(club) },
        onRegister,
        onManage,
        { onEmail(club) },
    )
}

@Composable
fun LazyItemScope.EventItemCard(
    viewModel: OrganizerEventDetailViewModel,
    uiState: State<OrganizerEventDetailUiState>,
    event: Event,
    onEdit: (Event) -> Unit,
    onRegister: (Event) -> Unit,
    onManage: (Event) -> Unit,
    onEmail: (Event) -> Unit,
) {
    val isSaving = uiState.value.isSaving
    OrganizerEventActions(
        event,
        isSaving,
        { onEdit(event) },
        { onRegister(event) },
        { onManage(event) },
        { onEmail(event) },
        viewModel::showDeleteConfirmation,
    )
}
