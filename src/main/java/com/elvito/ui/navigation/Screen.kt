/*
 * Defines every navigation destination as a subtype of one sealed class that carries a route
 * string. Fixed screens are data objects with a literal route. Screens that need an argument are
 * data classes that build their concrete route by inserting the argument into the path. Each data
 * class has a companion holding the placeholder pattern to register with the NavHost and the name
 * of the argument to read back. The concrete route and the pattern must keep the same shape, or
 * navigating to the screen will not match its registered destination.
 */
package com.elvito.ui.navigation

/** Rotte tipizzate della NavHost. */
sealed class Screen(val route: String) {
    data object Landing : Screen("landing")
    data object Home : Screen("home")
    data object Login : Screen("login")
    data object Register : Screen("register")
    data object ProfileHub : Screen("profile")
    data object Account : Screen("account")

    /**
     * Club routes here use the plural "clubs" prefix, and the routes from ClubDashboard onward use
     * the singular "club", so the prefix must be copied exactly when adding a screen.
     */
    data object ClubDirectory : Screen("clubs")
    /**
     * The literal "clubs/new" has the same shape as ClubDetail's pattern, so
     * ClubDetail("new").route equals this route string.
     */
    data object CreateClub : Screen("clubs/new")
    /**
     * For example, ClubDetail("padel-roma").route is "clubs/padel-roma", which matches ROUTE
     * "clubs/{slug}". ARG_SLUG must equal the name inside the braces. The slug is inserted without
     * encoding, so it must be a single path segment.
     */
    data class ClubDetail(val slug: String) : Screen("clubs/$slug") {
        companion object {
            const val ROUTE = "clubs/{slug}"
            const val ARG_SLUG = "slug"
        }
    }
    /** Richiesta di affiliazione. */
    data class JoinClub(val slug: String) : Screen("clubs/$slug/join") {
        companion object {
            const val ROUTE = "clubs/{slug}/join"
            const val ARG_SLUG = "slug"
        }
    }
    data class ClubBootstrapManager(val slug: String) : Screen("clubs/$slug/bootstrap-manager") {
        companion object {
            const val ROUTE = "clubs/{slug}/bootstrap-manager"
            const val ARG_SLUG = "slug"
        }
    }

    /**
     * Every per-club screen from here to ClubDonate keeps the same layout: "club/", then the slug,
     * then a fixed suffix that tells the screens apart.
     */
    data class ClubDashboard(val slug: String) : Screen("club/$slug/dashboard") {
        companion object {
            const val ROUTE = "club/{slug}/dashboard"
            const val ARG_SLUG = "slug"
        }
    }
    data class ClubSettings(val slug: String) : Screen("club/$slug/settings") {
        companion object {
            const val ROUTE = "club/{slug}/settings"
            const val ARG_SLUG = "slug"
        }
    }
    data class ClubMembers(val slug: String) : Screen("club/$slug/members") {
        companion object {
            const val ROUTE = "club/{slug}/members"
            const val ARG_SLUG = "slug"
        }
    }
    data class ClubDues(val slug: String) : Screen("club/$slug/dues") {
        companion object {
            const val ROUTE = "club/{slug}/dues"
            const val ARG_SLUG = "slug"
        }
    }
    /** Profilo pubblico del club. */
    data class ClubProfile(val slug: String) : Screen("club/$slug/profile") {
        companion object {
            const val ROUTE = "club/{slug}/profile"
            const val ARG_SLUG = "slug"
        }
    }
    data class ClubEvents(val slug: String) : Screen("club/$slug/events") {
        companion object {
            const val ROUTE = "club/{slug}/events"
            const val ARG_SLUG = "slug"
        }
    }
    data class ClubChat(val slug: String) : Screen("club/$slug/chat") {
        companion object {
            const val ROUTE = "club/{slug}/chat"
            const val ARG_SLUG = "slug"
        }
    }
    data class CustomDomain(val slug: String) : Screen("club/$slug/domain") {
        companion object {
            const val ROUTE = "club/{slug}/domain"
            const val ARG_SLUG = "slug"
        }
    }
    data class ClubEmail(val slug: String) : Screen("club/$slug/email") {
        companion object {
            const val ROUTE = "club/{slug}/email"
            const val ARG_SLUG = "slug"
        }
    }
    data class ClubDonate(val slug: String) : Screen("club/$slug/donate") {
        companion object {
            const val ROUTE = "club/{slug}/donate"
            const val ARG_SLUG = "slug"
        }
    }
    /**
     * EventList and EventDetail mirror the club pattern. "events" lists events, and
     * "events/{slug}" takes a single slug segment.
     */
    data object EventList : Screen("events")
    data class EventDetail(val slug: String) : Screen("events/$slug") {
        companion object {
            const val ROUTE = "events/{slug}"
            const val ARG_SLUG = "slug"
        }
    }
    /**
     * The "/register" suffix adds a third segment, so this route cannot match EventDetail's
     * two-segment pattern.
     */
    data class EventRegister(val slug: String) : Screen("events/$slug/register") {
        companion object {
            const val ROUTE = "events/{slug}/register"
            const val ARG_SLUG = "slug"
        }
    }
    /**
     * These player and coach screens take no arguments, so each route is a fixed literal with no
     * companion pattern.
     */
    data object FindPartners : Screen("player/find-partners")
    data object Rankings : Screen("player/rankings")
    data object PlayerProfile : Screen("player/profile")
    data object PlayerRegistrations : Screen("player/registrations")

    data object PlayerDashboard : Screen("player/dashboard")
    data object CoachProfile : Screen("coach/profile")
    data object CoachDirectory : Screen("coach/directory")
    data object OrganizerRegister : Screen("organizer/register")
    data object PlayerRegister : Screen("player/register")
    data object CoachRegister : Screen("coach/register")
    data object ForgotPassword : Screen("forgot-password")
    /**
     * The token is placed directly into the path, so it is passed only as a path segment and must
     * contain no slash.
     */
    data class ResetPassword(val token: String) : Screen("reset-password/$token") {
        companion object {
            const val ROUTE = "reset-password/{token}"
            const val ARG_TOKEN = "token"
        }
    }

    data object CoachDashboard : Screen("coach/dashboard")

    // ── Organizer Dashboard ────────────────────────────────────────────
    data object OrganizerDashboard : Screen("organizer/dashboard")
    /** Senza eventId crea un nuovo evento, altrimenti modifica quello esistente. */
    data class OrganizerEventForm(val eventId: String? = null) : Screen(
        if (eventId != null) "organizer/events/$eventId/edit" else "organizer/events/new"
    ) {
        /**
         * There are two patterns because the route depends on eventId. A null eventId gives
         * "organizer/events/new", and "42" gives "organizer/events/42/edit". Both patterns must be
         * registered to reach both modes.
         */
        companion object {
            const val ROUTE_NEW = "organizer/events/new"
            const val ROUTE_EDIT = "organizer/events/{eventId}/edit"
            const val ARG_EVENT_ID = "eventId"
        }
    }
    /**
     * An eventId of "new" would build the same string as ROUTE_NEW, because both have the form
     * "organizer/events/<segment>".
     */
    data class OrganizerEventDetail(val eventId: String) : Screen("organizer/events/$eventId") {
        companion object {
            const val ROUTE = "organizer/events/{eventId}"
            const val ARG_EVENT_ID = "eventId"
        }
    }
    /**
     * The registrations and days screens share OrganizerEventDetail's prefix and are told apart
     * only by their last segment.
     */
    data class OrganizerRegistrations(val eventId: String) : Screen("organizer/events/$eventId/registrations") {
        companion object {
            const val ROUTE = "organizer/events/{eventId}/registrations"
            const val ARG_EVENT_ID = "eventId"
        }
    }
    data class OrganizerEventDays(val eventId: String) : Screen("organizer/events/$eventId/days") {
        companion object {
            const val ROUTE = "organizer/events/{eventId}/days"
            const val ARG_EVENT_ID = "eventId"
        }
    }
}
