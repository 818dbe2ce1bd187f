/*
 * Fetches the club's settings by slug and flattens the nested info, story, appearance and payments
 * sections into one flat UI state, or records an error message instead. Loading is flagged and any
 * earlier error cleared before the request, and each outcome then sets isLoading back to false.
 * Missing sections or fields become empty strings or false, so the text and flag fields of the
 * state hold no nulls.
 */
package app.club.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Loads the club settings and copies them into the UI state.
 */
private class SettingsLoadAction(private val viewModel: ClubSettingsViewModel) {
    /**
     * Declared as a suspending extension on CoroutineScope, so it runs inside a coroutine because
     * the API call suspends.
     */
    suspend operator fun CoroutineScope.invoke() {
        val uiState = viewModel.uiState
        // Clearing errorMessage up front keeps a stale error from showing beside freshly loaded
        // values.
        uiState.update {
            it.copy(
                isLoading = true,
                errorMessage = null,
            )
        }
        try {
            val resp = viewModel.clubsApi.getClubSettings(viewModel.slug)
            // The body may be absent, so both it and its data are read with safe calls.
            val body = resp.body()
            val data = body?.data
            // A success status alone is not enough: a successful reply with no data payload is
            // handled by the error branch.
            if (resp.isSuccessful && data != null) {
                // An absent appearance section yields empty strings, for example appearance = null
                // gives navTitle "" and primaryColor "".
                val navTitle = data.appearance?.navTitle ?: ""
                val primaryColor = data.appearance?.primaryColor ?: ""
                uiState.update {
                    // Story text wins over info text for description and about: story.description
                    // = null with info.description = "Indoor" gives "Indoor". The accessibility
                    // rating is turned into text, so 3 becomes "3", and the currency defaults to
                    // "cad" when payments or its currency is missing.
                    it.copy(
                        isLoading = false,
                        name = data.info?.name ?: "",
                        website = data.info?.website ?: "",
                        hoursOfOperation = data.info?.hoursOfOperation ?: "",
                        sessionType = data.info?.sessionType ?: "",
                        cost = data.info?.cost ?: "",
                        accessibilityRating = data.info?.accessibilityRating?.toString() ?: "",
                        adaptiveEquipmentAvailable = data.info?.adaptiveEquipmentAvailable ?: false,
                        coachPresent = data.info?.coachPresent ?: false,
                        beginnerFriendly = data.info?.beginnerFriendly ?: false,
                        competitivePathway = data.info?.competitivePathway ?: false,
                        addressLine1 = data.info?.address?.line1 ?: "",
                        addressLine2 = data.info?.address?.line2 ?: "",
                        addressCity = data.info?.address?.city ?: "",
                        addressProvince = data.info?.address?.province ?: "",
                        addressPostalCode = data.info?.address?.postalCode ?: "",
                        addressCountry = data.info?.address?.country ?: "",
                        contactName = data.info?.contact?.name ?: "",
                        contactEmail = data.info?.contact?.email ?: "",
                        contactPhone = data.info?.contact?.phone ?: "",
                        description = data.story?.description ?: data.info?.description ?: "",
                        about = data.story?.about ?: data.info?.about ?: "",
                        whoWeAre = data.story?.whoWeAre ?: "",
                        whoWeServe = data.story?.whoWeServe ?: "",
                        whyBocciaMatters = data.story?.whyBocciaMatters ?: "",
                        tagline = data.appearance?.tagline ?: "",
                        navTitle = navTitle,
                        logoUrl = data.appearance?.logoUrl ?: "",
                        heroImageUrl = data.appearance?.heroImageUrl ?: "",
                        primaryColor = primaryColor,
                        accentColor = data.appearance?.accentColor ?: "",
                        headerTextColor = data.appearance?.headerTextColor ?: "",
                        backgroundColor = data.appearance?.backgroundColor ?: "",
                        fundraisingActive = data.payments?.fundraisingActive ?: false,
                        stripeEnabled = data.payments?.stripeEnabled ?: false,
                        hasStripeKey = data.payments?.hasStripeKey ?: false,
                        hasWebhookSecret = data.payments?.hasWebhookSecret ?: false,
                        stripePublishableKey = data.payments?.publishableKey ?: "",
                        stripeCurrency = data.payments?.currency ?: "cad",
                        campaigns = data.campaigns,
                    )
                }
            } else {
                // Reached on an error status or a missing data payload; the server's error message
                // is shown when the body carries one, otherwise the fixed fallback.
                uiState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = body?.error?.message ?: "Failed to load settings",
                    )
                }
            }
        } catch (e: Exception) {
            // Network or parsing exceptions end here, with the fallback text used when the
            // exception has no message.
            uiState.update { it.copy(isLoading = false, errorMessage = e.message ?: "Failed to load settings") }
        }
    }
}
