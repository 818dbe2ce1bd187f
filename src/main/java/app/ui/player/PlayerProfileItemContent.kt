/*
 * Builds the player's hero card inside a lazy list item from the dashboard state and from labels
 * and fallbacks supplied by the caller. The card shows three value-and-label metrics and two
 * action buttons. Each composition reads uiState.value, so profile changes refresh the
 * classification and the travel radius. Points and both click callbacks stay fixed from
 * construction.
 */
package app.ui.player

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.ui.components.BocciaPanels

/**
 * Datos usados para mostrar el perfil principal del jugador.
 */
internal class PlayerProfileItemContent(
    private val classificationFallback: String,
    private val classificationLabel: String,
    private val travelRadiusFallback: String,
    private val travelRadiusLabel: String,
    private val points: Int,
    private val pointsLabel: String,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val uiState: State<PlayerDashboardUiState>,
    private val travelRadiusFormat: String
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // These texts and the two action labels are resolved from resources on every composition,
        // so they follow the current configuration.
        val eyebrow = stringResource(2131822110)
        val subtitle = stringResource(2131822111)
        val title = stringResource(2131822109)

        // The fallback is used when the profile is null or when its classification is null.
        val classification = uiState.value.profile?.classification ?: classificationFallback
        val travelRadius = uiState.value.profile?.travelRadius
        val travelRadiusText =
            if (travelRadius != null) {
                // toInt() drops any fraction, so 12.9 becomes "12"; the format receives a string,
                // so its placeholder must accept text, such as %s.
                travelRadiusFormat.format(travelRadius.toInt().toString())
            } else {
                travelRadiusFallback
            }

        // Metricas de la tarjeta como pares (valor, etiqueta)
        val metrics = listOf(
            Pair(classification, classificationLabel),
            Pair(travelRadiusText, travelRadiusLabel),
            Pair(points.toString(), pointsLabel)
        )
        val primaryActionLabel = stringResource(2131822114)
        val secondaryActionLabel = stringResource(2131822104)
        BocciaPanels.heroCard(
            eyebrow = eyebrow,
            title = title,
            subtitle = subtitle,
            metrics = metrics,
            primaryAction = primaryActionLabel,
            onPrimaryClick = onPrimaryClick,
            secondaryAction = secondaryActionLabel,
            onSecondaryClick = onSecondaryClick
        )
    }
}
