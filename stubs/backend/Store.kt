// Part of the backend stand-in for tests and the start command: the in-memory data.
package backend

import java.security.MessageDigest
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class User(
    val id: String,
    var email: String,
    var username: String,
    var name: String,
    password: String,
    val createdAt: String,
) {
    private var passwordHash = hash(password)
    var phone: String? = null
    var city: String? = null
    var province: String? = null
    var country: String? = null
    var participationRoles: List<String>? = null
    var volunteerSpecialty: String? = null
    var coachDetails: String? = null
    var medicalDetails: String? = null
    var otherParticipation: String? = null
    /** Last push token sent to `auth/fcm-token`, and its platform. */
    var fcmToken: String? = null
    var fcmPlatform: String? = null
    /** Issued by `auth/forgot-password`, used up by `auth/reset-password`. */
    var resetToken: String? = null
    /** The app's language, as `users/me/locale` keeps it (null until the user picks one). */
    var language: String? = null

    fun checkPassword(password: String) = passwordHash == hash(password)

    fun setPassword(password: String) { passwordHash = hash(password) }

    private fun hash(password: String) =
        MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }
}

/** One sign-in: a pair of tokens. Refresh swaps both; logout removes the session. */
class Session(val userId: String, var accessToken: String, var refreshToken: String) {
    /** The real server's access tokens run out; a test sets this through [Backend.expireAccessTokens]. */
    var accessExpired = false
}

/** What `app/version` answers; the app offers an update when versionCode is above 18. */
data class AppVersion(val versionCode: Int = 18, val versionName: String = "1.0.18", val apkUrl: String? = null, val buildDate: String? = null)

class Store {
    val users = CopyOnWriteArrayList<User>()
    val sessions = CopyOnWriteArrayList<Session>()
    @Volatile var appVersion = AppVersion()
    val clubs = ClubStore(this)
    val people = PeopleStore(this)
    val events = EventStore(this)
    // Later areas (clubs and memberships, players, coaches, organizers, events...) add their lists here.

    private val ids = AtomicInteger()

    /** A new id, e.g. `u7` for a user. */
    fun newId(prefix: String) = prefix + ids.incrementAndGet()

    fun newToken() = UUID.randomUUID().toString().replace("-", "")

    fun now(): String = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

    fun userById(id: String) = users.firstOrNull { it.id == id }

    fun userByEmail(email: String) = users.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

    fun userByUsername(username: String) = users.firstOrNull { it.username.equals(username.trim(), ignoreCase = true) }

    /** Stores a new account (as `auth/register` does; tests may also seed users with it). */
    fun addUser(name: String, email: String, username: String, password: String): User {
        val user = User(newId("u"), email.trim().lowercase(), username.trim(), name.trim(), password, now())
        users += user
        return user
    }

    fun newSession(user: User): Session {
        val session = Session(user.id, newToken(), newToken())
        sessions += session
        return session
    }
}
