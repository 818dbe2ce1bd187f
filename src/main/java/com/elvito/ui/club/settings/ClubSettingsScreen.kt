/*
 * Builds the club settings screen for managers from the view model's state stream. The screen
 * picks one of three views: a loading indicator, an error card with retry, or a scrolling column
 * of five panels. Save results and action errors come through state as one-shot messages. Each is
 * shown in a snackbar and then cleared through the view model. The edit and delete dialogs for
 * campaigns are driven by remembered state that the campaign section sets. The smaller composables
 * below it supply the shared pieces: section panels, text fields, status chips, switches, save
 * buttons, an empty-list message and the campaign card.
 */
package com.elvito.ui.club.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.R
import com.elvito.data.remote.dto.CampaignSummary
import com.elvito.ui.components.BocciaErrorCard
import com.elvito.ui.components.BocciaLoadingState
import com.elvito.ui.components.BocciaPanel
import com.elvito.ui.components.BocciaScreenScaffold
import com.elvito.ui.components.BocciaStatusPill
import com.elvito.ui.components.formatStatusLabel
import java.text.NumberFormat

/**
 * Club settings for managers: club info, story, appearance and payments, each saved on its own,
 * and the fundraising campaigns (create, edit, activate, end, delete).
 */
@Composable
fun ClubSettingsScreen(
    onBack: () -> Unit,
    viewModel: ClubSettingsViewModel = hiltViewModel(),
) {
    // The state is kept as a State object rather than delegated, so it can be handed to child
    // composables that read .value themselves. Every read of uiState.value here subscribes this
    // function to recomposition.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered so one host outlives recompositions; both message effects and the scaffold share
    // this same instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // Kept outside the loading branch, so the form keeps its position across the reload that
    // follows every save.
    val scrollState = rememberScrollState()

    // Fields of the edit dialog, filled from the campaign when its card's Edit is pressed.
    val campaignTitle = remember { mutableStateOf("") }
    // The goal is held as a string, the same as the other form fields.
    val campaignGoal = remember { mutableStateOf("") }
    val campaignNeeds = remember { mutableStateOf("") }
    // Starts at "draft", the same value CampaignCard assumes when a campaign has no status.
    val campaignStatus = remember { mutableStateOf("draft") }
    // A non-null value opens the matching dialog below, and setting it back to null closes it.
    // Both holders are passed to the campaign section and to the dialog buttons.
    val editingCampaign = remember { mutableStateOf<CampaignSummary?>(null) }
    val deletingCampaign = remember { mutableStateOf<CampaignSummary?>(null) }

    // Each message is shown once and then cleared in the view model.
    LaunchedEffect(uiState.value.saveSuccess) {
        // The effect restarts only when saveSuccess changes. showSnackbar suspends until the
        // snackbar leaves, so the flag is cleared only after the message is gone.
        uiState.value.saveSuccess?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.dismissSaveSuccess()
        }
    }
    LaunchedEffect(uiState.value.actionError) {
        // If a new error arrives while one is showing, the key change cancels this coroutine,
        // which removes the current snackbar. The effect then restarts with the new message.
        uiState.value.actionError?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.dismissActionError()
        }
    }

    // The edit dialog exists only while a campaign is set for editing. Its buttons receive the
    // field states, the view model and editingCampaign.
    editingCampaign.value?.let { campaign ->
        AlertDialog(
            onDismissRequest = { editingCampaign.value = null },
            confirmButton = {
                CampaignActionButton(
                    campaign,
                    viewModel,
                    campaignTitle,
                    campaignGoal,
                    campaignNeeds,
                    campaignStatus,
                    editingCampaign,
                    uiState,
                )
            },
            dismissButton = { CampaignStatusButton(0, campaign, editingCampaign, uiState) },
            title = { Text("Edit Campaign") },
            text = { CampaignFormContent(campaignTitle, campaignGoal, campaignNeeds, campaignStatus) },
        )
    }

    // The prompt uses "this campaign" when the campaign has no title.
    deletingCampaign.value?.let { campaign ->
        AlertDialog(
            onDismissRequest = { deletingCampaign.value = null },
            confirmButton = { ClubSettingsBlock(campaign, viewModel, deletingCampaign, uiState) },
            dismissButton = { CampaignStatusButton(1, campaign, deletingCampaign, uiState) },
            title = { Text("Delete Campaign") },
            text = { Text("Delete \"${campaign.title ?: "this campaign"}\"? This cannot be undone.") },
        )
    }

    // The refresh action and the error card's retry both call the same viewModel::refresh.
    BocciaScreenScaffold(
        title = "Club Settings",
        onBack = onBack,
        snackbarHostState = snackbarHostState,
        actions = {
            IconButton(onClick = viewModel::refresh) {
                Icon(Icons.Filled.Refresh, contentDescription = stringResource(R.string.club_dashboard_refresh))
            }
        },
    ) { padding ->
        when {
            // Loading is checked first, so an error is shown only once isLoading is false.
            uiState.value.isLoading -> {
                BocciaLoadingState("Loading settings", Modifier.fillMaxSize().padding(padding))
            }
            // This branch is reached only once loading has finished and an error message is set.
            uiState.value.error != null -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .padding(16.dp),
                ) {
                    BocciaErrorCard(
                        message = uiState.value.error ?: stringResource(R.string.president_settings_error),
                        onRetry = viewModel::refresh,
                    )
                }
            }
            else -> {
                // The scaffold padding is applied before verticalScroll and the 16.dp padding
                // after it, so the inner padding scrolls along with the content. Sections sit
                // 24.dp apart.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .verticalScroll(scrollState)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                ) {
                    // Each section body receives the view model and the shared state object, not a
                    // snapshot, so it reads current values on recomposition.
                    SettingsSection(Icons.Filled.Info, "Club Info") {
                        ClubSettingsColumnContent(viewModel, uiState)
                    }
                    SettingsSection(Icons.Filled.Edit, "Our Story") {
                        SettingsSectionContent(viewModel, uiState)
                    }
                    SettingsSection(Icons.Filled.Star, "Appearance") {
                        AppearanceSection(viewModel, uiState)
                    }
                    SettingsSection(Icons.Filled.ShoppingCart, "Payments") {
                        ClubPaymentsSettings(uiState, viewModel)
                    }
                    SettingsSection(Icons.Filled.Favorite, "Fundraising Campaigns") {
                        // Gets the dialog holders and form fields, so its cards can fill the form
                        // and open the edit and delete dialogs declared above.
                        ClubSettingsScreenCampaignsSection(
                            viewModel,
                            uiState,
                            campaignTitle,
                            campaignGoal,
                            campaignNeeds,
                            campaignStatus,
                            editingCampaign,
                            deletingCampaign,
                        )
                    }
                }
            }
        }
    }
}

/**
 * One settings group: a panel headed by an icon and a title, with the group's fields below.
 */
@Composable
internal fun SettingsSection(
    icon: ImageVector,
    title: String,
    sectionContent: @Composable ColumnScope.() -> Unit,
) {
    // sectionContent has a ColumnScope receiver, so it runs inside the panel's column, below the
    // header row.
    BocciaPanel {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The icon is decorative; a null description leaves it out of accessibility services,
            // and the title carries the meaning.
            Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Text(title, style = MaterialTheme.typography.titleMedium)
        }
        sectionContent()
    }
}

/**
 * Full-width text field. It is single-line unless [minLines] asks for more; [keyboardType] only
 * picks the soft keyboard.
 */
@Composable
internal fun SettingsTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
    minLines: Int = 1,
    placeholder: String? = null,
) {
    // A placeholder slot is built only when placeholder is non-null, so null shows no placeholder
    // at all.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        placeholder = placeholder?.let { { Text(it) } },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = minLines == 1,
        minLines = minLines,
    )
}

/**
 * A label over one chip per option; the chip equal to [selectedStatus] is selected and a tap
 * reports its option.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun StatusChipRow(
    label: String,
    selectedStatus: String,
    allStatuses: List<String>,
    onSelect: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(label, style = MaterialTheme.typography.labelLarge)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Chips appear in list order, and FlowRow wraps them onto new lines when the row is
            // full. Selection uses exact string equality, so a selectedStatus missing from the
            // list selects no chip.
            for (option in allStatuses) {
                FilterChip(
                    selected = selectedStatus == option,
                    onClick = { onSelect(option) },
                    label = { Text(option) },
                )
            }
        }
    }
}

/**
 * A label with a switch at the end of the row.
 */
@Composable
internal fun BooleanField(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all the remaining width, which pushes the switch to the row's
        // end.
        Text(label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * Save button of one section; while [isSaving] it is disabled and shows a spinner.
 */
@Composable
internal fun SaveButton(
    label: String,
    isSaving: Boolean,
    onClick: () -> Unit,
) {
    // Disabling the button while saving blocks a second tap from starting another save of the same
    // section.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = !isSaving,
    ) {
        if (isSaving) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                strokeWidth = 2.dp,
            )
        } else {
            Text(label)
        }
    }
}

/**
 * Muted text for a list with nothing to show.
 */
@Composable
internal fun EmptyState(message: String) {
    Text(
        message,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * One campaign: title, status, goal and needs, and its actions. Activate shows unless the campaign
 * is active, End only while it is; every action is disabled while [isBusy].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun CampaignCard(
    campaign: CampaignSummary,
    isBusy: Boolean,
    onEdit: () -> Unit,
    onActivate: () -> Unit,
    onEnd: () -> Unit,
    onDelete: () -> Unit,
) {
    // A null status becomes "draft", so such a campaign gets a draft pill and the Activate button.
    val status = campaign.status ?: "draft"
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    campaign.title ?: stringResource(R.string.campaign_untitled),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleSmall,
                )
                // The pill shows formatStatusLabel's rendering of the status, not the raw status
                // string.
                BocciaStatusPill(formatStatusLabel(status))
            }
            // The goal is formatted with the default locale's number grouping, so in a US locale
            // 5000 becomes "5,000". No goal line is shown when goal is null.
            campaign.goal?.let { goal ->
                Text(
                    stringResource(R.string.club_public_campaign_goal, NumberFormat.getNumberInstance().format(goal)),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // A null or blank needs text hides the line entirely.
            campaign.needs?.takeIf { it.isNotBlank() }?.let { needs ->
                Text(needs, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onEdit, enabled = !isBusy) { Text("Edit") }
                // Only the exact string "active" shows End. Any other value, such as "draft" or
                // "ended", shows Activate instead.
                if (status == "active") {
                    TextButton(onClick = onEnd, enabled = !isBusy) { Text("End") }
                } else {
                    TextButton(onClick = onActivate, enabled = !isBusy) { Text("Activate") }
                }
                // Delete only reports the tap through onDelete. The error-colored text marks it as
                // destructive, and the confirmation happens in the dialog the screen opens.
                TextButton(
                    onClick = onDelete,
                    enabled = !isBusy,
                    colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.error),
                ) { Text("Delete") }
            }
        }
    }
}
