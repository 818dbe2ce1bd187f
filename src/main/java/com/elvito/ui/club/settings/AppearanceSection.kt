/*
 * Lays out the club appearance settings as a column of labelled text fields, followed by a save
 * button. Each field takes its current value from the UI state and a change callback built from
 * the view model. The button takes the saving flag and the view model's save action.
 */
package com.elvito.ui.club.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.KeyboardType

// --- Appearance Section ---

@Composable
internal fun ColumnScope.AppearanceSection(viewModel: ClubSettingsViewModel, state: State<ClubSettingsUiState>) {
    // Each callback is wrapped in remember keyed on the view model. The same instance is then
    // passed on every recomposition and is rebuilt only when the view model changes.
    SettingsTextField("Navigation Title", state.value.navTitle, remember(viewModel) { NavTitleCallback(viewModel) })
    SettingsTextField("Tagline", state.value.tagline, remember(viewModel) { TaglineCallback(viewModel) })
    SettingsTextField("Logo URL", state.value.logoUrl, remember(viewModel) { LogoUrlCallback(viewModel) }, keyboardType = KeyboardType.Uri)
    SettingsTextField("Hero Image URL", state.value.heroImageUrl, remember(viewModel) { HeroImageUrlCallback(viewModel) }, keyboardType = KeyboardType.Uri)
    SettingsTextField("Primary Color", state.value.primaryColor, remember(viewModel) { PrimaryColorCallback(viewModel) })
    SettingsTextField("Accent Color", state.value.accentColor, remember(viewModel) { viewModel::updateAccentColor })
    SettingsTextField("Header Text Color", state.value.headerTextColor, remember(viewModel) { viewModel::updateHeaderTextColor })
    SettingsTextField("Background Color", state.value.backgroundColor, remember(viewModel) { viewModel::updateBackgroundColor })

    SaveButton("Save Appearance", state.value.isSavingAppearance, remember(viewModel) { viewModel::saveAppearance })
}
