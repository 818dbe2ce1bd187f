/*
 * Builds a route from the given id, choosing events, club dashboard or clubs by variant, and
 * passes it with kind to F_2.m.
 */
package app.navigation2

import O1.F_2

class NavigateToRouteAction(val kind: F_2, val variant: Int) : (String) -> Unit {
    override fun invoke(it: String) {
        when (variant) {
            0 -> { F_2.m(kind, "events/$it", null, 6) }
            1 -> { F_2.m(kind, "club/$it/dashboard", null, 6) }
            else -> { F_2.m(kind, "clubs/$it", null, 6) }
        }
    }
}
