/*
 * Turns a fixed integer id into one of twenty-five pieces of composable content, so one class can
 * serve wherever a composable taking one argument is expected. The companion holds one shared
 * instance per id. When Compose calls invoke, it switches on the id and emits that id's icons,
 * spacers, texts, headers or progress indicators. No branch reads the argument, and only id 23
 * keeps anything between recompositions.
 */
package app.ui.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.icons.ImageVectors
import app.icons.VectorIcons
import app.support2.ArrayHelpersKt
import app.support2.SharedUtils
import app.ui.components.BocciaPanels
import app.ui.organizer.StringSemanticsLambda
import app.ui.support.SupportBase

// Button and list item contents of the player screens, selected by id.
class ComposableLambda2(val `$id`: Int) : @Composable (Any?) -> Unit {
    /**
     * Each constant is created once, so every call site using the same entry shares one instance.
     * Ids run from 0 to 24 without gaps, and the constant's name is the only link between a call
     * site and its branch.
     */
    companion object {
        @JvmField val PartnersIconButton = ComposableLambda2(0)
        @JvmField val PartnersSpacerItem = ComposableLambda2(1)
        @JvmField val PartnersTextButton = ComposableLambda2(2)
        @JvmField val PartnersColoredSurface = ComposableLambda2(3)
        @JvmField val PartnersIconRowButton = ComposableLambda2(4)
        @JvmField val PlayerDashboardIconItem = ComposableLambda2(5)
        @JvmField val PlayerDashboardTextButton = ComposableLambda2(6)
        @JvmField val PlayerDashboardLabelButton = ComposableLambda2(7)
        @JvmField val PlayerDashboardDescriptionItem = ComposableLambda2(8)
        @JvmField val PlayerDashboardTitleItem = ComposableLambda2(9)
        @JvmField val PlayerDashboardSubtitleItem = ComposableLambda2(10)
        @JvmField val PlayerDashboardActionItem = ComposableLambda2(11)
        @JvmField val PlayerDashboardMainButton = ComposableLambda2(12)
        @JvmField val PlayerDashboardIconButton = ComposableLambda2(13)
        @JvmField val PlayerDashboardSpacedButton = ComposableLambda2(14)
        @JvmField val PlayerDashboardColoredButton = ComposableLambda2(15)
        @JvmField val PlayerRegistrationsButton = ComposableLambda2(16)
        @JvmField val PlayerRegistrationsTextButton = ComposableLambda2(17)
        @JvmField val PlayerRegistrationsIconItem = ComposableLambda2(18)
        @JvmField val PlayerRegistrationsTitleItem = ComposableLambda2(19)
        @JvmField val PlayerRegistrationsSpacerItem = ComposableLambda2(20)
        @JvmField val PlayerRegistrationsColoredTextButton = ComposableLambda2(21)
        @JvmField val RankingsButton = ComposableLambda2(22)
        @JvmField val RankingsListItem = ComposableLambda2(23)
        @JvmField val RankingsSpacerItem = ComposableLambda2(24)
    }

    /**
     * Output depends only on the id, the current theme and string resources, so the content is the
     * same whatever the caller passes as p0.
     */
    @Composable
    override operator fun invoke(p0: Any?) {
        // Any id without its own branch falls to the else case, which draws a 16 dp vertical
        // spacer, the same as id 1.
        when (this.`$id`) {
            // Icon, gap and label are emitted as siblings, so the caller's container decides
            // whether they sit in a row or a column. Ids 4 and 22 follow the same 18 dp icon and 8
            // dp gap pattern.
            0 -> {
                val leadingIcon = ImageVectors.actionIcon()
                Icon(leadingIcon, null, Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(stringResource(2131821577))
            }
            1 -> Spacer(Modifier.height(16.dp))
            2 -> Text(stringResource(2131821576))
            // onPrimary is the theme color meant for content placed on primary surfaces.
            3 -> {
                val padding = 20
                CircularProgressIndicator(
                    Modifier.size(padding.dp),
                    MaterialTheme.colorScheme.onPrimary,
                    2.dp
                )
            }
            4 -> {
                val leadingIcon = SupportBase.buildAddIcon()
                Icon(leadingIcon, null, Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(stringResource(2131821575))
            }
            // Ids 5, 11 and 19 pass two strings to SectionHeader, while ids 8, 9 and 10 pass one.
            5 -> {
                BocciaPanels.SectionHeader(stringResource(2131822128), stringResource(2131822129))
            }
            6 -> {
                Text(stringResource(2131822112))
            }
            // Ids 15, 16 and 21 use the same string, but only this branch and id 21 draw it in the
            // theme's error color.
            7 -> {
                val text = stringResource(2131822099)
                val a = MaterialTheme.colorScheme
                Text(text, color = a.error)
            }
            8 -> {
                BocciaPanels.SectionHeader(stringResource(2131822127))
            }
            9 -> {
                BocciaPanels.SectionHeader(stringResource(2131822132))
            }
            10 -> {
                BocciaPanels.SectionHeader(stringResource(2131822142))
            }
            11 -> {
                BocciaPanels.SectionHeader(stringResource(2131822133), stringResource(2131822134))
            }
            12 -> {
                Text(stringResource(2131822104))
            }
            // Unlike ids 0, 4 and 22, ids 13 and 14 give the icon no size modifier and use a 6 dp
            // gap.
            13 -> {
                Icon(VectorIcons.primaryButtonIcon(), null)
                Spacer(Modifier.width(6.dp))
                Text(stringResource(2131822097))
            }
            14 -> {
                Icon(ArrayHelpersKt.secondaryButtonIcon(), null)
                Spacer(Modifier.width(6.dp))
                Text(stringResource(2131822138))
            }
            15 -> {
                Text(stringResource(2131822099))
            }
            16 -> {
                Text(stringResource(2131822099))
            }
            17 -> {
                Text(stringResource(2131822112))
            }
            18 -> {
                BocciaPanels.MessageCard(SharedUtils.getStarIcon(), stringResource(2131822118), stringResource(2131822208))
            }
            19 -> {
                BocciaPanels.SectionHeader(stringResource(2131822214), stringResource(2131822215))
            }
            20 -> {
                Spacer(Modifier.height(6.dp))
            }
            21 -> {
                val text1 = stringResource(2131822099)
                val a = MaterialTheme.colorScheme
                Text(text1, color = a.error)
            }
            22 -> {
                val leadingIcon = ImageVectors.actionIcon()
                Icon(leadingIcon, null, Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(stringResource(2131822258))
            }
            // Fills the width, pads 16 dp on every side and centres a 24 dp indicator that has
            // semantics but no visible text.
            23 -> {
                val modifier = Modifier.fillMaxWidth(1.0f)
                val a = modifier.padding(16.dp)
                Box(a, contentAlignment = Alignment.Center) {
                    val text = stringResource(2131822267)
                    // Keyed on the resolved text, so the semantics block is built again only when
                    // that string changes and is otherwise reused across recompositions.
                    val semanticsBlock = remember(text) { StringSemanticsLambda(text, 16) }
                    // mergeDescendants is false, so the block applies only to the indicator's own
                    // semantics node.
                    CircularProgressIndicator(Modifier.size(24.dp).semantics(false, semanticsBlock))
                }
            }
            else -> { Spacer(Modifier.height(16.dp)) }
        }
    }
}
