/*
 * Renders a club's donation screen from the state held by DonateViewModel. DonateScreen collects
 * that state once and hands the State object, not a snapshot, down to DonateContent and DonorForm,
 * which read .value themselves. DonateScreen also connects the payment service: results are
 * collected for as long as the screen is composed, and the sheet is driven by the payment fields
 * in the state. It shows one-shot messages as snackbars and picks between loading, error and
 * content. Edits in the form and campaign picks go back to the view model, which produces the next
 * state. The helpers below turn campaign stats into progress values, decode the QR image, and open
 * the donation link.
 */
package com.elvito.ui.club.donations

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvito.R
import com.elvito.data.remote.dto.DonationCampaign
import com.elvito.di.PaymentServiceEntryPoint
import com.elvito.ui.components.PaymentSheetEffect
import com.elvito.ui.components.BocciaEmptyStateCard
import com.elvito.ui.components.BocciaErrorCard
import com.elvito.ui.components.BocciaLoadingState
import com.elvito.ui.components.BocciaPanel
import dagger.hilt.android.EntryPointAccessors

/**
 * Donation page of a club: the selected campaign and its progress, the other active campaigns to
 * choose from, the QR code and link, and the donor form. Submitting goes through the Stripe
 * payment sheet when the server returns a client secret; without one the donation is recorded at
 * once.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DonateScreen(
    onBack: () -> Unit,
    viewModel: DonateViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // state does not update while the screen is in the background.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // The singleton that MainActivity set up with its PaymentSheet in onCreate.
    val paymentService = remember(context) {
        EntryPointAccessors.fromApplication(context.applicationContext, PaymentServiceEntryPoint::class.java)
            .paymentService()
    }

    // The keys are the two instances, so collection restarts only if one of them changes, and it
    // is cancelled when DonateScreen leaves composition.
    LaunchedEffect(paymentService, viewModel) {
        PaymentResultCollector(paymentService, viewModel).collect()
    }

    // submitDonation stores the intent; the sheet is shown once for each new client secret.
    val state = uiState.value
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
        // A new actionError restarts this effect. showSnackbar suspends until the snackbar goes
        // away, so the error is cleared only after it was shown. Setting it to null restarts the
        // effect, which then does nothing.
        uiState.value.actionError?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.dismissActionError()
        }
    }
    // The key is a Boolean, so the effect runs again only when the value changes. Resetting it to
    // false is what lets a later success show the thanks again; without that, a second true would
    // not change the key.
    LaunchedEffect(uiState.value.donationSuccess) {
        if (uiState.value.donationSuccess) {
            snackbarHostState.showSnackbar("Thank you for your support!")
            viewModel.dismissDonationSuccess()
        }
    }

    // Every branch applies the Scaffold padding, so its content stays clear of the top bar and the
    // snackbar host.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { SupportTitle(uiState) },
                navigationIcon = { BackButton(onBack) },
                actions = { RefreshButton(viewModel) },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    titleContentColor = MaterialTheme.colorScheme.onPrimary,
                    navigationIconContentColor = MaterialTheme.colorScheme.onPrimary,
                    actionIconContentColor = MaterialTheme.colorScheme.onPrimary,
                ),
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        val state = uiState.value
        // Branch order decides what shows. For example, isLoading true with two campaigns loaded
        // and no error falls through to DonateContent. An error hides the content even when
        // campaigns exist.
        when {
            // A reload keeps the page on screen; the spinner shows only before the first load.
            state.isLoading && state.campaigns.isEmpty() -> {
                BocciaLoadingState(
                    title = "Loading donation page",
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                )
            }

            state.error != null -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .padding(16.dp),
                ) {
                    // remember keeps the same retry callback across recompositions for as long as
                    // the view model is the same.
                    BocciaErrorCard(message = state.error, onRetry = remember(viewModel) { refreshReference(viewModel) })
                }
            }

            else -> DonateContent(uiState, viewModel, padding)
        }
    }
}

@Composable
private fun DonateContent(
    uiState: State<DonateUiState>,
    viewModel: DonateViewModel,
    padding: PaddingValues,
) {
    val state = uiState.value
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // return@Column only leaves the column's lambda, so the notice is the only thing shown.
        // The picker, QR card and donor form are skipped too.
        if (!state.fundraisingActive || state.campaigns.isEmpty()) {
            BocciaEmptyStateCard(
                title = "Donations are closed",
                message = "This club has no active fundraising campaign right now.",
            )
            return@Column
        }

        // The campaign is matched by id. If no campaign matches selectedCampaignId, the overview
        // card is left out but the rest of the page still shows.
        val selected = state.campaigns.firstOrNull { it.id == state.selectedCampaignId }
        if (selected != null) {
            Card(modifier = Modifier.fillMaxWidth()) {
                // Bullets keep every non-blank line of needs, trimmed, so "Ramps\n\n Balls " gives
                // two bullets. The picker cards show only the first line. Only the frequency
                // "once" counts as one-time here, and any other value uses subscriberAmount. The
                // composable returned is invoked with the Card's ColumnScope.
                SelectedCampaignOverview(
                    campaign = selected,
                    fallbackTitle = stringResource(R.string.campaign_untitled),
                    bullets = selected.needs?.lines()?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty(),
                    stats = selected.stats,
                    progress = campaignProgress(selected, state.frequency == "once"),
                    pledgedAmount = pledgedAmount(selected, state.frequency == "once"),
                    progressFormat = "%1\$s %2\$s",
                    currencyPattern = "$%.2f",
                    isOneTime = state.frequency == "once",
                    oneTimeLabel = stringResource(R.string.donate_amount_label_pledged),
                    recurringLabel = "per month",
                    currencyCode = "CAD",
                    context = context,
                )(this)
            }
        }

        // With more than one campaign, each one is a card to pick; the chosen one is checked.
        if (state.campaigns.size > 1) {
            Text("Choose a campaign", style = MaterialTheme.typography.titleMedium)
            state.campaigns.forEach { campaign ->
                val isSelected = campaign.id == state.selectedCampaignId
                // A campaign with a null id does nothing when tapped, because let skips null.
                Card(
                    onClick = { campaign.id?.let(viewModel::selectCampaign) },
                    modifier = Modifier.fillMaxWidth(),
                    border = if (isSelected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
                ) {
                    // Here stripeReady picks paid or pledged amounts, while the overview above
                    // goes by frequency, so the two bars for one campaign can differ.
                    CampaignCardContent(
                        campaign = campaign,
                        showPaidProgress = state.stripeReady,
                        showStatusIcon = isSelected,
                    )
                }
            }
        }

        // The card appears when either the QR code or the link exists, and the missing one is
        // passed as null.
        if (state.qrDataUrl != null || state.donateUrl != null) {
            // The image is decoded only when the data URL string changes, not on every
            // recomposition. A failed decode still shows the card, with a null image.
            val qrImage = remember(state.qrDataUrl) { state.qrDataUrl?.let(::decodeQrDataUrl) }
            Card(modifier = Modifier.fillMaxWidth()) {
                // With no selected campaign the card gets an empty title.
                DonationQrCard(
                    title = selected?.title ?: "",
                    qrImage = qrImage,
                    link = state.donateUrl,
                    context = context,
                    label = stringResource(R.string.open_donation_link),
                )(this)
            }
        }

        // The form comes after the early return above, so it is shown only while donations are
        // open.
        DonorForm(uiState, viewModel)
    }
}

@Composable
private fun DonorForm(uiState: State<DonateUiState>, viewModel: DonateViewModel) {
    val state = uiState.value
    // Each callback is remembered for the view model, so the text fields get the same lambda
    // across recompositions.
    val onNameChange = remember(viewModel) { updateDonorNameReference(viewModel) }
    val onEmailChange = remember(viewModel) { updateDonorEmailReference(viewModel) }
    val onAmountChange = remember(viewModel) { updateAmountReference(viewModel) }
    val onMessageChange = remember(viewModel) { updateMessageReference(viewModel) }
    val onSubmit = remember(viewModel) { submitDonationReference(viewModel) }
    BocciaPanel {
        Text("Your support", style = MaterialTheme.typography.titleMedium)
        // The fields are controlled: each keystroke goes to the view model and comes back through
        // state. If the view model does not store a change, the field keeps its old text.
        OutlinedTextField(
            value = state.donorName,
            onValueChange = onNameChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Your name") },
            singleLine = true,
        )
        OutlinedTextField(
            value = state.donorEmail,
            onValueChange = onEmailChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Email") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            singleLine = true,
        )
        // KeyboardType.Decimal only chooses the keyboard; it does not filter what is typed, so the
        // amount stays a raw string here.
        OutlinedTextField(
            value = state.amount,
            onValueChange = onAmountChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.label_amount)) },
            placeholder = { Text(stringResource(R.string.payment_amount_hint)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
        )
        Text("Frequency", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // "once" and "monthly" must match the checks on state.frequency elsewhere in this
            // screen. Any other value leaves both chips unselected.
            FilterChip(
                selected = state.frequency == "once",
                onClick = { viewModel.updateFrequency("once") },
                label = { Text("One-time") },
            )
            FilterChip(
                selected = state.frequency == "monthly",
                onClick = { viewModel.updateFrequency("monthly") },
                label = { Text("Monthly") },
            )
        }
        OutlinedTextField(
            value = state.message,
            onValueChange = onMessageChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Message (optional)") },
            minLines = 2,
        )
        // While isSubmitting is true, taps do not reach onSubmit.
        Button(
            onClick = onSubmit,
            modifier = Modifier.fillMaxWidth(),
            enabled = !state.isSubmitting,
        ) {
            SubmitButtonContent(uiState)
        }
    }
}

// The bar of the overview: pledged total (one-time) or the monthly amount against the goal.
private fun campaignProgress(campaign: DonationCampaign, isOneTime: Boolean): Float {
    // A missing goal, or one of zero or below, gives an empty bar and keeps the division safe. For
    // example, a pledged amount of 150 against a goal of 100 gives 1.5, which is clamped to 1.0.
    val goal = campaign.goal ?: return 0f
    if (goal <= 0.0) return 0f
    return (pledgedAmount(campaign, isOneTime) / goal).coerceIn(0.0, 1.0).toFloat()
}

private fun pledgedAmount(campaign: DonationCampaign, isOneTime: Boolean): Double {
    // A campaign without stats counts as zero for both the bar and the shown amount.
    val stats = campaign.stats ?: return 0.0
    return if (isOneTime) stats.pledged else stats.subscriberAmount
}

// The QR arrives as a data URL ("data:image/png;base64,..."); anything unreadable gives no image.
private fun decodeQrDataUrl(dataUrl: String): ImageBitmap? = runCatching {
    // substringAfter returns the whole string when "base64," is missing, so a bare base64 string
    // decodes too. A decode failure is caught by runCatching, and decodeByteArray returns null for
    // bytes that are not an image.
    val bytes = Base64.decode(dataUrl.substringAfter("base64,"), Base64.DEFAULT)
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
}.getOrNull()

/**
 * Opens the donation link in a browser, offering the app chooser titled [label].
 */
internal fun openLink(context: Context, link: String, label: String) {
    // createChooser shows the app chooser every time, even when a default app is set, with label
    // as its title.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    context.startActivity(Intent.createChooser(intent, label))
}

