/*
 * Draws one of several small composable bodies, picked by caseIndex, each rendering the captured
 * value. The class is itself a (Any?, Composer, Int) -> Unit, so one instance can stand where a
 * composable lambda with a receiver or parameter is expected, and both captured and caseIndex stay
 * fixed for its lifetime. Every invocation runs through the same steps: cast the receiver and
 * captured to the branch's types, read the change bits to decide whether to skip, then emit the
 * branch's UI into the composer. The refresh branches also keep a function reference to the view
 * model's refresh in the composer's remembered slot, so the same object is reused across
 * recompositions.
 */
package app.clubdashboard

import C.B0_2
import C.D_2
import C.t0_2
import I3.g_2
import S.P1_2
import S.X0_2
import S.b3_2
import S.i0_2
import S.i3_2
import S.j3_2
import S.k0_2
import V.n_2
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import app.resources.StringResources
import app.support2.errorState
import app.support2.topAppBarNavigation
import app.ui.screens.RegisterFunctionRef
import app.customdomain.CustomDomainViewModel
import app.customdomain.CustomDomainLambdas
import app.donations.DonateViewModel
import app.donations.DonateScreenLambdas
import app.club.dues.DuesViewModel
import app.club.dues.DuesItemRowLambda
import app.club.email.EmailSettingsViewModel
import app.club.email.ComposableLambdaCache
import app.club.events.ClubEventViewModel
import app.club.events.ClubEventsComposables
import app.club.events.ActionDispatcher
import app.club.members.MemberViewModel
import app.club.members.MembersScreenComposables
import app.clubprofile.ClubProfileViewModel
import app.clubprofile.ClubProfileLambdas
import app.club.settings.ClubSettingsViewModel
import app.club.settings.CampaignComposables
import app.util.AppHelpers
import com.elvito.data.remote.dto.DnsRecordDto
import com.elvito.data.remote.dto.DuesPolicyDto
import com.elvito.data.remote.dto.EventDay
import q6.j_2

// Shared body of several composable lambdas; caseIndex selects which one runs.
class ComposeLambdaDispatch(
    val captured: Any?,
    val caseIndex: Int,
) : (Any?, Composer, Int) -> Unit {
    /**
     * Emits UI into composer and returns nothing. receiver is the scope or parameter the caller
     * supplies, and changed carries the caller's Compose change bits, which decide whether this
     * call may skip.
     */
    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        // caseIndex and captured must be paired correctly. Each branch casts captured to one fixed
        // type, so a mismatched pair throws ClassCastException on the first invocation. Any index
        // not listed below, negatives included, falls through to the final else branch.
        when (caseIndex) {
            // TextButton content of the pending member card: icon, spacer and a label that follows the captured flag
            0 -> {
                val scope = receiver as B0_2
                // Skips only when bit 4 is set and bit 0 is clear and the composer reports it may
                // skip. For example, changed = 16 gives 16 and 0x11 = 16, so it skips; changed =
                // 17 gives 17, so it always redraws.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    X0_2.a(errorState(), null, null, 0L, composer, 48, 12)
                    g_2.l(d_2.s(n_2.a, 6f), composer, 6)
                    // The label reads isBusy.value during composition, so a later write to that
                    // state recomposes this content and swaps the label.
                    val isBusy = captured as MutableState<Boolean>
                    // Only the resource chosen by the flag is looked up in a given composition.
                    // The other stringResource call is not made.
                    b3_2.b(
                        if (isBusy.value) StringResources.stringResource(composer, 1156876141, 2131820731, composer, 0)
                        else StringResources.stringResource(composer, 1156981293, 2131820763, composer, 0),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                }
            }
            // Top app bar action of the club domain screen: refresh button
            1 -> {
                val scope = receiver as B0_2
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The replace group encloses just the remember logic, so the slot holding the
                    // function reference sits at a stable place in the slot table.
                    composer.startReplaceGroup(-2052901236)
                    val vm = captured as CustomDomainViewModel
                    // True when vm is a different instance from the one this call site saw last
                    // time, which forces the reference to be rebuilt.
                    val vmChanged = composer.changedInstance(vm)
                    var refreshFn = composer.rememberedValue()
                    // On the first composition the slot holds Composer.Empty, so the reference is
                    // created then. After that it is rebuilt only when the view model instance
                    // changes. Otherwise the stored object is reused, which keeps the click
                    // handler's identity stable for P1_2.g.
                    if (vmChanged || refreshFn === Composer.Empty) {
                        // Binds the reference to this vm's refresh method, so clicking calls
                        // refresh on the view model captured at construction.
                        refreshFn = RegisterFunctionRef(0, vm, CustomDomainViewModel::class.java, "refresh", "refresh()V", 0, 14)
                        composer.updateRememberedValue(refreshFn)
                    }
                    composer.endReplaceGroup()
                    // rememberedValue returns Any?, so the stored reference must be cast back to a
                    // function type before it is passed as the click handler.
                    P1_2.g(refreshFn as () -> Unit, null, false, null, null, CustomDomainLambdas.content, composer, 196608, 30)
                }
            }
            // DNS record card: record type label
            2 -> {
                val scope = receiver as D_2
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // captured is the whole DNS record; only its type field is shown.
                    val type = captured as DnsRecordDto
                    val text = type.type
                    val modifier = a.l(n_2.a, 8f, 4f)
                    // The typography and colour scheme come from composition locals, so this text
                    // follows whatever theme encloses the card.
                    val typography = composer.consume(j3_2.a) as i3_2
                    val style = typography.o
                    val colorScheme = composer.consume(k0_2.a) as i0_2
                    b3_2.b(
                        text, modifier, colorScheme.m, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 48, 0, 65528,
                    )
                }
            }
            // Top app bar action of the donate screen: refresh button
            3 -> {
                val scope = receiver as B0_2
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This is the same remember-once pattern as case 1, with its own group key so
                    // the two call sites never share a slot.
                    composer.startReplaceGroup(551733708)
                    val vm = captured as DonateViewModel
                    val vmChanged = composer.changedInstance(vm)
                    var refreshFn = composer.rememberedValue()
                    if (vmChanged || refreshFn === Composer.Empty) {
                        refreshFn = RegisterFunctionRef(0, vm, DonateViewModel::class.java, "refresh", "refresh()V", 0, 18)
                        composer.updateRememberedValue(refreshFn)
                    }
                    composer.endReplaceGroup()
                    // Unlike case 1, this call passes a modifier built by d_2.o with 48f, along
                    // with a matching change mask.
                    P1_2.g(
                        refreshFn as () -> Unit, d_2.o(n_2.a, 48f), false, null, null,
                        DonateScreenLambdas.content, composer, 196656, 28,
                    )
                }
            }
            // Top app bar action of the dues screen: refresh button
            4 -> {
                val scope = receiver as B0_2
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This is the remember pattern again, with this branch's key; the reference
                    // targets DuesViewModel's refresh.
                    composer.startReplaceGroup(-1486236490)
                    val vm = captured as DuesViewModel
                    val vmChanged = composer.changedInstance(vm)
                    var refreshFn = composer.rememberedValue()
                    if (vmChanged || refreshFn === Composer.Empty) {
                        refreshFn = RegisterFunctionRef(0, vm, DuesViewModel::class.java, "refresh", "refresh()V", 0, 21)
                        composer.updateRememberedValue(refreshFn)
                    }
                    composer.endReplaceGroup()
                    P1_2.g(
                        refreshFn as () -> Unit, d_2.o(n_2.a, 48f), false, null, null,
                        DuesItemRowLambda.content, composer, 196656, 28,
                    )
                }
            }
            // TextButton label of the manager policy card, depending on whether the policy is active
            5 -> {
                val scope = receiver as B0_2
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val policy = captured as DuesPolicyDto
                    // policy.active picks which resource string is shown. The text changes only
                    // when a new DuesPolicyDto instance is captured, because no state is read
                    // here.
                    b3_2.b(
                        if (policy.active) StringResources.stringResource(composer, 1581730328, 2131821386, composer, 0)
                        else StringResources.stringResource(composer, 1581731798, 2131821377, composer, 0),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                }
            }
            // Top app bar action of the club email screen: refresh button
            6 -> {
                val scope = receiver as B0_2
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same remember-once reference as the other refresh branches, here bound to
                    // EmailSettingsViewModel.
                    composer.startReplaceGroup(-665255748)
                    val vm = captured as EmailSettingsViewModel
                    val vmChanged = composer.changedInstance(vm)
                    var refreshFn = composer.rememberedValue()
                    if (vmChanged || refreshFn === Composer.Empty) {
                        refreshFn = RegisterFunctionRef(0, vm, EmailSettingsViewModel::class.java, "refresh", "refresh()V", 0, 23)
                        composer.updateRememberedValue(refreshFn)
                    }
                    composer.endReplaceGroup()
                    P1_2.g(
                        refreshFn as () -> Unit, null, false, null, null,
                        ComposableLambdaCache.slotLambda7, composer, 196608, 30,
                    )
                }
            }
            // Top app bar action of the club events screen: refresh button
            7 -> {
                val scope = receiver as B0_2
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-469349044)
                    val vm = captured as ClubEventViewModel
                    val vmChanged = composer.changedInstance(vm)
                    var refreshFn = composer.rememberedValue()
                    if (vmChanged || refreshFn === Composer.Empty) {
                        // The reference is built with ActionDispatcher instead of
                        // RegisterFunctionRef, but it is remembered and rebuilt under the same
                        // conditions as in case 1.
                        refreshFn = ActionDispatcher(0, vm, ClubEventViewModel::class.java, "refresh", "refresh()V", 0, 0)
                        composer.updateRememberedValue(refreshFn)
                    }
                    composer.endReplaceGroup()
                    P1_2.g(
                        refreshFn as () -> Unit, d_2.o(n_2.a, 48f), false, null, null,
                        ClubEventsComposables.ClubEventsLambda6, composer, 196656, 28,
                    )
                }
            }
            // Scaffold action of the members screen: refresh button
            8 -> {
                val scope = receiver as B0_2
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(673410925)
                    val vm = captured as MemberViewModel
                    val vmChanged = composer.changedInstance(vm)
                    var refreshFn = composer.rememberedValue()
                    if (vmChanged || refreshFn === Composer.Empty) {
                        // This is the remember pattern again, for MemberViewModel's refresh, built
                        // with ActionDispatcher.
                        refreshFn = ActionDispatcher(0, vm, MemberViewModel::class.java, "refresh", "refresh()V", 0, 6)
                        composer.updateRememberedValue(refreshFn)
                    }
                    composer.endReplaceGroup()
                    P1_2.g(
                        refreshFn as () -> Unit, null, false, null, null,
                        MembersScreenComposables.lambda1, composer, 196608, 30,
                    )
                }
            }
            // Top app bar action of the club profile screen: refresh button
            9 -> {
                val scope = receiver as B0_2
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-389286538)
                    val vm = captured as ClubProfileViewModel
                    val vmChanged = composer.changedInstance(vm)
                    var refreshFn = composer.rememberedValue()
                    if (vmChanged || refreshFn === Composer.Empty) {
                        // The ClubProfileViewModel reference is rebuilt only when the instance
                        // changes or on first composition.
                        refreshFn = ActionDispatcher(0, vm, ClubProfileViewModel::class.java, "refresh", "refresh()V", 0, 11)
                        composer.updateRememberedValue(refreshFn)
                    }
                    composer.endReplaceGroup()
                    P1_2.g(
                        refreshFn as () -> Unit, d_2.o(n_2.a, 48f), false, null, null,
                        ClubProfileLambdas.content, composer, 196656, 28,
                    )
                }
            }
            // Top app bar action of the club settings screen: refresh button
            10 -> {
                val scope = receiver as B0_2
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1273952468)
                    val vm = captured as ClubSettingsViewModel
                    val vmChanged = composer.changedInstance(vm)
                    var refreshFn = composer.rememberedValue()
                    if (vmChanged || refreshFn === Composer.Empty) {
                        // Same as the other ActionDispatcher branches, bound to
                        // ClubSettingsViewModel's refresh.
                        refreshFn = ActionDispatcher(0, vm, ClubSettingsViewModel::class.java, "refresh", "refresh()V", 0, 15)
                        composer.updateRememberedValue(refreshFn)
                    }
                    composer.endReplaceGroup()
                    P1_2.g(
                        refreshFn as () -> Unit, null, false, null, null,
                        CampaignComposables.composableLambda12, composer, 196608, 30,
                    )
                }
            }
            // Top app bar actions: navigation content followed by the captured actions
            11 -> {
                val scope = receiver as B0_2
                // dirty starts as the caller's bits and gains this call's own verdict on the scope
                // when the caller left bits 1 and 2 undecided.
                var dirty = changed
                if ((dirty and 6) == 0) {
                    // If the scope changed, bit 2 (value 4) is set; otherwise bit 1 (value 2) is
                    // set. For example, changed = 16 with an unchanged scope becomes dirty = 18.
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                // Skips only when dirty and 0x13 equals 18, meaning the scope is unchanged and bit
                // 4 is set. For example, dirty = 18 may skip, while dirty = 20 (scope changed)
                // always redraws.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The navigation content is emitted before the captured actions, so it comes
                    // first in the bar's row.
                    topAppBarNavigation(null, composer, 0)
                    val field = captured as (B0_2, Composer, Int) -> Unit
                    // Only the scope's change bits (dirty and 0xe) are forwarded, so the inner
                    // lambda sees whether the scope changed. For example, dirty = 18 forwards 2.
                    field.invoke(scope, composer, dirty and 0xe)
                }
            }
            // Screen scaffold content, given the inner padding
            12 -> {
                val innerPadding = receiver as t0_2
                var dirty = changed
                if ((dirty and 6) == 0) {
                    // This uses the same bit logic as case 11, but the comparison is made on the
                    // padding value: new padding sets 4, unchanged padding sets 2.
                    dirty = dirty or (if (composer.changed(innerPadding)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val field = captured as ComposableLambda
                    // The captured content receives the padding unchanged, along with only the
                    // padding's change bits taken from dirty.
                    field.invoke(innerPadding, composer, dirty and 0xe)
                }
            }
            // Schedule day card: date, day name and description, each only when present
            else -> {
                val scope = receiver as D_2
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val day = captured as EventDay
                    val date = day.date
                    // The group encloses the conditional date text, so slots of later content keep
                    // their position whether or not a date is present.
                    composer.startReplaceGroup(1864989090)
                    if (date != null) {
                        // Falls back to the first 10 characters when the date cannot be formatted
                        val text = AppHelpers.formatDate(date) ?: j_2.C0(10, date)
                        val typography = composer.consume(j3_2.a) as i3_2
                        b3_2.b(
                            text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            typography.h, composer, 0, 0, 65534,
                        )
                    }
                    composer.endReplaceGroup()
                    // dayName becomes null both when the field is absent and when j_2.g0 returns
                    // true for the string. In either case nothing is drawn for it.
                    val dayName = day.dayName?.takeIf { !j_2.g0(it) }
                    // A separate group key keeps the optional day-name text from shifting the
                    // slots of the description that follows.
                    composer.startReplaceGroup(1864996371)
                    if (dayName != null) {
                        val typography = composer.consume(j3_2.a) as i3_2
                        val style = typography.k
                        val colorScheme = composer.consume(k0_2.a) as i0_2
                        // The day name uses colorScheme.a_3 with the k style, while the
                        // description below uses the same style with colorScheme.s, so the two
                        // lines differ only in colour.
                        b3_2.b(
                            dayName, null, colorScheme.a_3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style, composer, 0, 0, 65530,
                        )
                    }
                    composer.endReplaceGroup()
                    // The filter is the same as for dayName. A description that is null, or one
                    // for which j_2.g0 is true, draws nothing.
                    val description = day.description?.takeIf { !j_2.g0(it) }
                    if (description != null) {
                        val typography = composer.consume(j3_2.a) as i3_2
                        val style = typography.k
                        val colorScheme = composer.consume(k0_2.a) as i0_2
                        b3_2.b(
                            description, null, colorScheme.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style, composer, 0, 0, 65530,
                        )
                    }
                }
            }
        }
    }
}
