package app.club.settings

/**
 * Calls the clubs API for this club's slug and the given id, returning the API result.
 */
private class FetchClubFunction(
    private val repository: ClubSettingsViewModel,
    private val clubId: String,
) {
    /**
     * Sends the view model's current slug along with the id fixed at construction.
     */
    suspend operator fun invoke() = repository.clubsApi.endCampaign(repository.slug, clubId)
}
