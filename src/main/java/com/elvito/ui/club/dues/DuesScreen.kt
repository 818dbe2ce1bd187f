/*
 * Renders the club dues screen and connects it to DuesViewModel and the app-wide payment service.
 * DuesScreen reads the view model's state, keeps the new-policy form and the pending delete id in
 * saveable state, and passes them to DuesScreenContent, whose result is called with the scaffold
 * padding. The payment fields in the state drive PaymentSheetEffect. Every result on the service's
 * results flow is routed by handleDuesPaymentResult back into the view model. The section and card
 * composables below only draw the lists they are given and report taps through callbacks that
 * carry policy ids.
 */
package com.elvito.ui.club.dues

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.R
import com.elvito.data.remote.dto.DuesPaymentDto
import com.elvito.data.remote.dto.DuesPolicyDto
import com.elvito.data.remote.dto.ManagerDuesPaymentDto
import com.elvito.di.PaymentServiceEntryPoint
import com.elvito.service.PaymentResult
import com.elvito.ui.components.PaymentSheetEffect
import com.elvito.ui.components.BocciaEmptyStateCard
import com.elvito.ui.components.BocciaErrorCard
import com.elvito.ui.components.BocciaMetricTile
import com.elvito.ui.components.BocciaPanel
import com.elvito.ui.components.BocciaScreenScaffold
import com.elvito.ui.components.BocciaSectionHeader
import com.elvito.ui.components.BocciaStatusPill
import com.elvito.ui.components.formatShortDate
import com.elvito.ui.components.formatStatusLabel
import dagger.hilt.android.EntryPointAccessors
import java.util.Locale

/**
 * Club dues: a member sees the club's active dues policies, pays one through the Stripe payment
 * sheet and sees their own payments; a manager also creates, toggles and deletes policies and sees
 * every payment of the club.
 */
@Composable
fun DuesScreen(
    onBack: () -> Unit,
    viewModel: DuesViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED; since the source is a StateFlow, the
    // latest value is picked up when the screen returns.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered so every recomposition uses the same host; the three snackbar effects below and
    // the scaffold share it.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // The singleton that MainActivity set up with its PaymentSheet in onCreate.
    val paymentService = remember(context) {
        // A composable cannot take constructor injection, so the service is fetched through the
        // application's Hilt entry point; keyed on context, so the lookup runs again only if the
        // context object changes.
        EntryPointAccessors.fromApplication(context.applicationContext, PaymentServiceEntryPoint::class.java)
            .paymentService()
    }

    // The new-policy form: title, amount, interval and description, in the order createPolicy
    // takes them; the last one holds the id of the policy waiting for delete confirmation.
    val titleState = rememberSaveable { mutableStateOf("") }
    val amountState = rememberSaveable { mutableStateOf("") }
    // Starts at one_time; intervalLabel shows any value other than monthly and yearly, this one
    // included, as the one-time label.
    val frequencyState = rememberSaveable { mutableStateOf("one_time") }
    val descriptionState = rememberSaveable { mutableStateOf("") }
    // An empty string means no dialog; any other value opens the delete confirmation below.
    val deletingPolicyIdState = rememberSaveable { mutableStateOf("") }

    // Every result of the sheet goes to the view model: completed payments are confirmed, the
    // rest end in an error message.
    LaunchedEffect(paymentService, viewModel) {
        // collect suspends for as long as the flow stays open, so results are handled while the
        // screen is composed; the effect restarts only if the service or view model instance
        // changes.
        paymentService.results.collect { result -> handleDuesPaymentResult(result, viewModel) }
    }

    // payDues stores the intent; the sheet is shown once for each new client secret.
    val state = uiState.value
    // Fed from the state snapshot read just above; clearPaymentIntent is the callback the effect
    // uses for its onNoActivity case.
    PaymentSheetEffect(
        paymentService,
        state.paymentClientSecret,
        state.paymentPublishableKey,
        state.paymentCustomerId,
        state.paymentEphemeralKeySecret,
        onNoActivity = viewModel::clearPaymentIntent,
    )

    // Each message is shown once and then cleared in the view model.
    LaunchedEffect(uiState.value.actionError) {
        // showSnackbar suspends until the snackbar goes away, and only then is the message
        // cleared; a new message changes the key, which cancels this coroutine and dismisses the
        // snackbar being shown.
        uiState.value.actionError?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.dismissActionError()
        }
    }
    // Same pattern for success messages; because the value goes back to null after each one, an
    // identical later message still changes the key and fires again.
    LaunchedEffect(uiState.value.actionSuccess) {
        uiState.value.actionSuccess?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.dismissActionSuccess()
        }
    }
    LaunchedEffect(uiState.value.paymentSuccess) {
        // The key is a Boolean, so the effect body runs when the flag changes and shows the
        // snackbar only when it is true; dismissPaymentSuccess is called after the snackbar
        // closes.
        if (uiState.value.paymentSuccess) {
            snackbarHostState.showSnackbar("Payment completed")
            viewModel.dismissPaymentSuccess()
        }
    }

    // AlertDialog opens in its own window, so composing it before the scaffold still draws it over
    // the screen.
    if (deletingPolicyIdState.value.isNotEmpty()) {
        // Looked up by id in the manager list; if no policy matches, for example after a refresh
        // removed it, the text falls back to the unnamed string.
        val policy = uiState.value.managerPolicies.firstOrNull { it.id == deletingPolicyIdState.value }
        // Confirm deletes by the stored id and then clears it, which closes the dialog; the cancel
        // button and tapping outside only clear it.
        AlertDialog(
            onDismissRequest = { deletingPolicyIdState.value = "" },
            title = { Text("Delete dues policy?") },
            text = {
                Text(stringResource(R.string.dues_policy_title, policy?.name ?: stringResource(R.string.dues_policy_unnamed)))
            },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.deletePolicy(deletingPolicyIdState.value)
                    deletingPolicyIdState.value = ""
                }) { TextButtonLambda.primaryTextLambda(this) }
            },
            dismissButton = {
                TextButton(onClick = { deletingPolicyIdState.value = "" }) { TextButtonLambda.secondaryTextLambda(this) }
            },
        )
    }

    // Keyed on the State holder and the view model objects rather than on the state value, so the
    // content function is not rebuilt when the state changes.
    val content = remember(uiState, viewModel) {
        DuesScreenContent(uiState, viewModel, titleState, amountState, frequencyState, descriptionState, deletingPolicyIdState)
    }
    BocciaScreenScaffold(
        title = "Dues and Payments",
        onBack = onBack,
        snackbarHostState = snackbarHostState,
        actions = {
            IconButton(onClick = viewModel::refresh, modifier = Modifier.size(48.dp)) {
                // This description is what screen readers announce for the icon-only button.
                Icon(Icons.Default.Refresh, contentDescription = "Refresh")
            }
        },
    ) { padding ->
        content(padding)
    }
}

/**
 * Maps each sheet result to a view model call: Completed confirms the payment, while Canceled and
 * Failed both go to onPaymentFailed, a cancel with its own fixed message.
 */
private fun handleDuesPaymentResult(result: PaymentResult, viewModel: DuesViewModel) {
    when (result) {
        PaymentResult.Completed -> viewModel.onPaymentCompleted()
        PaymentResult.Canceled -> viewModel.onPaymentFailed("Payment canceled")
        is PaymentResult.Failed -> viewModel.onPaymentFailed(result.message)
    }
}


/**
 * Manager part: totals, the new-policy form, every policy with its toggle and delete, and the
 * payments of all members. [onDeletePolicy] takes the id of the policy to delete; the screen
 * asks for confirmation first.
 */
@Composable
internal fun ManagerDuesSection(
    hasStripe: Boolean,
    managerPolicies: List<DuesPolicyDto>,
    managerPayments: List<ManagerDuesPaymentDto>,
    totalCollected: Int,
    totalManagerPayments: Int,
    managerError: String?,
    policyActionId: String?,
    isCreatingPolicy: Boolean,
    titleText: String,
    amountText: String,
    frequencyText: String,
    descriptionText: String,
    onTitleChange: (String) -> Unit,
    onAmountChange: (String) -> Unit,
    onFrequencyChange: (String) -> Unit,
    onDescriptionChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onTogglePolicy: (String) -> Unit,
    onDeletePolicy: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        BocciaSectionHeader(
            title = "Manage dues",
            subtitle = if (hasStripe) null else "Online payments are not set up for this club yet.",
        )
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // totalCollected is in cents and goes through formatDuesAmount, while
            // totalManagerPayments is shown as a plain count; both tiles take weight 1, so they
            // split the row evenly.
            StatsCard(Modifier.weight(1f), "Collected", formatDuesAmount(totalCollected))
            StatsCard(Modifier.weight(1f), "Payments", totalManagerPayments.toString())
        }
        // Shown only when the manager data reported an error; the form and lists below still
        // render.
        managerError?.let { BocciaErrorCard(message = it) }
        Card(modifier = Modifier.fillMaxWidth()) {
            // A ManagerDuesCardContent is built from the current form values on each recomposition
            // and invoked inside the card.
            with(
                ManagerDuesCardContent(
                    title = titleText,
                    onTitleChange = onTitleChange,
                    description = descriptionText,
                    onDescriptionChange = onDescriptionChange,
                    amountText = amountText,
                    onAmountChange = onAmountChange,
                    isSaving = isCreatingPolicy,
                    onSubmit = onSubmit,
                    frequency = frequencyText,
                    onFrequencyChange = onFrequencyChange,
                )
            ) { invoke() }
        }
        Text("Policies", style = MaterialTheme.typography.titleMedium)
        // The heading stays even when the list is empty; the hint text is added under it.
        if (managerPolicies.isEmpty()) {
            Text(
                "No dues policies yet.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // Each card is disabled while an action on that same policy id is running; a policy with a
        // null id gets callbacks that do nothing, since ?.let skips null.
        managerPolicies.forEach { policy ->
            ManagerPolicyCard(
                policy = policy,
                enabled = policyActionId != policy.id,
                onToggle = { policy.id?.let(onTogglePolicy) },
                onDelete = { policy.id?.let(onDeletePolicy) },
            )
        }
        Text("Member payments", style = MaterialTheme.typography.titleMedium)
        if (managerPayments.isEmpty()) {
            Text(
                "No payments yet.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        managerPayments.forEach { ManagerPaymentCard(it) }
    }
}

/**
 * Member part: the club's active policies, each with its pay button, then the member's own
 * payments.
 */
@Composable
internal fun MemberDuesSection(
    policies: List<DuesPolicyDto>,
    payments: List<DuesPaymentDto>,
    hasStripe: Boolean,
    payingPolicyId: String?,
    onPay: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // hasStripe also gates every pay button through DuesPolicyCard, not just this subtitle.
        BocciaSectionHeader(
            title = "Your dues",
            subtitle = if (hasStripe) null else "Online payments are not available for this club yet.",
        )
        // The empty card takes the place of the list; the payment history below is always shown.
        if (policies.isEmpty()) {
            BocciaEmptyStateCard(title = "No dues", message = "This club has no active dues policies.")
        }
        // isPaying is true only on the card whose id equals payingPolicyId, so that button shows
        // the spinner and is disabled, while other cards keep their buttons enabled when hasStripe
        // is true.
        policies.forEach { policy ->
            DuesPolicyCard(
                policy = policy,
                hasStripe = hasStripe,
                isPaying = payingPolicyId == policy.id,
                onPay = { policy.id?.let(onPay) },
            )
        }
        Text("Payment history", style = MaterialTheme.typography.titleMedium)
        if (payments.isEmpty()) {
            Text(
                "No payments yet.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        payments.forEach { PaymentHistoryCard(it) }
    }
}

@Composable
internal fun StatsCard(modifier: Modifier, label: String, value: String) {
    // Thin wrapper that passes label, value and the caller's modifier, here a row weight, to
    // BocciaMetricTile.
    BocciaMetricTile(label = label, value = value, modifier = modifier)
}

@Composable
internal fun DuesPolicyCard(
    policy: DuesPolicyDto,
    hasStripe: Boolean,
    isPaying: Boolean,
    onPay: () -> Unit,
) {
    BocciaPanel {
        Text(policy.name ?: stringResource(R.string.dues_policy_unnamed), style = MaterialTheme.typography.titleMedium)
        // formatDuesAmount formats cents with the default locale, so 2500 shows as $25.00 in most
        // English locales but as $25,00 where the decimal mark is a comma; a null amount shows as
        // $0.00.
        Text(
            "${formatDuesAmount(policy.amount)} · ${intervalLabel(policy.interval)}",
            style = MaterialTheme.typography.bodyLarge,
        )
        // A null, empty or whitespace-only description adds no line.
        policy.description?.takeIf { it.isNotBlank() }?.let {
            Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        }
        // Disabled when the club has no online payments or while this policy is marked as paying.
        Button(onClick = onPay, modifier = Modifier.fillMaxWidth(), enabled = hasStripe && !isPaying) {
            // The label stays while the spinner shows.
            if (isPaying) {
                CircularProgressIndicator(Modifier.size(18.dp), MaterialTheme.colorScheme.onPrimary, 2.dp)
                Spacer(Modifier.width(8.dp))
            }
            Text(stringResource(R.string.dues_pay_now))
        }
    }
}

@Composable
internal fun PaymentHistoryCard(payment: DuesPaymentDto) {
    BocciaPanel {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The amount takes the remaining width, which pushes the status pill to the right end.
            Text(formatDuesAmount(payment.amount), modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            payment.status?.let { BocciaStatusPill(text = formatStatusLabel(it)) }
        }
        // paidAt is preferred, with createdAt as the fallback when it is null; if formatShortDate
        // returns null, no date line is drawn.
        formatShortDate(payment.paidAt ?: payment.createdAt)?.let {
            Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
}

@Composable
internal fun ManagerPaymentCard(payment: ManagerDuesPaymentDto) {
    BocciaPanel {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                payment.userName ?: payment.userEmail ?: "Member",
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium,
            )
            payment.status?.let { BocciaStatusPill(text = formatStatusLabel(it)) }
        }
        Text(
            "${formatDuesAmount(payment.amount)} · ${payment.policyName ?: stringResource(R.string.dues_policy_unnamed)}",
            style = MaterialTheme.typography.bodyMedium,
        )
        formatShortDate(payment.paidAt ?: payment.createdAt)?.let {
            Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
}

@Composable
internal fun ManagerPolicyCard(
    policy: DuesPolicyDto,
    enabled: Boolean,
    onToggle: () -> Unit,
    onDelete: () -> Unit,
) {
    BocciaPanel {
        Text(policy.name ?: stringResource(R.string.dues_policy_unnamed), style = MaterialTheme.typography.titleMedium)
        Text(
            "${formatDuesAmount(policy.amount)} · ${intervalLabel(policy.interval)}",
            style = MaterialTheme.typography.bodyMedium,
        )
        policy.description?.takeIf { it.isNotBlank() }?.let {
            Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onToggle, enabled = enabled) {
                // The label reflects policy.active as it is now; a tap only calls onToggle, and
                // the label changes once new state arrives with a different active value.
                Text(stringResource(if (policy.active) R.string.dues_policy_active else R.string.dues_policy_inactive))
            }
            TextButton(onClick = onDelete, enabled = enabled) {
                // Delete only hands the id upward; the confirmation dialog in DuesScreen decides
                // whether it goes to the view model.
                Text(stringResource(R.string.common_delete), color = MaterialTheme.colorScheme.error)
            }
        }
    }
}

@Composable
internal fun PolicyIntervalChip(label: String, selected: Boolean, onClick: () -> Unit) {
    // Wrapper over FilterChip; the caller decides which interval counts as selected and what a tap
    // does.
    FilterChip(selected = selected, onClick = onClick, label = { Text(label) })
}

/**
 * monthly and yearly get their own strings; null, one_time and any other value get the once label.
 */
@Composable
private fun intervalLabel(interval: String?): String = when (interval) {
    "monthly" -> stringResource(R.string.dues_monthly)
    "yearly" -> stringResource(R.string.dues_yearly)
    else -> stringResource(R.string.dues_once)
}

// Dues amounts come in cents: 2500 shows as "$25.00".
private fun formatDuesAmount(cents: Int?): String =
    String.format(Locale.getDefault(), "$%.2f", (cents ?: 0) / 100.0)
