/*
 * Renders one dashboard action tile as the content of a lazy list item, picking the icon, title,
 * subtitle and click behaviour from the variant number fixed at construction. Every branch draws
 * through DashboardPanels.actionTile with the composer that invoke receives. Each click lambda
 * reports a fixed label to onClick, and only the variant 0 tile also calls viewModel.openDashboard
 * afterwards. The class is itself a function of LazyItemScope, Composer and Int, so an instance
 * can be handed straight to a lazy list as item content.
 */
package app.clubdashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.icons.buildEmailIcon
import app.internal.util.StringResources
import app.support2.SharedUtils
import app.support2.getScheduleIcon
import app.ui.components.DashboardPanels
import app.ui.icons.VectorIcons
import app.util2.AppHelpers

/**
 * variant is never range-checked, so any value other than 0 to 3, negatives included, falls to the
 * else branch and shows the Practice Hours tile.
 */
class DashboardItemLambda(
    val onClick: (String) -> Unit,
    val viewModel: MembershipViewModel,
    val variant: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    // actionTile(icon, title, subtitle, -, -, highlighted, onClick, composer, changed, defaults):
    // the last argument is the mask of optional arguments that fall back to their defaults
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (variant) {
            // Title and subtitle come from two consecutive resource ids, and every branch follows
            // this pattern with its own pair.
            0 -> DashboardPanels.actionTile(
                AppHelpers.getPersonIcon(),
                StringResources.getString(2131820738, composer, 0),
                StringResources.getString(
                    2131820739,
                    composer,
                    0
                ),
                null,
                null,
                false,
                {
                    onClick("Dashboard")
                    // Runs after onClick has received "Dashboard", so the callback sees the label
                    // before the view model acts; no other branch touches viewModel.
                    viewModel.openDashboard()
                },
                composer,
                0,
                56
            )

            // This is the only branch that passes highlighted as true, and it passes a different
            // pair of change and default masks from the other four.
            1 -> DashboardPanels.actionTile(
                SharedUtils.getStarIcon(),
                StringResources.getString(2131820722, composer, 0),
                StringResources.getString(
                    2131820723,
                    composer,
                    0
                ),
                null,
                null,
                true,
                {
                    onClick("Rankings")
                },
                composer,
                196608,
                24
            )

            2 -> DashboardPanels.actionTile(
                VectorIcons.getDashboardIcon(),
                StringResources.getString(2131820725, composer, 0),
                StringResources.getString(
                    2131820726,
                    composer,
                    0
                ),
                null,
                null,
                false,
                {
                    onClick("Match History")
                },
                composer,
                0,
                56
            )

            3 -> DashboardPanels.actionTile(
                buildEmailIcon(),
                StringResources.getString(2131820719, composer, 0),
                StringResources.getString(
                    2131820720,
                    composer,
                    0
                ),
                null,
                null,
                false,
                {
                    onClick("Certificates")
                },
                composer,
                0,
                56
            )

            else -> DashboardPanels.actionTile(
                getScheduleIcon(),
                StringResources.getString(2131820761, composer, 0),
                StringResources.getString(
                    2131820762,
                    composer,
                    0
                ),
                null,
                null,
                false,
                {
                    onClick("Practice Hours")
                },
                composer,
                0,
                56
            )
        }
    }
}
