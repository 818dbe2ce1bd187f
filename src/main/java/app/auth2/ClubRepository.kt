/*
 * Wraps the clubs API client passed in at construction.
 */
package app.auth2

import app.local.dao.ClubDao
import app.remote.api.ClubsApi

class ClubRepository(
    val clubsApi: ClubsApi,
    clubDao: ClubDao,
) {
}
