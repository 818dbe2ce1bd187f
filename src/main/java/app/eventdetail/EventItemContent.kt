/*
 * Draws one list item for an event in one of two modes, fixed by which public constructor is used.
 * The event-first constructor gives mode 0, which draws the summary section, and the
 * callback-first constructor gives mode 1, which draws an empty-state card. The mode is private,
 * so callers choose it only through argument order.
 */
package app.eventdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.components.BocciaPanels
import app.util.AppHelpers
import com.elvito.R
import com.elvito.domain.model.Event

/**
 * Contenuto di un elemento della lista evento: con [mode] 0 la sezione dell'evento,
 * altrimenti la card vuota per un evento senza giorni, con un'azione.
 */
class EventItemContent private constructor(
    private val mode: Int,
    private val onAction: (Any?) -> Unit,
    private val event: Event
) {
    constructor(event: Event, onAction: (Any?) -> Unit) : this(0, onAction, event)

    constructor(onAction: (Any?) -> Unit, event: Event) : this(1, onAction, event)

    @Composable operator fun invoke(scope: LazyItemScope) {
        when (mode) {
            0 -> EventSummarySection(event, onAction)
            else -> {
                val icon = AppHelpers.getDateRangeIcon()
                val title = stringResource(R.string.events_no_days_title)
                val subtitle = stringResource(R.string.events_no_days_detail)
                val actionLabel = stringResource(R.string.btn_add_to_calendar)
                // The click handler is remembered keyed on the callback and the event, so it is
                // rebuilt only when either of them changes.
                val onClick = remember(onAction, event) { OrganizerEventAction(onAction, event, 8) }
                BocciaPanels.emptyCard(
                    icon = icon,
                    title = title,
                    detail = subtitle,
                    actionLabel = actionLabel,
                    onAction = onClick
                )
            }
        }
    }
}
