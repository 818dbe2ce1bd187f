// Part of the backend stand-in for tests and the start command: CoachesApi (api/v1/coaches/*).
package backend

fun CoachProfile.wire(store: Store): Map<String, Any?> {
    val user = store.userById(userId)
    return mapOf(
        "id" to id,
        "userId" to userId,
        "name" to (name ?: user?.name),
        "email" to user?.email,
        "role" to role,
        "certification" to certification,
        "certificationNumber" to certificationNumber,
        "certificationExpiry" to certificationExpiry,
        "location" to mapOf("city" to city, "province" to province, "country" to country),
        "travelRadius" to travelRadius,
        "availableForEvents" to availableForEvents,
        "availableForClubs" to availableForClubs,
        "experience" to experience,
        "specializations" to specializations,
        "bio" to bio,
        "phone" to phone,
        "verified" to verified,
        "visible" to visible,
        "createdAt" to createdAt,
        "updatedAt" to updatedAt,
    )
}

fun CoachRequest.wire(store: Store) = mapOf(
    "id" to id,
    "coachUserId" to coachUserId,
    "coachName" to store.people.coach(coachUserId)?.let { it.name ?: store.userById(it.userId)?.name },
    "fromName" to fromName,
    "fromEmail" to fromEmail,
    "fromUserId" to fromUserId,
    "eventName" to eventName,
    "clubName" to clubName,
    "message" to message,
    "status" to status,
    "createdAt" to createdAt,
)

/** The fields that create and update share; only those sent are changed. */
private fun Call.applyCoachFields(profile: CoachProfile) {
    string("name")?.let { profile.name = it }
    string("role")?.let { profile.role = it }
    string("certification")?.let { profile.certification = it }
    string("certificationNumber")?.let { profile.certificationNumber = it }
    string("certificationExpiry")?.let { profile.certificationExpiry = it }
    string("city")?.let { profile.city = it }
    string("province")?.let { profile.province = it }
    string("country")?.let { profile.country = it }
    int("travelRadius")?.let { profile.travelRadius = it }
    bool("availableForEvents")?.let { profile.availableForEvents = it }
    bool("availableForClubs")?.let { profile.availableForClubs = it }
    string("experience")?.let { profile.experience = it }
    strings("specializations")?.let { profile.specializations = it }
    string("bio")?.let { profile.bio = it }
    string("phone")?.let { profile.phone = it }
    profile.updatedAt = store.now()
}

private fun Call.ownCoach() = store.people.coach(user().id) ?: fail(404, "No coach profile")

/** `available`: `events`, `clubs`, or anything else for either. */
private fun CoachProfile.isAvailable(available: String) = when (available.lowercase()) {
    "events" -> availableForEvents == true
    "clubs" -> availableForClubs == true
    else -> availableForEvents == true || availableForClubs == true
}

fun Routes.coachesRoutes() {
    post("api/v1/coaches/profile") {
        val user = user()
        if (store.people.hasCoachProfile(user.id)) fail(409, "You already have a coach profile")
        required("role")
        required("city")
        required("province")
        val profile = store.people.addCoach(user.id)
        profile.travelRadius = 50
        profile.availableForEvents = false
        profile.availableForClubs = false
        profile.experience = "beginner"
        applyCoachFields(profile)
        ok(profile.wire(store), status = 201)
    }

    get("api/v1/coaches/profile") {
        ownCoach().wire(store)
    }

    put("api/v1/coaches/profile") {
        val profile = ownCoach()
        applyCoachFields(profile)
        bool("visible")?.let { profile.visible = it }
        profile.wire(store)
    }

    get("api/v1/coaches/dashboard") {
        val profile = ownCoach()
        val requests = store.people.coachRequests.filter { it.coachUserId == profile.userId }.sortedByDescending { it.createdAt }
        mapOf("profile" to profile.wire(store), "requests" to requests.map { it.wire(store) })
    }

    get("api/v1/coaches/directory") {
        val role = query("role")
        val province = query("province")
        val available = query("available")
        val coaches = store.people.coaches.filter {
            it.visible &&
                (role == null || it.role.equals(role, ignoreCase = true)) &&
                (province == null || it.province.equals(province, ignoreCase = true)) &&
                (available == null || it.isAvailable(available))
        }
        val page = page(coaches)
        ok(mapOf("coaches" to page.items.map { it.wire(store) }), page.meta)
    }

    // The app names the coach by user id; the profile id works too.
    post("api/v1/coaches/{coachId}/contact") {
        val key = path("coachId")
        val coach = store.people.coaches.firstOrNull { (it.userId == key || it.id == key) && it.visible }
            ?: fail(404, "Coach not found")
        val request = CoachRequest(
            store.newId("cr"), coach.userId, required("name"), required("email"), userOrNull()?.id,
            string("eventName"), string("clubName"), required("message"), store.now(),
        )
        store.people.coachRequests += request
        ok(mapOf("success" to true), status = 201)
    }
}
