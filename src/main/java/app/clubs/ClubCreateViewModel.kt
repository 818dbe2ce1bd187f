/*
 * Holds the club-creation form state, starting from blank strings, a zero, false flags and two
 * nulls. Submission runs in an extension that updates this internal flow.
 */
package app.clubs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.remote.api.ClubApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ClubCreateViewModel(
    application: Application,
    internal val clubsApi: ClubApi,
) : AndroidViewModel(application) {

    internal val _uiState = MutableStateFlow(
        ClubCreateUiState(
            "", "", "", "", "", 0, "", "", "", "", "", "", "",
            false, false, false, false, false, null, null,
        )
    )
    val uiState = _uiState.asStateFlow()
}
