// Part of the backend stand-in for tests and the start command: the clubs data (clubs, memberships, club money, mail, chat).
package backend

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class Club(val id: String, var slug: String, var name: String, val createdAt: String) {
    var description: String? = null
    var about: String? = null
    var whoWeAre: String? = null
    var whoWeServe: String? = null
    var whyBocciaMatters: String? = null
    var website: String? = null
    var hoursOfOperation: String? = null
    var sessionType: String? = null
    var cost: String? = null
    var accessibilityRating: Int? = null
    var adaptiveEquipmentAvailable: Boolean? = null
    var coachPresent: Boolean? = null
    var beginnerFriendly: Boolean? = null
    var competitivePathway: Boolean? = null
    var addressLine1: String? = null
    var addressLine2: String? = null
    var city: String? = null
    var province: String? = null
    var postalCode: String? = null
    var country: String? = null
    var contactName: String? = null
    var contactEmail: String? = null
    var contactPhone: String? = null
    /** Appearance: primaryColor, accentColor, headerTextColor, backgroundColor, logoUrl, heroImageUrl, navTitle, tagline. */
    val appearance = mutableMapOf<String, String?>()
    var fundraisingActive = false
    var stripeEnabled = false
    var currency = "cad"
    var publishableKey: String? = null
    var stripeSecretKey: String? = null
    var stripeWebhookSecret: String? = null
    /** `bootstrap-manager` hands the club to whoever knows this; a test reads or sets it. */
    var bootstrapSecret: String = ""
    var customDomain: CustomDomain? = null
    var emailEnabled = false

    /** Stripe counts as set up when it is switched on and both keys are there. */
    val stripeReady: Boolean get() = stripeEnabled && !stripeSecretKey.isNullOrBlank() && !publishableKey.isNullOrBlank()
}

class CustomDomain(val host: String, val verificationToken: String, val configuredAt: String) {
    var verified = false
    var verifiedAt: String? = null
    var provisionedAt: String? = null
}

/** A user's place in a club: role `manager` or as asked (`member`, `volunteer`, `coach`...), status `pending`, `active`, `inactive`. */
class Membership(val id: String, val clubId: String, val userId: String, var role: String, var status: String, val createdAt: String) {
    var joinedAt: String? = null
    var deactivatedAt: String? = null
    /** What the join form said (string values only, as the app's PendingMember.application reads it). */
    var application: Map<String, String> = emptyMap()
    var classification: String? = null
    var experienceLevel: String? = null
    var bio: String? = null
    var medicalNotes: String? = null
    var emergencyContactName: String? = null
    var emergencyContactPhone: String? = null
    var visible: Boolean? = null
}

class Campaign(val id: String, val clubId: String, var title: String, var goal: Double?, var needs: String?, var status: String) {
    var startDate: String? = null
    var endDate: String? = null
}

/** A donation; `paid` once the app confirms its payment (without Stripe it stays an unpaid pledge). */
class Donation(
    val id: String, val clubId: String, val campaignId: String, val name: String, val email: String,
    val amount: Double, val frequency: String, val message: String?, val paymentIntentId: String?, val createdAt: String,
) {
    var paid = false
}

/** Dues amounts are whole cents. */
class DuesPolicy(val id: String, val clubId: String, var name: String, var amount: Int, var interval: String, var description: String?, val createdAt: String) {
    var active = true
    var updatedAt: String = createdAt
}

class DuesPayment(val id: String, val clubId: String, val userId: String, val policyId: String, val amount: Int, val paymentIntentId: String, val createdAt: String) {
    var subscriptionId: String? = null
    var status = "pending"
    var paidAt: String? = null
}

class EmailAccount(val id: String, val clubId: String, val userId: String, val localPart: String, val domain: String, val createdAt: String) {
    val address: String get() = "$localPart@$domain"
}

/** A mail in [mailbox]'s folder: `inbox` (received) or `sent`. */
class EmailMessage(val id: String, val mailbox: String, val folder: String, val from: String, val to: String, val subject: String, val body: String, val date: String) {
    var read = false
}

class ChatMessage(val id: String, val clubId: String, val userId: String, val userName: String, val userRole: String?, val content: String, val createdAt: String)

class ClubStore(private val store: Store) {
    val clubs = CopyOnWriteArrayList<Club>()
    val memberships = CopyOnWriteArrayList<Membership>()
    val campaigns = CopyOnWriteArrayList<Campaign>()
    val donations = CopyOnWriteArrayList<Donation>()
    val duesPolicies = CopyOnWriteArrayList<DuesPolicy>()
    val duesPayments = CopyOnWriteArrayList<DuesPayment>()
    val emailAccounts = CopyOnWriteArrayList<EmailAccount>()
    val emails = CopyOnWriteArrayList<EmailMessage>()
    val chatMessages = CopyOnWriteArrayList<ChatMessage>()
    /**
     * The DNS the stand-in "looks up" for custom domains and club mail, by `"TYPE name"` (e.g.
     * `"TXT _boccia-verify.club.example"`, `"MX club.example"`): a test puts there what the club set up.
     */
    val dns = ConcurrentHashMap<String, List<String>>()
    /** While set, `clubs/directory` fails with 503 and this message (a test's server outage). */
    @Volatile var directoryOutage: String? = null

    fun bySlug(slug: String) = clubs.firstOrNull { it.slug == slug }

    fun byId(id: String) = clubs.firstOrNull { it.id == id }

    fun membership(club: Club, userId: String) = memberships.firstOrNull { it.clubId == club.id && it.userId == userId }

    fun membershipsOf(club: Club) = memberships.filter { it.clubId == club.id }

    /** An active member with role `manager`. */
    fun isManager(club: Club, userId: String) =
        membership(club, userId)?.let { it.role == "manager" && it.status == "active" } == true

    fun hasManager(club: Club) = membershipsOf(club).any { it.role == "manager" && it.status == "active" }

    /** A new club with a slug made from its name (unique), its bootstrap secret, and [creatorId] (if any) as its manager. */
    fun addClub(name: String, creatorId: String?): Club {
        val base = name.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-').ifEmpty { "club" }
        var slug = base
        var n = 2
        while (bySlug(slug) != null) slug = "$base-${n++}"
        val club = Club(store.newId("c"), slug, name.trim(), store.now())
        club.bootstrapSecret = store.newToken()
        clubs += club
        if (creatorId != null) addMembership(club, creatorId, "manager", "active")
        return club
    }

    fun addMembership(club: Club, userId: String, role: String, status: String): Membership {
        val membership = Membership(store.newId("m"), club.id, userId, role, status, store.now())
        if (status == "active") membership.joinedAt = membership.createdAt
        memberships += membership
        return membership
    }
}
