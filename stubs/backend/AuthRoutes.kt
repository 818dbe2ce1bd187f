// Part of the backend stand-in for tests and the start command: AuthApi (api/v1/auth/*, api/v1/app/version) and
// LocaleApi (api/v1/users/me/locale).
package backend

fun User.basic() = mapOf("id" to id, "email" to email, "username" to username, "name" to name)

fun User.profile() = basic() + mapOf(
    "phone" to phone,
    "city" to city,
    "province" to province,
    "country" to country,
    "onboarding" to mapOf(
        "participationRoles" to participationRoles,
        "volunteerSpecialty" to volunteerSpecialty,
        "coachDetails" to coachDetails,
        "medicalDetails" to medicalDetails,
        "otherParticipation" to otherParticipation,
    ),
    "createdAt" to createdAt,
)

fun Session.authResult(user: User) = mapOf("user" to user.basic(), "accessToken" to accessToken, "refreshToken" to refreshToken)

/**
 * AuthRepository reads only a 2xx body, so login, register, forgot/reset password and account
 * errors go out as 200 `{"success":false,"error":{"message"}}`: that is how their message reaches the screen.
 */
private fun shown(block: () -> Any?): Any? = try {
    block()
} catch (e: ApiError) {
    failure(200, e.message)
}

fun Routes.authRoutes() {
    get("api/v1/app/version") {
        val version = store.appVersion
        mapOf(
            "versionCode" to version.versionCode,
            "versionName" to version.versionName,
            "apkUrl" to version.apkUrl,
            "buildDate" to version.buildDate,
        )
    }

    post("api/v1/auth/register") {
        shown {
            val name = required("name")
            val email = required("email")
            val username = required("username")
            val password = required("password")
            if (store.userByEmail(email) != null) fail(409, "An account with this email already exists")
            if (store.userByUsername(username) != null) fail(409, "This username is already taken")
            val user = store.addUser(name, email, username, password)
            user.phone = string("phone")
            user.city = string("city")
            user.province = string("province")
            user.country = string("country")
            user.participationRoles = strings("participationRoles")
            user.volunteerSpecialty = string("volunteerSpecialty")
            user.coachDetails = string("coachDetails")
            user.medicalDetails = string("medicalDetails")
            user.otherParticipation = string("otherParticipation")
            ok(store.newSession(user).authResult(user), status = 201)
        }
    }

    post("api/v1/auth/login") {
        shown {
            val email = required("email")
            val password = required("password")
            val user = store.userByEmail(email)
            if (user == null || !user.checkPassword(password)) fail(401, "Invalid email or password")
            store.newSession(user).authResult(user)
        }
    }

    // Called by the app's token authenticator with a bare client: it reads the tokens at the top level.
    post("api/v1/auth/refresh") {
        val token = required("refreshToken")
        val session = store.sessions.firstOrNull { it.refreshToken == token } ?: fail(401, "Invalid refresh token")
        session.accessToken = store.newToken()
        session.refreshToken = store.newToken()
        session.accessExpired = false
        Reply(200, mapOf("success" to true, "accessToken" to session.accessToken, "refreshToken" to session.refreshToken, "userId" to session.userId))
    }

    post("api/v1/auth/logout") {
        store.sessions.remove(session())
        mapOf("success" to true)
    }

    get("api/v1/auth/me") {
        user().profile()
    }

    get("api/v1/auth/dashboard") {
        val user = user()
        // The clubs, players, coaches and organizers areas fill these in.
        mapOf(
            "managedClubs" to emptyList<Any>(),
            "memberClubs" to emptyList<Any>(),
            "pendingClubs" to emptyList<Any>(),
            "localClubs" to emptyList<Any>(),
            "localProvince" to user.province,
            "hasPlayerProfile" to store.people.hasPlayerProfile(user.id),
            "hasCoachProfile" to store.people.hasCoachProfile(user.id),
            "hasOrganizerProfile" to store.people.hasOrganizerProfile(user.id),
        ) + clubsDashboard(user)
    }

    post("api/v1/auth/forgot-password") {
        shown {
            val user = store.userByEmail(required("email"))
            // No mail leaves the stand-in; a test reads the token from the user.
            user?.resetToken = store.newToken()
            mapOf("message" to "If an account exists for this email, a password reset link has been sent.")
        }
    }

    post("api/v1/auth/reset-password") {
        shown {
            val token = required("token")
            val newPassword = required("newPassword")
            val user = store.users.firstOrNull { it.resetToken == token } ?: fail(400, "Invalid or expired reset token")
            user.setPassword(newPassword)
            user.resetToken = null
            mapOf("message" to "Your password has been reset. You can now log in.")
        }
    }

    put("api/v1/auth/fcm-token") {
        val user = user()
        user.fcmToken = required("token")
        user.fcmPlatform = string("platform")
        mapOf("success" to true)
    }

    // LocalePreferenceData {language}; a user who never picked one gets "en".
    get("api/v1/users/me/locale") {
        mapOf("language" to (user().language ?: "en"))
    }

    put("api/v1/users/me/locale") {
        val user = user()
        user.language = required("language")
        mapOf("language" to user.language)
    }

    put("api/v1/auth/account") {
        val user = user()
        shown {
            val currentPassword = string("currentPassword")
            val newPassword = string("newPassword")
            val newEmail = string("newEmail")?.trim()?.lowercase()
            val newUsername = string("newUsername")?.trim()
            if (newPassword != null && currentPassword == null) fail(400, "Current password is required")
            if (currentPassword != null && !user.checkPassword(currentPassword)) fail(400, "Current password is incorrect")
            if (newEmail != null && store.userByEmail(newEmail)?.let { it != user } == true) {
                fail(409, "An account with this email already exists")
            }
            if (newUsername != null && store.userByUsername(newUsername)?.let { it != user } == true) {
                fail(409, "This username is already taken")
            }
            string("name")?.trim()?.takeIf { it.isNotEmpty() }?.let { user.name = it }
            newEmail?.takeIf { it.isNotEmpty() }?.let { user.email = it }
            newUsername?.takeIf { it.isNotEmpty() }?.let { user.username = it }
            newPassword?.let { user.setPassword(it) }
            mapOf("user" to user.profile())
        }
    }
}
