/*
 * Lays out the club story text fields in a column, each showing its value from the UI state and
 * sending edits to a matching view model update method, followed by a save button wired to
 * saveStory.
 */
package com.elvito.ui.club.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
fun ColumnScope.SettingsSectionContent(
    viewModel: ClubSettingsViewModel,
    state: State<ClubSettingsUiState>,
) {
    // Reading state.value during composition makes this section recompose whenever the UI state
    // changes, so typed text and the saving flag stay current.
    SettingsTextField("Short Description", state.value.description, viewModel::updateDescription, minLines = 2)
    SettingsTextField("About", state.value.about, viewModel::updateAbout, minLines = 3)
    SettingsTextField("Who We Are", state.value.storyWhoWeAre, viewModel::updateStoryWhoWeAre, minLines = 3)
    SettingsTextField("Who We Serve", state.value.storyWhoWeServe, viewModel::updateStoryWhoWeServe, minLines = 3)
    SettingsTextField(
        "Why Boccia Matters",
        state.value.storyWhyBocciaMatters,
        viewModel::updateStoryWhyBocciaMatters,
        minLines = 3,
    )
    SaveButton("Save Story", state.value.isSavingStory, viewModel::saveStory)
}
