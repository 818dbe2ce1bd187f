/*
 * Draws one venue-related section of an event, picked by the integer kind fixed at construction.
 * Photo kinds delegate to a venuePhotoStrip helper. The other kinds emit key-value lines, either
 * for the accessibility fields (notes, seating layout, wheelchair routes) or for the travel fields
 * (parking, transit, hotels, travel time), and they draw these lines either bare or wrapped in
 * BocciaPanels.panel. Paired attendee and organizer kinds differ only in the string resource ids
 * used for labels and in which photo-strip helper they call. The object keeps nothing but the
 * event and kind, so every invoke redraws from the current event fields.
 */
package app.eventdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.BocciaPanels
import app.ui.organizer.OrganizerEventDetailScreen
import com.elvito.domain.model.Event

/**
 * Venue sections of the event detail screens. Kinds 0-4 belong to the attendee screen,
 * kinds 5 and up to the organizer screen.
 */
class EventDetailSectionLambda(
    val event: Event,
    val kind: Int
) {
    // scope is the LazyItemScope or BocciaPanel receiver the section is drawn in; it is not used.
    @Composable
    operator fun invoke(scope: Any?) {
        // Any kind outside 0 to 8, negative values included, falls to the else branch and draws
        // the organizer travel panel.
        when (kind) {
            0 -> {
                EventDetailContent.venuePhotoStrip(event.venuePhotos)
            }
            1 -> {
                val e = event
                // Each field is shown only when non-null and not blank. Every line after the first
                // in the when-block is preceded by a divider, even if earlier lines were skipped,
                // so with accessibilityNotes missing and seatingLayout present the section starts
                // with a divider.
                e.accessibilityNotes?.takeIf { !it.isBlank() }?.let { BocciaPanels.keyValueLine(stringResource(2131821468), it) }
                e.seatingLayout?.takeIf { !it.isBlank() }?.let {
                    BocciaPanels.divider()
                    BocciaPanels.keyValueLine(stringResource(2131821491), it)
                }
                e.wheelchairRoutes?.takeIf { !it.isBlank() }?.let {
                    BocciaPanels.divider()
                    BocciaPanels.keyValueLine(stringResource(2131821502), it)
                }
            }
            2 -> {
                // Same lines and rules as kind 1, wrapped in a panel; the panel is called even
                // when all three fields are null or blank, and then its content adds nothing.
                BocciaPanels.panel {
                    val e = event
                    e.accessibilityNotes?.takeIf { !it.isBlank() }?.let { BocciaPanels.keyValueLine(stringResource(2131821468), it) }
                    e.seatingLayout?.takeIf { !it.isBlank() }?.let { BocciaPanels.divider(); BocciaPanels.keyValueLine(stringResource(2131821491), it) }
                    e.wheelchairRoutes?.takeIf { !it.isBlank() }?.let { BocciaPanels.divider(); BocciaPanels.keyValueLine(stringResource(2131821502), it) }
                }
            }
            3 -> {
                val e = event
                e.parkingInfo?.takeIf { !it.isBlank() }?.let { BocciaPanels.keyValueLine(stringResource(2131821482), it) }
                e.transitInfo?.takeIf { !it.isBlank() }?.let { BocciaPanels.divider(); BocciaPanels.keyValueLine(stringResource(2131821497), it) }
                e.nearbyHotels?.takeIf { !it.isBlank() }?.let { BocciaPanels.divider(); BocciaPanels.keyValueLine(stringResource(2131821474), it) }
                // Travel time is checked only for null, not for size, so a value of 0 still adds a
                // line; the value is converted with toInt and passed as the format argument of the
                // second string resource.
                e.estimatedTravelTimeMinutes?.let {
                    BocciaPanels.divider()
                    BocciaPanels.keyValueLine(stringResource(2131821466), stringResource(2131821473, it.toInt()))
                }
            }
            4 -> {
                // Kind 3 wrapped in a panel, which is called even when no travel field is present.
                BocciaPanels.panel {
                    val e = event
                    e.parkingInfo?.takeIf { !it.isBlank() }?.let { BocciaPanels.keyValueLine(stringResource(2131821482), it) }
                    e.transitInfo?.takeIf { !it.isBlank() }?.let { BocciaPanels.divider(); BocciaPanels.keyValueLine(stringResource(2131821497), it) }
                    e.nearbyHotels?.takeIf { !it.isBlank() }?.let { BocciaPanels.divider(); BocciaPanels.keyValueLine(stringResource(2131821474), it) }
                    e.estimatedTravelTimeMinutes?.let {
                        BocciaPanels.divider()
                        BocciaPanels.keyValueLine(stringResource(2131821466), stringResource(2131821473, it.toInt()))
                    }
                }
            }
            5 -> {
                // Same section as kind 0 but drawn through the organizer screen's helper.
                OrganizerEventDetailScreen.venuePhotoStrip(event.venuePhotos)
            }
            // Organizer counterpart of kind 1: the same fields, blank checks and divider
            // placement, with different label resource ids.
            6 -> {
                val e = event
                e.accessibilityNotes?.takeIf { !it.isBlank() }?.let { BocciaPanels.keyValueLine(stringResource(2131821976), it) }
                e.seatingLayout?.takeIf { !it.isBlank() }?.let {
                    BocciaPanels.divider()
                    BocciaPanels.keyValueLine(stringResource(2131821991), it)
                }
                e.wheelchairRoutes?.takeIf { !it.isBlank() }?.let {
                    BocciaPanels.divider()
                    BocciaPanels.keyValueLine(stringResource(2131822002), it)
                }
            }
            7 -> {
                // Organizer counterpart of kind 2, sharing its label ids with kind 6.
                BocciaPanels.panel {
                    val e = event
                    e.accessibilityNotes?.takeIf { !it.isBlank() }?.let { BocciaPanels.keyValueLine(stringResource(2131821976), it) }
                    e.seatingLayout?.takeIf { !it.isBlank() }?.let { BocciaPanels.divider(); BocciaPanels.keyValueLine(stringResource(2131821991), it) }
                    e.wheelchairRoutes?.takeIf { !it.isBlank() }?.let { BocciaPanels.divider(); BocciaPanels.keyValueLine(stringResource(2131822002), it) }
                }
            }
            8 -> {
                // Organizer counterpart of kind 3; the travel-time line likewise skips only null
                // and formats the toInt value into its own resource.
                val e = event
                e.parkingInfo?.takeIf { !it.isBlank() }?.let { BocciaPanels.keyValueLine(stringResource(2131821979), it) }
                e.transitInfo?.takeIf { !it.isBlank() }?.let { BocciaPanels.divider(); BocciaPanels.keyValueLine(stringResource(2131821993), it) }
                e.nearbyHotels?.takeIf { !it.isBlank() }?.let { BocciaPanels.divider(); BocciaPanels.keyValueLine(stringResource(2131821972), it) }
                e.estimatedTravelTimeMinutes?.let {
                    BocciaPanels.divider()
                    BocciaPanels.keyValueLine(stringResource(2131821995), stringResource(2131821971, it.toInt()))
                }
            }
            else -> {
                // Organizer counterpart of kind 4, using the same label ids as kind 8.
                BocciaPanels.panel {
                    val e = event
                    e.parkingInfo?.takeIf { !it.isBlank() }?.let { BocciaPanels.keyValueLine(stringResource(2131821979), it) }
                    e.transitInfo?.takeIf { !it.isBlank() }?.let { BocciaPanels.divider(); BocciaPanels.keyValueLine(stringResource(2131821993), it) }
                    e.nearbyHotels?.takeIf { !it.isBlank() }?.let { BocciaPanels.divider(); BocciaPanels.keyValueLine(stringResource(2131821972), it) }
                    e.estimatedTravelTimeMinutes?.let {
                        BocciaPanels.divider()
                        BocciaPanels.keyValueLine(stringResource(2131821995), stringResource(2131821971, it.toInt()))
                    }
                }
            }
        }
    }
}
