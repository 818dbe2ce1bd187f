// Part of the backend stand-in for tests and the start command: CustomDomainApi, a club's custom domain (api/v1/clubs/{slug}/domain*).
package backend

/**
 * DomainStatusData. The DNS hints the app shows come from here: TXT `_boccia-verify` = the
 * stored token, A `@`/`www` = [Call.request]'s local address (the stand-in's own server).
 */
private fun Call.domainStatus(club: Club, message: String?): Map<String, Any?> {
    val domain = club.customDomain
    val platform = "${request.serverName}:${request.serverPort}"
    return mapOf(
        "clubUrl" to if (domain?.verified == true) "https://${domain.host}" else "${request.scheme}://$platform/club/${club.slug}",
        "platformDomain" to platform,
        "serverIp" to request.localAddr,
        "customDomain" to domain?.let {
            mapOf(
                "host" to it.host,
                "verified" to it.verified,
                "verificationToken" to it.verificationToken,
                "verificationRecord" to "_boccia-verify.${it.host}",
                "provisioningStatus" to if (it.verified) "active" else "pending",
                "configuredAt" to it.configuredAt,
                "verifiedAt" to it.verifiedAt,
                "provisionedAt" to it.provisionedAt,
            )
        },
        "message" to message,
    )
}

private val hostPattern = Regex("^(?=.{1,253}$)([a-z0-9]([a-z0-9-]{0,61}[a-z0-9])?\\.)+[a-z]{2,63}$")

fun Routes.domainRoutes() {
    get("api/v1/clubs/{slug}/domain") {
        val club = club()
        clubManager(club)
        domainStatus(club, null)
    }

    post("api/v1/clubs/{slug}/domain") {
        val club = club()
        clubManager(club)
        val host = required("domain").trim().lowercase().removePrefix("https://").removePrefix("http://").trimEnd('/')
        if (!hostPattern.matches(host)) fail(400, "Enter a domain name like club.example.org")
        if (store.clubs.clubs.any { it != club && it.customDomain?.host == host }) fail(409, "This domain is already used by another club")
        if (club.customDomain?.host != host) club.customDomain = CustomDomain(host, store.newToken(), store.now())
        domainStatus(club, "Domain saved. Add the DNS records below, then verify.")
    }

    post("api/v1/clubs/{slug}/domain/verify") {
        val club = club()
        clubManager(club)
        val domain = club.customDomain ?: fail(400, "No custom domain is set")
        if (!domain.verified) {
            val record = "_boccia-verify.${domain.host}"
            // Verification only reads the in-memory dns map that a test fills under "TXT
            // _boccia-verify.<host>". No real DNS query is made, whereas a live check of a TXT
            // record has to ask DNS. A missing or empty entry fails with 400.
            if (domain.verificationToken !in store.clubs.dns["TXT $record"].orEmpty()) {
                fail(400, "TXT record $record with the verification token was not found")
            }
            domain.verified = true
            domain.verifiedAt = store.now()
            domain.provisionedAt = domain.verifiedAt
        }
        domainStatus(club, "Domain verified!")
    }

    post("api/v1/clubs/{slug}/domain/remove") {
        val club = club()
        clubManager(club)
        if (club.customDomain == null) fail(400, "No custom domain is set")
        club.customDomain = null
        domainStatus(club, "Domain removed")
    }
}
