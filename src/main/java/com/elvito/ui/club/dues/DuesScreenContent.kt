/*
 * Draws the club dues screen from one state snapshot, showing exactly one of three layouts: a
 * spinner while loading, an error with a retry button, or a scrolling column of dues sections.
 * Loading is checked first, so if a load and an error are both set, only the spinner shows. The
 * draft policy's text lives in the MutableState holders passed in. The manager section reads them
 * and writes edits back, and the view model gets the values only when the form is submitted.
 * Deleting a policy only stores its id in deletingPolicyIdState and does not call the view model.
 */
package com.elvito.ui.club.dues

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R

internal class DuesScreenContent(
    private val uiState: State<DuesUiState>,
    private val viewModel: DuesViewModel,
    private val titleState: MutableState<String>,
    private val amountState: MutableState<String>,
    private val frequencyState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val deletingPolicyIdState: MutableState<String>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Reading State.value during composition subscribes this composable to uiState, so each
        // new DuesUiState re-runs invoke and picks a layout again.
        val state = uiState.value

        if (state.isLoading) {
            Box(Modifier
                    .fillMaxSize()
                    .padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            // The early return stops the error and content layouts from also being drawn under the
            // spinner.
            return
        }

        if (state.error != null) {
            Box(Modifier
                    .fillMaxSize()
                    .padding(padding), contentAlignment = Alignment.Center) {
                val fallbackError = stringResource(R.string.error_generic)
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(uiState.value.error ?: fallbackError,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodyLarge)
                    Spacer(Modifier.height(12.dp))
                    // Retry hands control back to the view model's refresh, and the next state it
                    // publishes decides which layout replaces this one.
                    OutlinedButton(onClick = viewModel::refresh) { Text(stringResource(R.string.action_retry)) }
                }
            }
            return
        }

        // The outer padding keeps content clear of the surrounding scaffold, and the inner 16dp
        // sits after verticalScroll, so that margin scrolls with the sections.
        Column(
            Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            if (state.isManager) {
                // Drawn only for managers. The change lambdas write straight into the screen's
                // holders, and onSubmit reads them at tap time, so the policy is built from
                // whatever text is current then.
                ManagerDuesSection(
                    hasStripe = state.hasStripe,
                    managerPolicies = state.managerPolicies,
                    managerPayments = state.managerPayments,
                    totalCollected = state.totalCollected,
                    totalManagerPayments = state.totalManagerPayments,
                    managerError = state.managerError,
                    policyActionId = state.policyActionId,
                    isCreatingPolicy = state.isCreatingPolicy,
                    titleText = titleState.value,
                    amountText = amountState.value,
                    frequencyText = frequencyState.value,
                    descriptionText = descriptionState.value,
                    onTitleChange = { titleState.value = it },
                    onAmountChange = { amountState.value = it },
                    onFrequencyChange = { frequencyState.value = it },
                    onDescriptionChange = { descriptionState.value = it },
                    onSubmit = {
                        viewModel.createPolicy(titleState.value, amountState.value, frequencyState.value, descriptionState.value)
                    },
                    onTogglePolicy = viewModel::togglePolicy,
                    onDeletePolicy = { deletingPolicyIdState.value = it }
                )
                // The divider is inside the manager branch, so members who are not managers see no
                // divider above their section.
                HorizontalDivider()
            }

            // Drawn for every user once loading and errors are past. Manager views add their own
            // tools above it.
            MemberDuesSection(
                policies = state.policies,
                payments = state.payments,
                hasStripe = state.hasStripe,
                payingPolicyId = state.payingPolicyId,
                onPay = viewModel::payDues
            )
        }
    }
}
