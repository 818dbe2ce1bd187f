/*
 * Builds the event detail list by emitting items into a LazyListScope in a fixed order: the action
 * panel, a contact content item, the event summary, the optional sections, and then either one row
 * per schedule day or an empty-schedule item. Each optional section is a header item followed by
 * its content item and appears only when its source fields have data, so item indices shift from
 * one event to another.
 */
package app.eventdetail

import W5.c_2
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import app.chat.ListItemAccessor
import app.chat.ScreenContentLambda
import app.clubdashboard.LazyListItemLambda
import app.clubs.DispatchingLambda
import app.ui.components.NavConfigurator
import app.ui.organizer.ActionPanelContent
import com.elvito.domain.model.Event

/**
 * Contenuto LazyColumn per il dettaglio evento.
 * Le sezioni facoltative compaiono solo se l'evento ne ha i dati.
 */
internal class EventDetailLazyContent(
    private val event: Event,
    private val title: String,
    private val location: String,
    private val isEditable: Boolean,
    private val header: String,
    private val onSelect: (Any?) -> Unit,
    private val scope: c_2,
    private val context: Context
) : (LazyListScope) -> Unit {
    /**
     * Called with the LazyColumn's builder scope; items are registered in call order, which is
     * also their on-screen order.
     */
    override fun invoke(listScope: LazyListScope) {
        listScope.item(content = ActionPanelContent(
                event = event,
                title = title,
                location = location,
                isEditable = isEditable,
                header = header,
                onSelect = onSelect,
                scope = scope
            ))
        listScope.item(content = ContactScreenContent)
        // The lambda receives the LazyItemScope as this and forwards it to the mode-0
        // EventItemContent, which draws the summary section.
        listScope.item { EventItemContent(event, onSelect)(this) }
        if (event.venuePhotos.isNotEmpty()) {
            listScope.item(content = ClubDashboardHeader)
            listScope.item(content = ChatScreenContent(event, 0))
        }
        val acc = event.accessibilityNotes
        val seat = event.seatingLayout
        val wh = event.wheelchairRoutes
        // Null and blank fields count as absent, and the section shows if any one of the three has
        // text.
        if (acc?.isNotBlank() == true || seat?.isNotBlank() == true || wh?.isNotBlank() == true) {
            listScope.item(content = AccessibilityHeader)
            listScope.item(content = ChatScreenContent(event, 2))
        }
        val pk = event.parkingInfo?.takeIf { s -> s.isNotBlank() }
        val tr = event.transitInfo?.takeIf { s -> s.isNotBlank() }
        val ho = event.nearbyHotels?.takeIf { s -> s.isNotBlank() }
        // The travel time is tested only for non-null, so a value of 0 minutes still shows the
        // travel section even when the three text fields are blank.
        if (
            pk != null ||
            tr != null ||
            ho != null ||
            event.estimatedTravelTimeMinutes != null
        ) {
            listScope.item(content = TravelHeader)
            listScope.item(content = ChatScreenContent(event, 4))
        }
        if (
            event.contactEmail?.isNotBlank() == true ||
            event.contactPhone?.isNotBlank() == true ||
            event.organizerName?.isNotBlank() == true ||
            event.organizerOrganization?.isNotBlank() == true
        ) {
            listScope.item(content = ContactHeader)
            listScope.item(content = ScreenContentLambda(7, event, context))
        }
        if (event.days.isNotEmpty()) {
            listScope.item(content = ScheduleHeader)
            val ds = event.days
            // una riga per giorno: chiave dal selettore del giorno, tipo di contenuto e contenuto per indice
            listScope.items(
                    ds.size,
                    DispatchingLambda(14, NavConfigurator(1), ds),
                    ListItemAccessor(ds, 8),
                    LazyListItemLambda(ds, 1)
                )
        } else {
            listScope.item(content = NoScheduleContent)
        }
    }
}
