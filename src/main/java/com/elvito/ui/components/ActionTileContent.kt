package app.ui.components

import C.C0_2
import C.y0_2

import S.P1_2
import S.U2_2
import S.b3_2

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import theme.ColorTokens
import tiles.TileIconContent

/**
 * Card content of an action tile: an icon surface, a title and subtitle column and an optional badge.
 */
class ActionTileContent(
    val selected: Boolean,
    val description: String?,
    val icon: i0.f_2,
    val title: String?,
    val subtitle: String?,
) : h6.p_2 {

    /**
     * p1 is not read. p2 is the composer and p3 holds the change flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Skipping requires bit 0 clear and bit 4 set under mask 0x11, and the composer must also
        // allow skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1877461113, changed, -1,
                    "com.elvito.ui.components.BocciaActionTile.<anonymous> (BocciaPanels.kt:274)"
                )
            }
            val modifier = V.n_2.a
            val rowModifier = androidx.compose.foundation.layout.a.k(modifier, 18)
            val rowPolicy = y0_2.b(C.j_2(14), V.b_2.k, composer, 54)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = V.r_2.d(composer, rowModifier)
            val factory = u0.j_2.b
            // Creating layout nodes needs a node applier. Any other applier fails here before a
            // node is started.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // A new node is created only while inserting. On recomposition the existing node is
            // reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val rowUpdater = Updater<u0.k>(composer)
            val setMeasurePolicy = u0.j_2.f
            rowUpdater.set(rowPolicy, setMeasurePolicy)
            val setCompositionLocals = u0.j_2.e
            rowUpdater.set(rowLocalMap, setCompositionLocals)
            val setCompositeKeyHash = u0.j_2.g
            // The compound key hash is pushed to the node only on insertion or when it differs
            // from the remembered one.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                composer.updateRememberedValue(rowKeyHash)
                composer.apply(rowKeyHash, setCompositeKeyHash)
            }
            val setModifier = u0.j_2.d
            rowUpdater.set(rowMaterialized, setModifier)
            val rowScope = C0_2.a
            val shape = P1_2.o(composer).b
            // The replace group keeps slot positions stable whether or not the theme lookup in the
            // else branch runs.
            composer.startReplaceGroup(-530020640)
            // A selected tile uses the accent color at 12% alpha. An unselected tile uses the
            // theme color.
            val containerColor = if (selected) c0.u_2.b(ColorTokens.accent, 0.12f) else P1_2.m(composer).c
            composer.endReplaceGroup()
            U2_2.a(
                null, shape, containerColor, 0L, 0.0f, 0.0f, null,
                rememberComposableLambda(87661672, true, TileIconContent(selected, icon), composer, 54),
                composer, 12582912, 121
            )
            val columnModifier = rowScope.b(modifier, 1.0f, true)
            val columnPolicy = C.A_2.a(C.m_2.c, V.b_2.m, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterialized = V.r_2.d(composer, columnModifier)
            // The column follows the same node sequence as the row and reuses the same factory and
            // setters.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater<u0.k>(composer)
            columnUpdater.set(columnPolicy, setMeasurePolicy)
            columnUpdater.set(columnLocalMap, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setCompositeKeyHash)
            }
            columnUpdater.set(columnMaterialized, setModifier)
            val titleStyle = P1_2.p(composer).h
            b3_2.b(
                title, null, ColorTokens.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                null, titleStyle, composer, 384, 3120, 55290
            )
            val subtitleStyle = P1_2.p(composer).k
            b3_2.b(
                subtitle, null, ColorTokens.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, subtitleStyle, composer, 384, 0, 65530
            )
            // This closes the column. The badge that follows is a sibling of the column inside the
            // row.
            composer.endNode()
            // The group keeps slot positions aligned whether the badge is emitted or not.
            composer.startReplaceGroup(-529989196)
            // The badge is only shown for a non-blank description.
            if (!description.isNullOrBlank()) {
                BocciaBadge(description, null, composer, 0, 2)
            }
            composer.endReplaceGroup()
            // This closes the row opened at the top. Every startReusableNode needs a matching
            // endNode.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
