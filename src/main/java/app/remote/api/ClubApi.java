/*
 * Declares the club-scoped HTTP calls of the remote service: directory search, membership, manager
 * moderation, dues, donations, member and club settings, and campaigns. Nearly every path is keyed
 * by the club slug in {slug}, which Retrofit URL-encodes into that segment. Calls that take a
 * second id add it as another path segment. Each method is a suspending Retrofit call that returns
 * the whole Response around ApiResponse, so status codes are the caller's to check. Payment is a
 * two-step flow: payDues returns a PaymentIntentResult and confirmDuesPayment takes a
 * paymentIntentId, and confirmDonation likewise takes a paymentIntentId.
 */
package app.remote.api;

import retrofit2.Response;

import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.http.DELETE;
import retrofit2.http.Body;

import kotlin.coroutines.Continuation;

import com.elvito.data.remote.dto.ApiResponse;
import com.elvito.data.remote.dto.BootstrapManagerRequest;
import com.elvito.data.remote.dto.CampaignSummary;
import com.elvito.data.remote.dto.ClubAppearance;
import com.elvito.data.remote.dto.ClubDashboard;
import com.elvito.data.remote.dto.ClubDetail;
import com.elvito.data.remote.dto.ClubListData;
import com.elvito.data.remote.dto.ClubMemberProfileData;
import com.elvito.data.remote.dto.ClubPaymentsInfo;
import com.elvito.data.remote.dto.ClubSettingsData;
import com.elvito.data.remote.dto.ClubSettingsInfo;
import com.elvito.data.remote.dto.ClubStory;
import com.elvito.data.remote.dto.CreateCampaignRequest;
import com.elvito.data.remote.dto.CreateClubRequest;
import com.elvito.data.remote.dto.CreateDonationRequest;
import com.elvito.data.remote.dto.CreateDuesPolicyRequest;
import com.elvito.data.remote.dto.DeleteResult;
import com.elvito.data.remote.dto.DonationPageData;
import com.elvito.data.remote.dto.DonationQrData;
import com.elvito.data.remote.dto.DonationResult;
import com.elvito.data.remote.dto.DuesData;
import com.elvito.data.remote.dto.DuesPolicyDto;
import com.elvito.data.remote.dto.JoinClubRequest;
import com.elvito.data.remote.dto.ManagerDuesPaymentsData;
import com.elvito.data.remote.dto.ManagerDuesPoliciesData;
import com.elvito.data.remote.dto.MembersList;
import com.elvito.data.remote.dto.MembershipResult;
import com.elvito.data.remote.dto.PaymentIntentResult;
import com.elvito.data.remote.dto.SuccessResult;
import com.elvito.data.remote.dto.ToggleDuesPolicyResult;
import com.elvito.data.remote.dto.UpdateCampaignRequest;
import com.elvito.data.remote.dto.UpdateClubAppearanceRequest;
import com.elvito.data.remote.dto.UpdateClubInfoRequest;
import com.elvito.data.remote.dto.UpdateClubPaymentsRequest;
import com.elvito.data.remote.dto.UpdateClubStoryRequest;
import com.elvito.data.remote.dto.UpdateMemberProfileRequest;

public interface ClubApi {

    /**
     * All six query parameters are nullable, and Retrofit leaves out any that is null. For
     * example, passing only search "fc" and page 1 requests
     * api/v1/clubs/directory?search=fc&page=1, with the parameters in declaration order.
     */
    @GET("api/v1/clubs/directory")
    Object searchClubs(
            @Query("search") String search,
            @Query("province") String province,
            @Query("city") String city,
            @Query("country") String country,
            @Query("page") Integer page,
            @Query("perPage") Integer perPage,
            Continuation<? super Response<ApiResponse<ClubListData>>> continuation);

    /**
     * The slug is URL-encoded before it is substituted into the path. The result is the same
     * ClubDetail type that createClub returns.
     */
    @GET("api/v1/clubs/{slug}")
    Object getClub(
            @Path("slug") String slug,
            Continuation<? super Response<ApiResponse<ClubDetail>>> continuation);

    /**
     * Creating a club posts to the collection path with no slug, because the club has none yet.
     */
    @POST("api/v1/clubs")
    Object createClub(
            @Body CreateClubRequest body,
            Continuation<? super Response<ApiResponse<ClubDetail>>> continuation);

    /**
     * joinClub, bootstrapManager and getMembership all return MembershipResult, so a caller can
     * update its membership state from the response of any of the three.
     */
    @POST("api/v1/clubs/{slug}/join")
    Object joinClub(
            @Path("slug") String slug,
            @Body JoinClubRequest body,
            Continuation<? super Response<ApiResponse<MembershipResult>>> continuation);

    /**
     * Leaving sends no body; the slug in the path is the only input, and the reply carries only a
     * SuccessResult.
     */
    @POST("api/v1/clubs/{slug}/leave")
    Object leaveClub(
            @Path("slug") String slug,
            Continuation<? super Response<ApiResponse<SuccessResult>>> continuation);

    @GET("api/v1/clubs/{slug}/membership")
    Object getMembership(
            @Path("slug") String slug,
            Continuation<? super Response<ApiResponse<MembershipResult>>> continuation);

    @GET("api/v1/clubs/{slug}/dashboard")
    Object getClubDashboard(
            @Path("slug") String slug,
            Continuation<? super Response<ApiResponse<ClubDashboard>>> continuation);

    @POST("api/v1/clubs/{slug}/bootstrap-manager")
    Object bootstrapManager(
            @Path("slug") String slug,
            @Body BootstrapManagerRequest body,
            Continuation<? super Response<ApiResponse<MembershipResult>>> continuation);

    /**
     * Members come back in pages: page and perPage are optional and each is omitted from the URL
     * when null.
     */
    @GET("api/v1/clubs/{slug}/members")
    Object getMembers(
            @Path("slug") String slug,
            @Query("page") Integer page,
            @Query("perPage") Integer perPage,
            Continuation<? super Response<ApiResponse<MembersList>>> continuation);

    /**
     * The six manager actions share one route shape, manager/<action>/{membershipId}. They differ
     * only in the action segment, take no body and each return SuccessResult.
     */
    @POST("api/v1/clubs/{slug}/manager/approve/{membershipId}")
    Object approveManager(
            @Path("slug") String slug,
            @Path("membershipId") String membershipId,
            Continuation<? super Response<ApiResponse<SuccessResult>>> continuation);

    @POST("api/v1/clubs/{slug}/manager/reject/{membershipId}")
    Object rejectManager(
            @Path("slug") String slug,
            @Path("membershipId") String membershipId,
            Continuation<? super Response<ApiResponse<SuccessResult>>> continuation);

    @POST("api/v1/clubs/{slug}/manager/promote/{membershipId}")
    Object promoteManager(
            @Path("slug") String slug,
            @Path("membershipId") String membershipId,
            Continuation<? super Response<ApiResponse<SuccessResult>>> continuation);

    @POST("api/v1/clubs/{slug}/manager/demote/{membershipId}")
    Object demoteManager(
            @Path("slug") String slug,
            @Path("membershipId") String membershipId,
            Continuation<? super Response<ApiResponse<SuccessResult>>> continuation);

    @POST("api/v1/clubs/{slug}/manager/deactivate/{membershipId}")
    Object deactivateManager(
            @Path("slug") String slug,
            @Path("membershipId") String membershipId,
            Continuation<? super Response<ApiResponse<SuccessResult>>> continuation);

    @POST("api/v1/clubs/{slug}/manager/reactivate/{membershipId}")
    Object reactivateManager(
            @Path("slug") String slug,
            @Path("membershipId") String membershipId,
            Continuation<? super Response<ApiResponse<SuccessResult>>> continuation);

    // Dues
    @GET("api/v1/clubs/{slug}/dues")
    Object getDues(
            @Path("slug") String slug,
            Continuation<? super Response<ApiResponse<DuesData>>> continuation);

    /**
     * This is the first step of a dues payment for one policy. It returns a PaymentIntentResult,
     * and the next step, confirmDuesPayment, takes a paymentIntentId for the same slug.
     */
    @POST("api/v1/clubs/{slug}/dues/pay/{policyId}")
    Object payDues(
            @Path("slug") String slug,
            @Path("policyId") String policyId,
            Continuation<? super Response<ApiResponse<PaymentIntentResult>>> continuation);

    /**
     * This is the second step of the dues flow. It returns only a SuccessResult, so any updated
     * dues state has to come from a fresh getDues.
     */
    @POST("api/v1/clubs/{slug}/dues/confirm/{paymentIntentId}")
    Object confirmDuesPayment(
            @Path("slug") String slug,
            @Path("paymentIntentId") String paymentIntentId,
            Continuation<? super Response<ApiResponse<SuccessResult>>> continuation);

    /**
     * Lists policies for managers at dues/policies, a different path from the member view getDues
     * at dues. The same path takes POST in createDuesPolicy.
     */
    @GET("api/v1/clubs/{slug}/dues/policies")
    Object getDuesPolicies(
            @Path("slug") String slug,
            Continuation<? super Response<ApiResponse<ManagerDuesPoliciesData>>> continuation);

    @POST("api/v1/clubs/{slug}/dues/policies")
    Object createDuesPolicy(
            @Path("slug") String slug,
            @Body CreateDuesPolicyRequest body,
            Continuation<? super Response<ApiResponse<DuesPolicyDto>>> continuation);

    /**
     * Deleting a policy uses HTTP DELETE and returns a DeleteResult, unlike deleteCampaign, which
     * returns a SuccessResult.
     */
    @DELETE("api/v1/clubs/{slug}/dues/policies/{policyId}")
    Object deleteDuesPolicy(
            @Path("slug") String slug,
            @Path("policyId") String policyId,
            Continuation<? super Response<ApiResponse<DeleteResult>>> continuation);

    /**
     * Toggle sends no body naming the target state, so the resulting state must be read from the
     * ToggleDuesPolicyResult rather than known beforehand.
     */
    @POST("api/v1/clubs/{slug}/dues/policies/{policyId}/toggle")
    Object toggleDuesPolicy(
            @Path("slug") String slug,
            @Path("policyId") String policyId,
            Continuation<? super Response<ApiResponse<ToggleDuesPolicyResult>>> continuation);

    /**
     * Payment history is paged like getMembers: a null page or perPage is left out of the query.
     */
    @GET("api/v1/clubs/{slug}/dues/payments")
    Object getManagerDuesPayments(
            @Path("slug") String slug,
            @Query("page") Integer page,
            @Query("perPage") Integer perPage,
            Continuation<? super Response<ApiResponse<ManagerDuesPaymentsData>>> continuation);

    // Donations
    @GET("api/v1/clubs/{slug}/donate")
    Object getDonationPage(
            @Path("slug") String slug,
            Continuation<? super Response<ApiResponse<DonationPageData>>> continuation);

    /**
     * GET and POST share the donate path: getDonationPage reads the page data, and this call posts
     * a CreateDonationRequest.
     */
    @POST("api/v1/clubs/{slug}/donate")
    Object createDonation(
            @Path("slug") String slug,
            @Body CreateDonationRequest body,
            Continuation<? super Response<ApiResponse<DonationResult>>> continuation);

    @GET("api/v1/clubs/{slug}/donate/qr")
    Object getDonationQr(
            @Path("slug") String slug,
            Continuation<? super Response<ApiResponse<DonationQrData>>> continuation);

    /**
     * Like confirmDuesPayment, this takes a paymentIntentId as a path segment, sends no body and
     * returns only a SuccessResult.
     */
    @POST("api/v1/clubs/{slug}/donate/confirm/{paymentIntentId}")
    Object confirmDonation(
            @Path("slug") String slug,
            @Path("paymentIntentId") String paymentIntentId,
            Continuation<? super Response<ApiResponse<SuccessResult>>> continuation);

    // Member settings
    @GET("api/v1/clubs/{slug}/profile")
    Object getMemberProfile(
            @Path("slug") String slug,
            Continuation<? super Response<ApiResponse<ClubMemberProfileData>>> continuation);

    /**
     * Profile updates return only a SuccessResult, so the new ClubMemberProfileData must be
     * fetched again with getMemberProfile.
     */
    @PUT("api/v1/clubs/{slug}/profile")
    Object updateMemberProfile(
            @Path("slug") String slug,
            @Body UpdateMemberProfileRequest body,
            Continuation<? super Response<ApiResponse<SuccessResult>>> continuation);

    // Club settings
    @GET("api/v1/clubs/{slug}/settings")
    Object getClubSettings(
            @Path("slug") String slug,
            Continuation<? super Response<ApiResponse<ClubSettingsData>>> continuation);

    /**
     * Each settings section has its own PUT under settings/. Each returns only that section's DTO
     * (ClubSettingsInfo here, then ClubPaymentsInfo, ClubAppearance and ClubStory) rather than the
     * full ClubSettingsData from getClubSettings.
     */
    @PUT("api/v1/clubs/{slug}/settings/info")
    Object updateClubInfo(
            @Path("slug") String slug,
            @Body UpdateClubInfoRequest body,
            Continuation<? super Response<ApiResponse<ClubSettingsInfo>>> continuation);

    @PUT("api/v1/clubs/{slug}/settings/payments")
    Object updateClubPayments(
            @Path("slug") String slug,
            @Body UpdateClubPaymentsRequest body,
            Continuation<? super Response<ApiResponse<ClubPaymentsInfo>>> continuation);

    @PUT("api/v1/clubs/{slug}/settings/appearance")
    Object updateClubAppearance(
            @Path("slug") String slug,
            @Body UpdateClubAppearanceRequest body,
            Continuation<? super Response<ApiResponse<ClubAppearance>>> continuation);

    @PUT("api/v1/clubs/{slug}/settings/story")
    Object updateClubStory(
            @Path("slug") String slug,
            @Body UpdateClubStoryRequest body,
            Continuation<? super Response<ApiResponse<ClubStory>>> continuation);

    // Campaigns
    @POST("api/v1/clubs/{slug}/settings/campaigns")
    Object createCampaign(
            @Path("slug") String slug,
            @Body CreateCampaignRequest body,
            Continuation<? super Response<ApiResponse<CampaignSummary>>> continuation);

    /**
     * campaignId is a second path segment under the slug. Create and update both return a
     * CampaignSummary, so either reply can refresh the same view.
     */
    @PUT("api/v1/clubs/{slug}/settings/campaigns/{campaignId}")
    Object updateCampaign(
            @Path("slug") String slug,
            @Path("campaignId") String campaignId,
            @Body UpdateCampaignRequest body,
            Continuation<? super Response<ApiResponse<CampaignSummary>>> continuation);

    @DELETE("api/v1/clubs/{slug}/settings/campaigns/{campaignId}")
    Object deleteCampaign(
            @Path("slug") String slug,
            @Path("campaignId") String campaignId,
            Continuation<? super Response<ApiResponse<SuccessResult>>> continuation);

    /**
     * end and activate are POST actions without a body on one campaign, and each returns only a
     * SuccessResult.
     */
    @POST("api/v1/clubs/{slug}/settings/campaigns/{campaignId}/end")
    Object endCampaign(
            @Path("slug") String slug,
            @Path("campaignId") String campaignId,
            Continuation<? super Response<ApiResponse<SuccessResult>>> continuation);

    @POST("api/v1/clubs/{slug}/settings/campaigns/{campaignId}/activate")
    Object activateCampaign(
            @Path("slug") String slug,
            @Path("campaignId") String campaignId,
            Continuation<? super Response<ApiResponse<SuccessResult>>> continuation);
}
