/*
 * Renders one of ten small dashboard and coach-directory fragments, picked by the integer given to
 * the constructor, and exposes one shared instance per integer through the companion. The
 * composable content branches on that integer, and invoke hands it the composer and changed flags
 * it receives, so callers can run it as a three-argument function whose first argument is ignored.
 */
package app.ui.coach

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.icons.ImageVectors

/**
 * Holds no state beyond the branch index, so one instance can be reused by every caller.
 */
internal class DashboardItemLambdas(
    private val capacity: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch is a fixed fragment: for example, an instance built with 6 draws a full-width
     * card in the surface-variant color whose body comes from
     * DashboardComposableLambdas.infoCardContent, while 9 or any value outside 0 to 8 falls
     * through to the list hint text.
     */
    private val content: @Composable () -> Unit = {
        when (capacity) {
            0 -> Spacer(Modifier.height(16.dp))
            1 -> Text(stringResource(R.string.login_coach_dashboard_label))
            2 -> Spacer(Modifier.height(8.dp))
            3 -> Text(stringResource(R.string.profile_coach_card_divider))
            4 -> Text(
                stringResource(R.string.coach_directory_section_title),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )
            5 -> Text(
                stringResource(R.string.coach_directory_card_description),
                modifier = Modifier.padding(16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            6 -> Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
                content = DashboardComposableLambdas.infoCardContent,
            )
            // Emits three siblings with no wrapping container, so how the icon, gap and label line
            // up depends on the layout that calls this.
            7 -> {
                Icon(ImageVectors.buttonIcon(), null, Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text(stringResource(R.string.coach_directory_card_role_short))
            }
            8 -> Spacer(Modifier.height(16.dp))
            else -> Text(stringResource(R.string.coach_directory_list_hint))
        }
    }

    /**
     * p1 is never read; p2 must be a Composer and p3 a Number or the casts throw
     * ClassCastException, and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // A compiled composable lambda takes the composer and the changed flags as its arguments
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    /**
     * Each field is created once when the class initializes, and only the number passed in picks
     * the fragment, so coachDirectoryIcon, built with 5, draws the description text.
     */
    companion object {
        @JvmField
        internal val coachDashboardSpacer: Function3<Any?, Any?, Any?, Any?> = DashboardItemLambdas(0)

        @JvmField
        internal val coachDashboardLabel: Function3<Any?, Any?, Any?, Any?> = DashboardItemLambdas(1)

        @JvmField
        internal val coachDashboardCard: Function3<Any?, Any?, Any?, Any?> = DashboardItemLambdas(2)

        @JvmField
        internal val coachDashboardDivider: Function3<Any?, Any?, Any?, Any?> = DashboardItemLambdas(3)

        @JvmField
        internal val coachDashboardTitle: Function3<Any?, Any?, Any?, Any?> = DashboardItemLambdas(4)

        @JvmField
        internal val coachDirectoryIcon: Function3<Any?, Any?, Any?, Any?> = DashboardItemLambdas(5)

        @JvmField
        internal val coachDirectorySpacer: Function3<Any?, Any?, Any?, Any?> = DashboardItemLambdas(6)

        @JvmField
        internal val coachDirectoryRow: Function3<Any?, Any?, Any?, Any?> = DashboardItemLambdas(7)

        @JvmField
        internal val coachDirectoryButton: Function3<Any?, Any?, Any?, Any?> = DashboardItemLambdas(8)

        @JvmField
        internal val coachDirectoryText: Function3<Any?, Any?, Any?, Any?> = DashboardItemLambdas(9)
    }
}
