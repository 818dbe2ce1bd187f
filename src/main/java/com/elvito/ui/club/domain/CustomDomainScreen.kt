/*
 * Collects the view model's state and turns it into the custom-domain screen. CustomDomainScreen
 * owns the snackbars and the remove-confirmation dialog, then hands the body to
 * CustomDomainScreenLambda, which picks which of the section composables below to show. The
 * sections take only plain values and callbacks, so every action goes back through
 * CustomDomainViewModel and returns as new state. Removal takes two steps: showRemoveConfirmation
 * raises the dialog, and only its confirm button calls removeDomain.
 */
package com.elvito.ui.club.domain

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.R
import com.elvito.data.remote.dto.DnsRecordDto
import com.elvito.ui.components.BocciaScreenScaffold

/**
 * Custom domain of a club: its status, the DNS records to set while it is pending, verification,
 * changing the domain and removing it after confirmation.
 */
@Composable
fun CustomDomainScreen(
    onBack: () -> Unit,
    viewModel: CustomDomainViewModel = hiltViewModel(),
) {
    // The State holder is kept rather than its value, so it can be passed to
    // CustomDomainScreenLambda, which reads the current value itself.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }

    // Each message is shown once and then cleared in the view model.
    LaunchedEffect(uiState.value.actionSuccess) {
        uiState.value.actionSuccess?.let {
            // showSnackbar suspends until the snackbar goes away, so the message is cleared only
            // after it has been seen. Clearing it restarts the effect with null, which does
            // nothing.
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

    // Dismissing the dialog or pressing Cancel only clears the flag. Confirming calls
    // removeDomain.
    if (uiState.value.showRemoveConfirmation) {
        AlertDialog(
            onDismissRequest = viewModel::dismissRemoveConfirmation,
            title = { Text(stringResource(R.string.remove_custom_domain_title)) },
            text = { Text(stringResource(R.string.domain_title_format, uiState.value.domain ?: "")) },
            confirmButton = {
                TextButton(onClick = viewModel::removeDomain) {
                    Text(stringResource(R.string.action_remove_domain), color = MaterialTheme.colorScheme.error)
                }
            },
            dismissButton = {
                TextButton(onClick = viewModel::dismissRemoveConfirmation) {
                    Text(stringResource(R.string.common_cancel))
                }
            },
        )
    }

    // Keyed on the State holder and the view model, so the content object is rebuilt only when one
    // of those references changes, not on every state update.
    val content = remember(uiState, viewModel) { CustomDomainScreenLambda(uiState, viewModel) }
    BocciaScreenScaffold(
        title = "Custom Domain",
        onBack = onBack,
        snackbarHostState = snackbarHostState,
        actions = {
            IconButton(onClick = viewModel::refresh) {
                // The refresh action stays available in every state, including while loading or
                // showing an error.
                Icon(Icons.Filled.Refresh, contentDescription = stringResource(R.string.domain_refresh_status))
            }
        },
    ) { padding ->
        content(padding)
    }
}

/**
 * Status card: the status icon and label, then the domain, the club address and any provisioning
 * error.
 */
@Composable
internal fun DomainStatusSection(
    clubUrl: String?,
    domain: String?,
    status: String,
    verifiedAt: String?,
    provisioningStatus: String?,
    provisioningError: String?,
) {
    // Status is matched as an exact string, so any other value falls to the else branch. For
    // example, "Verified" gets the Info icon and the "No custom domain" label.
    val icon = when (status) {
        "verified" -> Icons.Filled.CheckCircle
        "pending" -> Icons.Filled.Warning
        else -> Icons.Filled.Info
    }
    val iconTint = when (status) {
        "verified" -> MaterialTheme.colorScheme.primary
        "pending" -> MaterialTheme.colorScheme.error
        else -> MaterialTheme.colorScheme.onPrimaryContainer
    }
    val statusLabel = when (status) {
        "verified" -> stringResource(R.string.status_verified)
        "pending" -> stringResource(R.string.status_pending)
        else -> "No custom domain"
    }
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
    ) {
        // The card's invoke runs as this Card's content. The domain, address, error, date and
        // provisioning hint may each be null.
        with(
            DomainStatusCard(
                title = domain,
                subtitle = clubUrl,
                caption = provisioningError,
                icon = icon,
                iconTint = iconTint,
                statusLabel = statusLabel,
                footer = verifiedAt,
                hint = provisioningStatus,
            )
        ) { invoke() }
    }
}

/**
 * Domain input. The field starts from [domain] and refills when the saved domain changes; the
 * button hands the typed text to [onSetDomain].
 */
@Composable
internal fun DomainInputSection(
    actionInProgress: Boolean,
    onSetDomain: (String) -> Unit,
    domain: String = "",
) {
    // Keyed on domain, so typed text survives recomposition but is replaced when the saved domain
    // changes, for example from "a.com" to "b.com" after a reload.
    val domainInput = remember(domain) { mutableStateOf(domain) }
    Card(modifier = Modifier.fillMaxWidth()) {
        // The mutable holder itself is passed, so the form reads and writes the typed text.
        with(SetDomainForm(domainInput, actionInProgress, onSetDomain)) { invoke() }
    }
}

/**
 * The DNS records to create at the registrar, one card each, and the button that checks them
 * while the domain is pending.
 */
@Composable
internal fun DnsRecordsSection(
    dnsRecords: List<DnsRecordDto>,
    isPending: Boolean,
    actionInProgress: Boolean,
    onVerifyDomain: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("DNS Records", style = MaterialTheme.typography.titleMedium)
        // Each record gets its own card, in list order.
        dnsRecords.forEach { record ->
            Card(modifier = Modifier.fillMaxWidth()) {
                with(DnsRecordCardLambda(record)) { invoke() }
            }
        }
        // A verified domain still lists its records but offers no verify button.
        if (isPending) {
            // The fixed 48dp height keeps the button the same size when the label is swapped for
            // the spinner.
            Button(
                onClick = onVerifyDomain,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                enabled = !actionInProgress,
            ) {
                if (actionInProgress) {
                    // The spinner is drawn in onPrimary so it stays visible on the button's
                    // primary background.
                    CircularProgressIndicator(Modifier.size(18.dp), MaterialTheme.colorScheme.onPrimary)
                } else {
                    Text(stringResource(R.string.domain_check_dns))
                }
            }
        }
    }
}
