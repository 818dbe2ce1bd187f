/*
 * Lays out one schedule-day card as a row: a date badge, then a column holding the day's title,
 * formatted date, description and activities. The row and column nodes are created or reused by
 * hand. Each gets its measure policy, composition locals, compound key hash and modifier before
 * any children are emitted. The two endNode calls at the end close the column and then the row,
 * the reverse of the order in which they were opened.
 */
package app.eventdetail

import S.P1_2
import S.b3_2
import app.ui.components.BocciaPanels
import app.util.AppHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.elvito.domain.model.EventScheduleDay

class ScheduleDayCardContent(
    private val day: EventScheduleDay,
    private val fallbackName: String,
) : Function3<Any, Composer, Int, Unit> {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Bits 0x11 equal to 16 with a skipping composer skip the body; any other flag combination
        // re-runs it.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1958693235, changed, -1,
                    "com.elvito.ui.events.ScheduleDayCard.<anonymous> (EventDetailScreen.kt:408)",
                )
            }
            val arrangement = C.m_2.a
            val spacing = C.j_2(14f)
            val modifier = V.n_2.a
            val rowPolicy = C.y0_2.b(spacing, V.b_2.j, composer, 6)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = V.r_2.d(composer, modifier)
            val nodeConstructor = u0.j_2.b
            // Without an applier, invalidApplier is called before any node is started.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // The first composition creates the node from nodeConstructor; later compositions
            // reuse the existing node in place.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val rowUpdater = Updater<Any>(composer)
            val setMeasurePolicy = u0.j_2.f
            rowUpdater.set(rowPolicy, setMeasurePolicy)
            val setLocals = u0.j_2.e
            rowUpdater.set(rowLocals, setLocals)
            val setCompositeKeyHash = u0.j_2.g
            // The compound key hash is written only on insert or when the stored value differs
            // from the current hash, which avoids a write on every recomposition.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                w.a.j(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            val setModifier = u0.j_2.d
            rowUpdater.set(rowModifier, setModifier)
            val rowScope = C.C0_2.a
            // The badge is the row's first child, so it comes before the column.
            BocciaPanels.dateBadge(day.date, null, composer, 0)
            // The column's modifier comes from rowScope.b with 1.0f and true, applied to the plain
            // modifier.
            val weighted = rowScope.b(modifier, 1.0f, true)
            val columnPolicy = C.A_2.a(C.j_2(6f), V.b_2.m, composer, 6)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = V.r_2.d(composer, weighted)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            // The column's policy and locals are applied through A2.a.i, which returns the
            // composer used for the column's remaining updates.
            val columnComposer = A2.a.i(composer, columnPolicy, setMeasurePolicy, columnLocals, setLocals)
            if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                w.a.j(columnKeyHash, columnComposer, columnKeyHash, setCompositeKeyHash)
            }
            Updater<Any>(columnComposer).set(columnModifier, setModifier)
            // Title fallback is dayName, else the formatted date, else fallbackName. A day with no
            // dayName and a formattable date therefore shows that date in this line and again in
            // the next.
            var dayName = day.dayName
            if (dayName == null) {
                dayName = AppHelpers.formatDate(day.date)
                if (dayName == null) {
                    dayName = fallbackName
                }
            }
            b3_2.b(
                dayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                P1_2.p(composer).h, composer, 0, 0, 65534,
            )
            val formatDate = AppHelpers.formatDate(day.date)
            // Each optional line has its own replace group, so showing or hiding one keeps the
            // slots of the later lines stable.
            composer.startReplaceGroup(-1249150756)
            if (formatDate != null) {
                val style = P1_2.p(composer).k
                b3_2.b(
                    formatDate, null, P1_2.m(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 0, 0, 65530,
                )
            }
            composer.endReplaceGroup()
            var description = day.description
            // Blank descriptions are dropped the same way as missing ones.
            if (description == null || description.isBlank()) {
                description = null
            }
            composer.startReplaceGroup(-1249140740)
            if (description != null) {
                val style = P1_2.p(composer).k
                b3_2.b(
                    description, null, P1_2.m(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 0, 0, 65530,
                )
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1249132104)
            if (!day.activities.isEmpty()) {
                val activities = day.activities.joinToString(" \u2022 ")
                val style = P1_2.p(composer).l_2
                b3_2.b(
                    activities, null, P1_2.m(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 0, 0, 65530,
                )
            }
            composer.endReplaceGroup()
            // Closes the column first and then the row, matching the two startReusableNode calls
            // in reverse.
            composer.endNode()
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
