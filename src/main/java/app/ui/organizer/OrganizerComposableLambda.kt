/*
 * Renders the compact parts of organizer screens as one composable whose branch is picked by a
 * tag. The private primary constructor stores that tag and six untyped slots. Each of the two
 * secondary constructors fills the slots for one branch. `invoke` casts the slots back to the
 * types that constructor put there: either a row of icon-only event actions, or a top-bar icon
 * button bound to the event detail view model.
 */
package app.ui.organizer

import android.content.Context
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.clubdashboard.ClubActions
import app.ui.screens.ContentSlot
import com.elvito.domain.model.Event

/**
 * The slots carry no types of their own, so each `invoke` branch has to cast them back. A slot
 * holding a different type fails with `ClassCastException` when that branch composes.
 */
class OrganizerComposableLambda private constructor(
    val background: Int,
    val content: Any?,
    val title: Any?,
    val action: Any?,
    val actionIcon: Any?,
    val fab: Any?,
    val snackbarHost: Any?,
) : @Composable (Any?) -> Unit {
    /**
     * Tag 0. The six arguments fill `content`, `title`, `action`, `actionIcon`, `fab` and
     * `snackbarHost` in parameter order, so the `Event` ends up in `snackbarHost`.
     */
    constructor(featured: Event, onCreateEvent: () -> Unit, onViewRegistrations: () -> Unit, onEditEvent: () -> Unit, onPublishEvent: () -> Unit, onDeleteEvent: () -> Unit) : this(0, onCreateEvent, onViewRegistrations, onEditEvent, onPublishEvent, onDeleteEvent, featured)

    /**
     * Tag 1. The view model, context and two strings fill `content` through `actionIcon`, the
     * registrations `State` goes into `fab`, and the last string goes into `snackbarHost`.
     */
    constructor(onExport: OrganizerEventDetailViewModel, state: Context, font: String, detail: String, snackbarHostState: State<*>, paddingValues: String) : this(1, onExport, state, font, detail, snackbarHostState, paddingValues)

    @Composable
    override fun invoke(slot: Any?) {
        // Any tag other than 0 takes the `else` branch, but the constructors only ever set 0 or 1.
        when (background) {
            // Action buttons of an organizer event card
            0 -> {
                // Each button runs the lambda held in the slot it casts. All of them are 48 dp
                // tall and show only an icon, with no content description.
                OutlinedButton(onClick = content as () -> Unit, modifier = Modifier.height(48.dp)) {
                    Icon(Icons.Default.Edit, contentDescription = null)
                }
                OutlinedButton(onClick = title as () -> Unit, modifier = Modifier.height(48.dp)) {
                    Icon(Icons.Default.Person, contentDescription = null)
                }
                OutlinedButton(onClick = action as () -> Unit, modifier = Modifier.height(48.dp)) {
                    Icon(Icons.Default.Check, contentDescription = null)
                }
                Button(onClick = actionIcon as () -> Unit, modifier = Modifier.height(48.dp)) {
                    Icon(Icons.Default.Delete, contentDescription = null)
                }
                // Only events with a slug get this button
                if ((snackbarHost as Event).slug.isNotBlank()) {
                    FilledTonalButton(onClick = fab as () -> Unit, modifier = Modifier.height(48.dp)) {
                        Icon(Icons.Default.Share, contentDescription = null)
                    }
                }
            }
            // Top bar action, shown once there are registrations
            else -> {
                // Reading `value` ties this composition to the `State`, so the button appears or
                // disappears as the registrations list changes. With an empty list, this branch
                // emits nothing.
                if ((fab as State<RegistrationsUiState>).value.registrations.isNotEmpty()) {
                    val viewModel = content as OrganizerEventDetailViewModel
                    val context = title as Context
                    val font = action as String
                    val detail = actionIcon as String
                    // The click handler is rebuilt only when one of the four keys changes, so
                    // recompositions caused by the registrations `State` reuse the same instance.
                    val onClick = remember(viewModel, context, font, detail) {
                        ClubActions(viewModel, context, detail, font, 2)
                    }
                    // The slot string and the fixed 22 are passed to `ContentSlot`, which builds
                    // the button's content.
                    IconButton(
                        onClick = onClick,
                        modifier = Modifier.size(48.dp),
                        content = ContentSlot(snackbarHost as String, 22),
                    )
                }
            }
        }
    }
}
