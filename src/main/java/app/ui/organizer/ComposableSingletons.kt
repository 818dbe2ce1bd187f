package app.ui.organizer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui.components.BocciaPanels

/**
 * Each property holds one composable lambda, created when the object is first used, so every
 * caller gets the same instance on every recomposition instead of a fresh lambda. Lambdas with a
 * RowScope receiver fit slots such as a button's content, and lambdas with a LazyItemScope
 * receiver fit lazy list items.
 */
object ComposableSingletons {

    // Dashboard buttons
    val dashboardTextButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.support_btn_view_details)) }
    /**
     * The icon is 18 dp with a 4 dp gap before the label. Its null content description gives it no
     * accessibility label of its own, so the Text carries the meaning.
     */
    val dashboardButtonIconLabel: @Composable RowScope.() -> Unit = {
        Icon(T6.l.c0(), null, Modifier.size(18.dp))
        Spacer(Modifier.width(4.dp)); Text(stringResource(R.string.support_quick_approve))
    }
    /**
     * The string is resolved through stringResource during composition, so the label follows the
     * current configuration's locale.
     */
    val dashboardOutlinedButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.event_day_finish)) }
    /**
     * This uses the same 18 dp icon and 4 dp gap as dashboardButtonIconLabel, with a different
     * icon and string.
     */
    val dashboardIconButtonContent: @Composable RowScope.() -> Unit = {
        Icon(G3.a.G(), null, Modifier.size(18.dp))
        Spacer(Modifier.width(4.dp)); Text(stringResource(R.string.booking_edit_title))
    }

    // Dashboard spacers
    val dashboardItemSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }
    /**
     * This spacer is 8 dp, while dashboardItemSpacer above is 80 dp.
     */
    val dashboardItemSpacerSmall: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }

    // Dashboard text buttons
    val dashboardTextButtonTitle: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.bm_total_cost)) }
    val dashboardTextButtonSecond: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.bm_paid)) }

    // Event detail screen buttons
    val eventDetailButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cm_no_start_date)) }
    val eventDetailOutlinedButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cm_msg_incomplete_settings)) }
    /**
     * These event detail labels set Icon and Text side by side with no spacer and the icon's
     * default size, unlike the dashboard labels, which fix 18 dp and add a gap.
     */
    val eventDetailIconButton: @Composable RowScope.() -> Unit = { Icon(w5.f_2.K(), null); Text(stringResource(R.string.bm_exports)) }
    val eventDetailIconButtonSecond: @Composable RowScope.() -> Unit = { Icon(w5.f_2.P(), null); Text(stringResource(R.string.cm_panorama_created)) }
    val eventDetailOutlinedIcon: @Composable RowScope.() -> Unit = { Icon(j6.a.E(), null); Text(stringResource(R.string.cm_day_name_tue)) }
    /**
     * The null content description again leaves the text as the only accessible label for this
     * button.
     */
    val eventDetailOutlinedIconSecond: @Composable RowScope.() -> Unit = { Icon(T6.l.d0(), null); Text(stringResource(R.string.cm_msg_reached_target)) }
    val eventDetailTextButton: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cm_no_end_date)) }

    // Event days screen spacers
    val eventDaysSpacerLarge: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }
    /**
     * This spacer is 16 dp, while eventDaysSpacerLarge is 8 dp.
     */
    val eventDaysSpacerSmall: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }

    // Event detail screen list items
    val eventDetailListItemTitle: @Composable LazyItemScope.() -> Unit = { BocciaPanels.sectionHeader(stringResource(R.string.cm_panorama_updated), null, null) }
    /**
     * This is the only header that passes a second string. Every other sectionHeader call here
     * passes null for both trailing arguments.
     */
    val eventDetailListItemIcons: @Composable LazyItemScope.() -> Unit = {
        BocciaPanels.sectionHeader(
            stringResource(R.string.tournaments_no_matches),
            stringResource(R.string.tournaments_no_matches_hint), null)
    }
    /**
     * This is a single-string header with the same call shape as eventDetailListItemTitle.
     */
    val eventDetailListItemPlain: @Composable LazyItemScope.() -> Unit = { BocciaPanels.sectionHeader(stringResource(R.string.cm_msg_no_match_session), null, null) }
    val eventDetailListItemSecond: @Composable LazyItemScope.() -> Unit = { BocciaPanels.sectionHeader(stringResource(R.string.cm_no_start_time), null, null) }
    val eventDetailListItemThird: @Composable LazyItemScope.() -> Unit = { BocciaPanels.sectionHeader(stringResource(R.string.layout_caption_select_venue), null, null) }
    val eventDetailListItemSmall: @Composable LazyItemScope.() -> Unit = { BocciaPanels.sectionHeader(stringResource(R.string.cm_setup_timer), null, null) }
    /**
     * As with the headers above, the string is looked up each time the item composes, not stored
     * in the object.
     */
    val eventDetailListItemFourth: @Composable LazyItemScope.() -> Unit = { BocciaPanels.sectionHeader(stringResource(R.string.cm_panorama_hint), null, null) }

    // Event form buttons
    val eventFormOutlinedButton: @Composable RowScope.() -> Unit = {
        Icon(G3.a.G(), null, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp)); Text(stringResource(R.string.match_form_hint_division))
    }

    // Registrations spacer
    val registrationsSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}
