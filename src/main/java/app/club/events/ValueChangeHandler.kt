/*
 * Handles a one-argument callback whose code, fixed at construction, decides how the held target
 * and the incoming value are cast and used: passing filtered text on, updating a view model's
 * state flow, setting a semantics description, or adding a list item. Both casts go unchecked
 * until the callback fires, so a mismatched target or value type fails only then.
 */
package app.club.events

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.clubprofile.ClubProfileViewModel
import app.clubs.ClubCreateViewModel
import app.clubs.ItemContentLambda
import app.ui.components.BottomNavTab
import app.ui.organizer.OrganizerEventViewModel
import app.ui.player.PlayerRegisterViewModel
import kotlinx.coroutines.flow.update
import kotlin.math.roundToInt

class ValueChangeHandler(private val target: Any, private val action: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // Only an empty value or digits are passed on
                val newVal = value as String
                // Rejection is silent: a value with any non-digit, such as "12a", returns without
                // calling target, so the previous text stays. Character.isDigit also accepts
                // digits from other scripts.
                if (newVal.isNotEmpty()) {
                    for (i in newVal.indices) {
                        if (!Character.isDigit(newVal[i])) {
                            return
                        }
                    }
                }
                (target as (String) -> Unit).invoke(newVal)
            }
            1 -> (target as ClubProfileViewModel).mutableState.update { it.copy(visible = !it.visible) }
            2 -> {
                // roundToInt rounds halves up, so 2.5 becomes 3 and 2.4 becomes 2.
                val rounded = (value as Float).roundToInt()
                (target as ClubCreateViewModel).uiState.update { it.copy(sliderValue = rounded) }
            }
            3 -> (value as SemanticsPropertyReceiver).contentDescription = (target as BottomNavTab).description
            4 -> {
                val uris = value as List<String>
                // Existing photos come first, so only new ones beyond the limit are dropped: with
                // 8 kept and 5 picked, only the first 2 picked are added.
                if (uris.isNotEmpty()) {
                    // At most 10 photos are kept
                    (target as OrganizerEventViewModel).uiStateFlow.update {
                        it.copy(selectedPhotoUris = (it.selectedPhotoUris + uris).take(10))
                    }
                }
            }
            5 -> (value as LazyListScope).item(content = ItemContentLambda(target as () -> Unit, 14))
            6 -> {
                val displayValue = value as String
                // Finds the pair whose second item equals the shown text and stores its first
                // item; unmatched text stores an empty string.
                val practiceTime = PlayerRegisterViewModel.practiceTimes.firstOrNull { it.second == displayValue }?.first ?: ""
                (target as PlayerRegisterViewModel).mutableUiState.update { it.copy(practiceTime = practiceTime) }
            }
            else -> (target as i2.g_2).q = true
        }
    }
}
