package com.garvira.gazoo.backend

import com.google.gson.JsonObject
import java.security.SecureRandom
import java.util.UUID

/** Everything the backend holds, in memory. Handlers run one at a time on it. */
class BackendState(val bank: BankData) {
    /** The lowest API version the backend still serves (GET /api/version). */
    var minimumApiVersion = 1

    /** Remote Config entries served to the app's Remote Config client, over its bundled defaults. */
    val remoteConfig = mutableMapOf<String, String>()

    /** Feature-flag proxy toggles: name -> on, and the variant served for a toggle that has one. */
    val toggles = mutableMapOf<String, Boolean>()
    val variants = mutableMapOf<String, String>()

    val users = mutableListOf<User>()
    val sessions = mutableMapOf<String, Session>()

    /** Push registration tokens and the user each was registered for. */
    val pushTokens = mutableMapOf<String, String>()

    /** Analytics ids by the external (push) id they were made for. */
    val analyticsIds = mutableMapOf<String, String>()

    /** Identity documents, proofs of address and questionnaire answers (KycRoutes). */
    val kyc = KycState()

    /** The wealth aggregator's operations and the banks users linked through it (WealthRoutes). */
    val wealth = WealthState(this)

    /** One-time codes sent by SMS or email, newest last. */
    val sentCodes = mutableListOf<SentCode>()

    /** Each user's accounts and investments (Accounts.kt), opened with the main account on first use. */
    private val accounts = mutableMapOf<String, Accounts>()

    fun accounts(user: User): Accounts = accounts.getOrPut(user.id) { Accounts(this, user) }
    /** Sign-ups under way, the waiting list and partner referral codes (RegistrationRoutes). */
    val registration = RegistrationState()

    /** Cards, direct debit accounts, scheduled deposits and payment orders for adding funds (FundsRoutes.kt). */
    val funds = Funds()

    /** What the profile tab reads and sets (SettingsRoutes): adviser, notifications, statements, preferences... */
    val settings = SettingsState(bank)

    /** Marketplace legal contracts, requests and their notifications (MarketplaceRoutes.kt). */
    val marketplace = MarketplaceState(this)

    /** What the bank keeps of investments beside Accounts: promotions used, STAR plans (InvestRoutes.kt). */
    val plans = Plans(bank)

    /** Withdrawal bank accounts, transfer beneficiaries, withdrawals and transfers (Payees.kt). */
    val payees = Payees(this)

    private val random = SecureRandom()

    fun sendCode(to: String, purpose: String): String {
        val code = "%06d".format(random.nextInt(1_000_000))
        sentCodes += SentCode(to, purpose, code)
        return code
    }

    /** The newest code sent to an address (a phone such as "+34600111222", or an email), for [purpose] when given. */
    fun lastCode(to: String, purpose: String? = null): String? =
        sentCodes.lastOrNull { it.to == to && (purpose == null || it.purpose == purpose) }?.code

    fun newId(): String = UUID.randomUUID().toString()

    fun userByUsername(username: String): User? = users.firstOrNull { it.username == username }

    fun userById(id: String): User? = users.firstOrNull { it.id == id || it.cvl == id }

    fun openSession(user: User, verified: Boolean): Session =
        Session(newId(), user, verified).also { sessions[it.token] = it }

    /** A registered user, as sign-up leaves one, with what the test or the sign-up gave. */
    fun addUser(callingCode: String, phoneNumber: String, passcode: String, email: String,
                firstName: String = "", lastName: String = "", country: String = "ES"): User =
        User(newId(), (100000 + users.size).toString(), callingCode, phoneNumber, passcode, email, firstName, lastName, country)
            .also { users += it }
}

class Session(val token: String, val user: User, var verified: Boolean)

class SentCode(val to: String, val purpose: String, val code: String)

/** A user of the backend; details() is the user as GET user/details answers it. */
class User(
    val id: String,
    val cvl: String,
    var callingCode: String,
    var phoneNumber: String,
    var passcode: String,
    var email: String,
    var firstName: String,
    var lastName: String,
    var country: String
) {
    val username get() = callingCode + phoneNumber
    var createdAt = System.currentTimeMillis()
    var blocked = false
    var twoFactor = false
    var emailVerified = true
    var kycStatus = "SUCCESS"
    var proofOfAddressStatus = "APPROVED"
    var analyticsId = ""

    /** Card (CardRoutes.kt): the card types the bank lets the user order (eligible when any), the card, the waiting list. */
    var cardTypes = listOf<String>()
    val cardEligible get() = cardTypes.isNotEmpty()
    var card: BankCard? = null
    var inCardWaitingList = false
    /** The devices the user saved (deviceId, deviceName, lastLogin). */
    val boundDevices = mutableListOf<JsonObject>()

    /** What the user told the backend beyond the above (address, birth date, tax data, flags...). */
    val extra = JsonObject()

    fun details(): JsonObject = JsonObject().apply {
        addProperty("id", id)
        addProperty("cvl", cvl)
        addProperty("email", email)
        addProperty("firstName", firstName)
        addProperty("lastName", lastName)
        addProperty("fullName", "$firstName $lastName".trim())
        add("phone", JsonObject().apply {
            addProperty("callingCode", callingCode)
            addProperty("phoneNumber", phoneNumber)
        })
        addProperty("addressCountry", country)
        addProperty("addressLine1", "")
        addProperty("city", "")
        addProperty("postalCode", "")
        addProperty("birthDate", "")
        addProperty("nationality", country)
        addProperty("createdAt", createdAt)
        addProperty("emailVerifiedAt", if (emailVerified) createdAt else 0L)
        addProperty("phoneVerifiedAt", createdAt)
        addProperty("identityProviderId", id)
        addProperty("analyticsId", analyticsId)
        addProperty("kycStatus", kycStatus)
        addProperty("proofOfAddressStatus", proofOfAddressStatus)
        addProperty("profileType", "PERSONAL")
        addProperty("p2pClient", false)
        addProperty("hasSourceOfFunds", true)
        addProperty("hasCrowdfunding", true)
        addProperty("useExternalKYC", false)
        addProperty("userEntity", "SUNDAY_MARKETPLACE")
        add("cardTypes", json(cardTypes))
        add("flags", JsonObject().apply {
            addProperty("test", false)
            addProperty("activated", true)
            addProperty("cardEligible", cardEligible)
            addProperty("hasCard", card != null)
            addProperty("isProofOfIdExpiringSoon", false)
        })
        extra.entrySet().forEach { (key, value) -> add(key, value) }
    }
}
