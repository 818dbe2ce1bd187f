package app.club.settings

import com.elvito.data.remote.dto.CampaignSummary

/**
 * Consolidated UI state for the Club Settings screen.
 */
data class ClubSettingsUiState(
    // Basic Info
    val clubName: String,
    val website: String,
    val hoursOfOperation: String,
    val sessionType: String,
    val cost: String,
    val accessibilityRating: String,
    val adaptiveEquipmentAvailable: Boolean,
    val coachPresent: Boolean,
    val beginnerFriendly: Boolean,
    val competitivePathway: Boolean,
    val addressLine1: String,
    val addressLine2: String,
    val addressCity: String,
    val addressProvince: String,
    val addressPostalCode: String,
    val addressCountry: String,
    val contactName: String,
    val contactEmail: String,
    val contactPhone: String,
    val description: String,
    val about: String,

    // Story & Mission
    val storyWhoWeAre: String,
    val storyWhoWeServe: String,
    val storyWhyBocciaMatters: String,

    // Appearance
    val navTitle: String,
    val tagline: String,
    val logoUrl: String,
    val heroImageUrl: String,
    val primaryColor: String,
    val accentColor: String,
    val headerTextColor: String,
    val backgroundColor: String,

    // Fundraising & Payments
    val fundraisingActive: Boolean,
    val stripeEnabled: Boolean,
    val hasStripeKey: Boolean,
    val hasWebhookSecret: Boolean,
    val publishableKey: String,
    val stripeSecretKey: String,
    val stripeWebhookSecret: String,
    val stripeCurrency: String,
    val clearStripeSecretKey: Boolean,
    val clearStripeWebhookSecret: Boolean,

    // Campaigns
    val campaigns: List<CampaignSummary>,

    // New Campaign Form
    val newCampaignTitle: String,
    val newCampaignGoal: String,
    val newCampaignNeeds: String,
    val showNewCampaignForm: Boolean,

    // Loading & Error States
    val isLoading: Boolean,
    val error: String?,
    val isSavingInfo: Boolean,
    val isSavingStory: Boolean,
    val isSavingAppearance: Boolean,
    val isSavingPayments: Boolean,
    val isCreatingCampaign: Boolean,
    val campaignActionId: String?,
    val actionError: String?,
    val saveSuccess: String?,
)
