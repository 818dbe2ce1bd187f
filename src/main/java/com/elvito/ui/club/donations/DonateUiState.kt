/*
 * Holds one immutable snapshot of the donation screen: club and campaign data, the donor's form
 * inputs, and the submission and payment fields.
 */
package com.elvito.ui.club.donations

import com.elvito.data.remote.dto.DonationCampaign

/**
 * Defaults describe the screen before data arrives: isLoading starts true, frequency starts as
 * "once", and amount stays raw text; updates go through copy().
 */
data class DonateUiState(
    val clubName: String = "",
    val campaigns: List<DonationCampaign> = emptyList(),
    val fundraisingActive: Boolean = false,
    val stripeReady: Boolean = false,
    val donateUrl: String? = null,
    val qrDataUrl: String? = null,
    val isLoading: Boolean = true,
    val error: String? = null,
    val donorName: String = "",
    val donorEmail: String = "",
    val amount: String = "",
    val frequency: String = "once",
    val message: String = "",
    val selectedCampaignId: String? = null,
    val isSubmitting: Boolean = false,
    val donationSuccess: Boolean = false,
    val paymentIntentId: String? = null,
    val paymentClientSecret: String? = null,
    val paymentPublishableKey: String? = null,
    val paymentCustomerId: String? = null,
    val paymentEphemeralKeySecret: String? = null,
    val actionError: String? = null,
)
