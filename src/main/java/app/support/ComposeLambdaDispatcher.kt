/*
 * Runs one of seventeen one-argument actions chosen by the tag fixed at construction, with
 * receiver and payload holding the objects that action needs. Each branch casts them without
 * checks, so their types must match the tag. Four branches pass the receiver to h_2.a and then
 * call one action on a view model. One toggles a role inside a state flow using a retry loop, and
 * one derives an email local part from a member. Several add composable content to a C_2 scope,
 * and tag 13 registers every navigation route on a D_2 builder. All branches return Unit.
 */
package app.support

import B0.u_2
import B0.x_2
import D.C_2
import D.k
import O1.D_2
import O1.F_2
import O1.f_2
import V5.r_2
import V5.s_2
import a0.h_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.chat.ListItemAccessor
import app.chat.ScreenContentLambda
import app.clubdashboard.ListItemLambda
import app.clubs.ClubPublicViewModel2
import app.clubs.ClubsViewModel
import app.clubs.DirectoryErrorItem
import app.clubs.DispatchingLambda
import app.eventdetail.EventDetailViewModel
import app.eventdetail.EventListLambda
import app.eventdetail.EventListViewModel
import app.home.DashboardButtonLambda
import app.home.HomeViewModel
import app.navigation2.AppNavGraphDestination
import app.navigation2.NavDestinationContent
import app.navigation2.NavGraphLambda
import app.navigation2.ScreenContent
import app.ui.components.NavConfigurator
import app.ui.organizer.EventListComposables
import app.ui.organizer.MappedLambda
import app.ui.organizer.OrganizerEventDetailViewModel
import app.ui.organizer.OrganizerRegistrationsUiState
import app.ui.player.FindPartnersUiState
import app.ui.player.PlayerComposables
import app.ui.player.RankingsViewModel
import app.ui.screens.AccountViewModel
import app.ui.screens.AuthStateViewModel
import app.ui.screens.ForgotPasswordViewModel
import app.ui.screens.LoginViewModel
import app.ui.screens.RegisterUiState
import app.ui.screens.ResetPasswordViewModel
import app.ui.screens.ScreenContentLambda3
import app.ui.screens.UserRole
import com.elvito.data.remote.dto.EmailMemberDto
import q6.j_2

/**
 * The type of the call's argument also depends on the tag: a Throwable, Boolean, EmailMemberDto,
 * C_2, x_2 or D_2. Tags 1, 2, 3 and 5 never read it.
 */
class ComposeLambdaDispatcher(
    @JvmField val tag: Int,
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?,
) : Function1<Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        // Any tag above 15, or any negative tag, falls to the last branch, so an unknown tag is
        // not rejected and instead reaches the removeCallbacks path.
        return when (tag) {
            0 -> {
                // The Throwable is only cast. Unlike tag 0 in CoachContactHandler, this branch
                // calls f with the segment's h without first setting e_2.h.
                val throwable = p1 as Throwable
                val segment = payload as B6.d_2
                (receiver as B6.e_2).f(segment.h)
                Unit
            }

            // Tags 1, 2, 3 and 5 share one shape: h_2.a receives the receiver first, then the
            // payload view model's action runs (changePassword, submit, login, submit).
            1 -> {
                h_2.a(receiver as h_2)
                (payload as AccountViewModel).changePassword()
                Unit
            }

            2 -> {
                h_2.a(receiver as h_2)
                (payload as ForgotPasswordViewModel).submit()
                Unit
            }

            3 -> {
                h_2.a(receiver as h_2)
                (payload as LoginViewModel).login()
                Unit
            }

            // p1 is cast but its value is never used, so a non-Boolean argument throws before any
            // state is touched. The branch toggles the payload role in the RegisterUiState held by
            // the view model's stateFlow.
            4 -> {
                p1 as Boolean
                val viewModel = receiver as AuthStateViewModel
                val role = payload as UserRole
                val flow = viewModel.stateFlow
                var expectedValue: Any?
                do {
                    val currentValue = flow.value
                    expectedValue = currentValue
                    val state = currentValue as RegisterUiState
                    // The new role collection is built from the current selection, and only
                    // selectedRoles changes in the copy passed to flow.h.
                    val nextRoles = r_2.n1(state.selectedRoles)
                    // A role already present is removed and an absent one is added. With a
                    // selection holding only A, role A gives an empty selection and role B gives A
                    // and B, so two calls with the same role restore membership.
                    if (nextRoles.contains(role)) {
                        nextRoles.remove(role)
                    } else {
                        nextRoles.add(role)
                    }
                } while (!flow.h(expectedValue, state.copy(selectedRoles = nextRoles)))
                Unit
            }

            5 -> {
                h_2.a(receiver as h_2)
                (payload as ResetPasswordViewModel).submit()
                Unit
            }

            6 -> {
                // Builds an address from the member. When email is not null, it goes through
                // j_2.A0 with '@' and then j_2.G0.
                val member = p1 as EmailMemberDto
                val email = member.email
                val localPart = if (email != null) {
                    j_2.G0(j_2.A0(email, '@')).toString()
                } else {
                    null
                }
                // A null email gives an empty fallback.
                val fallback = localPart ?: ""
                // When j_2.g0 returns true for the fallback, the address is derived from
                // member.name; otherwise the fallback itself is normalised.
                val address = if (j_2.g0(fallback)) {
                    // Normalisation lowercases first, then turns every character outside a-z, 0-9,
                    // dot, underscore and hyphen into a dot, then collapses runs of dots. For
                    // example, "Ana Maria" becomes "ana.maria", "Jo  Lee!" becomes "jo.lee." and
                    // "José" becomes "jos.", before j_2.H0 with '.' is applied. A null name counts
                    // as empty.
                    val normalized = (member.name ?: "").lowercase().replace(Regex("[^a-z0-9._-]"), ".").replace(Regex("\\.+"), ".")
                    val trimmed = j_2.H0(normalized, '.')
                    // If j_2.g0 returns true for the name result, the literal "member" is used;
                    // the email path has no such default.
                    if (!j_2.g0(trimmed)) trimmed else "member"
                } else {
                    // Same normalisation as the name path, applied to the fallback, and its j_2.H0
                    // result is used as is.
                    val normalized = fallback.lowercase().replace(Regex("[^a-z0-9._-]"), ".").replace(Regex("\\.+"), ".")
                    j_2.H0(normalized, '.')
                }
                (receiver as MutableState<String>).value = address
                (payload as MutableState<EmailMemberDto>).value = member
                // The address is written to the receiver MutableState before the member is written
                // to the payload MutableState.
                Unit
            }

            // Tags 7, 8, 10, 11 and 12 share one shape: C_2.a receives the scope and a composable
            // lambda instance whose integer is its Compose group key and whose true flag marks it
            // tracked. The content pairs the receiver view model with the payload State, and
            // ScreenContentLambda gets tag 3 here and tag 6 under tag 10.
            7 -> {
                val scope = p1 as C_2
                C_2.a(
                    scope,
                    composableLambdaInstance(
                        1879505602,
                        true,
                        ScreenContentLambda(receiver as ClubPublicViewModel2, payload as State<*>, 3),
                    ),
                )
                Unit
            }

            8 -> {
                val scope = p1 as C_2
                C_2.a(
                    scope,
                    composableLambdaInstance(
                        -928109737,
                        true,
                        DirectoryErrorItem(receiver as ClubsViewModel, payload as State<*>, 0),
                    ),
                )
                Unit
            }

            // Here p1 is an x_2 instead of a C_2. u_2.g is called with 0, then u_2.f gets the
            // receiver and payload strings joined by a dot and a space, so "Saturday" and
            // "Doubles" give "Saturday. Doubles".
            9 -> {
                val scope = p1 as x_2
                u_2.g(scope, 0)
                u_2.f(
                    scope,
                    "${receiver as String}. ${payload as String}",
                )
                Unit
            }

            10 -> {
                val scope = p1 as C_2
                C_2.a(
                    scope,
                    composableLambdaInstance(
                        -938624891,
                        true,
                        ScreenContentLambda(receiver as EventDetailViewModel, payload as State<*>, 6),
                    ),
                )
                Unit
            }

            11 -> {
                val scope = p1 as C_2
                C_2.a(
                    scope,
                    composableLambdaInstance(
                        677272626,
                        true,
                        EventListLambda(receiver as EventListViewModel, payload as State<*>, 0),
                    ),
                )
                Unit
            }

            12 -> {
                val scope = p1 as C_2
                C_2.a(
                    scope,
                    composableLambdaInstance(
                        -1323575562,
                        true,
                        DashboardButtonLambda(receiver as HomeViewModel, payload as State<*>, 0),
                    ),
                )
                Unit
            }

            // Each route is registered through T6.d_2.T with its pattern, an argument list or
            // null, a composable lambda instance with its own group key, and a trailing int.
            // Routes without a placeholder pass null and 254. Routes with a placeholder pass
            // s_2.f0 of one f_2.f entry named exactly as the placeholder, and 252.
            13 -> {
                val builder = p1 as D_2
                val state = receiver as F_2
                val authState = payload as State<*>
                // Landing is registered first. Its ScreenContent tag 1 and the ScreenContent tag 0
                // under "clubs" are the only destinations that also receive the payload authState;
                // all others get only the F_2 state.
                T6.d_2.T(
                    builder,
                    "landing",
                    null,
                    composableLambdaInstance(1310585700, true, ScreenContent(state, authState, 1)),
                    254,
                )
                T6.d_2.T(
                    builder,
                    "login",
                    null,
                    composableLambdaInstance(1096322829, true, AppNavGraphDestination(state, 10)),
                    254,
                )
                T6.d_2.T(
                    builder,
                    "register",
                    null,
                    composableLambdaInstance(1339859692, true, AppNavGraphDestination(state, 17)),
                    254,
                )
                T6.d_2.T(
                    builder,
                    "forgot-password",
                    null,
                    composableLambdaInstance(1583396555, true, AppNavGraphDestination(state, 28)),
                    254,
                )
                // This is the first placeholder route. The name passed to f_2.f matches the
                // braces, "token". The NavConfigurator tags across the graph run from 14 to 29,
                // each used once.
                T6.d_2.T(
                    builder,
                    "reset-password/{token}",
                    s_2.f0(
                        f_2.f("token", NavConfigurator(24)),
                    ),
                    composableLambdaInstance(1826933418, true, NavDestinationContent(state, 7)),
                    252,
                )
                T6.d_2.T(
                    builder,
                    "home",
                    null,
                    composableLambdaInstance(2070470281, true, NavDestinationContent(state, 8)),
                    254,
                )
                T6.d_2.T(
                    builder,
                    "profile",
                    null,
                    composableLambdaInstance(-1980960152, true, NavDestinationContent(state, 9)),
                    254,
                )
                T6.d_2.T(
                    builder,
                    "account",
                    null,
                    composableLambdaInstance(-1737423289, true, NavDestinationContent(state, 10)),
                    254,
                )
                T6.d_2.T(
                    builder,
                    "clubs",
                    null,
                    composableLambdaInstance(-1493886426, true, ScreenContent(state, authState, 0)),
                    254,
                )
                // Each route uses a different AppNavGraphDestination tag, and 0 to 29 each appear
                // once in this branch. They are interleaved with the NavDestinationContent tags 0
                // to 10, which also appear once each.
                T6.d_2.T(
                    builder,
                    "clubs/new",
                    null,
                    composableLambdaInstance(-1250349563, true, AppNavGraphDestination(state, 0)),
                    254,
                )
                T6.d_2.T(
                    builder,
                    "clubs/{slug}",
                    s_2.f0(
                        f_2.f("slug", NavConfigurator(16)),
                    ),
                    composableLambdaInstance(-1665335143, true, AppNavGraphDestination(state, 1)),
                    252,
                )
                T6.d_2.T(
                    builder,
                    "clubs/{slug}/join",
                    s_2.f0(
                        f_2.f("slug", NavConfigurator(17)),
                    ),
                    composableLambdaInstance(-1421798280, true, AppNavGraphDestination(state, 2)),
                    252,
                )
                T6.d_2.T(
                    builder,
                    "clubs/{slug}/bootstrap-manager",
                    s_2.f0(
                        f_2.f("slug", NavConfigurator(18)),
                    ),
                    composableLambdaInstance(-1178261417, true, AppNavGraphDestination(state, 3)),
                    252,
                )
                T6.d_2.T(
                    builder,
                    "club/{slug}/dashboard",
                    s_2.f0(
                        f_2.f("slug", NavConfigurator(19)),
                    ),
                    composableLambdaInstance(-934724554, true, AppNavGraphDestination(state, 4)),
                    252,
                )
                T6.d_2.T(
                    builder,
                    "club/{slug}/members",
                    s_2.f0(
                        f_2.f("slug", NavConfigurator(20)),
                    ),
                    composableLambdaInstance(-691187691, true, AppNavGraphDestination(state, 5)),
                    252,
                )
                T6.d_2.T(
                    builder,
                    "club/{slug}/profile",
                    s_2.f0(
                        f_2.f("slug", NavConfigurator(21)),
                    ),
                    composableLambdaInstance(-447650828, true, AppNavGraphDestination(state, 6)),
                    252,
                )
                T6.d_2.T(
                    builder,
                    "club/{slug}/events",
                    s_2.f0(
                        f_2.f("slug", NavConfigurator(22)),
                    ),
                    composableLambdaInstance(-204113965, true, AppNavGraphDestination(state, 7)),
                    252,
                )
                T6.d_2.T(
                    builder,
                    "club/{slug}/dues",
                    s_2.f0(
                        f_2.f("slug", NavConfigurator(23)),
                    ),
                    composableLambdaInstance(39422898, true, AppNavGraphDestination(state, 8)),
                    252,
                )
                T6.d_2.T(
                    builder,
                    "club/{slug}/donate",
                    s_2.f0(
                        f_2.f("slug", NavConfigurator(25)),
                    ),
                    composableLambdaInstance(282959761, true, AppNavGraphDestination(state, 9)),
                    252,
                )
                T6.d_2.T(
                    builder,
                    "club/{slug}/chat",
                    s_2.f0(
                        f_2.f("slug", NavConfigurator(26)),
                    ),
                    composableLambdaInstance(526496624, true, AppNavGraphDestination(state, 11)),
                    252,
                )
                T6.d_2.T(
                    builder,
                    "club/{slug}/settings",
                    s_2.f0(
                        f_2.f("slug", NavConfigurator(27)),
                    ),
                    composableLambdaInstance(1589340314, true, AppNavGraphDestination(state, 12)),
                    252,
                )
                T6.d_2.T(
                    builder,
                    "club/{slug}/email",
                    s_2.f0(
                        f_2.f("slug", NavConfigurator(28)),
                    ),
                    composableLambdaInstance(1832877177, true, AppNavGraphDestination(state, 13)),
                    252,
                )
                T6.d_2.T(
                    builder,
                    "club/{slug}/domain",
                    s_2.f0(
                        f_2.f("slug", NavConfigurator(29)),
                    ),
                    composableLambdaInstance(2076414040, true, AppNavGraphDestination(state, 14)),
                    252,
                )
                T6.d_2.T(
                    builder,
                    "player/register",
                    null,
                    composableLambdaInstance(-1975016393, true, AppNavGraphDestination(state, 15)),
                    254,
                )
                T6.d_2.T(
                    builder,
                    "player/dashboard",
                    null,
                    composableLambdaInstance(-1731479530, true, AppNavGraphDestination(state, 16)),
                    254,
                )
                T6.d_2.T(
                    builder,
                    "player/profile",
                    null,
                    composableLambdaInstance(-1487942667, true, AppNavGraphDestination(state, 18)),
                    254,
                )
                T6.d_2.T(
                    builder,
                    "player/find-partners",
                    null,
                    composableLambdaInstance(-1244405804, true, AppNavGraphDestination(state, 19)),
                    254,
                )
                T6.d_2.T(
                    builder,
                    "player/rankings",
                    null,
                    composableLambdaInstance(-1000868941, true, AppNavGraphDestination(state, 20)),
                    254,
                )
                T6.d_2.T(
                    builder,
                    "player/registrations",
                    null,
                    composableLambdaInstance(-757332078, true, AppNavGraphDestination(state, 21)),
                    254,
                )
                T6.d_2.T(
                    builder,
                    "coach/register",
                    null,
                    composableLambdaInstance(-513795215, true, AppNavGraphDestination(state, 22)),
                    254,
                )
                T6.d_2.T(
                    builder,
                    "coach/dashboard",
                    null,
                    composableLambdaInstance(549048475, true, AppNavGraphDestination(state, 23)),
                    254,
                )
                T6.d_2.T(
                    builder,
                    "coach/profile",
                    null,
                    composableLambdaInstance(792585338, true, AppNavGraphDestination(state, 24)),
                    254,
                )
                T6.d_2.T(
                    builder,
                    "coach/directory",
                    null,
                    composableLambdaInstance(1036122201, true, AppNavGraphDestination(state, 25)),
                    254,
                )
                T6.d_2.T(
                    builder,
                    "organizer/register",
                    null,
                    composableLambdaInstance(1279659064, true, AppNavGraphDestination(state, 26)),
                    254,
                )
                T6.d_2.T(
                    builder,
                    "organizer/dashboard",
                    null,
                    composableLambdaInstance(1523195927, true, AppNavGraphDestination(state, 27)),
                    254,
                )
                T6.d_2.T(
                    builder,
                    "organizer/events/new",
                    null,
                    composableLambdaInstance(1766732790, true, AppNavGraphDestination(state, 29)),
                    254,
                )
                // The four organizer event routes name their argument "eventId" and take its
                // configuration from NavGraphLambda tags 0 to 3, not NavConfigurator. They are
                // registered in the order edit, detail, days, registrations.
                T6.d_2.T(
                    builder,
                    "organizer/events/{eventId}/edit",
                    s_2.f0(
                        f_2.f("eventId", NavGraphLambda(0)),
                    ),
                    composableLambdaInstance(2010269653, true, NavDestinationContent(state, 0)),
                    252,
                )
                T6.d_2.T(
                    builder,
                    "organizer/events/{eventId}",
                    s_2.f0(
                        f_2.f("eventId", NavGraphLambda(1)),
                    ),
                    composableLambdaInstance(-2041160780, true, NavDestinationContent(state, 1)),
                    252,
                )
                T6.d_2.T(
                    builder,
                    "organizer/events/{eventId}/days",
                    s_2.f0(
                        f_2.f("eventId", NavGraphLambda(2)),
                    ),
                    composableLambdaInstance(-1797623917, true, NavDestinationContent(state, 2)),
                    252,
                )
                T6.d_2.T(
                    builder,
                    "organizer/events/{eventId}/registrations",
                    s_2.f0(
                        f_2.f("eventId", NavGraphLambda(3)),
                    ),
                    composableLambdaInstance(-1554087054, true, NavDestinationContent(state, 3)),
                    252,
                )
                // The public event routes close the graph: "events" takes no argument, and its
                // slug detail and register routes use NavConfigurator 14 and 15.
                T6.d_2.T(
                    builder,
                    "events",
                    null,
                    composableLambdaInstance(-491243364, true, NavDestinationContent(state, 4)),
                    254,
                )
                T6.d_2.T(
                    builder,
                    "events/{slug}",
                    s_2.f0(
                        f_2.f("slug", NavConfigurator(14)),
                    ),
                    composableLambdaInstance(-247706501, true, NavDestinationContent(state, 5)),
                    252,
                )
                T6.d_2.T(
                    builder,
                    "events/{slug}/register",
                    s_2.f0(
                        f_2.f("slug", NavConfigurator(15)),
                    ),
                    composableLambdaInstance(-4169638, true, NavDestinationContent(state, 6)),
                    252,
                )
                Unit
            }

            // Tags 14 and 15 build one section in the C_2 scope: a header lambda instance, then
            // one entry per element of a list read from the receiver State, then a fixed trailing
            // composable. The scope must also be a k, or the later cast throws.
            14 -> {
                val scope = p1 as C_2
                val state = receiver as State<*>
                C_2.a(
                    scope,
                    composableLambdaInstance(-1290670200, true, ScreenContentLambda3(state, 24)),
                )
                // The list is read from state.value once while this block runs, and that same list
                // supplies the count, key, content type and item lambdas, so they agree on size
                // and order. The State must hold an OrganizerRegistrationsUiState.
                val registrations = (state.value as OrganizerRegistrationsUiState).registrations
                val transform = MappedLambda(6)
                val itemCount = registrations.size
                // The key lambda is DispatchingLambda tag 25 wrapping MappedLambda(6) and the
                // list, and the content type comes from ListItemAccessor tag 22. Tag 15 uses 26,
                // 12 and 23 in the same places.
                val key = DispatchingLambda(25, transform, registrations)
                val contentType = ListItemAccessor(registrations, 22)
                // This item group key is the same one tag 15 uses. ListItemLambda tag 4 gets the
                // list, the OrganizerEventDetailViewModel from payload and the state.
                val itemContent = composableLambdaInstance(
                    -632812321,
                    true,
                    ListItemLambda(registrations, payload as OrganizerEventDetailViewModel, state, 4),
                )
                (scope as k).b(itemCount, key, contentType, itemContent)
                // EventListComposables.lambda3 is added after the entries, so it comes after them
                // even when the list is empty.
                C_2.a(scope, EventListComposables.lambda3)
                Unit
            }

            15 -> {
                val scope = p1 as C_2
                val state = receiver as State<*>
                C_2.a(
                    scope,
                    composableLambdaInstance(-1607155935, true, ScreenContentLambda3(state, 25)),
                )
                // Same layout as tag 14 over FindPartnersUiState.partners, with a
                // RankingsViewModel from payload, ListItemLambda tag 5 and
                // PlayerComposables.playerEmptyContent as the trailing content.
                val partners = (state.value as FindPartnersUiState).partners
                val transform = MappedLambda(12)
                val itemCount = partners.size
                val key = DispatchingLambda(26, transform, partners)
                val contentType = ListItemAccessor(partners, 23)
                val itemContent = composableLambdaInstance(
                    -632812321,
                    true,
                    ListItemLambda(partners, payload as RankingsViewModel, state, 5),
                )
                (scope as k).b(itemCount, key, contentType, itemContent)
                C_2.a(scope, PlayerComposables.playerEmptyContent)
                Unit
            }

            else -> {
                // p1 must be a Throwable, though its value is unused.
                val throwable = p1 as Throwable
                val host = receiver as t6.d_2
                // The payload R7.x_2 is passed to removeCallbacks on the host's i field.
                host.i.removeCallbacks(payload as R7.x_2)
                Unit
            }
        }
    }
}
