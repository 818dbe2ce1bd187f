/*
 * Acts as a one-argument callback whose behaviour [kind] selects. Kind 0 passes the numeric value
 * of [state] to a layer's f and g. Any other kind reads a RankingsUiState from [state] and
 * registers the rankings, an optional loading item and a footer on the list scope it receives. A
 * value of the wrong type throws at the cast.
 */
package app.ui.components

import c0.S_2

import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import content.ListItemContent
import app.ui.organizer.MappedLambda
import app.chat.ListItemAccessor
import app.ui.player.MultiLambda
import ranking.RankingsListItems
import app.ui.player.RankingsUiState

/**
 * Kind 0 scales a graphics layer by the value of [state]; other kinds fill the rankings list from [state].
 */
class LazyListBuilder(
    val state: State<*>,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val graphicsLayer = p1 as c0.C_2
                // Each call reads state.value afresh and converts through Number, so an Int or
                // Double state works as well as a Float.
                val floatValue = (state.value as Number).toFloat()
                val layerScope = graphicsLayer as S_2
                layerScope.f(floatValue)
                layerScope.g((state.value as Number).toFloat())
                return Unit
            }

            else -> {
                val lazyColumn = p1 as D.C_2
                val rankings = (state.value as RankingsUiState).rankings
                val keySelector = MappedLambda(23)
                val size = rankings.size
                val keyFactory = MultiLambda(1, keySelector, rankings)
                val contentType = ListItemAccessor(rankings, 28)
                val itemContent: ComposableLambda =
                    composableLambdaInstance(-632812321, true, ListItemContent(rankings, 4))
                (lazyColumn as D.k).b(size, keyFactory, contentType, itemContent)
                // These entries are added after the rankings block. While loading, the loading
                // item comes before the footer; otherwise only the footer follows.
                if ((state.value as RankingsUiState).isLoading) {
                    D.C_2.a(lazyColumn, RankingsListItems.loadingItem)
                }
                D.C_2.a(lazyColumn, RankingsListItems.footerItem)
                return Unit
            }
        }
    }
}
