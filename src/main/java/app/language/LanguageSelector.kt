/*
 * Shows a radio-button list of the languages in LanguageOptions.LANGUAGES under a heading. The
 * chosen tag lives in local Compose state, seeded once from the view model's localeManager.
 * Tapping a different row updates that state at once, then launches localeRepository.updateLocale
 * on the view model's scope.
 */
package app.language

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.R
import kotlinx.coroutines.launch

@Composable
fun LanguageSelector(viewModel: LanguageViewModel = hiltViewModel()) {
	// With no keys, remember reads currentTag only on first composition, so later locale changes
	// made elsewhere do not reach this state.
	var selectedTag by remember {
		mutableStateOf(viewModel.localeManager.currentTag())
	}
	
	Column(
		modifier = Modifier.fillMaxWidth(),
	) {
		Text(
			text = stringResource(R.string.language_selector_label),
			style = MaterialTheme.typography.titleMedium,
			modifier = Modifier
				.padding(bottom = 12.dp)
				.semantics { heading() },
		)
		
		// Resolve every option to (tag, label) before laying out the rows
		val languages = LanguageOptions.LANGUAGES.map { option ->
			option.tag to stringResource(option.labelRes)
		}
		
		Column(
			modifier = Modifier.selectableGroup(),
		) {
			languages.forEach { (tag, label) ->
				val onSelect = remember(tag, viewModel) {
					setLanguage@{
						// Tapping the language that is already selected returns early, so no
						// update is launched.
						if (tag == selectedTag) return@setLanguage
						// Set before the launch, so the radio moves without waiting for
						// updateLocale to finish.
						selectedTag = tag
						viewModel.viewModelScope.launch {
							viewModel.localeRepository.updateLocale(tag)
						}
					}
				}
				
				// The whole 48dp row is the click target, which is why RadioButton below takes a
				// null onClick.
				Row(
					modifier = Modifier
						.fillMaxWidth()
						.height(48.dp)
						.selectable(
							selected = selectedTag == tag,
							onClick = onSelect,
						),
					verticalAlignment = Alignment.CenterVertically,
				) {
					RadioButton(
						selected = selectedTag == tag,
						onClick = null, // handled by Row.selectable
					)
					// With no size of its own, 6dp padding on each side makes a 12dp gap.
					Spacer(Modifier.padding(horizontal = 6.dp))
					Text(
						text = label,
						style = MaterialTheme.typography.bodyLarge,
					)
				}
			}
		}
	}
}
