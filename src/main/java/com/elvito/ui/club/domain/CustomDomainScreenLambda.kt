/*
 * Draws the body of the custom domain screen inside the given padding, reading CustomDomainUiState
 * through a State so each change recomposes it. A loader comes first, then an error message with a
 * retry that calls refresh, then the main scrolling column. That column always starts with the
 * status section. With no domain set, it adds only the domain input. Otherwise it adds DNS records
 * when any exist, an input seeded with the current domain, and a button that asks the view model
 * to show its removal confirmation. The input and DNS sections receive the actionInProgress flag,
 * and the remove button is disabled while that flag is true.
 */
package com.elvito.ui.club.domain

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R

/**
 * Holding the State rather than its value lets one instance be kept across recompositions and
 * still read the newest state inside invoke.
 */
internal class CustomDomainScreenLambda(
    private val uiState: State<CustomDomainUiState>,
    private val viewModel: CustomDomainViewModel
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The delegated read happens inside this composable, so it is the scope that recomposes
        // when the state changes.
        val state by uiState

            // Loading is checked first, so the spinner wins even when an error is also set.
            if (state.isLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            } else if (state.error != null) {
                val title = stringResource(R.string.error_loading_club_domain_screen)

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = state.error ?: title,
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodyLarge
                        )

                        Spacer(Modifier.height(12.dp))

                        // Retry asks the view model to refresh; what the screen shows next depends
                        // on the flags that refresh sets.
                        OutlinedButton(
                            onClick = viewModel::refresh
                        ) { Text(stringResource(R.string.app_retry)) }
                    }
                }
            } else {
                // padding(padding) comes before verticalScroll, so the scaffold inset stays fixed
                // outside the scrolling area. The 16 dp after it pads the scrolled content and
                // scrolls with it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp)
                ) {

                    DomainStatusSection(
                        clubUrl = state.clubUrl,
                        domain = state.domain,
                        status = state.status,
                        verifiedAt = state.verifiedAt,
                        provisioningStatus = state.provisioningStatus,
                        provisioningError = state.provisioningError
                    )

                    Spacer(Modifier.height(16.dp))

                    val domain = state.domain
                    // Null, empty and whitespace-only domains all count as unset; for example, " "
                    // shows only the plain input.
                    if (domain.isNullOrBlank()) {
                        DomainInputSection(
                            actionInProgress = state.actionInProgress,
                            onSetDomain = viewModel::setDomain
                        )
                    } else {
                        if (state.dnsRecords.isNotEmpty()) {
                            DnsRecordsSection(
                                dnsRecords = state.dnsRecords,
                                isPending = state.status == "pending",
                                actionInProgress = state.actionInProgress,
                                onVerifyDomain = viewModel::verifyDomain
                            )
                        }
                        Spacer(Modifier.height(16.dp))

                        HorizontalDivider()

                        Spacer(Modifier.height(16.dp))

                        val removeGenericTitle =
                            stringResource(R.string.remove_custom_domain_title)

                        Text(
                            text = removeGenericTitle,
                            style = MaterialTheme.typography.titleMedium
                        )

                        Spacer(Modifier.height(8.dp))

                        // This uses the same setDomain callback as the unset case, but the input
                        // is seeded with the current domain.
                        DomainInputSection(
                            actionInProgress = state.actionInProgress,
                            onSetDomain = viewModel::setDomain,
                            domain = state.domain ?: ""
                        )

                        Spacer(Modifier.height(16.dp))

                        HorizontalDivider()

                        Spacer(Modifier.height(16.dp))

                        // Only asks the view model to show a confirmation; the removal itself is
                        // not started here. Unlike the dashboard's membership id, actionInProgress
                        // here is a Boolean.
                        Button(
                            onClick = viewModel::showRemoveConfirmation,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(48.dp),
                            enabled = !state.actionInProgress,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.error
                            )
                        ) {
                            Text(stringResource(R.string.action_remove_domain))
                        }
                    }

                    // Trailing space below the last section, added whichever branch of the domain
                    // check ran.
                    Spacer(Modifier.height(16.dp))
            }
        }
    }
}
