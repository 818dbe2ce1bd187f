/*
 * Holds the paginated club directory state and fetches pages from ClubApi in viewModelScope.
 * uiState is a read-only view of one MutableStateFlow. loadClubs either restarts at page 1 or
 * appends the next page, and scheduleReload debounces refreshes. Two jobs are tracked separately:
 * loadJob for the pending debounce and requestJob for the in-flight fetch. A refresh cancels the
 * previous fetch, while a load-more is skipped if one is still running.
 */
package app.clubs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.remote.api.ClubApi
import com.elvito.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ClubsViewModel(
    application: Application,
    private val clubsApi: ClubApi
) : AndroidViewModel(application) {
    private val mutableState = MutableStateFlow(
        DirectoryUiState(
            clubs = emptyList(),
            isLoading = false,
            isLoadingMore = false,
            error = null,
            query = "",
            provinceFilter = null,
            cityFilter = null,
            countryFilter = null,
            currentPage = 1,
            totalPages = 1,
            canLoadMore = false
        )
    )

    /**
     * This job is only the debounce timer and is replaced on each scheduleReload call.
     */
    private var loadJob: Job? = null

    private var requestJob: Job? = null

    val uiState: StateFlow<DirectoryUiState> = mutableState.asStateFlow()

    /**
     * Loads the first page as soon as the view model is created, using the empty initial filters.
     */
    init {
        loadClubs(refresh = true)
    }

    /**
     * Each call within 400 ms cancels the earlier timer, so a burst of calls yields a single
     * refresh 400 ms after the last one.
     */
    fun scheduleReload() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            delay(400L)
            loadClubs(refresh = true)
        }
    }

    fun loadClubs(refresh: Boolean) {
        // The query and filters come from this snapshot taken before launching, so later state
        // changes don't alter this request.
        val state = mutableState.value
        // Load-more is ignored while a request runs or a loading flag is set, which prevents
        // duplicate page appends. Refresh skips this guard.
        if (!refresh && (requestJob?.isActive == true || state.isLoading || state.isLoadingMore)) return
        val nextPage = if (refresh) 1 else state.currentPage + 1

        if (refresh) requestJob?.cancel()
        requestJob = viewModelScope.launch {
            mutableState.update {
                if (refresh) {
                    it.copy(isLoading = true, isLoadingMore = false, error = null)
                } else {
                    it.copy(isLoadingMore = true, error = null)
                }
            }
            try {
                val response = clubsApi.searchClubs(
                    query = state.query.trim().takeUnless { it.isBlank() },
                    province = state.provinceFilter,
                    city = state.cityFilter,
                    country = state.countryFilter,
                    page = nextPage,
                    limit = 20
                )
                val payload = response.body()?.data
                // Success needs both a successful response and non-null data. Otherwise the
                // localized load-failed message is set, and the existing clubs and page number are
                // kept.
                if (response.isSuccessful && payload != null) {
                    val meta = response.body()?.meta
                    mutableState.update {
                        it.copy(
                            clubs = when {
                                // A refresh replaces the list, while load-more appends the new
                                // page after the existing clubs.
                                refresh -> payload.clubs
                                else -> it.clubs + payload.clubs
                            },
                            isLoading = false,
                            isLoadingMore = false,
                            currentPage = nextPage,
                            totalPages = meta?.totalPages ?: 1,
                            canLoadMore = nextPage < (meta?.totalPages ?: 1)
                        )
                    }
                } else {
                    mutableState.update {
                        it.copy(
                            isLoading = false,
                            isLoadingMore = false,
                            error = getApplication<Application>().getString(R.string.dashboard_load_failed)
                        )
                    }
                }
            } catch (error: CancellationException) {
                // Rethrown so that cancelling a superseded request is not reported as an error by
                // the generic catch below.
                throw error
            } catch (error: Exception) {
                mutableState.update {
                    it.copy(
                        isLoading = false,
                        isLoadingMore = false,
                        error = error.message ?: "An unexpected error occurred"
                    )
                }
            }
        }
    }

}
