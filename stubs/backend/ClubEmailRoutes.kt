// Part of the backend stand-in for tests and the start command: ClubEmailApi (api/v1/clubs/{slug}/email*), club mailboxes on the club's domain.
package backend

fun EmailAccount.dto() = mapOf(
    "id" to id, "userId" to userId, "localPart" to localPart, "domain" to domain, "visibleEmail" to address,
    "isActive" to true, "createdAt" to createdAt,
)

/** The caller's inbox in [club] (newest first, paged); without a mailbox, `error` says so. */
private fun Call.inbox(club: Club): Reply {
    val user = user()
    activeMembership(club)
    val account = store.clubs.emailAccounts.firstOrNull { it.clubId == club.id && it.userId == user.id }
        ?: return ok(mapOf("messages" to emptyList<Any>(), "error" to "You do not have a club email account"))
    val all = store.clubs.emails.filter { it.mailbox == account.address && it.folder == "inbox" }.reversed()
    val page = page(all)
    val messages = page.items.map {
        mapOf("_id" to it.id, "from" to it.from, "to" to it.to, "subject" to it.subject, "body" to it.body, "date" to it.date, "read" to it.read)
    }
    return ok(mapOf("emailAddress" to account.address, "messages" to messages), page.meta)
}

private val localPartPattern = Regex("^[a-z0-9]([a-z0-9._-]{0,62}[a-z0-9])?$")

fun Routes.clubEmailRoutes() {
    get("api/v1/clubs/{slug}/email/settings") {
        val club = club()
        clubManager(club)
        mapOf(
            "config" to store.clubs.emailConfig(club),
            "hasCustomDomain" to (club.customDomain?.verified == true),
            "accountCount" to store.clubs.emailAccounts.count { it.clubId == club.id },
        )
    }

    post("api/v1/clubs/{slug}/email/settings") {
        val club = club()
        clubManager(club)
        val enabled = bool("enabled") ?: true
        val domain = club.customDomain?.takeIf { it.verified }?.host
        if (enabled && domain == null) fail(400, "Club email needs a verified custom domain first")
        club.emailEnabled = enabled
        mapOf("enabled" to enabled, "domain" to domain)
    }

    get("api/v1/clubs/{slug}/email/accounts") {
        val club = club()
        clubManager(club)
        val accounts = store.clubs.emailAccounts.filter { it.clubId == club.id }
        mapOf(
            "accounts" to accounts.map { it.dto() },
            "members" to store.clubs.membershipsOf(club).filter { it.status == "active" }.map { m ->
                val user = store.userById(m.userId)
                val account = accounts.firstOrNull { it.userId == m.userId }
                mapOf(
                    "userId" to m.userId, "name" to user?.name, "email" to user?.email, "role" to m.role,
                    "hasEmailAccount" to (account != null), "emailAddress" to account?.address,
                )
            },
        )
    }

    post("api/v1/clubs/{slug}/email/accounts") {
        val club = club()
        clubManager(club)
        val userId = required("userId")
        val localPart = required("localPart").trim().lowercase()
        val config = store.clubs.emailConfig(club)
        val domain = config["domain"] as String?
        if (config["enabled"] != true || domain == null) fail(400, "Club email is not enabled")
        if (store.clubs.membership(club, userId)?.status != "active") fail(400, "Mailboxes are only for active members of the club")
        if (!localPartPattern.matches(localPart)) fail(400, "Use letters, digits, dots, dashes or underscores for the address")
        val accounts = store.clubs.emailAccounts
        if (accounts.any { it.clubId == club.id && it.userId == userId }) fail(409, "This member already has a mailbox")
        if (accounts.any { it.address == "$localPart@$domain" }) fail(409, "$localPart@$domain is already taken")
        val account = EmailAccount(store.newId("ea"), club.id, userId, localPart, domain, store.now())
        accounts += account
        ok(account.dto(), status = 201)
    }

    post("api/v1/clubs/{slug}/email/accounts/{accountId}/delete") {
        val club = club()
        clubManager(club)
        val account = store.clubs.emailAccounts.firstOrNull { it.clubId == club.id && it.id == path("accountId") }
            ?: fail(404, "Mailbox not found")
        store.clubs.emailAccounts.remove(account)
        mapOf("success" to true)
    }

    get("api/v1/clubs/{slug}/email/inbox") {
        inbox(club())
    }

    post("api/v1/clubs/{slug}/email/send") {
        val club = club()
        val user = user()
        activeMembership(club)
        val to = required("to").trim().lowercase()
        val subject = required("subject")
        val text = string("body") ?: fail(400, "body is required")
        if (!to.matches(Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$"))) fail(400, "Enter a valid email address")
        val account = store.clubs.emailAccounts.firstOrNull { it.clubId == club.id && it.userId == user.id }
            ?: fail(400, "You do not have a club email account")
        val clubs = store.clubs
        val now = store.now()
        clubs.emails += EmailMessage(store.newId("em"), account.address, "sent", account.address, to, subject, text, now)
        // Mail to a club mailbox (of any club) is delivered to its inbox here.
        if (clubs.emailAccounts.any { it.address == to }) {
            clubs.emails += EmailMessage(store.newId("em"), to, "inbox", account.address, to, subject, text, now)
        }
        mapOf("success" to true)
    }
}
