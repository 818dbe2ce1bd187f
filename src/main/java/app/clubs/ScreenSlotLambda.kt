/*
 * Builds composable content blocks for screen slots. Each function captures its arguments and
 * returns a lambda with a receiver scope (RowScope, LazyItemScope, ExposedDropdownMenuBoxScope or
 * ColumnScope), which the caller invokes inside the matching container. Nothing is composed until
 * that lambda runs, so the stringResource calls and the uiState.value read happen then, during
 * composition, not when the function is called. The MutableState flags are written by the blocks
 * themselves: the dropdown's dismiss handler and each language entry's click set their flag to
 * false.
 */
package app.clubs

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.elvito.data.remote.dto.ClubDetail
import com.elvito.domain.model.Event
import java.util.Locale
import app.ui.organizer.OrganizerEventDetailViewModel2
import app.ui.organizer.OrganizerEventDetailUiState
import app.ui.organizer.PublishEventCard
import app.ui.organizer.StatusDropdownItems
import app.language.LanguageViewModel
import app.language.LanguageOptions
import app.language.LanguageOptionText

/** Top bar actions of the public club screen: shares a link to the club. */
internal fun clubShareActions(
    club: ClubDetail?,
    fallbackName: String,
    context: Context,
    shareLabel: String,
): @Composable RowScope.() -> Unit = {
    if (club != null) {
        // Share message template, formatted with the club name and its public link
        val shareMessage = stringResource(
            2131820971,
            club.name ?: fallbackName,
            "https://clubsite.example/club/" + (club.slug ?: ""),
        )
        // shareMessage is resolved above, during composition, because stringResource is composable
        // and cannot be called from inside onClick. When club is null the block renders nothing,
        // so no button appears.
        IconButton(
            onClick = {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    // With the plain-text MIME type, the system chooser lists apps that accept
                    // text for ACTION_SEND.
                    type = "text/plain"
                    // The message travels as EXTRA_TEXT, the standard extra that receivers of a
                    // text ACTION_SEND read.
                    putExtra(Intent.EXTRA_TEXT, shareMessage)
                }
                context.startActivity(Intent.createChooser(intent, shareLabel))
            },
        ) {
            // The chooser title and the icon's accessibility description both use shareLabel.
            Icon(Icons.Filled.Share, contentDescription = shareLabel)
        }
    }
}

/** List item of the organizer event detail screen with the publish card. */
internal fun organizerPublishItem(
    event: Event,
    viewModel: OrganizerEventDetailViewModel2,
    onEventSelected: (Event) -> Unit,
    uiState: State<OrganizerEventDetailUiState>,
): @Composable LazyItemScope.() -> Unit = {
    PublishEventCard(
        event,
        uiState.value.isPublishing,
        viewModel::publishEvent,
        { onEventSelected(event) },
    )
}

/** Read-only anchor field and menu of the registration status dropdown. */
@OptIn(ExperimentalMaterial3Api::class)
internal fun statusDropdownContent(
    expanded: MutableState<Boolean>,
    status: String,
    fieldDescription: String,
    onStatusChange: (String) -> Unit,
): @Composable ExposedDropdownMenuBoxScope.() -> Unit = {
    OutlinedTextField(
        value = status.replaceFirstChar { it.uppercase(Locale.ROOT) },
        onValueChange = {},
        modifier = Modifier.fillMaxWidth().menuAnchor().semantics { contentDescription = fieldDescription },
        readOnly = true,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
    )
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
    ) {
        // The items receive the same expanded state that the field icon and the menu read. They
        // also receive the current status, which the anchor shows with its first character
        // uppercased under Locale.ROOT, so "open" becomes "Open" whatever the device locale.
        StatusDropdownItems(status, onStatusChange, expanded)
    }
}

/** Entries of the language menu in the top bar, one per supported language. */
internal fun languageMenuItems(
    viewModel: LanguageViewModel,
    context: Context,
    currentLanguage: String,
    menuExpanded: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    for (option in LanguageOptions.all) {
        // Each label is resolved inside the loop, one per option, because stringResource must run
        // in composition.
        val label = stringResource(option.labelRes)
        // On click the language is set first and then the menu collapses, through the shared
        // menuExpanded flag.
        DropdownMenuItem(
            text = { LanguageOptionText(option, currentLanguage, label) },
            onClick = {
                viewModel.setLanguage(context, option)
                menuExpanded.value = false
            },
        )
    }
}
