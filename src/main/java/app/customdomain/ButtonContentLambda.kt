/*
 * Renders one of ten button or card bodies when invoked as a composable lambda that takes its
 * enclosing layout scope as an untyped receiver: indices 0 to 8 each have their own body, and any
 * other index uses a shared default. A caller builds one instance with a fixed alternate flag and
 * index and passes it as content. Each branch casts the receiver to the scope it expects, so
 * passing the wrong scope throws a ClassCastException. In most branches alternate replaces the
 * whole content with a spinner and returns early; in branches 2, 3 and 5 it only swaps text or
 * icon, or adds a spinner before the label.
 */
package app.customdomain

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import glyphs.getRefreshIcon
import icons.buildInboxIcon
import icons.getDeleteIcon
import app.ui.support.SupportBase
import vectors.VectorIcons

/**
 * Button and card contents shared by several screens, chosen by [index].
 * [alternate] switches a button to its busy (spinner) or alternative state.
 */
class ButtonContentLambda(@JvmField val alternate: Boolean, @JvmField val index: Int) : @Composable (Any?) -> Unit {

    @Composable
    override fun invoke(receiver: Any?) {
        // Any index outside 0 to 8, including a negative one, takes the else branch.
        when (index) {
            0 -> {
                // The cast checks the receiver at runtime but no RowScope member is used
                // afterwards, so it only enforces which layout this body may be placed in.
                receiver as RowScope
                if (alternate) {
                    CircularProgressIndicator(Modifier.size(18.dp), MaterialTheme.colorScheme.onPrimary)
                    // Returning here skips the icon, spacer and label, so the busy button shows
                    // only an 18 dp spinner, the same size as the icon.
                    return
                }
                Icon(getRefreshIcon(), null, Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(stringResource(2131820797))
            }
            1 -> {
                receiver as RowScope
                if (alternate) {
                    CircularProgressIndicator(Modifier.size(18.dp), MaterialTheme.colorScheme.onPrimary)
                    return
                }
                Text(stringResource(2131820790))
            }
            2 -> {
                // Only this branch expects a ColumnScope, and alternate changes only which text is
                // shown, never the layout.
                receiver as ColumnScope
                val text = if (alternate) {
                    stringResource(2131821341)
                } else {
                    stringResource(2131821340)
                }
                Text(text, modifier = Modifier.padding(16.dp),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            3 -> {
                receiver as RowScope
                if (alternate) {
                    // Here the spinner is added before the label instead of replacing it, so the
                    // label stays visible while busy, separated from the spinner by an 8 dp gap.
                    CircularProgressIndicator(Modifier.size(18.dp), MaterialTheme.colorScheme.onPrimary, 2.dp)
                    Spacer(Modifier.width(8.dp))
                }
                Text(stringResource(2131821385))
            }
            4 -> {
                receiver as RowScope
                if (alternate) {
                    CircularProgressIndicator(Modifier.size(18.dp), MaterialTheme.colorScheme.onPrimary)
                    return
                }
                Text(stringResource(2131820832))
            }
            5 -> {
                receiver as RowScope
                // The icon and the text below are chosen by the same flag, so they always switch
                // together.
                val icon = if (alternate) {
                    buildInboxIcon()
                } else {
                    SupportBase.buildEmailIcon()
                }
                Icon(icon, null)
                Spacer(Modifier.width(8.dp))
                val text = if (alternate) {
                    stringResource(2131820799)
                } else {
                    stringResource(2131820800)
                }
                Text(text)
            }
            6 -> {
                receiver as RowScope
                if (alternate) {
                    // This spinner is 20 dp, two more than the 18 dp icon it replaces.
                    CircularProgressIndicator(Modifier.size(20.dp), MaterialTheme.colorScheme.onPrimary, 2.dp)
                    return
                }
                Icon(VectorIcons.getPersonIcon(), null, Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(stringResource(2131821102))
            }
            7 -> {
                receiver as RowScope
                if (alternate) {
                    CircularProgressIndicator(Modifier.size(20.dp), MaterialTheme.colorScheme.onPrimary, 2.dp)
                    return
                }
                Text(stringResource(2131821092))
            }
            8 -> {
                receiver as RowScope
                if (alternate) {
                    // This spinner uses onError instead of onPrimary, unlike every other spinner
                    // here.
                    CircularProgressIndicator(Modifier.g(18.dp), MaterialTheme.colorScheme.onError, 2.dp)
                    return
                }
                // No spacer separates this icon from its label, unlike branches 0, 5 and 6.
                Icon(getDeleteIcon(), null)
                Text(stringResource(2131821962))
            }
            else -> {
                // The default body still requires a RowScope receiver.
                receiver as RowScope
                if (alternate) {
                    CircularProgressIndicator(Modifier.g(18.dp), MaterialTheme.colorScheme.onPrimary, 2.dp)
                    return
                }
                Text(stringResource(2131821982))
            }
        }
    }
}
