/*
 * Loads the club's donation page into the UI state and reports failures through error. It starts
 * payment preparation only when fundraising is active and at least one campaign exists.
 */
package app.donations

import kotlinx.coroutines.flow.update
import network.ResponseErrors

internal suspend fun DonateViewModel.loadDonationPage() {
    // Clearing error first keeps an old failure from showing during a reload.
    uiState.update { it.copy(isLoading = true, error = null) }

    try {
        val response = api.getDonationPage(clubId)
        val page = response.body()?.data

        // A successful status with no data is still a failure; the body's own error message is
        // used before the generic fallback.
        if (!response.isSuccessful || page == null) {
            val message = response.body()?.error?.message
                ?: ResponseErrors.messageFor(response, "Failed to load donation page")
            uiState.update { it.copy(isLoading = false, error = message) }
            return
        }

        // The first campaign is preselected, and an empty list leaves the selection null.
        val selectedCampaign = page.campaigns.firstOrNull()

        uiState.update {
            it.copy(
                campaigns = page.campaigns,
                fundraisingActive = page.active,
                stripeReady = page.stripeReady,
                donateUrl = null,
                qrDataUrl = null,
                isLoading = false,
                selectedCampaignId = selectedCampaign?.id
            )
        }

        if (page.active && page.campaigns.isNotEmpty()) {
            preparePayment()
        }
    } catch (e: Exception) {
        uiState.update {
            it.copy(
                isLoading = false,
                error = e.message ?: "An unexpected error occurred"
            )
        }
    }
}
