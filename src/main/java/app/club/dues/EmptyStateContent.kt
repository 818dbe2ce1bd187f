/*
 * Renders one piece of text content into whatever Compose layout scope the caller passes, chosen
 * once by the constructor's kind number. invoke maps the kind to one of the scope-extension
 * composables and casts the untyped scope to the receiver that composable needs. Each composable
 * reads only the stored label plus shared theme values or string resources. The caller must pass a
 * scope whose type matches the kind.
 */
package app.club.dues

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.R
import app.ui.components.BocciaPanels

internal class EmptyStateContent(
    private val label: String,
    private val kind: Int,
) {
    // Picks the content for this instance's kind; any kind past 9 is the outlined hero button.
    @Composable
    internal operator fun invoke(scope: Any) {
        // Negative kinds also reach else. A scope of the wrong type, such as a ColumnScope with
        // kind 0, throws ClassCastException at the cast.
        when (kind) {
            0 -> (scope as RowScope).buttonLabel()
            1 -> (scope as ColumnScope).cardWithPadding20()
            2 -> (scope as ColumnScope).cardWithPadding24()
            3 -> (scope as ColumnScope).membersEmptyPanel()
            4 -> (scope as ColumnScope).settingsEmptyState()
            5 -> (scope as ColumnScope).bootstrapHeading()
            6 -> (scope as ColumnScope).publicKeyValue()
            7 -> (scope as LazyItemScope).publicPanelItem()
            8 -> (scope as RowScope).emptyCardButton()
            9 -> (scope as RowScope).heroCardButton()
            else -> (scope as RowScope).outlinedHeroCardButton()
        }
    }

    @Composable
    internal fun RowScope.buttonLabel() {
        Text(label)
    }

    @Composable
    internal fun ColumnScope.cardWithPadding20() {
        // Fills the width and pads 20 dp on every side; kinds 2 and 4 draw this same layout with
        // 24 dp.
        Box(Modifier.fillMaxWidth().padding(20.dp)) {
            Text(label, color = MaterialTheme.colorScheme.s, style = MaterialTheme.typography.k)
        }
    }

    @Composable
    internal fun ColumnScope.cardWithPadding24() {
        Box(Modifier.fillMaxWidth().padding(24.dp)) {
            Text(label, color = MaterialTheme.colorScheme.s, style = MaterialTheme.typography.k)
        }
    }

    @Composable
    internal fun ColumnScope.membersEmptyPanel() {
        // No Box wraps the text here, unlike kinds 1, 2 and 4, so no padding or width fill is
        // added.
        Text(label, color = MaterialTheme.colorScheme.s, style = MaterialTheme.typography.k)
    }

    @Composable
    internal fun ColumnScope.settingsEmptyState() {
        Box(Modifier.fillMaxWidth().padding(24.dp)) {
            Text(label, color = MaterialTheme.colorScheme.s, style = MaterialTheme.typography.k)
        }
    }

    @Composable
    internal fun ColumnScope.bootstrapHeading() {
        // The heading semantics mark only this first line as a heading for accessibility services.
        Text(
            label,
            style = MaterialTheme.typography.h,
            modifier = Modifier.semantics { heading() },
        )
        // The body comes from a string resource rather than label, so only the heading differs per
        // instance.
        Text(stringResource(R.string.bootstrap_body), color = MaterialTheme.colorScheme.s, style = MaterialTheme.typography.k)
    }

    @Composable
    internal fun ColumnScope.publicKeyValue() {
        // label is the value paired with the public_admin caption; kind 7 draws the same line
        // inside a panel as a lazy list item.
        BocciaPanels.keyValueLine(stringResource(R.string.public_admin), label)
    }

    @Composable
    internal fun LazyItemScope.publicPanelItem() {
        BocciaPanels.panel {
            BocciaPanels.keyValueLine(stringResource(R.string.public_admin), label)
        }
    }

    @Composable
    internal fun RowScope.emptyCardButton() {
        // Kinds 0, 8, 9 and the else branch all draw the bare label with no added styling.
        Text(label)
    }

    @Composable
    internal fun RowScope.heroCardButton() {
        Text(label)
    }

    @Composable
    internal fun RowScope.outlinedHeroCardButton() {
        Text(label)
    }
}
