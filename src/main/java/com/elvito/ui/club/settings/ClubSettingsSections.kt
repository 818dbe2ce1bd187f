/*
 * Builds the club settings editor as four groups of form controls: general info with address and
 * contact, story text, appearance, and payments. Each group is a ColumnScope extension, so it must
 * be called inside a Column. Every control shows a value read from the ClubSettingsUiState held in
 * the State and sends its edits to a matching method on the editor. ClubSettingsEditor is only an
 * import alias for ClubSettingsViewModel. Each group ends with its own save button, which is tied
 * to its own save action and its own saving flag.
 */
package com.elvito.ui.club.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.elvito.R
import com.elvito.ui.club.settings.ClubSettingsViewModel as ClubSettingsEditor

/**
 * Reads state.value during composition, so a new ClubSettingsUiState value in the State recomposes
 * this list. The session type chips offer only the three listed strings; any other stored value is
 * passed through unchanged as the selected status.
 */
@Composable
fun ColumnScope.ClubSettingsList(state: State<ClubSettingsUiState>, editor: ClubSettingsEditor) {
    SettingsTextField(stringResource(R.string.club_settings_field_name), state.value.clubName, editor::updateClubName)
    // KeyboardType.Uri only chooses the keyboard layout. Nothing in this composable checks that
    // the text is a URL.
    SettingsTextField(stringResource(R.string.club_settings_field_website), state.value.website, editor::updateWebsite, keyboardType = KeyboardType.Uri)
    SettingsTextField(stringResource(R.string.club_settings_field_hours), state.value.hoursOfOperation, editor::updateHoursOfOperation)
    // A blank session type is shown as "both"
    StatusChipRow(
        label = stringResource(R.string.club_settings_field_session_type),
        selectedStatus = state.value.sessionType.ifBlank { "both" },
        allStatuses = listOf("drop-in", "structured", "both"),
        onSelect = editor::updateSessionType,
    )
    SettingsTextField(stringResource(R.string.club_settings_field_cost), state.value.cost, editor::updateCost)
    // The Number keyboard is only an input hint. This code applies no range or digit check to the
    // rating before it reaches updateAccessibilityRating.
    SettingsTextField(
        stringResource(R.string.club_settings_field_accessibility),
        state.value.accessibilityRating,
        editor::updateAccessibilityRating,
        keyboardType = KeyboardType.Number,
    )
    BooleanField(
        stringResource(R.string.club_settings_field_adaptive),
        state.value.adaptiveEquipmentAvailable,
        editor::updateAdaptiveEquipmentAvailable,
    )
    BooleanField(stringResource(R.string.club_settings_field_coaches), state.value.coachPresent, editor::updateCoachPresent)
    BooleanField(
        stringResource(R.string.club_settings_field_beginner),
        state.value.beginnerFriendly,
        editor::updateBeginnerFriendly,
    )
    BooleanField(
        stringResource(R.string.club_settings_field_competitive),
        state.value.competitivePathway,
        editor::updateCompetitivePathway,
    )
    // The divider and heading only group the fields visually. The address and contact fields below
    // still sit above the single save button of this list.
    HorizontalDivider()
    Text(text = stringResource(R.string.club_settings_section_address), style = MaterialTheme.typography.titleSmall)
    SettingsTextField(stringResource(R.string.club_settings_field_line1), state.value.addressLine1, editor::updateAddressLine1)
    SettingsTextField(stringResource(R.string.club_settings_field_line2), state.value.addressLine2, editor::updateAddressLine2)
    SettingsTextField(stringResource(R.string.club_settings_field_city), state.value.addressCity, editor::updateAddressCity)
    SettingsTextField(stringResource(R.string.club_settings_field_province), state.value.addressProvince, editor::updateAddressProvince)
    SettingsTextField(stringResource(R.string.club_settings_field_postal), state.value.addressPostalCode, editor::updateAddressPostalCode)
    SettingsTextField(stringResource(R.string.club_settings_field_country), state.value.addressCountry, editor::updateAddressCountry)
    HorizontalDivider()
    Text(text = stringResource(R.string.club_settings_section_contact), style = MaterialTheme.typography.titleSmall)
    SettingsTextField(stringResource(R.string.club_settings_field_contact_name), state.value.contactName, editor::updateContactName)
    SettingsTextField(
        stringResource(R.string.club_settings_field_contact_email),
        state.value.contactEmail,
        editor::updateContactEmail,
        keyboardType = KeyboardType.Email,
    )
    SettingsTextField(
        stringResource(R.string.club_settings_field_contact_phone),
        state.value.contactPhone,
        editor::updateContactPhone,
        keyboardType = KeyboardType.Phone,
    )
    // This is the only save button in the list. It covers the general, address and contact fields
    // shown above and uses saveInfo with the isSavingInfo flag.
    SaveButton(onClick = editor::saveInfo, label = stringResource(R.string.club_settings_save_club_info), isSaving = state.value.isSavingInfo)
}

/**
 * Holds the free-text story fields. minLines of 2 or 3 sets each box's starting height, so longer
 * entries such as about and the three story sections open taller than description.
 */
@Composable
fun ColumnScope.ClubStorySettings(state: State<ClubSettingsUiState>, editor: ClubSettingsEditor) {
    SettingsTextField(stringResource(R.string.club_settings_field_description), state.value.description, editor::updateDescription, minLines = 2)
    SettingsTextField(stringResource(R.string.club_settings_field_about), state.value.about, editor::updateAbout, minLines = 3)
    SettingsTextField(stringResource(R.string.club_settings_field_story_who_we_are), state.value.storyWhoWeAre, editor::updateStoryWhoWeAre, minLines = 3)
    SettingsTextField(
        stringResource(R.string.club_settings_field_story_who_we_serve),
        state.value.storyWhoWeServe,
        editor::updateStoryWhoWeServe,
        minLines = 3,
    )
    SettingsTextField(
        stringResource(R.string.club_settings_field_story_why_boccia_matters),
        state.value.storyWhyBocciaMatters,
        editor::updateStoryWhyBocciaMatters,
        minLines = 3,
    )
    // saveStory and isSavingStory are separate from the other groups, so this button's saving
    // state is read independently of the info, appearance and payments buttons.
    SaveButton(
        onClick = editor::saveStory,
        label = stringResource(R.string.club_settings_save_about_story),
        isSaving = state.value.isSavingStory,
    )
}

/**
 * The logo and hero image fields get a URL keyboard. The four color fields are plain text, and no
 * color format is checked in this composable.
 */
@Composable
fun ColumnScope.ClubAppearanceSettings(state: State<ClubSettingsUiState>, editor: ClubSettingsEditor) {
    SettingsTextField(stringResource(R.string.club_settings_field_nav_title), state.value.navTitle, editor::updateNavTitle)
    SettingsTextField(stringResource(R.string.club_settings_field_tagline), state.value.tagline, editor::updateTagline)
    SettingsTextField(stringResource(R.string.club_settings_field_logo_url), state.value.logoUrl, editor::updateLogoUrl, keyboardType = KeyboardType.Uri)
    SettingsTextField(stringResource(R.string.club_settings_field_hero_image_url), state.value.heroImageUrl, editor::updateHeroImageUrl, keyboardType = KeyboardType.Uri)
    SettingsTextField(stringResource(R.string.club_settings_field_primary_color), state.value.primaryColor, editor::updatePrimaryColor)
    SettingsTextField(stringResource(R.string.club_settings_field_accent_color), state.value.accentColor, editor::updateAccentColor)
    SettingsTextField(stringResource(R.string.club_settings_field_header_text_color), state.value.headerTextColor, editor::updateHeaderTextColor)
    SettingsTextField(stringResource(R.string.club_settings_field_background_color), state.value.backgroundColor, editor::updateBackgroundColor)
    // This button pairs saveAppearance with isSavingAppearance, which keeps the branding save
    // separate from the other sections.
    SaveButton(
        onClick = editor::saveAppearance,
        label = stringResource(R.string.club_settings_save_branding),
        isSaving = state.value.isSavingAppearance,
    )
}

/**
 * Mixes toggles, a read-only status card, and key fields for the payment setup. Some of its
 * handlers are callback objects built from the editor, not method references.
 */
@Composable
fun ColumnScope.ClubPaymentsSettings(state: State<ClubSettingsUiState>, editor: ClubSettingsEditor) {
    // FundraisingActiveCallback(editor) is a constructor call in the composable body, so a new
    // instance is created on each recomposition of this block.
    BooleanField(
        stringResource(R.string.club_settings_field_fundraising_active),
        state.value.fundraisingActive,
        FundraisingActiveCallback(editor),
    )
    BooleanField(stringResource(R.string.club_settings_field_stripe_enabled), state.value.stripeEnabled, StripeEnabledCallback(editor))
    // The surfaceVariant container sets the status block apart from the editable fields.
    // StripeStatusContent receives the whole State holder, not a value read from it.
    Card(colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)) {
        StripeStatusContent(state)
    }
    SettingsTextField(stringResource(R.string.club_settings_field_stripe_currency), state.value.stripeCurrency, editor::updateStripeCurrency)
    SettingsTextField(
        stringResource(R.string.club_settings_field_publishable_key),
        state.value.publishableKey,
        editor::updatePublishableKey,
    )
    // The secret key text and its clear flag at the next field are separate state values with
    // separate update methods. This composable does not reconcile them when both are set.
    SettingsTextField(
        stringResource(R.string.club_settings_field_stripe_secret_key),
        state.value.stripeSecretKey,
        editor::updateStripeSecretKey,
        placeholder = stringResource(R.string.club_settings_stripe_secret_placeholder),
    )
    BooleanField(
        stringResource(R.string.club_settings_field_clear_stripe_secret),
        state.value.clearStripeSecretKey,
        editor::updateClearStripeSecretKey,
    )
    // The webhook secret follows the same pattern as the secret key: a text field with a
    // placeholder, followed by its own clear toggle.
    SettingsTextField(
        stringResource(R.string.club_settings_field_stripe_webhook_secret),
        state.value.stripeWebhookSecret,
        editor::updateStripeWebhookSecret,
        placeholder = stringResource(R.string.club_settings_stripe_webhook_placeholder),
    )
    BooleanField(
        stringResource(R.string.club_settings_field_clear_stripe_webhook),
        state.value.clearStripeWebhookSecret,
        editor::updateClearStripeWebhookSecret,
    )
    // Unlike the other save buttons, the handler here is a SavePaymentsCallback wrapping the
    // editor, while the button still reads isSavingPayments from state.
    SaveButton(
        onClick = SavePaymentsCallback(editor),
        label = stringResource(R.string.club_settings_save_payments),
        isSaving = state.value.isSavingPayments,
    )
}
