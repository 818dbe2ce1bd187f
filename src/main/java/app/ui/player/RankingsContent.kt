package app.ui.player

import S.K1_2
import S.P1_2
import S.X0_2
import S.b3_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import app.ui.components.LazyListBuilder

/**
 * Body of the rankings screen scaffold: a summary card on top, followed by a
 * loading indicator, an empty placeholder or the rankings list.
 */
class RankingsContent(
    @JvmField val viewModel: D.M_2,
    @JvmField val uiState: State<RankingsUiState>,
    @JvmField val onAction: UiStateHolder
) : h6.p_2 {

    /**
     * Scaffold body lambda: o is the scaffold padding, o1 the composer and o2 the change flags for
     * the padding.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val paddingValues = o as C.t0_2
        val composer = o1 as Composer
        var flags = (o2 as Number).toInt()
        // When the caller left the padding's change bits unset, compare the padding here: 4 marks
        // it as changed, 2 as unchanged.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(paddingValues)) 4 else 2)
        }
        // The body is skipped only when the padding is known unchanged, bit 0 is clear and the
        // composer permits skipping; otherwise everything below recomposes.
        if ((flags and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1144488419, flags, -1,
                    "com.example.ui.player.RankingsScreen.<anonymous> (RankingsScreen.kt:110)"
                )
            }
            // Outer column: the padding applies to it, so the card and every branch below sit
            // inside the scaffold insets.
            val companion = V.n_2.a
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
            val paddedModifier = androidx.compose.foundation.layout.a.j(fillMaxSize, paddingValues)
            val verticalArrangement = C.m_2.c
            val columnPolicy = C.A_2.a(verticalArrangement, V.b_2.m, composer, 0)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val columnModifier = V.r_2.d(composer, paddedModifier)
            val nodeFactory = u0.j_2.b
            // Emitting a layout node needs an applier, so its absence is reported before any node
            // is started.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A node is created on first composition and reused on recomposition, which keeps the
            // slot table and node tree aligned.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val columnComposer = Updater.constructor_impl(composer)
            val setMeasurePolicy = u0.j_2.f
            Updater.set_impl_2(columnComposer, columnPolicy, setMeasurePolicy)
            val setCompositionLocalMap = u0.j_2.e
            Updater.set_impl_2(columnComposer, currentCompositionLocalMap, setCompositionLocalMap)
            val setCompositeKeyHash = u0.j_2.g
            // The key hash is written only on insert or when it differs from the remembered one,
            // avoiding redundant updates.
            if (columnComposer.inserting
                || columnComposer.rememberedValue() != currentCompositeKeyHash
            ) {
                w.a.j(currentCompositeKeyHash, columnComposer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = u0.j_2.d
            Updater.set_impl_2(columnComposer, columnModifier, setModifier)
            // The summary card fills the full width, with 16 of horizontal padding applied on top.
            val cardModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
            val horizontalPadding = 16f
            val state = uiState
            P1_2.c(
                androidx.compose.foundation.layout.a.k(cardModifier, horizontalPadding), null,
                P1_2.k(P1_2.m(composer).r, composer, 0), null,
                null,
                ComposableLambdaKt.rememberComposableLambda(
                    -1928053243, true, RankingsCardContent(onAction, state), composer, 54
                ),
                composer, 196614, 26
            )
            // Loading is checked before emptiness, so an empty list that is still loading shows
            // the indicator, not the placeholder.
            val isLoading = state.value.isLoading
            val center = V.b_2.e
            if (isLoading) {
                // Each branch uses its own replace group key, so switching branches replaces the
                // content instead of reusing the other branch's slots.
                composer.startReplaceGroup(-1802368610)
                val boxPolicy = C.t_2.e(center, false)
                val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val boxLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val boxModifier = V.r_2.d(composer, fillMaxSize)
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val boxComposer = w.a.f(composer, boxPolicy, setMeasurePolicy, boxLocalMap, setCompositionLocalMap)
                if (boxComposer.inserting
                    || boxComposer.rememberedValue() != boxKeyHash
                ) {
                    w.a.j(boxKeyHash, boxComposer, boxKeyHash, setCompositeKeyHash)
                }
                Updater.set_impl_2(boxComposer, boxModifier, setModifier)
                val description = b0.j_2.x(2131822266, composer, 0)
                // The semantics lambda is rebuilt only when the description string changes and is
                // otherwise reused from the slot table.
                composer.startReplaceGroup(-1522308785)
                val changed = composer.changed(description)
                var remembered = composer.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = StringResources2(description, 6)
                    composer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val semantics = remembered as (Any?) -> Unit
                composer.endReplaceGroup()
                // The indicator gets the description through semantics, so accessibility services
                // can announce the loading state.
                K1_2.a(B0.l.a(companion, false, semantics), 0L, 0.0f, 0L, 0, composer, 0, 30)
                composer.endNode()
                composer.endReplaceGroup()
            } else if (state.value.rankings.isEmpty()) {
                composer.startReplaceGroup(-1801780757)
                val boxPolicy = C.t_2.e(center, false)
                val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val boxLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val boxModifier = V.r_2.d(composer, fillMaxSize)
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val boxComposer = w.a.f(composer, boxPolicy, setMeasurePolicy, boxLocalMap, setCompositionLocalMap)
                if (boxComposer.inserting
                    || boxComposer.rememberedValue() != boxKeyHash
                ) {
                    w.a.j(boxKeyHash, boxComposer, boxKeyHash, setCompositeKeyHash)
                }
                Updater.set_impl_2(boxComposer, boxModifier, setModifier)
                // The placeholder column inside the full-size box groups the icon, the 8 spacer
                // and the text.
                val emptyColumnPolicy = C.A_2.a(verticalArrangement, V.b_2.n, composer, 48)
                val emptyColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val emptyColumnLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val emptyColumnModifier = V.r_2.d(composer, companion)
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val emptyColumnComposer = A2.a.i(
                    composer, emptyColumnPolicy, setMeasurePolicy, emptyColumnLocalMap, setCompositionLocalMap
                )
                if (emptyColumnComposer.inserting
                    || emptyColumnComposer.rememberedValue() != emptyColumnKeyHash
                ) {
                    w.a.j(emptyColumnKeyHash, emptyColumnComposer, emptyColumnKeyHash, setCompositeKeyHash)
                }
                Updater.set_impl_2(emptyColumnComposer, emptyColumnModifier, setModifier)
                X0_2.a(
                    V5.I_2.L(), null, androidx.compose.foundation.layout.d_2.o(companion, 48f),
                    P1_2.m(composer).s, composer, 432, 0
                )
                I3.g_2.l(androidx.compose.foundation.layout.d_2.g(companion, 8f), composer, 6)
                val emptyText = b0.j_2.x(2131822264, composer, 0)
                val textStyle: D0.O = P1_2.p(composer).j
                b3_2.b(
                    emptyText, null, P1_2.m(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 0, 65530
                )
                composer.endNode()
                // Two node ends close the placeholder column and then its enclosing box.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1800735313)
                PlayerRankingCard.listHeader(composer, 0)
                // Only horizontal padding is applied to the list, and vertical padding stays 0.
                val listModifier = androidx.compose.foundation.layout.a.m(fillMaxSize, horizontalPadding, 0.0f, 2)
                // The list builder is remembered per State instance, not per value, so new
                // rankings do not rebuild it; it reads the state itself.
                composer.startReplaceGroup(-1166458014)
                val changed = composer.changed(state)
                var remembered = composer.rememberedValue()
                if (changed || remembered === Composer.Empty) {
                    remembered = LazyListBuilder(state, 1)
                    composer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val listContent = remembered as (Any?) -> Unit
                composer.endReplaceGroup()
                D.d_2.a(listModifier, viewModel, null, false, null, null, null, false, listContent, composer, 6, 252)
                composer.endReplaceGroup()
            }
            // Closes the outer column that was opened before the card.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
        return U5.B_2.a
    }
}
