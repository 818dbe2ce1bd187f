/*
 * Holds the whole donation screen state as one immutable value, which the load, submit and confirm
 * functions replace through copy.
 */
package app.donations

import com.elvito.data.remote.dto.DonationCampaign

/**
 * error reports page loading and actionError reports submission; amount stays text here and
 * reaches submitDonation as a validated Double.
 */
data class DonateUiState(
    val clubName: String,
    val campaigns: List<DonationCampaign>,
    val fundraisingActive: Boolean,
    val stripeReady: Boolean,
    val donateUrl: String?,
    val qrDataUrl: String?,
    val isLoading: Boolean,
    val error: String?,
    val donorName: String,
    val donorEmail: String,
    val amount: String,
    val frequency: String,
    val message: String,
    val selectedCampaignId: String?,
    val isSubmitting: Boolean,
    val donationSuccess: Boolean,
    val paymentIntentId: String?,
    val paymentClientSecret: String?,
    val paymentPublishableKey: String?,
    val paymentCustomerId: String?,
    val paymentEphemeralKeySecret: String?,
    val actionError: String?
)
