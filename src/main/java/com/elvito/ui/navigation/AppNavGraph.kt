/*
 * Builds the app's root Compose UI. It waits for an auth-check view model to report ready, may
 * show an update dialog, then lays out a Scaffold whose bottom bar and NavHost share one
 * NavController. The view model supplies the start route, the login flag and the update info; the
 * last two, like ready, are collected as Compose state, so changes recompose this function. Every
 * destination is registered here by route string, and routes with a slug, token or eventId segment
 * declare it as a string argument carried by the back stack entry passed to the destination.
 */
package com.elvito.ui.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.elvito.ui.components.MainBottomNav

@Composable
fun AppNavGraph() {
    // Auth check — gates the entire nav graph. The start destination depends on it,
    // so NavHost stays out of composition until the check resolves.
    //
    // If a newer app version is available, a dismissible dialog points at the APK.
    val authCheckVm: AuthCheckViewModel = hiltViewModel()
    val ready by authCheckVm.ready.collectAsState()
    val updateInfo by authCheckVm.updateAvailable.collectAsState()
    // The State object itself is kept, not only its value, because LandingScreenContent and
    // DirectoryScreenContent receive it. The delegated isLoggedIn below is a plain read used for
    // the bottom bar.
    val isLoggedInState = authCheckVm.isLoggedIn.collectAsState()
    val isLoggedIn by isLoggedInState

    // Returning before remember and rememberNavController means those calls enter composition only
    // after ready turns true. Until then nothing is drawn, not even the update dialog.
    if (!ready) return

    // dismissed lives only as long as this composable stays in composition and is not persisted.
    // Once set by Later or an outside tap, it also hides the dialog for any later updateAvailable
    // value.
    var dismissed by remember { mutableStateOf(false) }
    if (updateInfo != null && !dismissed) {
        val ctx = LocalContext.current
        // Delegated properties cannot be smart-cast, so the null check above is repeated with !!.
        // The info copy gives the button lambda a non-null value.
        val info = updateInfo!!
        // The Update button never sets dismissed, so the dialog stays up after the browser opens.
        // The URL is a fixed host plus apkUrl, or a default path when apkUrl is null.
        AlertDialog(
            onDismissRequest = { dismissed = true },
            title = { Text("Update available") },
            text = {
                Text(
                    "Version ${info.versionName} is available. You have version 1.0.18."
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    // Open the APK URL in the system browser.
                    val url = "https://app.example" + (info.apkUrl ?: "/downloads/boccia-connect.apk")
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    ctx.startActivity(intent)
                }) { Text("Update") }
            },
            dismissButton = {
                TextButton(onClick = { dismissed = true }) { Text("Later") }
            },
        )
    }

    // Scaffold's bottom bar and NavHost both use this one controller, so bottom-nav taps and
    // screen navigation act on the same back stack.
    val nav = rememberNavController()

    // Show the bottom nav once a destination is resolved.
    val backStackEntry by nav.currentBackStackEntryAsState()
    // route is null until NavHost has placed its first entry, so the bar is hidden only on that
    // first frame. Every destination below is registered with a route, so after that the bar shows
    // on all screens.
    val route = backStackEntry?.destination?.route
    val showBottomBar = route != null

    // innerPadding goes to NavHost's modifier so screen content is not drawn under the bottom bar.
    Scaffold(
        bottomBar = {
            if (showBottomBar) MainBottomNav(nav, isLoggedIn = isLoggedIn)
        },
    ) { innerPadding ->
    NavHost(
        navController = nav,
        startDestination = authCheckVm.startRoute,
        modifier = Modifier.padding(innerPadding),
    ) {
        // Landing and auth screens
        composable(Screen.Landing.route) { with(LandingScreenContent(nav, isLoggedInState)) { invoke(it) } }
        // Destination helpers are called in several shapes: with the composable scope (this) and
        // the entry, through with(...) and an invoke or Content member, or with nav alone. Each
        // needs the shape its helper declares.
        composable(Screen.Login.route) { AppNavGraphLogin(nav)(this, it) }
        composable(Screen.Register.route) { AppNavGraphRegister(nav)(this, it) }
        composable(Screen.ForgotPassword.route) { AppNavGraphForgotPassword(nav)(this, it) }
        composable(
            "reset-password/{token}",
            arguments = listOf(navArgument("token") { type = NavType.StringType }),
        ) { ResetPasswordDestination(nav)(this, it) }

        // Home dashboard
        composable(Screen.Home.route) { HomeRoute(nav) }

        // Profile hub + sub-screens
        composable(Screen.ProfileHub.route) { ProfileRoute(nav) }
        // Here the scope and entry are passed as ordinary arguments instead of through an invoke
        // call.
        composable(Screen.Account.route) { AccountRouteContent(nav, this, it) }

        // Clubs — directory + create + per-club landing/join.
        composable(Screen.ClubDirectory.route) {
            // Like the landing screen, the directory gets the State object, so it reads the
            // current login flag rather than a value fixed when this block was built.
            with(DirectoryScreenContent(nav, isLoggedInState)) { invoke(it) }
        }
        composable(Screen.CreateClub.route) { with(CreateClubScreenContent(nav)) { invoke(it) } }
        // clubs/{slug}, clubs/{slug}/join and clubs/{slug}/bootstrap-manager differ in segment
        // count, so a path such as clubs/abc/join matches only the join route.
        composable(
            "clubs/{slug}",
            arguments = listOf(navArgument("slug") { type = NavType.StringType }),
        ) { with(ClubPublicRoute(nav)) { Content(it) } }
        composable(
            "clubs/{slug}/join",
            arguments = listOf(navArgument("slug") { type = NavType.StringType }),
        ) { with(JoinClubRoute(nav)) { Content(it) } }
        composable(
            "clubs/{slug}/bootstrap-manager",
            arguments = listOf(navArgument("slug") { type = NavType.StringType }),
        ) { with(ClubBootstrapManagerRoute(nav)) { Content(it) } }

        // Per-club dashboard + sub-pages
        composable(
            "club/{slug}/dashboard",
            arguments = listOf(navArgument("slug") { type = NavType.StringType }),
        ) { AppNavGraphClubDashboard(nav)(this, it) }
        // This family uses the singular club prefix, separate from the clubs/{slug} pages above,
        // so navigation must use the exact prefix to reach a dashboard sub-page.
        composable(
            "club/{slug}/members",
            arguments = listOf(navArgument("slug") { type = NavType.StringType }),
        ) { AppNavGraphClubMembers(nav)(this, it) }
        composable(
            "club/{slug}/profile",
            arguments = listOf(navArgument("slug") { type = NavType.StringType }),
        ) { AppNavGraphClubProfile(nav)(this, it) }
        composable(
            "club/{slug}/events",
            arguments = listOf(navArgument("slug") { type = NavType.StringType }),
        ) { AppNavGraphClubEvents(nav)(this, it) }
        composable(
            "club/{slug}/dues",
            arguments = listOf(navArgument("slug") { type = NavType.StringType }),
        ) { AppNavGraphClubDues(nav)(this, it) }
        composable(
            "club/{slug}/donate",
            arguments = listOf(navArgument("slug") { type = NavType.StringType }),
        ) { AppNavGraphDonate(nav)(this, it) }
        composable(
            "club/{slug}/chat",
            arguments = listOf(navArgument("slug") { type = NavType.StringType }),
        ) { AppNavGraphClubChat(nav)(this, it) }
        composable(
            "club/{slug}/settings",
            arguments = listOf(navArgument("slug") { type = NavType.StringType }),
        ) { AppNavGraphClubSettings(nav)(this, it) }
        composable(
            "club/{slug}/email",
            arguments = listOf(navArgument("slug") { type = NavType.StringType }),
        ) { AppNavGraphClubEmail(nav)(this, it) }
        composable(
            "club/{slug}/domain",
            arguments = listOf(navArgument("slug") { type = NavType.StringType }),
        ) { AppNavGraphCustomDomain(nav)(this, it) }

        // Player module
        composable(Screen.PlayerRegister.route) { AppNavGraphPlayerRegister(nav)(this, it) }
        composable(Screen.PlayerDashboard.route) { AppNavGraphPlayerDashboard(nav)(this, it) }
        composable(Screen.PlayerProfile.route) { AppNavGraphPlayerProfile(nav)(this, it) }
        composable(Screen.FindPartners.route) { AppNavGraphFindPartners(nav)(this, it) }
        // invoke(this, it) is the same call as the (this, it) form used by the neighbouring
        // destinations.
        composable(Screen.Rankings.route) { RankingsComposable(nav).invoke(this, it) }
        composable(Screen.PlayerRegistrations.route) { PlayerRegistrationsComposable(nav).invoke(this, it) }

        // Coach module
        composable(Screen.CoachRegister.route) { CoachRegisterComposable(nav).invoke(this, it) }
        composable(Screen.CoachDashboard.route) { CoachDashboardComposable(nav).invoke(this, it) }
        composable(Screen.CoachProfile.route) { CoachProfileComposable(nav).invoke(this, it) }
        composable(Screen.CoachDirectory.route) { CoachDirectoryComposable(nav).invoke(this, it) }

        // Organizer portal
        composable(Screen.OrganizerRegister.route) { OrganizerRegisterRoute(nav)(this, it) }
        composable(Screen.OrganizerDashboard.route) { OrganizerDashboardRoute(nav)(this, it) }
        // Unlike the other Screen entries, OrganizerEventForm is constructed here just to read its
        // route.
        composable(Screen.OrganizerEventForm().route) { OrganizerEventFormRoute(nav)(this, it) }
        composable(
            "organizer/events/{eventId}/edit",
            arguments = listOf(navArgument("eventId") { type = NavType.StringType }),
        ) { OrganizerEventFormAltRoute(nav)(this, it) }
        // organizer/events/42 matches this detail route, while organizer/events/42/edit, /days and
        // /registrations each match their own longer pattern, because a path argument covers one
        // segment.
        composable(
            "organizer/events/{eventId}",
            arguments = listOf(navArgument("eventId") { type = NavType.StringType }),
        ) { OrganizerEventDetailDestination(nav)(this, it) }
        composable(
            "organizer/events/{eventId}/days",
            arguments = listOf(navArgument("eventId") { type = NavType.StringType }),
        ) { OrganizerEventDaysDestination(nav)(this, it) }
        composable(
            "organizer/events/{eventId}/registrations",
            arguments = listOf(navArgument("eventId") { type = NavType.StringType }),
        ) { OrganizerRegistrationsDestination(nav)(this, it) }

        // Events directory + per-event page
        composable(Screen.EventList.route) { EventListDestination(nav)(this, it) }
        composable(
            "events/{slug}",
            arguments = listOf(navArgument("slug") { type = NavType.StringType }),
        ) { EventDetailDestination(nav)(this, it) }
        // EventRegisterRoute gets only nav, not the scope or entry, so it has no access to the
        // slug argument through this call.
        composable(
            "events/{slug}/register",
            arguments = listOf(navArgument("slug") { type = NavType.StringType }),
        ) { EventRegisterRoute(nav) }
    }
  }
}
