/*
 * Declares the player-side remote endpoints under api/v1/players, in the same shape as the
 * organizer interface: a relative path, annotated inputs, and a trailing e_2 parameter whose
 * generics name the ApiResponse payload, with Object as the return type. The listing endpoints
 * findPartners and getRankings take province, classification, page and perPage as t_2-annotated
 * values. page and perPage are boxed Integers, so callers may pass null.
 */
package app.remote.api;

import R7.S_2;

import T7.a;
import T7.f_2;
import T7.o_2;
import T7.p_2;
import T7.s_2;
import T7.t_2;

import Y5.e_2;

import com.elvito.data.remote.dto.ApiResponse;
import com.elvito.data.remote.dto.CreatePlayerProfileRequest;
import com.elvito.data.remote.dto.PartnersData;
import com.elvito.data.remote.dto.PlayerDashboardData;
import com.elvito.data.remote.dto.PlayerProfile;
import com.elvito.data.remote.dto.PlayerRegistrationsData;
import com.elvito.data.remote.dto.PracticeRequest;
import com.elvito.data.remote.dto.PracticeRequestData;
import com.elvito.data.remote.dto.RankingsData;
import com.elvito.data.remote.dto.SendPracticeRequestBody;
import com.elvito.data.remote.dto.SuccessResult;
import com.elvito.data.remote.dto.UpdatePlayerProfileRequest;

/**
 * Only userId, requestId and registrationId appear as path values; every other input comes from
 * t_2 values or an a-annotated request object.
 */
public interface PlayerApi {

    // ── Dashboard ──────────────────────────────────────────────────────────

    @f_2("api/v1/players/dashboard")
    Object getDashboard(e_2<? super S_2<ApiResponse<PlayerDashboardData>>> continuation);

    // ── Profile ────────────────────────────────────────────────────────────

    @f_2("api/v1/players/profile")
    Object getProfile(e_2<? super S_2<ApiResponse<PlayerProfile>>> continuation);

    /**
     * Shares api/v1/players/profile with getProfile and updateProfile; the three differ only by
     * their method annotation and request type, and all three answer with PlayerProfile.
     */
    @o_2("api/v1/players/profile")
    Object createProfile(
            @a CreatePlayerProfileRequest body,
            e_2<? super S_2<ApiResponse<PlayerProfile>>> continuation);

    /**
     * Takes its own UpdatePlayerProfileRequest rather than the create body, so the two request
     * shapes can evolve separately.
     */
    @p_2("api/v1/players/profile")
    Object updateProfile(
            @a UpdatePlayerProfileRequest body,
            e_2<? super S_2<ApiResponse<PlayerProfile>>> continuation);

    // ── Find Partners ──────────────────────────────────────────────────────

    @f_2("api/v1/players/find-partners")
    Object findPartners(
            @t_2("province") String province,
            @t_2("classification") String classification,
            @t_2("page") Integer page,
            @t_2("perPage") Integer perPage,
            e_2<? super S_2<ApiResponse<PartnersData>>> continuation);

    /**
     * The userId path value names the other player, SendPracticeRequestBody carries the rest, and
     * the created PracticeRequest is returned.
     */
    @o_2("api/v1/players/request-partner/{userId}")
    Object sendPracticeRequest(
            @s_2("userId") String userId,
            @a SendPracticeRequestBody body,
            e_2<? super S_2<ApiResponse<PracticeRequest>>> continuation);

    // ── Requests ───────────────────────────────────────────────────────────

    @f_2("api/v1/players/requests")
    Object getRequests(e_2<? super S_2<ApiResponse<PracticeRequestData>>> continuation);

    /**
     * Takes only requestId in the path and returns a SuccessResult; the action is named by the
     * final path segment.
     */
    @o_2("api/v1/players/requests/{requestId}/accept")
    Object acceptRequest(
            @s_2("requestId") String requestId,
            e_2<? super S_2<ApiResponse<SuccessResult>>> continuation);

    /**
     * Mirrors acceptRequest and differs only in the final reject segment.
     */
    @o_2("api/v1/players/requests/{requestId}/reject")
    Object rejectRequest(
            @s_2("requestId") String requestId,
            e_2<? super S_2<ApiResponse<SuccessResult>>> continuation);

    // ── Rankings ───────────────────────────────────────────────────────────

    @f_2("api/v1/players/rankings")
    Object getRankings(
            @t_2("classification") String classification,
            @t_2("province") String province,
            @t_2("page") Integer page,
            @t_2("perPage") Integer perPage,
            e_2<? super S_2<ApiResponse<RankingsData>>> continuation);

    // ── Registrations ──────────────────────────────────────────────────────

    @f_2("api/v1/players/registrations")
    Object getRegistrations(e_2<? super S_2<ApiResponse<PlayerRegistrationsData>>> continuation);

    /**
     * Cancellation is a sub-path of the registration; only registrationId is sent, and the answer
     * is a SuccessResult.
     */
    @o_2("api/v1/players/registrations/{registrationId}/cancel")
    Object cancelRegistration(
            @s_2("registrationId") String registrationId,
            e_2<? super S_2<ApiResponse<SuccessResult>>> continuation);
}
