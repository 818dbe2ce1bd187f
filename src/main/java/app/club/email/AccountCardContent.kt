package app.club.email

import C.A0_2
import C.C0_2
import C.y0_2

import D0.O

import S.P1_2
import S.X0_2
import S.b3_2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda

import com.elvito.data.remote.dto.EmailAccountDto
import com.elvito.data.remote.dto.EmailMemberDto

/**
 * Card body for one e-mail account: an icon, a column with the address and member line, then an
 * action button, all in one row.
 */
class AccountCardContent(
    val onAction: () -> Unit,
    val disabled: Boolean,
    val account: EmailAccountDto,
    val member: EmailMemberDto?,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        cardScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when the scope argument is reported unchanged, recomposition is
        // not forced, and the composer allows skipping.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(688418294, changed, -1, "com.elvito.ui.club.email.AccountCard.<anonymous> (ClubEmailScreen.kt:466)")
            }
            val Modifier2 =
                androidx.compose.foundation.layout.a.k(
                    androidx.compose.foundation.layout.d_2.e(V.n_2.a, 1f),
                    16,
                )
            val Alignment3 = V.b_2.k
            val measurePolicy: A0_2 = y0_2.b(C.m_2.a, Alignment3, composer, 48)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val proxyComposition: CompositionLocalMap = composer.currentCompositionLocalMap
            val Modifier3 = V.r_2.d(composer, Modifier2)
            val nodeConstructor = u0.j_2.b
            // Emitting a layout node needs an applier; without one invalidApplier throws before
            // any node is started.
            if (composer.applier == null) ComposablesKt.invalidApplier()
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the node from the
            // previous pass is reused.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val updater = Updater.constructor_impl(composer)
            val setMeasurePolicy = u0.j_2.f
            Updater.set_impl_2(updater, measurePolicy, setMeasurePolicy)
            val setLocalMap = u0.j_2.e
            Updater.set_impl_2(updater, proxyComposition, setLocalMap)
            val Updater2 = u0.j_2.g
            // The composite key hash is written only on insert or when it differs from the
            // remembered value, so an unchanged hash causes no update.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, Updater2)
            }
            val setModifier = u0.j_2.d
            Updater.set_impl_2(updater, Modifier3, setModifier)
            val rowScope = C0_2.a
            X0_2.a(w5.f_2.P(), null, androidx.compose.foundation.layout.d_2.o(V.n_2.a, 32), P1_2.m(composer).a_3, composer, 432, 0)
            I3.g_2.l(androidx.compose.foundation.layout.d_2.s(V.n_2.a, 12), composer, 6)
            val string2: String = b0.j_2.x(2131820814, composer, 0)
            val axis: String = b0.j_2.x(2131820817, composer, 0)
            // The weight of 1f with fill true lets the text column take all row width left after
            // the icon and the button.
            val scaledValue = rowScope.b(V.n_2.a, 1f, true)
            val columnPolicy: C.C_2 = C.A_2.a(C.m_2.c, V.b_2.m, composer, 0)
            val compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val compositionLocalMap2: CompositionLocalMap = composer.currentCompositionLocalMap
            val Modifier4 = V.r_2.d(composer, scaledValue)
            if (composer.applier == null) ComposablesKt.invalidApplier()
            // Second node, nested inside the row; it must be closed by the first endNode below,
            // before the row's own endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val viewConfiguration = Updater.constructor_impl(composer)
            Updater.set_impl_2(viewConfiguration, columnPolicy, setMeasurePolicy)
            Updater.set_impl_2(viewConfiguration, compositionLocalMap2, setLocalMap)
            if (viewConfiguration.inserting || viewConfiguration.rememberedValue() != compositeKeyHash2) {
                viewConfiguration.updateRememberedValue(compositeKeyHash2)
                viewConfiguration.apply(compositeKeyHash2, Updater2)
            }
            Updater.set_impl_2(viewConfiguration, Modifier4, setModifier)
            val address: String? = account.address
            // A null address shows the resource text instead.
            val finalValue =
                if (address != null) address else string2
            b3_2.b(finalValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, P1_2.p(composer).i, composer, 0, 0, 65534)
            val objectRef = member
            // Member name, then member e-mail, then the fallback text
            val value =
                if (objectRef != null) {
                    val valueString = objectRef.name
                    val nameOrEmail = if (valueString != null) valueString else objectRef.email
                    if (nameOrEmail != null) nameOrEmail else axis
                } else {
                    axis
                }
            val textStyle: O = P1_2.p(composer).l_2
            val toFinite = P1_2.m(composer).s
            b3_2.b(value, null, toFinite, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530)
            // Closes the text column; the next endNode closes the row, in reverse order of the two
            // startReusableNode calls.
            composer.endNode()
            val userInput: Boolean = disabled
            val kanjiSymbol: ComposableLambda = ClubEmailComposableSingletons.accountActionContent
            // The button is enabled only while disabled is false.
            P1_2.h(onAction, null, !userInput, null, null, null, null, null, null, kanjiSymbol, composer, 805306368, 506)
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
