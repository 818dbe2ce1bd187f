// Part of the backend stand-in for tests and the start command: the people data (player and coach profiles, organizers).
package backend

import java.util.concurrent.CopyOnWriteArrayList

class PlayerProfile(val id: String, val userId: String, val createdAt: String) {
    var name: String? = null
    var classification: String? = null
    var city: String? = null
    var province: String? = null
    var country: String? = null
    var travelRadius: Int? = null
    var seekingPracticePartner: Boolean? = null
    var experienceLevel: String? = null
    var preferredPracticeTime: String? = null
    var equipmentNeeds: String? = null
    var bio: String? = null
    var visible = true
    var updatedAt: String = createdAt
    /** The ranking counts; no route writes them, a test may set them. */
    var tournaments = 0
    var matches = 0
    var wins = 0
    var losses = 0
    var points = 0
}

/** A practice request from one player to another: status `pending`, `accepted`, `rejected`. */
class PracticeRequest(val id: String, val fromUserId: String, val toUserId: String, val message: String?, val createdAt: String) {
    var status = "pending"
    var updatedAt: String = createdAt
}

class CoachProfile(val id: String, val userId: String, val createdAt: String) {
    var name: String? = null
    var role: String? = null
    var certification: String? = null
    var certificationNumber: String? = null
    var certificationExpiry: String? = null
    var city: String? = null
    var province: String? = null
    var country: String? = null
    var travelRadius: Int? = null
    var availableForEvents: Boolean? = null
    var availableForClubs: Boolean? = null
    var experience: String? = null
    var specializations: List<String>? = null
    var bio: String? = null
    var phone: String? = null
    /** No route verifies a coach; a test may set it. */
    var verified = false
    var visible = true
    var updatedAt: String = createdAt
}

/** A message sent to a coach through the directory; it shows on that coach's dashboard. */
class CoachRequest(
    val id: String, val coachUserId: String, val fromName: String, val fromEmail: String, val fromUserId: String?,
    val eventName: String?, val clubName: String?, val message: String, val createdAt: String,
) {
    var status = "pending"
}

class Organizer(val id: String, val userId: String, var name: String, var organization: String?, val createdAt: String) {
    var status = "active"
}

class PeopleStore(private val store: Store) {
    val players = CopyOnWriteArrayList<PlayerProfile>()
    val practiceRequests = CopyOnWriteArrayList<PracticeRequest>()
    val coaches = CopyOnWriteArrayList<CoachProfile>()
    val coachRequests = CopyOnWriteArrayList<CoachRequest>()
    val organizers = CopyOnWriteArrayList<Organizer>()

    fun player(userId: String) = players.firstOrNull { it.userId == userId }

    fun coach(userId: String) = coaches.firstOrNull { it.userId == userId }

    fun organizer(userId: String) = organizers.firstOrNull { it.userId == userId }

    fun hasPlayerProfile(userId: String) = player(userId) != null

    fun hasCoachProfile(userId: String) = coach(userId) != null

    fun hasOrganizerProfile(userId: String) = organizer(userId) != null

    fun addPlayer(userId: String): PlayerProfile {
        val profile = PlayerProfile(store.newId("pl"), userId, store.now())
        players += profile
        return profile
    }

    fun addCoach(userId: String): CoachProfile {
        val profile = CoachProfile(store.newId("co"), userId, store.now())
        coaches += profile
        return profile
    }

    fun addOrganizer(userId: String, name: String, organization: String?): Organizer {
        val organizer = Organizer(store.newId("or"), userId, name, organization, store.now())
        organizers += organizer
        return organizer
    }
}
