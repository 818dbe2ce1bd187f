/*
 * Backs a club settings screen: it loads one club's settings by slug into a single form state,
 * takes field edits from the UI, and sends each section back to `ClubsApi` through its own save
 * call. Every change goes through `_uiState`, either via `updateState` or a direct `update`. Each
 * save or campaign action sets its own busy flag, clears `actionError`, calls the API, and then
 * either sets `saveSuccess` and reloads everything through `loadSettings`, or stores an error
 * message. Load failures go to `error`, while action failures go to `actionError`, so the two
 * kinds of message are tracked separately.
 */
package com.elvito.ui.club.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.remote.api.ClubsApi
import com.elvito.data.remote.api.apiErrorMessage
import com.elvito.data.remote.dto.ApiResponse
import com.elvito.data.remote.dto.ClubAddress
import com.elvito.data.remote.dto.ClubContact
import com.elvito.data.remote.dto.CreateCampaignRequest
import com.elvito.data.remote.dto.SuccessResult
import com.elvito.data.remote.dto.UpdateCampaignRequest
import com.elvito.data.remote.dto.UpdateClubAppearanceRequest
import com.elvito.data.remote.dto.UpdateClubInfoRequest
import com.elvito.data.remote.dto.UpdateClubPaymentsRequest
import com.elvito.data.remote.dto.UpdateClubStoryRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The `SavedStateHandle` must contain a `slug` entry when this class is constructed. `ClubsApi` is
 * the only source and destination of the settings data.
 */
class ClubSettingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val clubsApi: ClubsApi
) : ViewModel() {

    /**
     * `checkNotNull` throws `IllegalStateException` during construction if the `slug` argument is
     * missing, so no request is ever made with a null slug. Every API call below sends this value.
     */
    val slug: String = checkNotNull(savedStateHandle["slug"])

    /**
     * Holds the complete form state. Fields are empty or false until the first load completes,
     * because `refresh` runs from `init` but the load itself is asynchronous.
     */
    private val _uiState = MutableStateFlow(ClubSettingsUiState())
    val uiState: StateFlow<ClubSettingsUiState> = _uiState.asStateFlow()

    init { refresh() }

    /**
     * Public entry point for reloading. A reload replaces all loaded fields with server values, so
     * any unsaved edits are lost.
     */
    fun refresh() = loadSettings()

    // Club info field updates
    fun updateClubName(value: String) = updateState { copy(clubName = value) }
    /**
     * These setters only change local state. Nothing reaches the server until the matching save
     * method runs.
     */
    fun updateWebsite(value: String) = updateState { copy(website = value) }
    fun updateHoursOfOperation(value: String) = updateState { copy(hoursOfOperation = value) }
    fun updateSessionType(value: String) = updateState { copy(sessionType = value) }
    fun updateCost(value: String) = updateState { copy(cost = value) }
    /**
     * Accessibility rating is edited as text. `loadSettings` fills it with `toString()` of the
     * server value, and `saveInfo` sends it back trimmed as a string.
     */
    fun updateAccessibilityRating(value: String) = updateState { copy(accessibilityRating = value) }
    fun updateAdaptiveEquipmentAvailable(value: Boolean) = updateState { copy(adaptiveEquipmentAvailable = value) }
    fun updateCoachPresent(value: Boolean) = updateState { copy(coachPresent = value) }
    fun updateBeginnerFriendly(value: Boolean) = updateState { copy(beginnerFriendly = value) }
    fun updateCompetitivePathway(value: Boolean) = updateState { copy(competitivePathway = value) }

    // Address field updates
    fun updateAddressLine1(value: String) = updateState { copy(addressLine1 = value) }
    fun updateAddressLine2(value: String) = updateState { copy(addressLine2 = value) }
    fun updateAddressCity(value: String) = updateState { copy(addressCity = value) }
    fun updateAddressProvince(value: String) = updateState { copy(addressProvince = value) }
    fun updateAddressPostalCode(value: String) = updateState { copy(addressPostalCode = value) }
    fun updateAddressCountry(value: String) = updateState { copy(addressCountry = value) }

    // Contact field updates
    fun updateContactName(value: String) = updateState { copy(contactName = value) }
    fun updateContactEmail(value: String) = updateState { copy(contactEmail = value) }
    fun updateContactPhone(value: String) = updateState { copy(contactPhone = value) }

    // Story field updates
    fun updateDescription(value: String) = updateState { copy(description = value) }
    fun updateAbout(value: String) = updateState { copy(about = value) }
    fun updateStoryWhoWeAre(value: String) = updateState { copy(storyWhoWeAre = value) }
    fun updateStoryWhoWeServe(value: String) = updateState { copy(storyWhoWeServe = value) }
    fun updateStoryWhyBocciaMatters(value: String) = updateState { copy(storyWhyBocciaMatters = value) }

    // Appearance field updates
    fun updateNavTitle(value: String) = updateState { copy(navTitle = value) }
    fun updateTagline(value: String) = updateState { copy(tagline = value) }
    fun updateLogoUrl(value: String) = updateState { copy(logoUrl = value) }
    fun updateHeroImageUrl(value: String) = updateState { copy(heroImageUrl = value) }
    fun updatePrimaryColor(value: String) = updateState { copy(primaryColor = value) }
    fun updateAccentColor(value: String) = updateState { copy(accentColor = value) }
    fun updateHeaderTextColor(value: String) = updateState { copy(headerTextColor = value) }
    fun updateBackgroundColor(value: String) = updateState { copy(backgroundColor = value) }

    // Payment field updates
    fun updateFundraisingActive(value: Boolean) = updateState { copy(fundraisingActive = value) }
    fun updateStripeEnabled(value: Boolean) = updateState { copy(stripeEnabled = value) }
    /**
     * The publishable key is loaded from the server. The secret key and webhook secret are never
     * filled by `loadSettings`, which only sets the `hasStripeKey` and `hasWebhookSecret` flags.
     */
    fun updatePublishableKey(value: String) = updateState { copy(publishableKey = value) }
    fun updateStripeSecretKey(value: String) = updateState { copy(stripeSecretKey = value) }
    fun updateStripeWebhookSecret(value: String) = updateState { copy(stripeWebhookSecret = value) }
    fun updateStripeCurrency(value: String) = updateState { copy(stripeCurrency = value) }
    /**
     * The clear flags are sent with the payments request alongside the secret fields. They are
     * reset to false only after a successful save.
     */
    fun updateClearStripeSecretKey(value: Boolean) = updateState { copy(clearStripeSecretKey = value) }
    fun updateClearStripeWebhookSecret(value: Boolean) = updateState { copy(clearStripeWebhookSecret = value) }

    // Campaign field updates
    fun updateNewCampaignTitle(value: String) = updateState { copy(newCampaignTitle = value) }
    /**
     * The goal is kept as raw text. `createCampaign` parses it, while `updateCampaign` sends it as
     * a trimmed string.
     */
    fun updateNewCampaignGoal(value: String) = updateState { copy(newCampaignGoal = value) }
    fun updateNewCampaignNeeds(value: String) = updateState { copy(newCampaignNeeds = value) }
    fun toggleNewCampaignForm() = updateState { copy(showNewCampaignForm = !showNewCampaignForm) }

    /**
     * Clears only the action error. error is reset only by the next load.
     */
    fun dismissActionError() = updateState { copy(actionError = null) }
    /**
     * Clears the success message. Every successful action sets a new one, so the last action to
     * succeed wins.
     */
    fun dismissSaveSuccess() = updateState { copy(saveSuccess = null) }

    /**
     * Club name is the only required field here. A blank name stops the save before any coroutine
     * starts or the busy flag is set.
     */
    fun saveInfo() {
        // Takes a snapshot of the state before launching, so the request carries the values as
        // they were when save was called. Edits made while the request is in flight are not
        // included.
        val s = _uiState.value
        if (s.clubName.isBlank()) { updateState { copy(actionError = "Club name is required") }; return }
        viewModelScope.launch {
            // Clearing `actionError` here means a previous failure message disappears as soon as a
            // new attempt starts.
            _uiState.update { it.copy(isSavingInfo = true, actionError = null) }
            try {
                // Every text field is trimmed and sent as-is, so an empty field goes out as ""
                // rather than null. For example, a website of "  " is sent as "".
                val body = UpdateClubInfoRequest(
                    name = s.clubName.trim(),
                    website = s.website.trim(),
                    hoursOfOperation = s.hoursOfOperation.trim(),
                    sessionType = s.sessionType.trim(),
                    cost = s.cost.trim(),
                    accessibilityRating = s.accessibilityRating.trim(),
                    adaptiveEquipmentAvailable = s.adaptiveEquipmentAvailable,
                    coachPresent = s.coachPresent,
                    beginnerFriendly = s.beginnerFriendly,
                    competitivePathway = s.competitivePathway,
                    address = ClubAddress(s.addressLine1.trim(), s.addressLine2.trim(), s.addressCity.trim(), s.addressProvince.trim(), s.addressPostalCode.trim(), s.addressCountry.trim()),
                    contact = ClubContact(s.contactName.trim(), s.contactEmail.trim(), s.contactPhone.trim())
                )
                val response = clubsApi.updateClubInfo(slug, body)
                // On success the reload is launched as a separate coroutine. `saveSuccess` is
                // therefore visible before the refreshed values arrive, and the reload then
                // overwrites every loaded form field.
                if (response.isSuccessful) { _uiState.update { it.copy(isSavingInfo = false, saveSuccess = "Club info saved") }; loadSettings() }
                else { val msg = response.apiErrorMessage("Failed to save club info"); _uiState.update { it.copy(isSavingInfo = false, actionError = msg) } }
            } catch (e: Exception) { _uiState.update { it.copy(isSavingInfo = false, actionError = e.message ?: "Failed to save club info") } }
        }
    }

    /**
     * Sends the five story fields trimmed, with no required-field check, so a fully blank story is
     * sent as empty strings.
     */
    fun saveStory() {
        val s = _uiState.value
        viewModelScope.launch {
            _uiState.update { it.copy(isSavingStory = true, actionError = null) }
            try {
                val body = UpdateClubStoryRequest(s.description.trim(), s.about.trim(), s.storyWhoWeAre.trim(), s.storyWhoWeServe.trim(), s.storyWhyBocciaMatters.trim())
                val response = clubsApi.updateClubStory(slug, body)
                if (response.isSuccessful) { _uiState.update { it.copy(isSavingStory = false, saveSuccess = "Club story saved") }; loadSettings() }
                else { val msg = response.apiErrorMessage("Failed to save club story"); _uiState.update { it.copy(isSavingStory = false, actionError = msg) } }
            } catch (e: Exception) { _uiState.update { it.copy(isSavingStory = false, actionError = e.message ?: "Failed to save club story") } }
        }
    }

    /**
     * Saves the appearance section. Colours and URLs are trimmed but otherwise not checked before
     * sending.
     */
    fun saveAppearance() {
        val s = _uiState.value
        viewModelScope.launch {
            _uiState.update { it.copy(isSavingAppearance = true, actionError = null) }
            try {
                val body = UpdateClubAppearanceRequest(s.navTitle.trim(), s.tagline.trim(), s.logoUrl.trim(), s.heroImageUrl.trim(), s.primaryColor.trim(), s.accentColor.trim(), s.headerTextColor.trim(), s.backgroundColor.trim())
                val response = clubsApi.updateClubAppearance(slug, body)
                if (response.isSuccessful) { _uiState.update { it.copy(isSavingAppearance = false, saveSuccess = "Appearance saved") }; loadSettings() }
                else { val msg = response.apiErrorMessage("Failed to save appearance"); _uiState.update { it.copy(isSavingAppearance = false, actionError = msg) } }
            } catch (e: Exception) { _uiState.update { it.copy(isSavingAppearance = false, actionError = e.message ?: "Failed to save appearance") } }
        }
    }

    /**
     * Saves the payments section. Currency and the two secrets get blank-to-default handling in
     * the request below.
     */
    fun savePayments() {
        val s = _uiState.value
        viewModelScope.launch {
            _uiState.update { it.copy(isSavingPayments = true, actionError = null) }
            try {
                // Blank inputs are normalised. A currency of "" becomes "cad". A secret of "  "
                // becomes null, so an untouched secret field sends null rather than an empty
                // string. Whether to clear a secret is signalled separately by the two clear
                // flags.
                val body = UpdateClubPaymentsRequest(s.fundraisingActive, s.stripeEnabled, s.stripeCurrency.trim().ifBlank { "cad" }, s.publishableKey.trim(), s.stripeSecretKey.trim().ifBlank { null }, s.clearStripeSecretKey, s.stripeWebhookSecret.trim().ifBlank { null }, s.clearStripeWebhookSecret)
                val response = clubsApi.updateClubPayments(slug, body)
                // After success, the typed secrets and clear flags are wiped from state. Because
                // the reload never refills the secrets, they stay empty and are not resent by a
                // later save unless re-entered.
                if (response.isSuccessful) { _uiState.update { it.copy(isSavingPayments = false, stripeSecretKey = "", stripeWebhookSecret = "", clearStripeSecretKey = false, clearStripeWebhookSecret = false, saveSuccess = "Payment settings saved") }; loadSettings() }
                else { val msg = response.apiErrorMessage("Failed to save payment settings"); _uiState.update { it.copy(isSavingPayments = false, actionError = msg) } }
            } catch (e: Exception) { _uiState.update { it.copy(isSavingPayments = false, actionError = e.message ?: "Failed to save payment settings") } }
        }
    }

    /**
     * Title is required. A blank title sets `actionError` synchronously and makes no request.
     */
    fun createCampaign() {
        val s = _uiState.value
        if (s.newCampaignTitle.isBlank()) { updateState { copy(actionError = "Campaign title is required") }; return }
        viewModelScope.launch {
            _uiState.update { it.copy(isCreatingCampaign = true, actionError = null) }
            try {
                // The goal is parsed leniently: "250" becomes 250.0, while "abc" or "" become null
                // instead of failing. Blank needs become null. Every new campaign is created with
                // status "active".
                val body = CreateCampaignRequest(s.newCampaignTitle.trim(), s.newCampaignGoal.trim().toDoubleOrNull(), s.newCampaignNeeds.trim().ifBlank { null }, "active")
                val response = clubsApi.createCampaign(slug, body)
                // Only on success is the new-campaign form emptied and hidden. On failure the
                // typed values stay in place so the user can retry.
                if (response.isSuccessful) { _uiState.update { it.copy(isCreatingCampaign = false, newCampaignTitle = "", newCampaignGoal = "", newCampaignNeeds = "", showNewCampaignForm = false, saveSuccess = "Campaign created") }; loadSettings() }
                else { val msg = response.apiErrorMessage("Failed to create campaign"); _uiState.update { it.copy(isCreatingCampaign = false, actionError = msg) } }
            } catch (e: Exception) { _uiState.update { it.copy(isCreatingCampaign = false, actionError = e.message ?: "Failed to create campaign") } }
        }
    }

    /**
     * Unlike `createCampaign`, this method does no validation: the goal is not parsed and blank
     * values are sent as "". The status is passed through untouched.
     */
    fun updateCampaign(campaignId: String, title: String, goal: String, needs: String, status: String) {
        viewModelScope.launch {
            // campaignActionId holds one id. A second action started before the first finishes
            // overwrites it, and whichever finishes first clears it to null.
            _uiState.update { it.copy(campaignActionId = campaignId, actionError = null) }
            try {
                val body = UpdateCampaignRequest(title.trim(), goal.trim(), needs.trim(), status)
                val response = clubsApi.updateCampaign(slug, campaignId, body)
                if (response.isSuccessful) { _uiState.update { it.copy(campaignActionId = null, saveSuccess = "Campaign updated") }; loadSettings() }
                else { val msg = response.apiErrorMessage("Failed to update campaign"); _uiState.update { it.copy(campaignActionId = null, actionError = msg) } }
            } catch (e: Exception) { _uiState.update { it.copy(campaignActionId = null, actionError = e.message ?: "Failed to update campaign") } }
        }
    }

    /**
     * Activate, end and delete differ only in the API call and the success text.
     * `runCampaignAction` handles the busy id, messages and reload for all three.
     */
    fun activateCampaign(campaignId: String) = runCampaignAction(campaignId, "Campaign activated") { clubsApi.activateCampaign(slug, campaignId) }
    fun endCampaign(campaignId: String) = runCampaignAction(campaignId, "Campaign ended") { clubsApi.endCampaign(slug, campaignId) }
    fun deleteCampaign(campaignId: String) = runCampaignAction(campaignId, "Campaign deleted") { clubsApi.deleteCampaign(slug, campaignId) }

    /**
     * The `block` is a suspend lambda that is invoked inside the try. This means both its error
     * responses and its thrown exceptions end up in `actionError`, with "Campaign action failed"
     * as the fallback.
     */
    private fun runCampaignAction(campaignId: String, successMessage: String, block: suspend () -> Response<ApiResponse<SuccessResult>>) {
        viewModelScope.launch {
            _uiState.update { it.copy(campaignActionId = campaignId, actionError = null) }
            try {
                val response = block()
                if (response.isSuccessful) { _uiState.update { it.copy(campaignActionId = null, saveSuccess = successMessage) }; loadSettings() }
                else { val msg = response.apiErrorMessage("Campaign action failed"); _uiState.update { it.copy(campaignActionId = null, actionError = msg) } }
            } catch (e: Exception) { _uiState.update { it.copy(campaignActionId = null, actionError = e.message ?: "Campaign action failed") } }
        }
    }

    /**
     * Fetches the whole settings document and maps it onto the form. Every save and campaign
     * action calls this after success, and `refresh` calls it on demand.
     */
    private fun loadSettings() {
        viewModelScope.launch {
            // Only the load error is cleared here. `actionError` and `saveSuccess` are left alone,
            // so a message from the action that triggered the reload survives it.
            _uiState.update { it.copy(isLoading = true, error = null) }
            try {
                val response = clubsApi.getClubSettings(slug)
                // With Retrofit, `body()` is null for non-2xx responses. In that case
                // `body?.error?.message` is null and the text falls back to "Failed to load
                // settings".
                val body = response.body()
                val data = body?.data
                // Both conditions are needed. A 2xx response whose body has null `data` is treated
                // as a failure, and any `error.message` in that body is used.
                if (response.isSuccessful && data != null) {
                    val info = data.info
                    val story = data.story
                    val appearance = data.appearance
                    val payments = data.payments
                    // Each section may be null. Missing values become "" or false, and a missing
                    // currency becomes "cad". For example, a null `address` leaves all six address
                    // fields as "".
                    _uiState.update { state ->
                        state.copy(
                            clubName = info?.name ?: "",
                            website = info?.website ?: "",
                            hoursOfOperation = info?.hoursOfOperation ?: "",
                            sessionType = info?.sessionType ?: "",
                            cost = info?.cost ?: "",
                            accessibilityRating = info?.accessibilityRating?.toString() ?: "",
                            adaptiveEquipmentAvailable = info?.adaptiveEquipmentAvailable ?: false,
                            coachPresent = info?.coachPresent ?: false,
                            beginnerFriendly = info?.beginnerFriendly ?: false,
                            competitivePathway = info?.competitivePathway ?: false,
                            addressLine1 = info?.address?.line1 ?: "",
                            addressLine2 = info?.address?.line2 ?: "",
                            addressCity = info?.address?.city ?: "",
                            addressProvince = info?.address?.province ?: "",
                            addressPostalCode = info?.address?.postalCode ?: "",
                            addressCountry = info?.address?.country ?: "",
                            contactName = info?.contact?.name ?: "",
                            contactEmail = info?.contact?.email ?: "",
                            contactPhone = info?.contact?.phone ?: "",
                            description = story?.description ?: (info?.description ?: ""),
                            about = story?.about ?: (info?.about ?: ""),
                            storyWhoWeAre = story?.whoWeAre ?: "",
                            storyWhoWeServe = story?.whoWeServe ?: "",
                            storyWhyBocciaMatters = story?.whyBocciaMatters ?: "",
                            navTitle = appearance?.navTitle ?: "",
                            tagline = appearance?.tagline ?: "",
                            logoUrl = appearance?.logoUrl ?: "",
                            heroImageUrl = appearance?.heroImageUrl ?: "",
                            primaryColor = appearance?.primaryColor ?: "",
                            accentColor = appearance?.accentColor ?: "",
                            headerTextColor = appearance?.headerTextColor ?: "",
                            backgroundColor = appearance?.backgroundColor ?: "",
                            fundraisingActive = payments?.fundraisingActive ?: false,
                            stripeEnabled = payments?.stripeEnabled ?: false,
                            hasStripeKey = payments?.hasStripeKey ?: false,
                            hasWebhookSecret = payments?.hasWebhookSecret ?: false,
                            publishableKey = payments?.publishableKey ?: "",
                            stripeCurrency = payments?.currency ?: "cad",
                            campaigns = data.campaigns,
                            isLoading = false
                        )
                    }
                } else { val msg = body?.error?.message ?: "Failed to load settings"; _uiState.update { it.copy(isLoading = false, error = msg) } }
            } catch (e: Exception) { _uiState.update { it.copy(isLoading = false, error = e.message ?: "Failed to load settings") } }
        }
    }

    /**
     * Lets the one-line setters write `copy(...)` against the current state. It goes through
     * `_uiState.update`, which applies the change atomically even if coroutines update the state
     * at the same time.
     */
    private inline fun updateState(block: ClubSettingsUiState.() -> ClubSettingsUiState) = _uiState.update { it.block() }
}
