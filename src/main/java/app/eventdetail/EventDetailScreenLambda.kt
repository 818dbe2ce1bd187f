/*
 * Renders the body of an event detail screen inside the padding its scaffold supplies, choosing
 * one of three layouts. While loading it shows a full-size loading panel. With no event it fills a
 * LazyColumn from a ComposeLambdaDispatcher built on the view model and state. Otherwise it
 * derives a registration flag and labelled facts from the event and passes them, with localized
 * labels, to EventDetailLazyContent.
 */
package app.eventdetail

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.support.ComposeLambdaDispatcher
import app.ui.components.BocciaPanels
import app.util.AppHelpers
import com.elvito.domain.model.Event

class EventDetailScreenLambda(
    val event: Event?,
    val state: State<EventDetailUiState>,
    val viewModel: EventDetailViewModel,
    val onRegisterClick: (String) -> Unit,
    val context: Context
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The loading check comes first, so while isLoading is true neither list is drawn, even if
        // event is already non-null; reading state.value here makes a state change recompose this
        // function.
        when {
            state.value.isLoading -> {
                BocciaPanels.loadingState(
                    stringResource(2131821471),
                    Modifier.fillMaxSize().padding(innerPadding)
                )
            }
            event == null -> {
                // Keyed on state and viewModel, so the same dispatcher object is reused across
                // recompositions instead of being rebuilt each pass.
                val content: LazyListScope.() -> Unit = remember(state, viewModel) {
                    ComposeLambdaDispatcher(10, viewModel, state)
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    contentPadding = PaddingValues(16.dp),
                    content = content
                )
            }
            else -> {
                val e = event
                // Registration needs a slug with some non-whitespace character and a
                // registrationOpen that is not explicitly false, so null counts as open: slug
                // "abc" with null gives true, slug "  " gives false whatever the flag.
                val canRegister = !e.slug.isBlank() && e.registrationOpen != false
                val statusLabel = stringResource(2131821494)
                val spotsLabel = stringResource(2131821492)
                val maxLabel = stringResource(2131821458)
                val organizerLabel = stringResource(2131821469)
                // Each pair holds the value first and its label second, in the order status,
                // spots, maximum, organizer, each added only when its source is present, so the
                // list may be empty.
                val info: List<Pair<String, String>> = buildList {
                    e.status?.let { s ->
                        val en = AppHelpers.humanize(s)
                        add(Pair(en, statusLabel))
                    }
                    e.spotsAvailable?.let { s ->
                        add(Pair(s.toInt().toString(), spotsLabel))
                    }
                    e.maxParticipants?.let { s ->
                        add(Pair(s.toInt().toString(), maxLabel))
                    }
                    // The first non-null of the three names is chosen before the blank check, so a
                    // blank organizerOrganization hides the row even when ownerName is set.
                    val org = e.organizerOrganization ?: e.ownerName ?: e.organizerName
                    org?.takeIf { !it.isBlank() }?.let { add(Pair(it, organizerLabel)) }
                }
                val detailRegisterLabel = stringResource(2131821486)
                val detailSpotsLabel = stringResource(2131821463)
                val detailMaxLabel = stringResource(2131821462)

                // Every input of the content is a key; info is a new list each pass, but List and
                // Pair compare by contents, so unchanged facts keep the remembered content.
                val content: LazyListScope.() -> Unit = remember(
                    e, detailSpotsLabel, detailMaxLabel, canRegister,
                    detailRegisterLabel, onRegisterClick, info, context
                ) {
                    EventDetailLazyContent(
                        event = e,
                        detailSpotsLabel = detailSpotsLabel,
                        detailMaxLabel = detailMaxLabel,
                        canRegister = canRegister,
                        detailRegisterLabel = detailRegisterLabel,
                        onRegisterClick = onRegisterClick,
                        eventKeyValues = info,
                        context = context
                    )
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    content = content
                )
            }
        }
    }
}
