/*
 * Drives the partner search screen. It searches once on creation and searches again with the
 * current filter text each time search is called. It also sends practice requests to single users.
 * Every change goes through update on one MutableStateFlow, which copies the state so observers
 * always see whole snapshots. Filter edits take effect only at the next call to search.
 */
package com.elvito.ui.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvito.data.repository.PlayerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class FindPartnersViewModel @Inject constructor(
    private val playerRepository: PlayerRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(FindPartnersUiState())
    val uiState: StateFlow<FindPartnersUiState> = _uiState.asStateFlow()

    init {
        search()
    }

    fun updateProvinceFilter(value: String) = _uiState.update { it.copy(provinceFilter = value) }
    fun updateClassificationFilter(value: String) = _uiState.update { it.copy(classificationFilter = value) }

    fun search() {
        viewModelScope.launch {
            // The filters are read before the loading flag is set, so filter edits made while this
            // request runs do not change this query.
            val state = _uiState.value
            _uiState.update { it.copy(isLoading = true, error = null) }
            // Blank filters become null, so an empty or whitespace-only field such as "  " is sent
            // as no filter at all.
            val result = playerRepository.findPartners(
                province = state.provinceFilter.ifBlank { null },
                classification = state.classificationFilter.ifBlank { null }
            )
            result
                .onSuccess { partners ->
                    _uiState.update { it.copy(isLoading = false, partners = partners) }
                }
                .onFailure { e ->
                    _uiState.update { it.copy(isLoading = false, error = e.message) }
                }
        }
    }

    fun sendRequest(userId: String, message: String? = null) {
        viewModelScope.launch {
            // Only one id is tracked at a time, so with overlapping requests the one that finishes
            // first clears it to null.
            _uiState.update { it.copy(requestingUserId = userId) }
            playerRepository.sendPracticeRequest(userId, message)
                .onSuccess {
                    _uiState.update {
                        it.copy(
                            requestingUserId = null,
                            requestSentToIds = it.requestSentToIds + userId
                        )
                    }
                }
                .onFailure { e ->
                    _uiState.update { it.copy(requestingUserId = null, error = e.message) }
                }
        }
    }

    fun clearError() = _uiState.update { it.copy(error = null) }
}
