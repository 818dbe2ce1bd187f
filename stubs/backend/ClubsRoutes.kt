// Part of the backend stand-in for tests and the start command: ClubsApi (api/v1/clubs/*) and the clubs part of auth/dashboard.
package backend

import java.math.BigDecimal

/** The club of the path's `{slug}`; 404 when there is none. */
fun Call.club(): Club = store.clubs.bySlug(path("slug")) ?: fail(404, "Club not found")

/** The signed-in caller's active membership of [club]; 401 signed out, 403 when not an active member. */
fun Call.activeMembership(club: Club): Membership {
    val membership = store.clubs.membership(club, user().id)
    if (membership == null || membership.status != "active") fail(403, "Only active members of this club can do this")
    return membership
}

/** The signed-in caller if they manage [club]; 401 signed out, 403 otherwise. */
fun Call.clubManager(club: Club): User {
    val user = user()
    if (!store.clubs.isManager(club, user.id)) fail(403, "Only a manager of this club can do this")
    return user
}

/** A body text field with blanks as null (the app sends "" for an emptied field). */
private fun Call.text(name: String): String? = string(name)?.trim()?.takeIf { it.isNotEmpty() }

@Suppress("UNCHECKED_CAST")
private fun Call.objectField(name: String): Map<String, Any?>? = body[name] as? Map<String, Any?>

private fun Map<String, Any?>.text(name: String): String? = this[name]?.toString()?.trim()?.takeIf { it.isNotEmpty() }

/** Money as typed ("25.00") in whole cents. */
private fun cents(amount: String): Int = try {
    BigDecimal(amount.trim()).movePointRight(2).intValueExact()
} catch (e: Exception) {
    fail(400, "amount must be an amount of money like 25.00")
}

/**
 * Builds Stripe-shaped ids as the prefix, an underscore and 24 characters of a locally made token;
 * no Stripe call is made, so Stripe itself knows none of these ids, unlike ids that Stripe issues
 * when it creates the objects.
 */
private fun Call.stripeId(prefix: String) = prefix + "_" + store.newToken().take(24)

fun Club.listItem() = mapOf(
    "id" to id, "name" to name, "slug" to slug, "city" to city, "province" to province, "country" to country,
    "sessionType" to sessionType, "accessibilityRating" to accessibilityRating, "beginnerFriendly" to beginnerFriendly,
    "coachPresent" to coachPresent, "adaptiveEquipmentAvailable" to adaptiveEquipmentAvailable,
    "competitivePathway" to competitivePathway,
)

fun Club.address() = mapOf(
    "line1" to addressLine1, "line2" to addressLine2, "city" to city, "province" to province,
    "postalCode" to postalCode, "country" to country,
)

fun Club.contact() = mapOf("name" to contactName, "email" to contactEmail, "phone" to contactPhone)

fun Club.story() = mapOf(
    "description" to description, "about" to about, "whoWeAre" to whoWeAre, "whoWeServe" to whoWeServe,
    "whyBocciaMatters" to whyBocciaMatters,
)

fun Club.paymentsInfo() = mapOf(
    "fundraisingActive" to fundraisingActive, "stripeEnabled" to stripeEnabled,
    "hasStripeKey" to !stripeSecretKey.isNullOrBlank(), "hasWebhookSecret" to !stripeWebhookSecret.isNullOrBlank(),
    "currency" to currency, "publishableKey" to publishableKey,
)

fun Club.settingsInfo() = mapOf(
    "name" to name, "slug" to slug, "description" to description, "about" to about, "website" to website,
    "hoursOfOperation" to hoursOfOperation, "sessionType" to sessionType, "cost" to cost,
    "accessibilityRating" to accessibilityRating, "adaptiveEquipmentAvailable" to (adaptiveEquipmentAvailable == true),
    "coachPresent" to (coachPresent == true), "beginnerFriendly" to (beginnerFriendly == true),
    "competitivePathway" to (competitivePathway == true), "address" to address(), "contact" to contact(),
)

/** The club's mail setup as EmailConfigDto: mail runs on its verified custom domain. */
fun ClubStore.emailConfig(club: Club): Map<String, Any?> {
    val domain = club.customDomain?.takeIf { it.verified }?.host
    // MX and SPF are read from the store's dns map, which a test fills, and not from real DNS; SPF
    // counts only when a TXT value starts with v=spf1.
    val mx = domain != null && !dns["MX $domain"].isNullOrEmpty()
    val spf = domain != null && dns["TXT $domain"].orEmpty().any { it.startsWith("v=spf1") }
    return mapOf(
        "enabled" to (club.emailEnabled && domain != null),
        "domain" to domain,
        "mxVerified" to mx,
        "mxError" to if (domain != null && !mx) "No MX record found for $domain" else null,
        "spfVerified" to spf,
        "spfError" to if (domain != null && !spf) "No SPF record (v=spf1) found for $domain" else null,
    )
}

fun ClubStore.campaignStats(campaign: Campaign): Map<String, Any?> {
    val given = donations.filter { it.campaignId == campaign.id }
    val paid = given.filter { it.paid }
    val monthly = paid.filter { it.frequency == "monthly" }
    val once = paid.filter { it.frequency != "monthly" }
    return mapOf(
        "pledged" to given.sumOf { it.amount },
        "supporters" to given.map { it.email.lowercase() }.distinct().size,
        "paid" to paid.sumOf { it.amount },
        "paidCount" to paid.size,
        "subscriberAmount" to monthly.sumOf { it.amount },
        "subscriberCount" to monthly.size,
        "oneTimeAmount" to once.sumOf { it.amount },
        "oneTimeCount" to once.size,
    )
}

fun ClubStore.campaignSummary(campaign: Campaign) = mapOf(
    "id" to campaign.id, "title" to campaign.title, "goal" to campaign.goal, "needs" to campaign.needs,
    "status" to campaign.status, "startDate" to campaign.startDate, "endDate" to campaign.endDate,
    "stats" to campaignStats(campaign),
)

fun ClubStore.activeCampaigns(club: Club) = campaigns.filter { it.clubId == club.id && it.status == "active" }

fun ClubStore.detail(club: Club) = mapOf(
    "id" to club.id, "name" to club.name, "slug" to club.slug, "description" to club.description, "about" to club.about,
    "story" to club.story(), "website" to club.website, "hoursOfOperation" to club.hoursOfOperation,
    "sessionType" to club.sessionType, "cost" to club.cost, "accessibilityRating" to club.accessibilityRating,
    "adaptiveEquipmentAvailable" to club.adaptiveEquipmentAvailable, "coachPresent" to club.coachPresent,
    "beginnerFriendly" to club.beginnerFriendly, "competitivePathway" to club.competitivePathway,
    "address" to club.address(), "contact" to club.contact(), "email" to emailConfig(club),
    "appearance" to club.appearance.toMap(),
    "fundraising" to mapOf("active" to club.fundraisingActive, "campaigns" to activeCampaigns(club).map { campaignSummary(it) }),
    "memberCount" to membershipsOf(club).count { it.status == "active" },
    "hasManager" to hasManager(club),
    "createdAt" to club.createdAt,
)

/** MembershipResult, without a session. */
fun Membership.result(club: Club) = mapOf(
    "id" to id, "clubId" to club.id, "clubSlug" to club.slug, "clubName" to club.name, "userId" to userId,
    "role" to role, "status" to status, "joinedAt" to joinedAt, "createdAt" to createdAt,
)

/** ClubMembershipSummary (all but joinedAt required). */
fun Membership.summary(club: Club) = mapOf(
    "id" to id, "clubId" to club.id, "clubSlug" to club.slug, "clubName" to club.name, "role" to role,
    "status" to status, "joinedAt" to joinedAt,
)

/** MemberProfile; medical notes only when [withMedical]. */
fun Membership.memberProfile(withMedical: Boolean) = mapOf(
    "classification" to classification, "experienceLevel" to experienceLevel, "bio" to bio,
    "medicalNotes" to if (withMedical) medicalNotes else null,
    "emergencyContactName" to emergencyContactName, "emergencyContactPhone" to emergencyContactPhone,
    "visible" to visible,
)

fun Membership.clubMember(user: User?, withMedical: Boolean) = mapOf(
    "id" to id, "userId" to userId, "userName" to user?.name, "userEmail" to user?.email, "role" to role,
    "status" to status, "profile" to memberProfile(withMedical), "joinedAt" to joinedAt, "deactivatedAt" to deactivatedAt,
)

fun DuesPolicy.dto() = mapOf(
    "id" to id, "name" to name, "amount" to amount, "interval" to interval, "description" to description,
    "active" to active, "createdAt" to createdAt, "updatedAt" to updatedAt,
)

/** The clubs part of `auth/dashboard`: the caller's clubs by standing, and clubs in their province. */
fun Call.clubsDashboard(user: User): Map<String, Any?> {
    val clubs = store.clubs
    val mine = clubs.memberships.filter { it.userId == user.id }.mapNotNull { m -> clubs.byId(m.clubId)?.let { m to it } }
    val active = mine.filter { it.first.status == "active" }
    return mapOf(
        "managedClubs" to active.filter { it.first.role == "manager" }.map { (m, c) -> m.summary(c) },
        "memberClubs" to active.filter { it.first.role != "manager" }.map { (m, c) -> m.summary(c) },
        "pendingClubs" to mine.filter { it.first.status == "pending" }.map { (m, c) -> m.summary(c) },
        "localClubs" to clubs.clubs
            .filter { c -> user.province != null && c.province.equals(user.province, ignoreCase = true) && mine.none { it.second == c } }
            .map { it.listItem() },
    )
}

/** Sets the club's fields that the create form and the info settings share (only those sent). */
private fun Call.applyClubFields(club: Club, rating: Int?) {
    if (body.containsKey("website")) club.website = text("website")
    if (body.containsKey("sessionType")) club.sessionType = text("sessionType")
    if (body.containsKey("hoursOfOperation")) club.hoursOfOperation = text("hoursOfOperation")
    if (body.containsKey("cost")) club.cost = text("cost")
    if (body.containsKey("accessibilityRating")) club.accessibilityRating = rating
    bool("adaptiveEquipmentAvailable")?.let { club.adaptiveEquipmentAvailable = it }
    bool("coachPresent")?.let { club.coachPresent = it }
    bool("beginnerFriendly")?.let { club.beginnerFriendly = it }
    bool("competitivePathway")?.let { club.competitivePathway = it }
}

/** A new account from the join form or the bootstrap form; 409 when the email or username is taken. */
private fun Call.newAccount(name: String, email: String, username: String, password: String): User {
    if (store.userByEmail(email) != null) fail(409, "An account with this email already exists")
    if (store.userByUsername(username) != null) fail(409, "This username is already taken")
    return store.addUser(name, email, username, password)
}

/** MembershipResult with a fresh session for [user] (join as a new user, bootstrap-manager). */
private fun Call.withSession(result: Map<String, Any?>, user: User): Map<String, Any?> {
    val session = store.newSession(user)
    return result + mapOf("accessToken" to session.accessToken, "refreshToken" to session.refreshToken, "user" to user.basic())
}

private val joinFields = listOf(
    "requestedRole", "volunteerSpecialty", "classification", "experienceLevel", "phone", "city", "province",
    "emergencyContactName", "emergencyContactPhone", "availability", "howCanYouHelp", "messageToManager",
)

private val campaignStatuses = listOf("draft", "active", "ended")

private val duesIntervals = listOf("one_time", "monthly", "yearly")

fun Routes.clubsRoutes() {
    get("api/v1/clubs/directory") {
        store.clubs.directoryOutage?.let { fail(503, it) }
        val search = query("search")?.lowercase()
        fun matches(filter: String?, value: String?) = filter == null || filter.equals(value, ignoreCase = true)
        val found = store.clubs.clubs.filter { c ->
            (search == null || listOfNotNull(c.name, c.city, c.province, c.description).any { it.lowercase().contains(search) }) &&
                matches(query("province"), c.province) && matches(query("city"), c.city) && matches(query("country"), c.country)
        }.sortedBy { it.name.lowercase() }
        val page = page(found)
        ok(mapOf("clubs" to page.items.map { it.listItem() }), page.meta)
    }

    get("api/v1/clubs/{slug}") {
        store.clubs.detail(club())
    }

    post("api/v1/clubs") {
        val user = user()
        val club = store.clubs.addClub(required("name"), user.id)
        applyClubFields(club, int("accessibilityRating"))
        club.addressLine1 = text("addressLine1")
        club.addressLine2 = text("addressLine2")
        club.city = text("addressCity")
        club.province = text("addressProvince")
        club.postalCode = text("addressPostalCode")
        club.country = text("addressCountry")
        club.contactName = text("contactName")
        club.contactEmail = text("contactEmail")
        club.contactPhone = text("contactPhone")
        ok(store.clubs.detail(club), status = 201)
    }

    post("api/v1/clubs/{slug}/join") {
        val club = club()
        // Signed in: the caller applies. Signed out: the form also creates the account.
        val caller = if (accessToken != null) user() else null
        if (caller != null) {
            val existing = store.clubs.membership(club, caller.id)
            if (existing?.status == "pending") fail(409, "Your application to this club is already pending")
            if (existing != null) fail(409, "You are already a member of this club")
        }
        val user = caller ?: newAccount(required("name"), required("email"), required("username"), required("password")).also {
            it.phone = text("phone")
            it.city = text("city")
            it.province = text("province")
        }
        val membership = store.clubs.addMembership(club, user.id, text("requestedRole") ?: "member", "pending")
        membership.application = joinFields.mapNotNull { name -> text(name)?.let { name to it } }.toMap()
        membership.classification = text("classification")
        membership.experienceLevel = text("experienceLevel")
        membership.emergencyContactName = text("emergencyContactName")
        membership.emergencyContactPhone = text("emergencyContactPhone")
        val result = membership.result(club)
        ok(if (caller == null) withSession(result, user) else result, status = 201)
    }

    post("api/v1/clubs/{slug}/leave") {
        val club = club()
        val membership = store.clubs.membership(club, user().id) ?: fail(404, "You are not a member of this club")
        store.clubs.memberships.remove(membership)
        mapOf("success" to true)
    }

    get("api/v1/clubs/{slug}/membership") {
        val club = club()
        // Signed out is "not a member" too; a stale token still gets 401 so that the app refreshes it.
        if (accessToken == null) fail(404, "Not a member of this club")
        val membership = store.clubs.membership(club, user().id) ?: fail(404, "Not a member of this club")
        membership.result(club)
    }

    post("api/v1/clubs/{slug}/bootstrap-manager") {
        val club = club()
        val name = required("name")
        val email = required("email")
        val password = required("password")
        val secret = required("bootstrapSecret")
        if (secret != club.bootstrapSecret) fail(403, "Invalid bootstrap secret")
        if (store.clubs.hasManager(club)) fail(409, "This club already has a manager")
        val user = store.userByEmail(email)?.also {
            if (!it.checkPassword(password)) fail(400, "An account with this email exists and the password does not match")
        } ?: run {
            val base = email.substringBefore("@").lowercase().replace(Regex("[^a-z0-9._-]"), "").ifEmpty { "manager" }
            var username = base
            var n = 2
            while (store.userByUsername(username) != null) username = "$base${n++}"
            newAccount(name, email, username, password)
        }
        val membership = store.clubs.membership(club, user.id) ?: store.clubs.addMembership(club, user.id, "manager", "active")
        membership.role = "manager"
        membership.status = "active"
        membership.deactivatedAt = null
        if (membership.joinedAt == null) membership.joinedAt = store.now()
        withSession(membership.result(club), user)
    }

    get("api/v1/clubs/{slug}/dashboard") {
        val club = club()
        val membership = activeMembership(club)
        val isManager = membership.role == "manager"
        val clubs = store.clubs
        mapOf(
            "club" to clubs.detail(club),
            "membership" to membership.result(club),
            "isManager" to isManager,
            "pendingMembers" to if (!isManager) emptyList() else clubs.membershipsOf(club).filter { it.status == "pending" }.map { m ->
                val user = store.userById(m.userId)
                mapOf(
                    "id" to m.id, "userId" to m.userId, "userName" to user?.name, "userEmail" to user?.email,
                    "role" to m.role, "application" to m.application, "createdAt" to m.createdAt,
                )
            },
            "memberCount" to clubs.membershipsOf(club).count { it.status == "active" },
            "upcomingEvents" to store.events.upcomingClubEvents(club.id).map { eventSummary(it) },
        )
    }

    get("api/v1/clubs/{slug}/members") {
        val club = club()
        val isManager = activeMembership(club).role == "manager"
        val all = store.clubs.membershipsOf(club)
        val page = page(all.filter { it.status == "active" })
        val data = mapOf(
            "club" to mapOf("id" to club.id, "slug" to club.slug, "name" to club.name),
            "isManager" to isManager,
            "members" to page.items.map { it.clubMember(store.userById(it.userId), isManager) },
            "inactiveMembers" to if (!isManager) emptyList() else
                all.filter { it.status == "inactive" }.map { it.clubMember(store.userById(it.userId), true) },
        )
        ok(data, page.meta)
    }

    /** The six manager actions on a membership of the club: [from] is the status it must have. */
    fun managerAction(action: String, from: String, change: Call.(Membership) -> Unit) =
        post("api/v1/clubs/{slug}/manager/$action/{membershipId}") {
            val club = club()
            clubManager(club)
            val membership = store.clubs.membershipsOf(club).firstOrNull { it.id == path("membershipId") }
                ?: fail(404, "Membership not found")
            if (membership.status != from) fail(400, "This membership is ${membership.status}, not $from")
            change(membership)
            mapOf("success" to true)
        }
    managerAction("approve", "pending") { it.status = "active"; it.joinedAt = store.now() }
    managerAction("reject", "pending") { store.clubs.memberships.remove(it) }
    managerAction("deactivate", "active") { it.status = "inactive"; it.deactivatedAt = store.now() }
    managerAction("reactivate", "inactive") { it.status = "active"; it.deactivatedAt = null }
    managerAction("promote", "active") {
        if (it.role == "manager") fail(400, "This member is already a manager")
        it.role = "manager"
    }
    managerAction("demote", "active") {
        if (it.role != "manager") fail(400, "This member is not a manager")
        it.role = "member"
    }

    // ---- donations + campaigns ----

    get("api/v1/clubs/{slug}/donate") {
        val club = club()
        val clubs = store.clubs
        mapOf(
            "active" to club.fundraisingActive,
            "campaigns" to clubs.activeCampaigns(club).map { clubs.campaignSummary(it) },
            "stripeReady" to club.stripeReady,
        )
    }

    get("api/v1/clubs/{slug}/donate/qr") {
        val club = club()
        val origin = "${request.scheme}://${request.serverName}:${request.serverPort}"
        mapOf("donateUrl" to "$origin/club/${club.slug}/donate", "clubName" to club.name, "clubSlug" to club.slug)
    }

    post("api/v1/clubs/{slug}/donate") {
        val club = club()
        val name = required("name")
        val email = required("email")
        val amount = double("amount") ?: fail(400, "amount is required")
        if (amount <= 0) fail(400, "amount must be more than 0")
        val frequency = string("frequency") ?: "once"
        if (frequency != "once" && frequency != "monthly") fail(400, "frequency must be once or monthly")
        val campaignId = required("campaignId")
        val campaign = store.clubs.campaigns.firstOrNull { it.clubId == club.id && it.id == campaignId } ?: fail(404, "Campaign not found")
        if (!club.fundraisingActive) fail(400, "This club is not accepting donations")
        if (campaign.status != "active") fail(400, "This campaign is not accepting donations")
        if (!club.stripeReady) {
            // No Stripe set up for the club: the donation is recorded unpaid, as a pledge.
            store.clubs.donations += Donation(store.newId("d"), club.id, campaign.id, name, email, amount, frequency, text("message"), null, store.now())
            return@post mapOf("paymentMode" to "manual", "frequency" to frequency, "recorded" to true)
        }
        // The intent is recorded here only, unlike a real PaymentIntent, which Stripe creates and
        // which holds the amount; the amount lives just on the Donation.
        val intent = stripeId("pi")
        store.clubs.donations += Donation(store.newId("d"), club.id, campaign.id, name, email, amount, frequency, text("message"), intent, store.now())
        // The client secret, customer, ephemeral key and subscription ids are made up locally, so
        // a real Stripe SDK given them cannot load or confirm a payment.
        mapOf(
            "paymentMode" to if (frequency == "monthly") "subscription" else "payment",
            "frequency" to frequency,
            "stripePaymentIntentId" to intent,
            "stripeSubscriptionId" to if (frequency == "monthly") stripeId("sub") else null,
            "stripeClientSecret" to intent + "_secret_" + store.newToken().take(24),
            "stripePublishableKey" to club.publishableKey,
            "stripeCustomerId" to stripeId("cus"),
            "stripeEphemeralKeySecret" to stripeId("ek_test"),
            "recorded" to false,
        )
    }

    post("api/v1/clubs/{slug}/donate/confirm/{paymentIntentId}") {
        val club = club()
        val donation = store.clubs.donations.firstOrNull { it.clubId == club.id && it.paymentIntentId == path("paymentIntentId") }
            ?: fail(404, "Donation not found")
        // Any donation of this club whose intent id matches is marked paid on request alone, with
        // no lookup of the payment's status at Stripe.
        donation.paid = true
        mapOf("success" to true)
    }

    post("api/v1/clubs/{slug}/settings/campaigns") {
        val club = club()
        clubManager(club)
        val status = string("status") ?: "draft"
        if (status !in campaignStatuses) fail(400, "status must be one of ${campaignStatuses.joinToString()}")
        val campaign = Campaign(store.newId("cp"), club.id, required("title").trim(), double("goal"), text("needs"), status)
        if (status == "active") campaign.startDate = store.now()
        if (status == "ended") campaign.endDate = store.now()
        store.clubs.campaigns += campaign
        ok(store.clubs.campaignSummary(campaign), status = 201)
    }

    fun Call.campaign(club: Club) =
        store.clubs.campaigns.firstOrNull { it.clubId == club.id && it.id == path("campaignId") } ?: fail(404, "Campaign not found")

    put("api/v1/clubs/{slug}/settings/campaigns/{campaignId}") {
        val club = club()
        clubManager(club)
        val campaign = campaign(club)
        string("title")?.let { campaign.title = it.trim().ifEmpty { fail(400, "title must not be blank") } }
        if (body.containsKey("goal")) {
            campaign.goal = text("goal")?.let { it.toDoubleOrNull() ?: fail(400, "goal must be a number") }
        }
        if (body.containsKey("needs")) campaign.needs = text("needs")
        string("status")?.let {
            if (it !in campaignStatuses) fail(400, "status must be one of ${campaignStatuses.joinToString()}")
            if (it == "active" && campaign.startDate == null) campaign.startDate = store.now()
            if (it == "ended" && campaign.endDate == null) campaign.endDate = store.now()
            campaign.status = it
        }
        store.clubs.campaignSummary(campaign)
    }

    delete("api/v1/clubs/{slug}/settings/campaigns/{campaignId}") {
        val club = club()
        clubManager(club)
        store.clubs.campaigns.remove(campaign(club))
        mapOf("success" to true)
    }

    post("api/v1/clubs/{slug}/settings/campaigns/{campaignId}/activate") {
        val club = club()
        clubManager(club)
        val campaign = campaign(club)
        campaign.status = "active"
        if (campaign.startDate == null) campaign.startDate = store.now()
        campaign.endDate = null
        mapOf("success" to true)
    }

    post("api/v1/clubs/{slug}/settings/campaigns/{campaignId}/end") {
        val club = club()
        clubManager(club)
        val campaign = campaign(club)
        campaign.status = "ended"
        campaign.endDate = store.now()
        mapOf("success" to true)
    }

    // ---- member profile + club settings ----

    get("api/v1/clubs/{slug}/profile") {
        val club = club()
        val user = user()
        val membership = store.clubs.membership(club, user.id) ?: fail(404, "You are not a member of this club")
        mapOf(
            "user" to mapOf("id" to user.id, "name" to user.name, "email" to user.email, "username" to user.username, "phone" to user.phone),
            "membership" to mapOf("id" to membership.id, "role" to membership.role, "status" to membership.status, "joinedAt" to membership.joinedAt),
            "profile" to membership.memberProfile(withMedical = true),
        )
    }

    put("api/v1/clubs/{slug}/profile") {
        val club = club()
        val membership = store.clubs.membership(club, user().id) ?: fail(404, "You are not a member of this club")
        // The app sends the whole form; a field left out was emptied.
        membership.classification = text("classification")
        membership.bio = text("bio")
        membership.emergencyContactName = text("emergencyContactName")
        membership.emergencyContactPhone = text("emergencyContactPhone")
        membership.medicalNotes = text("medicalNotes")
        bool("visible")?.let { membership.visible = it }
        mapOf("success" to true)
    }

    get("api/v1/clubs/{slug}/settings") {
        val club = club()
        clubManager(club)
        val clubs = store.clubs
        mapOf(
            "info" to club.settingsInfo(),
            "story" to club.story(),
            "appearance" to club.appearance.toMap(),
            "payments" to club.paymentsInfo(),
            "campaigns" to clubs.campaigns.filter { it.clubId == club.id }.map { clubs.campaignSummary(it) },
        )
    }

    put("api/v1/clubs/{slug}/settings/info") {
        val club = club()
        clubManager(club)
        // The app sends the rating as text ("3", or "" for none).
        val rating = text("accessibilityRating")?.let { it.toIntOrNull() ?: fail(400, "accessibilityRating must be a whole number") }
        string("name")?.let { club.name = it.trim().ifEmpty { fail(400, "Club name is required") } }
        applyClubFields(club, rating)
        objectField("address")?.let {
            club.addressLine1 = it.text("line1")
            club.addressLine2 = it.text("line2")
            club.city = it.text("city")
            club.province = it.text("province")
            club.postalCode = it.text("postalCode")
            club.country = it.text("country")
        }
        objectField("contact")?.let {
            club.contactName = it.text("name")
            club.contactEmail = it.text("email")
            club.contactPhone = it.text("phone")
        }
        club.settingsInfo()
    }

    put("api/v1/clubs/{slug}/settings/appearance") {
        val club = club()
        clubManager(club)
        for (name in listOf("navTitle", "tagline", "logoUrl", "heroImageUrl", "primaryColor", "accentColor", "headerTextColor", "backgroundColor")) {
            if (body.containsKey(name)) club.appearance[name] = text(name)
        }
        club.appearance.toMap()
    }

    put("api/v1/clubs/{slug}/settings/story") {
        val club = club()
        clubManager(club)
        if (body.containsKey("description")) club.description = text("description")
        if (body.containsKey("about")) club.about = text("about")
        if (body.containsKey("storyWhoWeAre")) club.whoWeAre = text("storyWhoWeAre")
        if (body.containsKey("storyWhoWeServe")) club.whoWeServe = text("storyWhoWeServe")
        if (body.containsKey("storyWhyBocciaMatters")) club.whyBocciaMatters = text("storyWhyBocciaMatters")
        club.story()
    }

    put("api/v1/clubs/{slug}/settings/payments") {
        val club = club()
        clubManager(club)
        bool("fundraisingActive")?.let { club.fundraisingActive = it }
        bool("stripeEnabled")?.let { club.stripeEnabled = it }
        text("currency")?.let { club.currency = it.lowercase() }
        if (body.containsKey("publishableKey")) club.publishableKey = text("publishableKey")
        // A secret is only replaced by a new one or removed by its clear flag; it is never sent back.
        text("stripeSecretKey")?.let { club.stripeSecretKey = it }
        if (bool("stripeClearKey") == true) club.stripeSecretKey = null
        text("stripeWebhookSecret")?.let { club.stripeWebhookSecret = it }
        if (bool("stripeWebhookClear") == true) club.stripeWebhookSecret = null
        club.paymentsInfo()
    }

    // ---- dues ----

    get("api/v1/clubs/{slug}/dues") {
        val club = club()
        val membership = activeMembership(club)
        val clubs = store.clubs
        mapOf(
            "policies" to clubs.duesPolicies.filter { it.clubId == club.id && it.active }.map { it.dto() },
            "payments" to clubs.duesPayments.filter { it.clubId == club.id && it.userId == membership.userId }.reversed().map {
                mapOf(
                    "id" to it.id, "policyId" to it.policyId, "amount" to it.amount, "status" to it.status,
                    "createdAt" to it.createdAt, "paidAt" to it.paidAt,
                )
            },
            "hasStripe" to club.stripeReady,
        )
    }

    post("api/v1/clubs/{slug}/dues/pay/{policyId}") {
        val club = club()
        val membership = activeMembership(club)
        val policy = store.clubs.duesPolicies.firstOrNull { it.clubId == club.id && it.id == path("policyId") }
            ?: fail(404, "Dues policy not found")
        if (!policy.active) fail(400, "This dues policy is not active")
        if (!club.stripeReady) fail(400, "Online payments are not set up for this club")
        // As with donations, no Stripe PaymentIntent or Subscription is created; the ids exist
        // only in this store.
        val intent = stripeId("pi")
        val payment = DuesPayment(store.newId("dy"), club.id, membership.userId, policy.id, policy.amount, intent, store.now())
        val recurring = policy.interval != "one_time"
        if (recurring) payment.subscriptionId = stripeId("sub")
        store.clubs.duesPayments += payment
        mapOf(
            "mode" to if (recurring) "subscription" else "payment",
            "interval" to policy.interval,
            "stripePaymentIntentId" to intent,
            "stripeSubscriptionId" to payment.subscriptionId,
            "stripeClientSecret" to intent + "_secret_" + store.newToken().take(24),
            "stripePublishableKey" to club.publishableKey,
            "stripeCustomerId" to stripeId("cus"),
            "stripeEphemeralKeySecret" to stripeId("ek_test"),
        )
    }

    post("api/v1/clubs/{slug}/dues/confirm/{paymentIntentId}") {
        val club = club()
        val user = user()
        val payment = store.clubs.duesPayments.firstOrNull {
            it.clubId == club.id && it.userId == user.id && it.paymentIntentId == path("paymentIntentId")
        } ?: fail(404, "Payment not found")
        // Marked paid with no check of the payment at Stripe; a repeat call keeps the first
        // paidAt.
        payment.status = "paid"
        if (payment.paidAt == null) payment.paidAt = store.now()
        mapOf("success" to true)
    }

    get("api/v1/clubs/{slug}/dues/policies") {
        val club = club()
        clubManager(club)
        mapOf("policies" to store.clubs.duesPolicies.filter { it.clubId == club.id }.map { it.dto() }, "hasStripe" to club.stripeReady)
    }

    post("api/v1/clubs/{slug}/dues/policies") {
        val club = club()
        clubManager(club)
        val name = required("name").trim()
        val amount = cents(required("amount"))
        if (amount <= 0) fail(400, "amount must be more than 0")
        val interval = string("interval") ?: "one_time"
        if (interval !in duesIntervals) fail(400, "interval must be one of ${duesIntervals.joinToString()}")
        val policy = DuesPolicy(store.newId("dp"), club.id, name, amount, interval, text("description"), store.now())
        store.clubs.duesPolicies += policy
        ok(policy.dto(), status = 201)
    }

    fun Call.policy(club: Club) =
        store.clubs.duesPolicies.firstOrNull { it.clubId == club.id && it.id == path("policyId") } ?: fail(404, "Dues policy not found")

    post("api/v1/clubs/{slug}/dues/policies/{policyId}/toggle") {
        val club = club()
        clubManager(club)
        val policy = policy(club)
        policy.active = !policy.active
        policy.updatedAt = store.now()
        mapOf("id" to policy.id, "active" to policy.active)
    }

    delete("api/v1/clubs/{slug}/dues/policies/{policyId}") {
        val club = club()
        clubManager(club)
        store.clubs.duesPolicies.remove(policy(club))
        mapOf("deleted" to true)
    }

    get("api/v1/clubs/{slug}/dues/payments") {
        val club = club()
        clubManager(club)
        val clubs = store.clubs
        val all = clubs.duesPayments.filter { it.clubId == club.id }.reversed()
        val page = page(all)
        val data = mapOf(
            "payments" to page.items.map { p ->
                val user = store.userById(p.userId)
                mapOf(
                    "id" to p.id, "userId" to p.userId, "userName" to user?.name, "userEmail" to user?.email,
                    "policyId" to p.policyId, "policyName" to clubs.duesPolicies.firstOrNull { it.id == p.policyId }?.name,
                    "amount" to p.amount, "status" to p.status, "stripePaymentIntentId" to p.paymentIntentId, "stripeSubscriptionId" to p.subscriptionId,
                    "createdAt" to p.createdAt, "paidAt" to p.paidAt,
                )
            },
            "totalCollected" to all.filter { it.status == "paid" }.sumOf { it.amount },
        )
        ok(data, page.meta)
    }
}
