/*
 * Renders the club email screen from ClubEmailViewModel's state as one of three views: a loading
 * indicator, an error card with retry, or the content. Managers who have email enabled also see
 * the domain checks, the mailbox list and the members still without a mailbox. Picking one of
 * those members opens a dialog whose typed name is passed to createAccount. Every user then sees
 * MailboxSection, with the inbox and a compose form whose open state lives in the view model and
 * whose fields live in ComposeForm. Action results come back as one-shot success or error messages
 * and are shown in a snackbar.
 */
package com.elvito.ui.club.email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.R
import com.elvito.data.remote.dto.EmailAccountDto
import com.elvito.data.remote.dto.EmailMemberDto
import com.elvito.data.remote.dto.EmailMessageDto
import com.elvito.ui.components.BocciaErrorCard
import com.elvito.ui.components.BocciaLoadingState
import com.elvito.ui.components.BocciaPanel
import com.elvito.ui.components.BocciaScreenScaffold

/**
 * Club email. Managers enable email on the club's custom domain and create or remove member
 * mailboxes; every member sees the inbox of their own mailbox and can compose and send.
 */
@Composable
fun ClubEmailScreen(
    onBack: () -> Unit,
    viewModel: ClubEmailViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    // The member a mailbox is being created for, and the mailbox name typed in the dialog.
    val creatingFor = remember { mutableStateOf<EmailMemberDto?>(null) }
    // Reset to empty each time the dialog is opened from MemberMailboxSection, so a name typed
    // earlier is not carried over.
    val localPart = remember { mutableStateOf("") }

    // Each message is shown once and then cleared in the view model.
    LaunchedEffect(uiState.value.actionSuccess) {
        // showSnackbar suspends until the snackbar goes away; only then is the message cleared,
        // and a new value restarts the effect.
        uiState.value.actionSuccess?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.dismissActionSuccess()
        }
    }
    LaunchedEffect(uiState.value.actionError) {
        uiState.value.actionError?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.dismissActionError()
        }
    }

    // The dialog shows while a member is chosen. Confirm is enabled only for a non-blank name when
    // no action is running; it calls createAccount and closes at once without waiting, so the
    // outcome arrives later as a snackbar message.
    creatingFor.value?.let { member ->
        AlertDialog(
            onDismissRequest = { creatingFor.value = null },
            title = { Text(stringResource(R.string.email_create_mailbox)) },
            text = { EmailMemberContent(member, localPart, uiState)() },
            confirmButton = {
                Button(
                    onClick = {
                        viewModel.createAccount(member.userId, localPart.value)
                        creatingFor.value = null
                    },
                    enabled = !localPart.value.isBlank() && !uiState.value.actionInProgress,
                ) {
                    Text(stringResource(R.string.email_create_mailbox))
                }
            },
            dismissButton = {
                TextButton(
                    onClick = { creatingFor.value = null },
                    enabled = !uiState.value.actionInProgress,
                ) {
                    // Cancel is also disabled during an action, but tapping outside still closes
                    // the dialog through onDismissRequest.
                    Text(stringResource(R.string.common_cancel))
                }
            },
        )
    }

    BocciaScreenScaffold(
        title = "Club Email",
        onBack = onBack,
        snackbarHostState = snackbarHostState,
        actions = {
            IconButton(onClick = viewModel::refresh) {
                Icon(Icons.Filled.Refresh, contentDescription = stringResource(R.string.club_dashboard_refresh))
            }
        },
    ) { padding ->
        val state = uiState.value
        // Order matters: loading takes precedence over an error, and content shows only when
        // neither is set.
        when {
            state.isLoading -> {
                BocciaLoadingState("Loading club email", Modifier.fillMaxSize().padding(padding))
            }
            state.error != null -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .padding(16.dp),
                ) {
                    BocciaErrorCard(message = state.error, onRetry = viewModel::refresh)
                }
            }
            else -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // The manager part shows only when the email settings loaded, which only a
                    // manager may do.
                    if (state.isManager) {
                        // Arguments go by position: the action flag, whether the club has a custom
                        // domain, whether email is on, and the enable callback.
                        ManagerSettingsCard(
                            state.actionInProgress,
                            state.hasCustomDomain,
                            state.emailEnabled,
                            viewModel::enableEmail,
                        )
                        // Domain checks and mailbox management appear only once email is enabled;
                        // before that a manager sees just the settings card.
                        if (state.emailEnabled) {
                            BocciaPanel {
                                // A null domain shows as an empty value with the warning icon,
                                // since the ok flag requires a non-blank domain.
                                StatusRow("Domain", state.domain ?: "", !state.domain.isNullOrBlank())
                                // verifiedLabel turns the flag into verified or pending text, and
                                // the icon follows the same flag.
                                StatusRow("MX record", verifiedLabel(state.mxVerified), state.mxVerified)
                                StatusRow("SPF record", verifiedLabel(state.spfVerified), state.spfVerified)
                            }
                            // Members are indexed by user id so each mailbox can show its owner;
                            // if two members share an id, the later one in the list wins.
                            AccountsSection(
                                state.accounts,
                                state.members.associateBy { it.userId },
                                state.actionInProgress,
                                viewModel::deleteAccount,
                            )
                            // Only members without a mailbox are offered; choosing one clears the
                            // name field before the dialog opens.
                            MemberMailboxSection(
                                state.members.filter { !it.hasEmailAccount },
                                onCreate = {
                                    localPart.value = ""
                                    creatingFor.value = it
                                },
                            )
                        }
                    }
                    // Shown to every user, manager or not, below any manager part.
                    MailboxSection(
                        state.mailboxAddress,
                        state.messages,
                        state.sendInProgress,
                        state.showComposeForm,
                        viewModel::toggleComposeForm,
                        viewModel::sendEmail,
                    )
                }
            }
        }
    }
}

@Composable
private fun verifiedLabel(verified: Boolean): String =
    stringResource(if (verified) R.string.status_verified else R.string.status_pending)

/**
 * One line of the email setup: a check or warning icon, the label and the value.
 */
@Composable
internal fun StatusRow(label: String, value: String, ok: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The icon has no content description because the label beside it carries the meaning; its
        // shape and colour both change with ok.
        Icon(
            if (ok) Icons.Filled.CheckCircle else Icons.Filled.Warning,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = if (ok) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
        )
        // The label takes the free width, which pushes the value to the end of the row.
        Text(label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * The club's mailboxes, each with the member it belongs to and a remove button.
 */
@Composable
internal fun AccountsSection(
    accounts: List<EmailAccountDto>,
    membersById: Map<String, EmailMemberDto>,
    disabled: Boolean,
    onDelete: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Mailboxes", style = MaterialTheme.typography.titleMedium)
        if (accounts.isEmpty()) {
            Text(
                "No mailboxes yet",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // An account whose userId is null or missing from the map is shown with a null member; a
        // null account id makes the remove action do nothing.
        accounts.forEach { account ->
            AccountCard(
                account = account,
                member = account.userId?.let { membersById[it] },
                disabled = disabled,
                onAction = { account.id?.let(onDelete) },
            )
        }
    }
}

@Composable
internal fun AccountCard(
    account: EmailAccountDto,
    member: EmailMemberDto?,
    disabled: Boolean,
    onAction: () -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        // An AccountCardContent is built from the callback, flag, account and member, then invoked
        // inside the card.
        with(AccountCardContent(onAction, disabled, account, member)) { invoke() }
    }
}

/**
 * Members who have no mailbox yet; each card's button opens the create-mailbox dialog.
 */
@Composable
internal fun MemberMailboxSection(
    members: List<EmailMemberDto>,
    onCreate: (EmailMemberDto) -> Unit,
) {
    // Returns before drawing anything, so the heading disappears once every member has a mailbox.
    if (members.isEmpty()) return
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.email_members_title), style = MaterialTheme.typography.titleMedium)
        members.forEach { member ->
            MemberMailboxCard(member, onCreate)
        }
    }
}

/**
 * The user's own mailbox: its address, the compose form when open and the received messages.
 */
@Composable
internal fun MailboxSection(
    address: String?,
    messages: List<EmailMessageDto>,
    sendInProgress: Boolean,
    showComposeForm: Boolean,
    onToggleCompose: () -> Unit,
    onSend: (String, String, String) -> Unit,
) {
    BocciaPanel {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The title column takes the free width, so the compose toggle sits at the right.
            Column(modifier = Modifier.weight(1f)) {
                Text("Inbox", style = MaterialTheme.typography.titleMedium)
                // No address line is drawn when the address is null.
                address?.let {
                    Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
            }
            TextButton(onClick = onToggleCompose) {
                // One button both opens and closes the form; its label follows the flag passed in
                // from the view model.
                Text(if (showComposeForm) "Cancel" else "Compose")
            }
        }
        if (showComposeForm) {
            // The divider separates the form from the message list; closing the form removes
            // ComposeForm, which drops its remembered fields, so reopening starts empty.
            ComposeForm(sendInProgress, onSend)
            HorizontalDivider()
        }
        if (messages.isEmpty()) {
            Text(
                "No messages yet",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        messages.forEach { message ->
            MessageItem(message)
        }
    }
}

/**
 * Recipient, subject and body. The text stays while sending, so a failed send keeps it; the
 * view model closes the form after a successful one.
 */
@Composable
private fun ComposeForm(
    sendInProgress: Boolean,
    onSend: (String, String, String) -> Unit,
) {
    // Plain remember, so the typed text is kept only while the form stays in composition.
    val to = remember { mutableStateOf("") }
    val subject = remember { mutableStateOf("") }
    val body = remember { mutableStateOf("") }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = to.value,
            onValueChange = { to.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("To") },
            singleLine = true,
        )
        OutlinedTextField(
            value = subject.value,
            onValueChange = { subject.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Subject") },
            singleLine = true,
        )
        OutlinedTextField(
            value = body.value,
            onValueChange = { body.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Message") },
            minLines = 4,
        )
        // Only a non-blank recipient is required, so subject and body may be sent empty; the
        // button is also off while a send runs.
        Button(
            onClick = { onSend(to.value, subject.value, body.value) },
            modifier = Modifier.fillMaxWidth(),
            enabled = !sendInProgress && to.value.isNotBlank(),
        ) {
            // The spinner replaces the Send label instead of sitting beside it.
            if (sendInProgress) {
                CircularProgressIndicator(
                    modifier = Modifier.size(18.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    strokeWidth = 2.dp,
                )
            } else {
                Text("Send")
            }
        }
    }
}

/**
 * One received message: sender, subject (bold while unread), date and the start of the body.
 */
@Composable
private fun MessageItem(message: EmailMessageDto) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        // Every message starts with a divider, so the first one is also set off from the header or
        // the form above.
        HorizontalDivider()
        // Unread messages get a bold subject; a long subject is cut to one line with an ellipsis.
        Text(
            message.subject,
            fontWeight = if (message.read) FontWeight.Normal else FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            listOfNotNull(message.from, message.date).joinToString(" • "),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        // A null or blank body adds nothing; any other body shows as a preview of at most three
        // lines.
        message.body?.takeIf { it.isNotBlank() }?.let {
            Text(it, style = MaterialTheme.typography.bodyMedium, maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
    }
}
