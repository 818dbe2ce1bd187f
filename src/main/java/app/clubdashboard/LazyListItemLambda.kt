/*
 * Draws the row for position idx of a shared item list inside a lazy list. It casts that element
 * to the type the variant expects and passes it to the matching card or row composable. Variants 0
 * to 3 map to an event summary, an event schedule day, an organizer schedule day and a practice
 * request; any other value draws a ranking row followed by a divider.
 */
package app.clubdashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import app.eventdetail.EventDetailContent
import app.support2.SharedUtils
import app.ui.organizer.OrganizerEventDetailScreen
import app.ui.player.NoOpAction
import app.ui.player.RankingsComposables2
import app.util.AppHelpers
import com.elvito.data.remote.dto.EventDay
import com.elvito.data.remote.dto.EventSummary
import com.elvito.domain.model.EventScheduleDay
import com.elvito.domain.model.PlayerRanking
import com.elvito.domain.model.PracticeRequest
import kotlin.jvm.internal.Lambda

class LazyListItemLambda(
    val items: List<Any>,
    val variant: Int
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        idx: Int,
        composer: Composer,
        changed: Int
    ) {
        when (variant) {
            0 -> {
                // The cast throws ClassCastException if items holds another type at idx, and
                // items[idx] throws when idx is out of range, so callers must pair the list with
                // the right variant.
                val summary = items[idx] as EventSummary
                SharedUtils.EventSummaryCard(summary, composer, 0)
            }
            1 -> {
                val day = items[idx] as EventScheduleDay
                EventDetailContent.ScheduleDayContent(day, composer, 0)
            }
            2 -> {
                val day = items[idx] as EventDay
                OrganizerEventDetailScreen.ScheduleDayCard(day, composer, 0)
            }
            3 -> {
                val request = items[idx] as PracticeRequest
                // The request card gets both boolean flags as false, and its accept and decline
                // handlers come from NoOpAction.
                AppHelpers.PracticeRequestCard(request, false, false, NoOpAction.onAccept, NoOpAction.onDecline, composer, 28080)
            }
            else -> {
                val ranking = items[idx] as PlayerRanking
                RankingsComposables2.RankingsTableRow(ranking, composer, 0)

                // MaterialTheme.colorScheme, read straight from its composition local
                val colorScheme: ColorScheme = composer.consume(LocalColorScheme)
                // Each ranking row gets a 0.5 dp divider drawn in the colour scheme's
                // outlineVariant.
                HorizontalDivider(null, 0.5f, colorScheme.outlineVariant, composer, 48, 1)
            }
        }
    }
}
