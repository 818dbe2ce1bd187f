/*
 * Declares the Retrofit contract for club features: finding, creating and joining clubs, manager
 * actions on memberships, donations and campaigns, member profiles and club settings, and dues
 * policies and payments. Every call is a suspend function returning a Retrofit Response that wraps
 * ApiResponse, so HTTP error statuses come back as a Response to inspect rather than as an
 * exception, while transport failures still throw. Every route except the directory and club
 * creation is keyed by the club slug in the path, so callers need the slug before any other club
 * call. Donations and dues are paid in two steps: a create or pay call, then a confirm call
 * carrying a payment-intent id.
 */
package com.elvito.data.remote.api

import com.elvito.data.remote.dto.ApiResponse
import com.elvito.data.remote.dto.BootstrapManagerRequest
import com.elvito.data.remote.dto.CampaignSummary
import com.elvito.data.remote.dto.ClubAppearance
import com.elvito.data.remote.dto.ClubDashboard
import com.elvito.data.remote.dto.ClubDetail
import com.elvito.data.remote.dto.ClubListData
import com.elvito.data.remote.dto.ClubMemberProfileData
import com.elvito.data.remote.dto.ClubPaymentsInfo
import com.elvito.data.remote.dto.ClubSettingsData
import com.elvito.data.remote.dto.ClubSettingsInfo
import com.elvito.data.remote.dto.ClubStory
import com.elvito.data.remote.dto.CreateCampaignRequest
import com.elvito.data.remote.dto.CreateClubRequest
import com.elvito.data.remote.dto.CreateDonationRequest
import com.elvito.data.remote.dto.CreateDuesPolicyRequest
import com.elvito.data.remote.dto.DeleteResult
import com.elvito.data.remote.dto.DonationPageData
import com.elvito.data.remote.dto.DonationQrData
import com.elvito.data.remote.dto.DonationResult
import com.elvito.data.remote.dto.DuesData
import com.elvito.data.remote.dto.DuesPolicyDto
import com.elvito.data.remote.dto.JoinClubRequest
import com.elvito.data.remote.dto.ManagerDuesPaymentsData
import com.elvito.data.remote.dto.ManagerDuesPoliciesData
import com.elvito.data.remote.dto.MembersList
import com.elvito.data.remote.dto.MembershipResult
import com.elvito.data.remote.dto.PaymentIntentResult
import com.elvito.data.remote.dto.SuccessResult
import com.elvito.data.remote.dto.ToggleDuesPolicyResult
import com.elvito.data.remote.dto.UpdateCampaignRequest
import com.elvito.data.remote.dto.UpdateClubAppearanceRequest
import com.elvito.data.remote.dto.UpdateClubInfoRequest
import com.elvito.data.remote.dto.UpdateClubPaymentsRequest
import com.elvito.data.remote.dto.UpdateClubStoryRequest
import com.elvito.data.remote.dto.UpdateMemberProfileRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Clubs v1 endpoints: discovery and membership.
 */
interface ClubsApi {

    /**
     * Retrofit leaves any null query argument out of the URL, so a call with no arguments sends no
     * filters or paging and the server's defaults apply.
     */
    @GET("api/v1/clubs/directory")
    suspend fun getDirectory(
        @Query("search") search: String? = null,
        @Query("province") province: String? = null,
        @Query("city") city: String? = null,
        @Query("country") country: String? = null,
        @Query("page") page: Int? = null,
        @Query("perPage") perPage: Int? = null,
    ): Response<ApiResponse<ClubListData>>

    /**
     * The slug is inserted as one URL-encoded path segment, so a slash inside a slug is encoded
     * and does not change the route.
     */
    @GET("api/v1/clubs/{slug}")
    suspend fun getClub(@Path("slug") slug: String): Response<ApiResponse<ClubDetail>>

    /**
     * Creation answers with the same ClubDetail shape as getClub, so the new club can be shown
     * without a second fetch.
     */
    @POST("api/v1/clubs")
    suspend fun createClub(
        @Body request: CreateClubRequest,
    ): Response<ApiResponse<ClubDetail>>

    /**
     * Joining returns a MembershipResult, the same type getMembership returns, so either call can
     * refresh the caller's membership state.
     */
    @POST("api/v1/clubs/{slug}/join")
    suspend fun joinClub(
        @Path("slug") slug: String,
        @Body request: JoinClubRequest,
    ): Response<ApiResponse<MembershipResult>>

    /**
     * Leaving posts no body and answers only with a SuccessResult, so any membership state shown
     * afterwards has to come from a later getMembership call.
     */
    @POST("api/v1/clubs/{slug}/leave")
    suspend fun leaveClub(@Path("slug") slug: String): Response<ApiResponse<SuccessResult>>

    /**
     * Reads the caller's membership in one club; no user id is sent, so the server works out who
     * is asking.
     */
    @GET("api/v1/clubs/{slug}/membership")
    suspend fun getMembership(@Path("slug") slug: String): Response<ApiResponse<MembershipResult>>

    // ---- manager + dashboard ----

    @POST("api/v1/clubs/{slug}/bootstrap-manager")
    suspend fun bootstrapManager(
        @Path("slug") slug: String,
        @Body request: BootstrapManagerRequest,
    ): Response<ApiResponse<MembershipResult>>

    /**
     * The dashboard is fetched by slug alone and returned as one ClubDashboard object.
     */
    @GET("api/v1/clubs/{slug}/dashboard")
    suspend fun getClubDashboard(@Path("slug") slug: String): Response<ApiResponse<ClubDashboard>>

    /**
     * Members are paged with the same optional page and perPage pair as the directory; nulls are
     * omitted from the query.
     */
    @GET("api/v1/clubs/{slug}/members")
    suspend fun getMembers(
        @Path("slug") slug: String,
        @Query("page") page: Int? = null,
        @Query("perPage") perPage: Int? = null,
    ): Response<ApiResponse<MembersList>>

    /**
     * This and the next five manager actions share one shape: an empty POST to
     * manager/<action>/{membershipId} under the club slug, answered with a SuccessResult.
     */
    @POST("api/v1/clubs/{slug}/manager/approve/{membershipId}")
    suspend fun approveMember(
        @Path("slug") slug: String,
        @Path("membershipId") membershipId: String,
    ): Response<ApiResponse<SuccessResult>>

    /**
     * Rejecting posts no body, so the membership id in the path is the only thing that picks the
     * request.
     */
    @POST("api/v1/clubs/{slug}/manager/reject/{membershipId}")
    suspend fun rejectMember(
        @Path("slug") slug: String,
        @Path("membershipId") membershipId: String,
    ): Response<ApiResponse<SuccessResult>>

    /**
     * Deactivate and reactivate are separate routes, so the caller names the target state instead
     * of flipping it, unlike toggleDuesPolicy.
     */
    @POST("api/v1/clubs/{slug}/manager/deactivate/{membershipId}")
    suspend fun deactivateMember(
        @Path("slug") slug: String,
        @Path("membershipId") membershipId: String,
    ): Response<ApiResponse<SuccessResult>>

    @POST("api/v1/clubs/{slug}/manager/reactivate/{membershipId}")
    suspend fun reactivateMember(
        @Path("slug") slug: String,
        @Path("membershipId") membershipId: String,
    ): Response<ApiResponse<SuccessResult>>

    /**
     * Promote and demote are likewise a pair of explicit routes keyed by membership id.
     */
    @POST("api/v1/clubs/{slug}/manager/promote/{membershipId}")
    suspend fun promoteMember(
        @Path("slug") slug: String,
        @Path("membershipId") membershipId: String,
    ): Response<ApiResponse<SuccessResult>>

    @POST("api/v1/clubs/{slug}/manager/demote/{membershipId}")
    suspend fun demoteMember(
        @Path("slug") slug: String,
        @Path("membershipId") membershipId: String,
    ): Response<ApiResponse<SuccessResult>>

    // ---- donations + campaigns ----

    @GET("api/v1/clubs/{slug}/donate")
    suspend fun getDonationPage(@Path("slug") slug: String): Response<ApiResponse<DonationPageData>>

    /**
     * Returns DonationQrData for the club; only the slug is needed.
     */
    @GET("api/v1/clubs/{slug}/donate/qr")
    suspend fun getDonationQr(@Path("slug") slug: String): Response<ApiResponse<DonationQrData>>

    /**
     * First step of a donation: it returns a DonationResult, and the payment is finished through
     * confirmDonation with a payment-intent id.
     */
    @POST("api/v1/clubs/{slug}/donate")
    suspend fun createDonation(
        @Path("slug") slug: String,
        @Body request: CreateDonationRequest,
    ): Response<ApiResponse<DonationResult>>

    /**
     * Second step of a donation; it posts no body, so the server receives only the slug and the
     * payment-intent id.
     */
    @POST("api/v1/clubs/{slug}/donate/confirm/{paymentIntentId}")
    suspend fun confirmDonation(
        @Path("slug") slug: String,
        @Path("paymentIntentId") paymentIntentId: String,
    ): Response<ApiResponse<SuccessResult>>

    /**
     * Campaign management sits under settings/campaigns; create and update return a
     * CampaignSummary, while delete, activate and end return only a SuccessResult.
     */
    @POST("api/v1/clubs/{slug}/settings/campaigns")
    suspend fun createCampaign(
        @Path("slug") slug: String,
        @Body request: CreateCampaignRequest,
    ): Response<ApiResponse<CampaignSummary>>

    /**
     * Update is a PUT carrying an UpdateCampaignRequest body for the campaign named by campaignId.
     */
    @PUT("api/v1/clubs/{slug}/settings/campaigns/{campaignId}")
    suspend fun updateCampaign(
        @Path("slug") slug: String,
        @Path("campaignId") campaignId: String,
        @Body request: UpdateCampaignRequest,
    ): Response<ApiResponse<CampaignSummary>>

    /**
     * Deleting takes only the slug and campaign id and sends no body.
     */
    @DELETE("api/v1/clubs/{slug}/settings/campaigns/{campaignId}")
    suspend fun deleteCampaign(
        @Path("slug") slug: String,
        @Path("campaignId") campaignId: String,
    ): Response<ApiResponse<SuccessResult>>

    /**
     * Activate and end are separate bodiless POSTs, so changing a campaign's state does not go
     * through updateCampaign.
     */
    @POST("api/v1/clubs/{slug}/settings/campaigns/{campaignId}/activate")
    suspend fun activateCampaign(
        @Path("slug") slug: String,
        @Path("campaignId") campaignId: String,
    ): Response<ApiResponse<SuccessResult>>

    @POST("api/v1/clubs/{slug}/settings/campaigns/{campaignId}/end")
    suspend fun endCampaign(
        @Path("slug") slug: String,
        @Path("campaignId") campaignId: String,
    ): Response<ApiResponse<SuccessResult>>

    // ---- member profile + club settings ----

    @GET("api/v1/clubs/{slug}/profile")
    suspend fun getMemberProfile(@Path("slug") slug: String): Response<ApiResponse<ClubMemberProfileData>>

    /**
     * Profile updates answer only with a SuccessResult, so fresh profile data has to be re-read
     * through getMemberProfile.
     */
    @PUT("api/v1/clubs/{slug}/profile")
    suspend fun updateMemberProfile(
        @Path("slug") slug: String,
        @Body request: UpdateMemberProfileRequest,
    ): Response<ApiResponse<SuccessResult>>

    /**
     * One read returns ClubSettingsData for all settings, while each section below is written by
     * its own PUT that returns just that section.
     */
    @GET("api/v1/clubs/{slug}/settings")
    suspend fun getClubSettings(@Path("slug") slug: String): Response<ApiResponse<ClubSettingsData>>

    /**
     * Writes the info section and returns ClubSettingsInfo.
     */
    @PUT("api/v1/clubs/{slug}/settings/info")
    suspend fun updateClubInfo(
        @Path("slug") slug: String,
        @Body request: UpdateClubInfoRequest,
    ): Response<ApiResponse<ClubSettingsInfo>>

    /**
     * Writes the appearance section and returns ClubAppearance.
     */
    @PUT("api/v1/clubs/{slug}/settings/appearance")
    suspend fun updateClubAppearance(
        @Path("slug") slug: String,
        @Body request: UpdateClubAppearanceRequest,
    ): Response<ApiResponse<ClubAppearance>>

    /**
     * Writes the story section and returns ClubStory.
     */
    @PUT("api/v1/clubs/{slug}/settings/story")
    suspend fun updateClubStory(
        @Path("slug") slug: String,
        @Body request: UpdateClubStoryRequest,
    ): Response<ApiResponse<ClubStory>>

    /**
     * Writes the payments section and returns ClubPaymentsInfo.
     */
    @PUT("api/v1/clubs/{slug}/settings/payments")
    suspend fun updateClubPayments(
        @Path("slug") slug: String,
        @Body request: UpdateClubPaymentsRequest,
    ): Response<ApiResponse<ClubPaymentsInfo>>

    // ---- dues ----

    @GET("api/v1/clubs/{slug}/dues")
    suspend fun getDues(@Path("slug") slug: String): Response<ApiResponse<DuesData>>

    /**
     * First step of a dues payment: it posts no body, picks the policy by policyId and returns a
     * PaymentIntentResult.
     */
    @POST("api/v1/clubs/{slug}/dues/pay/{policyId}")
    suspend fun payDues(
        @Path("slug") slug: String,
        @Path("policyId") policyId: String,
    ): Response<ApiResponse<PaymentIntentResult>>

    /**
     * Second step of a dues payment, keyed by the payment-intent id and sent with no body.
     */
    @POST("api/v1/clubs/{slug}/dues/confirm/{paymentIntentId}")
    suspend fun confirmDuesPayment(
        @Path("slug") slug: String,
        @Path("paymentIntentId") paymentIntentId: String,
    ): Response<ApiResponse<SuccessResult>>

    /**
     * Returns ManagerDuesPoliciesData, a separate shape from the DuesData returned by getDues,
     * though both routes sit under dues.
     */
    @GET("api/v1/clubs/{slug}/dues/policies")
    suspend fun getDuesPolicies(@Path("slug") slug: String): Response<ApiResponse<ManagerDuesPoliciesData>>

    /**
     * Creating a policy returns the new DuesPolicyDto.
     */
    @POST("api/v1/clubs/{slug}/dues/policies")
    suspend fun createDuesPolicy(
        @Path("slug") slug: String,
        @Body request: CreateDuesPolicyRequest,
    ): Response<ApiResponse<DuesPolicyDto>>

    /**
     * Toggle sends no body, so the client does not state the new value; read the outcome from
     * ToggleDuesPolicyResult rather than assuming it.
     */
    @POST("api/v1/clubs/{slug}/dues/policies/{policyId}/toggle")
    suspend fun toggleDuesPolicy(
        @Path("slug") slug: String,
        @Path("policyId") policyId: String,
    ): Response<ApiResponse<ToggleDuesPolicyResult>>

    /**
     * Deleting a policy returns a DeleteResult, not the SuccessResult used by deleteCampaign.
     */
    @DELETE("api/v1/clubs/{slug}/dues/policies/{policyId}")
    suspend fun deleteDuesPolicy(
        @Path("slug") slug: String,
        @Path("policyId") policyId: String,
    ): Response<ApiResponse<DeleteResult>>

    /**
     * Payments are paged with optional page and perPage, both omitted when null.
     */
    @GET("api/v1/clubs/{slug}/dues/payments")
    suspend fun getDuesPayments(
        @Path("slug") slug: String,
        @Query("page") page: Int? = null,
        @Query("perPage") perPage: Int? = null,
    ): Response<ApiResponse<ManagerDuesPaymentsData>>
}
