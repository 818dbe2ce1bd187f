// Part of the backend stand-in for tests and the start command: PlayersApi (api/v1/players/*).
package backend

fun PlayerProfile.wire(store: Store): Map<String, Any?> {
    val user = store.userById(userId)
    return mapOf(
        "id" to id,
        "userId" to userId,
        "name" to (name ?: user?.name),
        "email" to user?.email,
        "classification" to classification,
        "location" to mapOf("city" to city, "province" to province, "country" to country),
        "travelRadius" to travelRadius,
        "seekingPracticePartner" to seekingPracticePartner,
        "experienceLevel" to experienceLevel,
        "preferredPracticeTime" to preferredPracticeTime,
        "equipmentNeeds" to equipmentNeeds,
        "bio" to bio,
        "visible" to visible,
        "createdAt" to createdAt,
        "updatedAt" to updatedAt,
    )
}

/** A player's display name: the profile's, else the account's. */
private fun Store.playerName(userId: String) = people.player(userId)?.name ?: userById(userId)?.name

fun PracticeRequest.wire(store: Store) = mapOf(
    "id" to id,
    "fromUserId" to fromUserId,
    "fromUserName" to store.playerName(fromUserId),
    "toUserId" to toUserId,
    "toUserName" to store.playerName(toUserId),
    "message" to message,
    "status" to status,
    "createdAt" to createdAt,
    "updatedAt" to updatedAt,
)

fun Registration.playerWire(store: Store): Map<String, Any?> {
    val event = store.events.byId(eventId)
    return mapOf(
        "id" to id,
        "eventId" to eventId,
        "eventName" to event?.name,
        "eventSlug" to event?.slug,
        "startDate" to event?.startDate,
        "status" to status,
        "registeredAt" to registeredAt,
    )
}

/** The fields that create and update share; only those sent are changed. */
private fun Call.applyPlayerFields(profile: PlayerProfile) {
    string("name")?.let { profile.name = it }
    string("classification")?.let { profile.classification = it }
    string("city")?.let { profile.city = it }
    string("province")?.let { profile.province = it }
    string("country")?.let { profile.country = it }
    int("travelRadius")?.let { profile.travelRadius = it }
    bool("seekingPracticePartner")?.let { profile.seekingPracticePartner = it }
    string("experienceLevel")?.let { profile.experienceLevel = it }
    string("preferredPracticeTime")?.let { profile.preferredPracticeTime = it }
    string("equipmentNeeds")?.let { profile.equipmentNeeds = it }
    string("bio")?.let { profile.bio = it }
    profile.updatedAt = store.now()
}

private fun Call.ownPlayer() = store.people.player(user().id) ?: fail(404, "No player profile")

private fun Call.requestsOf(userId: String) =
    store.people.practiceRequests.filter { it.fromUserId == userId || it.toUserId == userId }.sortedByDescending { it.createdAt }

private fun Call.answerRequest(status: String): Any {
    val user = user()
    val request = store.people.practiceRequests.firstOrNull { it.id == path("requestId") } ?: fail(404, "Request not found")
    if (request.toUserId != user.id) fail(403, "Only the player asked can answer this request")
    if (request.status != "pending") fail(409, "This request has already been answered")
    request.status = status
    request.updatedAt = store.now()
    return mapOf("success" to true)
}

fun Routes.playersRoutes() {
    post("api/v1/players/profile") {
        val user = user()
        if (store.people.hasPlayerProfile(user.id)) fail(409, "You already have a player profile")
        required("city")
        required("province")
        val profile = store.people.addPlayer(user.id)
        profile.travelRadius = 50
        profile.seekingPracticePartner = false
        profile.experienceLevel = "beginner"
        applyPlayerFields(profile)
        ok(profile.wire(store), status = 201)
    }

    get("api/v1/players/profile") {
        ownPlayer().wire(store)
    }

    put("api/v1/players/profile") {
        val profile = ownPlayer()
        applyPlayerFields(profile)
        bool("visible")?.let { profile.visible = it }
        profile.wire(store)
    }

    get("api/v1/players/dashboard") {
        val profile = ownPlayer()
        val requests = requestsOf(profile.userId)
        mapOf(
            "profile" to profile.wire(store),
            "requests" to requests.map { it.wire(store) },
            "sentRequests" to requests.filter { it.fromUserId == profile.userId }.map { it.wire(store) },
            "receivedRequests" to requests.filter { it.toUserId == profile.userId }.map { it.wire(store) },
        )
    }

    // Other visible players who look for a practice partner.
    get("api/v1/players/find-partners") {
        val user = user()
        val province = query("province")
        val classification = query("classification")
        val partners = store.people.players.filter {
            it.userId != user.id && it.visible && it.seekingPracticePartner == true &&
                (province == null || it.province.equals(province, ignoreCase = true)) &&
                (classification == null || it.classification.equals(classification, ignoreCase = true))
        }
        val page = page(partners)
        ok(mapOf("partners" to page.items.map { it.wire(store) }), page.meta)
    }

    post("api/v1/players/request-partner/{userId}") {
        val user = user()
        val to = store.people.player(path("userId")) ?: fail(404, "Player not found")
        if (to.userId == user.id) fail(400, "You cannot send a practice request to yourself")
        if (store.people.practiceRequests.any { it.fromUserId == user.id && it.toUserId == to.userId && it.status == "pending" }) {
            fail(409, "You already have a pending request to this player")
        }
        val request = PracticeRequest(store.newId("pr"), user.id, to.userId, string("message"), store.now())
        store.people.practiceRequests += request
        ok(request.wire(store), status = 201)
    }

    get("api/v1/players/requests") {
        val user = user()
        val requests = requestsOf(user.id)
        mapOf(
            "requests" to requests.map { it.wire(store) },
            "sent" to requests.filter { it.fromUserId == user.id }.map { it.wire(store) },
            "received" to requests.filter { it.toUserId == user.id }.map { it.wire(store) },
        )
    }

    post("api/v1/players/requests/{requestId}/accept") { answerRequest("accepted") }

    post("api/v1/players/requests/{requestId}/reject") { answerRequest("rejected") }

    // Visible players by points (then wins, then name); rank is the place in the filtered list.
    get("api/v1/players/rankings") {
        val classification = query("classification")
        val province = query("province")
        val ranked = store.people.players.filter {
            it.visible &&
                (province == null || it.province.equals(province, ignoreCase = true)) &&
                (classification == null || it.classification.equals(classification, ignoreCase = true))
        }.sortedWith(compareByDescending<PlayerProfile> { it.points }.thenByDescending { it.wins }.thenBy { store.playerName(it.userId) })
        val rankings = ranked.mapIndexed { index, it ->
            mapOf(
                "rank" to index + 1,
                "name" to (store.playerName(it.userId) ?: ""),
                "userId" to it.userId,
                "classification" to it.classification,
                "province" to it.province,
                "tournaments" to it.tournaments,
                "matches" to it.matches,
                "wins" to it.wins,
                "losses" to it.losses,
                "points" to it.points,
            )
        }
        val page = page(rankings)
        ok(mapOf("rankings" to page.items), page.meta)
    }

    get("api/v1/players/registrations") {
        val user = user()
        val registrations = store.events.registrations.filter { it.userId == user.id }.sortedByDescending { it.registeredAt }
        mapOf("registrations" to registrations.map { it.playerWire(store) })
    }

    post("api/v1/players/registrations/{registrationId}/cancel") {
        val user = user()
        val registration = store.events.registrations.firstOrNull { it.id == path("registrationId") }
            ?: fail(404, "Registration not found")
        if (registration.userId != user.id) fail(403, "This is not your registration")
        registration.status = "cancelled"
        mapOf("success" to true)
    }
}
