/*
 * Helpers called from the club dashboard UI that change Compose state holders and start work in
 * view-model scopes. They create a mailbox, apply a dropdown choice, switch language, and export
 * event registrations as CSV. The export builds the CSV in memory and writes it to the cache
 * directory. It then shares the file through a FileProvider URI, and if any step of that throws,
 * it shares the same text as plain text.
 */
package app.clubdashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import app.club.email.CreateMailboxAction
import app.club.email.EmailSettingsViewModel
import app.language.LanguageOption
import app.language.LanguageViewModel
import app.language.SetLanguageContinuation
import app.ui.organizer.OrganizerEventDetailViewModel
import com.elvito.data.remote.dto.EmailMemberDto
import java.io.File
import kotlinx.coroutines.launch

internal fun createEmailMailbox(
    member: EmailMemberDto,
    localPart: MutableState<String>,
    viewModel: EmailSettingsViewModel,
    selectedMember: MutableState<EmailMemberDto?>,
) {
    // Both inputs are read before the launch, so the coroutine uses the values from the moment of
    // the click even if the state changes later.
    val userId = member.userId
    val value = localPart.value
    viewModel.viewModelScope.launch { CreateMailboxAction(userId, value, viewModel) }
    // The selection is cleared right after the launch, without waiting for the mailbox call to
    // finish.
    selectedMember.value = null
}

internal fun applySelection(
    selected: String,
    current: String,
    onSelect: (String) -> Unit,
    expanded: MutableState<Boolean>,
) {
    // Choosing the value that is already current skips the callback, but the menu still closes.
    if (selected != current) {
        onSelect(selected)
    }
    expanded.value = false
}

internal fun selectLanguage(
    option: LanguageOption,
    languageViewModel: LanguageViewModel,
    context: Context,
    expanded: MutableState<Boolean>,
) {
    expanded.value = false
    val tag = option.tag
    // The tag is captured before the launch, and the recreate below is not tied to the coroutine's
    // completion; a non-Activity context skips the recreate.
    languageViewModel.viewModelScope.launch { SetLanguageContinuation(languageViewModel, tag) }
    // Recreate the activity so the new locale is applied
    (context as? Activity)?.recreate()
}

/**
 * Quotes a cell only if it contains a comma, quote, CR or LF, and doubles any inner quotes, e.g.
 * a"b,c becomes "a""b,c".
 */
private fun csvCell(value: String): String =
    if (value.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) {
        "\"" + value.replace("\"", "\"\"") + "\""
    } else {
        value
    }

internal fun exportRegistrationsCsv(
    context: Context,
    viewModel: OrganizerEventDetailViewModel,
    title: String,
    shareTitle: String,
) {
    val items = viewModel.state.value.registrations
    val header = listOf(
        "First Name",
        "Last Name",
        "Email",
        "Phone",
        "Classification",
        "Club",
        "Status",
        "Registered Date",
    )
    // Null optional fields become empty cells, and take(10) keeps at most the first ten characters
    // of the registration timestamp.
    val rows = items.map { item ->
        listOf(
            item.firstName,
            item.lastName,
            item.email,
            item.phone.orEmpty(),
            item.classification.orEmpty(),
            item.clubName.orEmpty(),
            item.status,
            item.registeredAt.take(10),
        )
    }
    // The header comes first, rows are separated by a bare newline, and each cell goes through
    // csvCell.
    val csv = (listOf(header) + rows).joinToString("\n") { row -> row.joinToString(",") { cell -> csvCell(cell.toString()) } }

    try {
        val directory = File(context.cacheDir, "exports")
        // The result of mkdirs is ignored, and each export overwrites the same file name.
        directory.mkdirs()
        val file = File(directory, "registrations.csv")
        file.writeText(csv, Charsets.UTF_8)
        // The authority is derived from the package name; if it doesn't match a declared provider
        // this throws and the catch path runs.
        val fileUri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        context.startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/csv"
                    putExtra(Intent.EXTRA_STREAM, fileUri)
                    putExtra(Intent.EXTRA_SUBJECT, title)
                    // Without this grant the receiving app could not read the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                },
                shareTitle,
            ),
        )
    } catch (_: Exception) {
        // Fall back to sharing the CSV as plain text
        context.startActivity(
            Intent.createChooser(
                Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    // The fallback sends the whole CSV inline as the message text instead of
                    // attaching a file.
                    putExtra(Intent.EXTRA_TEXT, csv)
                    putExtra(Intent.EXTRA_SUBJECT, title)
                },
                shareTitle,
            ),
        )
    }
}
