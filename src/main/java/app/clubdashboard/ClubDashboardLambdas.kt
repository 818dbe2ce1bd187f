/*
 * Holds fixed composable lambdas for dashboard rows and button contents, created once in the
 * companion and reused on every composition. There are three section headers, one empty-state card
 * and four row contents for buttons.
 */
package app.clubdashboard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.BocciaPanels

class ClubDashboardLambdas {
    companion object {
        val SectionTitleItem: @Composable LazyItemScope.() -> Unit = {
            BocciaPanels.sectionHeader(stringResource(2131820754), stringResource(2131820755))
        }
        val SectionSubtitleItem: @Composable LazyItemScope.() -> Unit = {
            BocciaPanels.sectionHeader(stringResource(2131820768))
        }
        val SectionHeaderItem: @Composable LazyItemScope.() -> Unit = {
            BocciaPanels.sectionHeader(stringResource(2131820751), stringResource(2131820752))
        }
        /**
         * Empty-state card taking two string resources after its first argument.
         */
        val EmptyStateItem: @Composable LazyItemScope.() -> Unit = {
            BocciaPanels.emptyCard(
                w5.f_2.P(),
                stringResource(2131820747),
                stringResource(2131820746)
            )
        }
        val ActionLabelItem: @Composable RowScope.() -> Unit = { Text(text = stringResource(2131820757)) }
        val TextButtonItem: @Composable RowScope.() -> Unit = { Text(text = stringResource(2131820718)) }
        /**
         * Icon followed by a label; the icon has no content description, so screen readers rely on
         * the label text.
         */
        val ButtonWithIconItem: @Composable RowScope.() -> Unit = {
            Icon(imageVector = T6.l.c0(), contentDescription = null)
            // Gap between the icon and the label
            Spacer(modifier = d_2.s(Modifier, 6.dp))
            Text(text = stringResource(2131820716))
        }
        /**
         * Same layout as ButtonWithIconItem with another icon; its label uses the same string
         * resource id as ActionLabelItem.
         */
        val ButtonLabelItem: @Composable RowScope.() -> Unit = {
            Icon(imageVector = V5.s_2.X(), contentDescription = null)
            Spacer(modifier = d_2.s(Modifier, 6.dp))
            Text(text = stringResource(2131820757))
        }
    }
}
