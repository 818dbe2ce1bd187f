/*
 * Declares the organizer-side remote endpoints as annotated interface methods, each pairing a
 * relative path under api/v1/organizer with annotated inputs. Every method takes, as its last
 * parameter, an e_2 whose generics wrap ApiResponse around the expected payload, and every method
 * returns Object, so that parameter alone carries the payload type. Paths with an {eventId},
 * {dayId} or {registrationId} placeholder take a String parameter annotated s_2 whose name is the
 * same as the placeholder text. Methods that share a path are told apart only by their method
 * annotation.
 */
package app.remote.api;

import L6.v_2;

import R7.S_2;

import T7.a;
import T7.b_2;
import T7.f_2;
import T7.l;
import T7.o_2;
import T7.p_2;
import T7.q_2;
import T7.s_2;

import Y5.e_2;

import com.elvito.data.remote.dto.ApiResponse;
import com.elvito.data.remote.dto.CreateEventDayRequest;
import com.elvito.data.remote.dto.EventDay;
import com.elvito.data.remote.dto.EventRegistrationsData;
import com.elvito.data.remote.dto.OrganizerDashboardData;
import com.elvito.data.remote.dto.OrganizerEvent;
import com.elvito.data.remote.dto.OrganizerEventDetailData;
import com.elvito.data.remote.dto.OrganizerRole;
import com.elvito.data.remote.dto.RegisterOrganizerRequest;
import com.elvito.data.remote.dto.SuccessResult;
import com.elvito.data.remote.dto.UpdateRegistrationStatusRequest;

import java.util.List;

/**
 * Sections follow the path nesting: dashboard and register at the root, then events, the days
 * under an event, and the registrations under an event. registerOrganizer, createEventDay and
 * updateRegistrationStatus take a single a-annotated request object, whereas event create and
 * update send each field separately under q_2.
 */
public interface OrganizerApi {

    // ── Dashboard ──────────────────────────────────────────────────────────

    @f_2("api/v1/organizer/dashboard")
    Object getDashboard(e_2<? super S_2<ApiResponse<OrganizerDashboardData>>> continuation);

    // ── Register as organizer ──────────────────────────────────────────────

    @o_2("api/v1/organizer/register")
    Object registerOrganizer(
            @a RegisterOrganizerRequest body,
            e_2<? super S_2<ApiResponse<OrganizerRole>>> continuation);

    // ── Event CRUD ─────────────────────────────────────────────────────────

    @l
    @o_2("api/v1/organizer/events")
    Object createEvent(
            @q_2("name") String name,
            @q_2("eventType") String eventType,
            @q_2("description") String description,
            @q_2("venue") String venue,
            @q_2("city") String city,
            @q_2("province") String province,
            @q_2("country") String country,
            @q_2("accessibilityNotes") String accessibilityNotes,
            @q_2("seatingLayout") String seatingLayout,
            @q_2("wheelchairRoutes") String wheelchairRoutes,
            @q_2("parkingInfo") String parkingInfo,
            @q_2("transitInfo") String transitInfo,
            @q_2("nearbyHotels") String nearbyHotels,
            @q_2("estimatedTravelTime") String estimatedTravelTime,
            @q_2("startDate") String startDate,
            @q_2("endDate") String endDate,
            @q_2("registrationDeadline") String registrationDeadline,
            @q_2("maxParticipants") String maxParticipants,
            @q_2("contactEmail") String contactEmail,
            @q_2("contactPhone") String contactPhone,
            @q_2 List<v_2> images,
            e_2<? super S_2<ApiResponse<OrganizerEvent>>> continuation);

    /**
     * Same path as updateEvent and deleteEvent. This one returns OrganizerEventDetailData, while
     * create and update answer with the lighter OrganizerEvent.
     */
    @f_2("api/v1/organizer/events/{eventId}")
    Object getEvent(
            @s_2("eventId") String eventId,
            e_2<? super S_2<ApiResponse<OrganizerEventDetailData>>> continuation);

    /**
     * Takes the same twenty named String fields and the same images list as createEvent, in the
     * same order, plus eventId to fill the path; both methods are also marked l. Because every
     * field is a String, maxParticipants and the dates such as startDate and registrationDeadline
     * must reach this call already formatted as text. The images list holds v_2 elements, and its
     * q_2 carries no name, unlike the text fields.
     */
    @l
    @p_2("api/v1/organizer/events/{eventId}")
    Object updateEvent(
            @s_2("eventId") String eventId,
            @q_2("name") String name,
            @q_2("eventType") String eventType,
            @q_2("description") String description,
            @q_2("venue") String venue,
            @q_2("city") String city,
            @q_2("province") String province,
            @q_2("country") String country,
            @q_2("accessibilityNotes") String accessibilityNotes,
            @q_2("seatingLayout") String seatingLayout,
            @q_2("wheelchairRoutes") String wheelchairRoutes,
            @q_2("parkingInfo") String parkingInfo,
            @q_2("transitInfo") String transitInfo,
            @q_2("nearbyHotels") String nearbyHotels,
            @q_2("estimatedTravelTime") String estimatedTravelTime,
            @q_2("startDate") String startDate,
            @q_2("endDate") String endDate,
            @q_2("registrationDeadline") String registrationDeadline,
            @q_2("maxParticipants") String maxParticipants,
            @q_2("contactEmail") String contactEmail,
            @q_2("contactPhone") String contactPhone,
            @q_2 List<v_2> images,
            e_2<? super S_2<ApiResponse<OrganizerEvent>>> continuation);

    /**
     * The eventId path value is the only input, and the answer is a SuccessResult rather than the
     * removed event.
     */
    @b_2("api/v1/organizer/events/{eventId}")
    Object deleteEvent(
            @s_2("eventId") String eventId,
            e_2<? super S_2<ApiResponse<SuccessResult>>> continuation);

    /**
     * Publishing is addressed as a sub-path of the event, and nothing is sent besides the eventId.
     */
    @o_2("api/v1/organizer/events/{eventId}/publish")
    Object publishEvent(
            @s_2("eventId") String eventId,
            e_2<? super S_2<ApiResponse<SuccessResult>>> continuation);

    // ── Event Days ─────────────────────────────────────────────────────────

    @f_2("api/v1/organizer/events/{eventId}/days")
    Object getEventDays(
            @s_2("eventId") String eventId,
            e_2<? super S_2<ApiResponse<List<EventDay>>>> continuation);

    /**
     * Shares its path with getEventDays. The new day's data travels in CreateEventDayRequest, and
     * the answer is a single EventDay, whereas getEventDays returns a List of them.
     */
    @o_2("api/v1/organizer/events/{eventId}/days")
    Object createEventDay(
            @s_2("eventId") String eventId,
            @a CreateEventDayRequest body,
            e_2<? super S_2<ApiResponse<EventDay>>> continuation);

    /**
     * Needs both ids in path order: eventId selects the parent event and dayId the day nested
     * under it.
     */
    @b_2("api/v1/organizer/events/{eventId}/days/{dayId}")
    Object deleteEventDay(
            @s_2("eventId") String eventId,
            @s_2("dayId") String dayId,
            e_2<? super S_2<ApiResponse<SuccessResult>>> continuation);

    // ── Registrations ──────────────────────────────────────────────────────

    @f_2("api/v1/organizer/events/{eventId}/registrations")
    Object getEventRegistrations(
            @s_2("eventId") String eventId,
            e_2<? super S_2<ApiResponse<EventRegistrationsData>>> continuation);

    /**
     * The new status travels in UpdateRegistrationStatusRequest. Both ids only fill the path,
     * which nests the registration under its event.
     */
    @p_2("api/v1/organizer/events/{eventId}/registrations/{registrationId}/status")
    Object updateRegistrationStatus(
            @s_2("eventId") String eventId,
            @s_2("registrationId") String registrationId,
            @a UpdateRegistrationStatusRequest body,
            e_2<? super S_2<ApiResponse<SuccessResult>>> continuation);
}
