/*
 * Holds everything the club settings screen shows as one immutable snapshot: club info,
 * accessibility, address, contact, story text, appearance, Stripe payment settings and fundraising
 * campaigns, plus loading, saving and message status. Every property is a val with a default, so a
 * new state is made with copy(). Separate saving flags for info, story, appearance and payments
 * let each section report its own save progress. The Stripe secrets are kept as text next to
 * has-key and clear flags, so a stored key can be known to exist without being shown.
 */
package com.elvito.ui.club.settings

import com.elvito.data.remote.dto.CampaignSummary

/**
 * With no arguments this gives a blank form in the loading state: isLoading is true,
 * stripeCurrency is "cad", and the other fields are empty, false or null. Equality compares every
 * field, campaigns included.
 */
data class ClubSettingsUiState(
    // Club Info
    val clubName: String = "",
    val website: String = "",
    val hoursOfOperation: String = "",
    val sessionType: String = "",
    val cost: String = "",
    // Accessibility
    val accessibilityRating: String = "",
    val adaptiveEquipmentAvailable: Boolean = false,
    val coachPresent: Boolean = false,
    val beginnerFriendly: Boolean = false,
    val competitivePathway: Boolean = false,
    // Address
    val addressLine1: String = "",
    val addressLine2: String = "",
    val addressCity: String = "",
    val addressProvince: String = "",
    val addressPostalCode: String = "",
    val addressCountry: String = "",
    // Contact
    val contactName: String = "",
    val contactEmail: String = "",
    val contactPhone: String = "",
    val description: String = "",
    // Our Story + longer about copy
    val about: String = "",
    val storyWhoWeAre: String = "",
    val storyWhoWeServe: String = "",
    val storyWhyBocciaMatters: String = "",
    // Appearance
    val navTitle: String = "",
    val tagline: String = "",
    val logoUrl: String = "",
    val heroImageUrl: String = "",
    val primaryColor: String = "",
    val accentColor: String = "",
    val headerTextColor: String = "",
    val backgroundColor: String = "",
    val fundraisingActive: Boolean = false,
    // Payments
    val stripeEnabled: Boolean = false,
    val hasStripeKey: Boolean = false,
    val hasWebhookSecret: Boolean = false,
    val publishableKey: String = "",
    val stripeSecretKey: String = "",
    val stripeWebhookSecret: String = "",
    val stripeCurrency: String = "cad",
    val clearStripeSecretKey: Boolean = false,
    val clearStripeWebhookSecret: Boolean = false,
    // Campaigns
    val campaigns: List<CampaignSummary> = emptyList(),
    val newCampaignTitle: String = "",
    val newCampaignGoal: String = "",
    val newCampaignNeeds: String = "",
    val showNewCampaignForm: Boolean = false,
    // Loading + status
    val isLoading: Boolean = true,
    val error: String? = null,
    val isSavingInfo: Boolean = false,
    val isSavingStory: Boolean = false,
    val isSavingAppearance: Boolean = false,
    val isSavingPayments: Boolean = false,
    val isCreatingCampaign: Boolean = false,
    val campaignActionId: String? = null,
    val actionError: String? = null,
    val saveSuccess: String? = null,
)
