/*
 * Collects helpers shared across the UI: vector icons built on first read and cached in top-level
 * variables, a base class for stepping through text positions, DTO-to-domain conversions, array
 * hashing, weighted row/column measuring, certificate list parsing, cookie date parsing, span
 * styling, dialog and screen composables, and a pointer gesture loop. Most pieces stand alone, but
 * some feed each other: joinNonBlank supplies locations to the conversions, dateCharacterOffset
 * splits tokens for parseCookieDate, toBase64List produces the list type parseCertificateChain
 * reads, and createFailure pairs with throwOnFailure. The only shared state is the nullable
 * top-level variables, each starting null. The suppression line silences visibility and exposure
 * errors so the file can use library members outside their normal visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.ui.support

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AlertDialogContent
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontWeightAdjustmentHelperApi31
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.unit.LinearFontScaleConverter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import callback.CallResult
import app.clubs.ClubDirectoryCardContent
import clubs.DirectoryContent
import clubs.DirectoryViewModel
import clubs.isNearListEnd
import com.elvito.data.remote.dto.ClubListItem
import com.elvito.data.remote.dto.EventDetail
import com.elvito.data.remote.dto.EventSummary
import com.elvito.domain.model.Event
import com.elvito.domain.model.EventRegistration
import com.elvito.domain.model.EventScheduleDay
import common.formatLocation
import components.AppCard
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.text.ParseException
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.LinkedList
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sign
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive
import measure.TextMeasureSource
import organizer.OrganizerEventFormContent
import organizer.OrganizerEventFormTopBar
import organizer.OrganizerEventFormViewModel
import screen.AppScreen

/**
 * Process-wide nullable Context holder; it starts null, so any reader must cope with it being
 * unset.
 */
var appContext: Context? = null

/**
 * Nullable flag with three observable states: unset (null), true and false.
 */
var storedFlag: Boolean? = null

// ---------------------------------------------------------------------------
// Icon helpers, each built once and cached
// ---------------------------------------------------------------------------
var addIconCache: ImageVector? = null

/**
 * Filled by the first read of EmailIcon and returned on every later read, like the add-icon cache.
 */
var emailIconCache: ImageVector? = null

/**
 * Filled by the first read of PhoneIcon and returned on every later read.
 */
var phoneIconCache: ImageVector? = null

/**
 * The first read builds a 24 by 24 dp vector whose viewport is also 24 by 24, so one path unit
 * equals one dp; the result is stored in addIconCache and reused.
 */
val AddIcon: ImageVector
    get() {
        // A cache hit returns at once, so the path below is built at most once while the cache
        // holds a value.
        addIconCache?.let { return it }
        return ImageVector.Builder("Filled.Add", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                // Traces the outline of a plus sign whose arms are 2 units thick and span 5 to 19
                // on both axes, starting at (19, 13).
                moveTo(19f, 13f); horizontalLineToRelative(-6f); verticalLineToRelative(6f)
                horizontalLineToRelative(-2f); verticalLineToRelative(-6f); horizontalLineTo(5f)
                verticalLineToRelative(-2f); horizontalLineToRelative(6f); verticalLineTo(5f)
                horizontalLineToRelative(2f); verticalLineToRelative(6f); horizontalLineToRelative(6f)
                verticalLineToRelative(2f); close()
            }
        }.build().also { addIconCache = it }
    }

/**
 * Same build-once pattern as AddIcon, storing into emailIconCache.
 */
val EmailIcon: ImageVector
    get() {
        emailIconCache?.let { return it }
        return ImageVector.Builder("Filled.Email", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                // The first subpath is the envelope body, a rectangle from (2, 4) to (22, 20) with
                // corners rounded by curves about 2 units wide.
                moveTo(20f, 4f); lineTo(4f, 4f); curveToRelative(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f)
                lineTo(2f, 18f); curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                horizontalLineToRelative(16f); curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                lineTo(22f, 6f); curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f); close()
                // The second subpath, starting at (20, 8), traces the V-shaped flap band between y
                // 6 and y 13 inside the body.
                moveTo(20f, 8f); lineToRelative(-8f, 5f); lineToRelative(-8f, -5f)
                lineTo(4f, 6f); lineToRelative(8f, 5f); lineToRelative(8f, -5f)
                verticalLineToRelative(2f); close()
            }
        }.build().also { emailIconCache = it }
    }

/**
 * Same build-once pattern as AddIcon, storing into phoneIconCache; the handset is one closed path
 * of relative curves starting at (6.62, 10.79).
 */
val PhoneIcon: ImageVector
    get() {
        phoneIconCache?.let { return it }
        return ImageVector.Builder("Filled.Phone", 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(Color.Black)) {
                moveTo(6.62f, 10.79f); curveToRelative(1.44f, 2.83f, 3.76f, 5.14f, 6.59f, 6.59f)
                lineToRelative(2.2f, -2.2f); curveToRelative(0.27f, -0.27f, 0.67f, -0.36f, 1.02f, -0.24f)
                curveToRelative(1.12f, 0.37f, 2.33f, 0.57f, 3.57f, 0.57f)
                curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f)
                verticalLineTo(20f); curveToRelative(0f, 0.55f, -0.45f, 1f, -1f, 1f)
                curveToRelative(-9.39f, 0f, -17f, -7.61f, -17f, -17f)
                curveToRelative(0f, -0.55f, 0.45f, -1f, 1f, -1f)
                horizontalLineToRelative(3.5f); curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f)
                curveToRelative(0f, 1.25f, 0.2f, 2.45f, 0.57f, 3.57f)
                curveToRelative(0.11f, 0.35f, 0.03f, 0.74f, -0.25f, 1.02f)
                lineToRelative(-2.2f, 2.2f); close()
            }
        }.build().also { phoneIconCache = it }
    }

/**
 * Abstract base whose kind value, fixed at construction, picks how hashCode and toString behave.
 * Subclasses supply nextIndex and previousIndex, and the public next and previous calls only
 * delegate to them. The two-step lookups and the callbacks onError and onResult are built on those
 * abstract members.
 */
abstract class SupportBase(val kind: Int) : TextMeasureSource {

    /**
     * Must return -1 when there is no further index; nextTwice relies on that value to stop.
     */
    abstract fun nextIndex(target: Int): Int

    override fun next(target: Int): Int = nextIndex(target)

    /**
     * For kind 8 the hash is taken from toString, which is the simple class name, so every kind-8
     * instance of one subclass hashes alike; this class does not override equals, so equality
     * stays by identity.
     */
    override fun hashCode(): Int {
        return when (kind) {
            8 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * Returns the first step only when a second step from it also exists. Example: nextIndex(3) =
     * 5 and nextIndex(5) = -1 gives -1, while nextIndex(5) = 9 gives 5.
     */
    override fun nextTwice(target: Int): Int {
        val firstNext = nextIndex(target)
        if (firstNext == -1) return -1
        val secondNext = nextIndex(firstNext)
        if (secondNext == -1) return -1
        return firstNext
    }

    abstract fun previousIndex(target: Int): Int

    override fun previous(target: Int): Int = previousIndex(target)

    /**
     * Mirror of nextTwice going backwards: the first previous index is returned only when a second
     * one also exists, otherwise -1.
     */
    override fun previousTwice(target: Int): Int {
        val firstPrevious = previousIndex(target)
        if (firstPrevious == -1) return -1
        val secondPrevious = previousIndex(firstPrevious)
        if (secondPrevious == -1) return -1
        return firstPrevious
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 8 needs a named subclass: simpleName is null for anonymous classes, and the !!
            // then throws.
            8 -> this::class.simpleName!!
            else -> super.toString()
        }
    }

    /**
     * Failure callback each subclass must implement; this class never calls it itself.
     */
    abstract fun onError(error: Throwable)

    /**
     * Success callback paired with onError; it receives the CallResult.
     */
    abstract fun onResult(result: CallResult)
}

// ---------------------------------------------------------------------------
// Conversion helpers
// ---------------------------------------------------------------------------

/** EventDetail → domain [Event] with normalised field names. */
fun EventDetail.toEvent(): Event = Event(
    id                 = id ?: "",
    slug               = slug ?: "",
    name               = name ?: "",
    eventType          = eventType,
    description        = description,
    startDate          = startDate,
    startTime          = startTime,
    endDate            = endDate,
    endTime            = endTime,
    venue              = venue?.name,
    city               = venue?.city,
    province           = venue?.province,
    country            = venue?.country,
    venuePhotos        = venue?.photos.orEmpty(),
    location           = location ?: joinNonBlank(venue?.city, venue?.province, venue?.country),
    status             = status,
    spotsAvailable     = spotsAvailable ?: registrationStats?.spotsRemaining,
    capacity           = maxParticipants ?: maxAttendees,
    registrationDeadline = registrationDeadline,
    registrationCount  = registrationCount ?: registrationStats?.count,
    registrationOpen   = registrationOpen,
    cost               = cost,
    contactEmail       = contactInfo?.email,
    contactPhone       = contactInfo?.phone,
    ownerType          = owner?.type,
    ownerName          = owner?.name,
    ownerSlug          = owner?.slug,
    organizerName      = organizer?.name,
    organizerOrg       = organizer?.organization,
    accessibilityNotes = venue?.accessibilityNotes,
    seatingLayout      = venue?.seatingLayout,
    wheelchairRoutes   = venue?.wheelchairRoutes,
    parkingInfo        = venue?.parkingInfo,
    transitInfo        = venue?.transitInfo,
    nearbyHotels       = venue?.nearbyHotels,
    estimatedTravelTime = venue?.estimatedTravelTime?.toInt(),
    days               = (days ?: emptyList()).map { day ->
        EventScheduleDay(day.id ?: "", day.dayNumber, day.date, day.dayName, day.description, day.activities ?: emptyList())
    },
)

/** EventSummary → domain [Event] (subset of fields available). */
fun EventSummary.toEvent(): Event = Event(
    id           = id ?: "",
    slug         = slug ?: "",
    name         = name ?: "",
    eventType    = eventType,
    description  = description,
    startDate    = startDate,
    endDate      = endDate,
    location     = location ?: joinNonBlank(city, province),
    status       = status,
    capacity     = maxParticipants ?: maxAttendees,
    ownerType    = ownerType ?: if (ownerClubSlug.isNullOrBlank()) { if (ownerClubName.isNullOrBlank()) null else "club" } else "club",
    ownerName    = ownerName ?: ownerClubName,
    ownerSlug    = ownerSlug ?: ownerClubSlug,
)

/** EventRegistration → domain model. */
fun com.elvito.data.remote.dto.EventRegistration.toRegistration(): EventRegistration =
    EventRegistration(
        id ?: "",
        eventId ?: "",
        null,
        null,
        null,
        userId,
        firstName ?: "",
        lastName ?: "",
        email ?: "",
        phone,
        classification,
        clubName,
        dietaryRestrictions,
        emergencyContact,
        notes,
        status ?: "",
        registeredAt ?: "",
    )

// ---------------------------------------------------------------------------
// Text input helpers
// ---------------------------------------------------------------------------

fun TextFieldValue.toExtractedText(): android.view.inputmethod.ExtractedText =
    android.view.inputmethod.ExtractedText().apply {
        // The whole text is reported each time, so the start offset is always 0.
        text              = annotatedString.text
        startOffset       = 0
        // A partialStartOffset of -1 marks the report as the full text rather than a partial
        // change.
        partialStartOffset = -1
        partialEndOffset  = annotatedString.text.length
        // Using min and max keeps start at or below end even when the selection runs backwards.
        selectionStart    = selection.min
        selectionEnd      = selection.max
        // The single-line flag is set only for text with no newline; "a\nb" yields flags 0.
        flags             = if (annotatedString.text.contains('\n')) 0
                            else android.view.inputmethod.ExtractedText.FLAG_SINGLE_LINE
    }

// ---------------------------------------------------------------------------
// Geometry, arrays and hashing
// ---------------------------------------------------------------------------

fun containsPoint(rect: Rect, x: Float, y: Float): Boolean {
    // Every edge is inclusive: for a rect from 0 to 10, x = 10 or y = 0 still counts as inside.
    val left = rect.left
    return x <= rect.right && left <= x && y <= rect.bottom && rect.top <= y
}

/** Copies the bytes from index 4 up to [to] into a new array. */
fun copyFromIndexFour(to: Int, data: ByteArray): ByteArray {
    // The result length is to - 4, so to = 10 gives 6 bytes; any to below 4 throws
    // IllegalArgumentException.
    val newLength = to - 4
    if (newLength < 0) {
        val buffer = StringBuffer(4).append(" > ").append(to)
        throw IllegalArgumentException(buffer.toString())
    }
    val copy = ByteArray(newLength)
    // Copies only what data holds past index 4, so with data.size 6 and to 10 the first 2 bytes
    // are copied and the last 4 stay zero; data shorter than 4 bytes makes arraycopy throw.
    System.arraycopy(data, 4, copy, 0, min(data.size - 4, newLength))
    return copy
}

/**
 * Wraps the throwable in a Result.Failure value; throwOnFailure later rethrows it.
 */
fun createFailure(exception: Throwable): Result.Failure = Result.Failure(exception)

/**
 * On API 31 and above the font weight adjustment is read from the context; older releases pass 0,
 * so weights are unchanged. The interceptor carries that adjustment into every font the resolver
 * loads.
 */
fun createFontFamilyResolver(context: Context): FontFamilyResolverImpl {
    val platformFontLoader = ContextFontLoader(context, 1)
    val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= 31) FontWeightAdjustmentHelperApi31.fontWeightAdjustment(context) else 0
    val interceptor = AndroidFontResolveInterceptor(fontWeightAdjustment)
    return FontFamilyResolverImpl(platformFontLoader, interceptor)
}

/**
 * Returns the index of the first character in [pos, limit) that is a date character
 * (or, when [invert] is set, that is not one), or [limit] if there is none.
 */
fun dateCharacterOffset(input: String, pos: Int, limit: Int, invert: Boolean): Int {
    for (i in pos until limit) {
        val c = input[i]
        // Date characters are digits, ASCII letters, colon, control characters other than tab, and
        // anything from DEL upward; spaces, commas, hyphens and slashes are delimiters.
        val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' ||
            c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
        // With invert false this finds the next token start, and with invert true the next
        // delimiter, which ends a token.
        if (dateCharacter == !invert) {
            return i
        }
    }
    return limit
}

fun intEquals(first: Int, second: Int): Boolean = first == second

// Array hashes: seeded with size + 1, then times 257 xor each element from the last one down.
fun hashBytes(data: ByteArray?): Int {
    if (data == null) return 0
    var i = data.size
    var hash = i + 1
    while (--i >= 0) {
        hash = (hash * 257) xor data[i].toInt()
    }
    return hash
}

/**
 * Same scheme as hashBytes, but with each full int xored in.
 */
fun hashInts(data: IntArray?): Int {
    if (data == null) return 0
    var i = data.size
    var hash = i + 1
    while (--i >= 0) {
        hash = (hash * 257) xor data[i]
    }
    return hash
}

/**
 * Only the low 8 bits of each short are mixed in, so 0x0101 and 0x0001 hash alike.
 */
fun hashShorts(data: ShortArray?): Int {
    if (data == null) return 0
    var i = data.size
    var hash = i + 1
    while (--i >= 0) {
        hash = (hash * 257) xor (data[i].toInt() and 0xff)
    }
    return hash
}

/**
 * Each element's hash is multiplied in and added starting from index 0; null entries add 0, and an
 * empty outer array gives 0.
 */
fun hashShortArrays(data: Array<ShortArray?>): Int {
    var hash = 0
    for (i in data.indices) {
        hash = hash * 257 + hashShorts(data[i])
    }
    return hash
}

/** Joins the trimmed, non-blank parts with ", ", or returns null when nothing is left. */
fun joinNonBlank(vararg parts: String?): String? {
    // Collects trimmed, non-blank parts in order; for ("  Lyon ", null, "", "FR") the result is
    // "Lyon, FR".
    val values = ArrayList<String>()
    for (part in parts) {
        val trimmed = part?.trim()?.takeIf { !it.isBlank() }
        if (trimmed != null) {
            values.add(trimmed)
        }
    }
    val joined = values.joinToString(", ")
    // The join can only be blank when no part survived, so all-null or all-blank input yields
    // null.
    return if (!joined.isBlank()) joined else null
}

// ---------------------------------------------------------------------------
// Row / column measuring
// ---------------------------------------------------------------------------

/**
 * Measures the children in [startIndex, endIndex): children without weight are measured
 * first, then the weighted ones share the main-axis space that is left.
 */
fun measureRowColumn(
    policy: C.w0,
    mainAxisMin: Int,
    crossAxisMin: Int,
    mainAxisMax: Int,
    crossAxisMax: Int,
    arrangementSpacing: Int,
    measureScope: MeasureScope,
    measurables: List<Measurable>,
    placeables: Array<Placeable?>,
    startIndex: Int,
    endIndex: Int,
    crossAxisOffset: IntArray?,
    currentLineIndex: Int,
): MeasureResult {
    // Spacing is also kept as a Long, so the total gap between weighted children is summed without
    // Int overflow.
    val arrangementSpacingPx = arrangementSpacing.toLong()
    val subSize = endIndex - startIndex
    // Sizes are indexed relative to startIndex, so slot 0 is the child at startIndex.
    val childrenMainAxisSize = IntArray(subSize)
    var totalWeight = 0f
    var weightChildrenCount = 0
    var fixedSpace = 0
    var spaceAfterLastNoWeight = 0
    var crossAxisSpace = 0
    for (i in startIndex until endIndex) {
        val child = measurables[i]
        // A positive weight defers the child to the second pass; a zero or negative weight means
        // it is measured now.
        val weight = w5.f_2.X(w5.f_2.Q(child))
        if (weight > 0f) {
            totalWeight += weight
            weightChildrenCount++
        } else {
            // Space still free after earlier unweighted children and their gaps; it can go
            // negative once they overflow.
            val remaining = mainAxisMax - fixedSpace
            // A placeable already in the array is reused, so a slot filled earlier is not measured
            // again.
            val placeable = placeables[i] ?: child.measure(
                policy.a(
                    false,
                    0,
                    if (mainAxisMax == Int.MAX_VALUE) Int.MAX_VALUE else remaining.coerceAtLeast(0),
                    crossAxisMax,
                )
            )
            val placeableMainAxisSize = policy.e(placeable)
            val placeableCrossAxisSize = policy.b(placeable)
            childrenMainAxisSize[i - startIndex] = placeableMainAxisSize
            // The gap after this child is the spacing, cut to the room left: spacing 8, remaining
            // 100 and a child of 95 give a gap of 5.
            spaceAfterLastNoWeight = min(arrangementSpacing, (remaining - placeableMainAxisSize).coerceAtLeast(0))
            fixedSpace += placeableMainAxisSize + spaceAfterLastNoWeight
            crossAxisSpace = max(crossAxisSpace, placeableCrossAxisSize)
            placeables[i] = placeable
        }
    }
    val weightedSpace: Int
    if (weightChildrenCount == 0) {
        // With no weighted children the last gap is dropped, since spacing sits only between
        // children.
        fixedSpace -= spaceAfterLastNoWeight
        weightedSpace = 0
    } else {
        // A bounded main axis lets weights fill the maximum; when it is unbounded they fill only
        // the minimum.
        val targetSpace = if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin
        // Only the gaps between weighted children are counted: three weighted children with 8 px
        // spacing reserve 16 px.
        val arrangementSpacingTotal = (weightChildrenCount - 1) * arrangementSpacingPx
        val remainingToTarget = (targetSpace - fixedSpace - arrangementSpacingTotal).coerceAtLeast(0L)
        // Float space per unit of weight, e.g. 10 px over a total weight of 3 gives 3.333.
        val weightUnitSpace = remainingToTarget / totalWeight
        // The remainder is the space lost to rounding; children of weight 0 add a share of 0 and
        // do not change it. With three children of weight 1 over 10 px, each rounds to 3 and 1 px
        // is left.
        var remainder = remainingToTarget
        for (i in startIndex until endIndex) {
            val itemWeight = w5.f_2.X(w5.f_2.Q(measurables[i]))
            val weightedSize = weightUnitSpace * itemWeight
            try {
                remainder -= Math.round(weightedSize).toLong()
            } catch (e: IllegalArgumentException) {
                throw IllegalArgumentException(
                    "This log indicates a hard-to-reproduce Compose issue, modified with additional debugging details. Please help us by adding your experiences to the bug link provided. Thank you for helping us improve Compose. https://issuetracker.google.com/issues/297974033 mainAxisMax " +
                        "$mainAxisMax" + "mainAxisMin $mainAxisMin" + "targetSpace $targetSpace" +
                        "arrangementSpacingPx $arrangementSpacingPx" + "weightChildrenCount $weightChildrenCount" +
                        "fixedSpace $fixedSpace" + "arrangementSpacingTotal $arrangementSpacingTotal" +
                        "remainingToTarget $remainingToTarget" + "totalWeight $totalWeight" +
                        "weightUnitSpace $weightUnitSpace" + "itemWeight $itemWeight" + "weightedSize $weightedSize"
                ).initCause(e)
            }
        }
        // Second pass: only slots still empty, meaning the weighted children, are measured here.
        var weightedSpaceSum = 0
        for (i in startIndex until endIndex) {
            if (placeables[i] == null) {
                val child = measurables[i]
                val parentData = w5.f_2.Q(child)
                val weight = w5.f_2.X(parentData)
                check(weight > 0f) { "All weights <= 0 should have placeables" }
                // Each weighted child takes one pixel of the leftover in turn, so in the 10 px
                // example the first child gets 4 and the other two get 3, filling the space
                // exactly.
                val remainderUnit = remainder.sign
                remainder -= remainderUnit.toLong()
                val weightedSize = weightUnitSpace * weight
                // The size is clamped at 0 so a negative leftover cannot give a negative size.
                val childMainAxisSize = max(0, Math.round(weightedSize) + remainderUnit)
                val childConstraints = try {
                    // The fill flag defaults to true when there is no parent data; with fill on,
                    // the minimum equals the share, so the child must take exactly that size, and
                    // with fill off it may be smaller.
                    val fill = parentData?.b ?: true
                    policy.a(
                        true,
                        if (fill && childMainAxisSize != Int.MAX_VALUE) childMainAxisSize else 0,
                        childMainAxisSize,
                        crossAxisMax,
                    )
                } catch (e: IllegalArgumentException) {
                    throw IllegalArgumentException(
                        "This log indicates a hard-to-reproduce Compose issue, modified with additional debugging details. Please help us by adding your experiences to the bug link provided. Thank you for helping us improve Compose. https://issuetracker.google.com/issues/300280216 mainAxisMax " +
                            "$mainAxisMax" + "mainAxisMin $mainAxisMin" + "targetSpace $targetSpace" +
                            "arrangementSpacingPx $arrangementSpacingPx" + "weightChildrenCount $weightChildrenCount" +
                            "fixedSpace $fixedSpace" + "arrangementSpacingTotal $arrangementSpacingTotal" +
                            "remainingToTarget $remainingToTarget" + "totalWeight $totalWeight" +
                            "weightUnitSpace $weightUnitSpace" + "weight $weight" + "weightedSize $weightedSize" +
                            "crossAxisDesiredSize nullremainderUnit $remainderUnit" +
                            "childMainAxisSize $childMainAxisSize"
                    ).initCause(e)
                }
                val placeable = child.measure(childConstraints)
                val placeableMainAxisSize = policy.e(placeable)
                val placeableCrossAxisSize = policy.b(placeable)
                childrenMainAxisSize[i - startIndex] = placeableMainAxisSize
                weightedSpaceSum += placeableMainAxisSize
                crossAxisSpace = max(crossAxisSpace, placeableCrossAxisSize)
                placeables[i] = placeable
            }
        }
        // Weighted sizes plus their gaps are clamped into 0 to mainAxisMax - fixedSpace, so
        // weighted children cannot push the layout past the maximum.
        weightedSpace = (weightedSpaceSum + arrangementSpacingTotal).toInt().coerceIn(0, mainAxisMax - fixedSpace)
    }
    // The layout is never negative and never below mainAxisMin, even when every child is empty.
    val mainAxisLayoutSize = max((weightedSpace + fixedSpace).coerceAtLeast(0), mainAxisMin)
    // The cross size is the tallest child, but not less than crossAxisMin, where a negative
    // minimum counts as 0.
    val crossAxisLayoutSize = max(crossAxisSpace, max(crossAxisMin, 0))
    // A zero-filled positions array, passed to the policy together with the child sizes gathered
    // above.
    val mainAxisPositions = IntArray(subSize) { 0 }
    policy.c(mainAxisLayoutSize, childrenMainAxisSize, mainAxisPositions, measureScope)
    return policy.d(
        placeables,
        measureScope,
        mainAxisPositions,
        mainAxisLayoutSize,
        crossAxisLayoutSize,
        crossAxisOffset,
        currentLineIndex,
        startIndex,
        endIndex,
    )
}

/**
 * Sizes the map so expectedSize entries fit under the default 0.75 load factor without a rehash:
 * 12 gives 12 / 0.75 + 1 = 17, 2 gives 3, and anything from 2^30 up gives Int.MAX_VALUE.
 */
fun <K, V> newLinkedHashMap(expectedSize: Int): LinkedHashMap<K, V> {
    return LinkedHashMap(
        if (expectedSize < 3) expectedSize + 1
        else if (expectedSize < 1073741824) (expectedSize / 0.75f + 1.0f).toInt()
        else Int.MAX_VALUE
    )
}

// ---------------------------------------------------------------------------
// Certificates
// ---------------------------------------------------------------------------

@Throws(ParseException::class)
fun parseCertificateChain(values: List<D5.a?>?): LinkedList<X509Certificate>? {
    // A null list returns null, not an empty list.
    if (values == null) {
        return null
    }
    val certificates = LinkedList<X509Certificate>()
    for (i in values.indices) {
        // Null entries are skipped, so the chain can be shorter than the input, while error
        // messages still use the original index.
        val value = values[i] ?: continue
        val bytes = value.a()
        val certificate: X509Certificate? = try {
            I3.g_2.Y(bytes)
        } catch (e: CertificateException) {
            null
        }
        if (certificate == null) {
            throw ParseException("Invalid X.509 certificate at position $i", 0)
        }
        certificates.add(certificate)
    }
    return certificates
}

/**
 * Turns a list of raw values into the type parseCertificateChain reads. A null list gives null,
 * but unlike parseCertificateChain a null entry or any non-String entry fails with a
 * ParseException naming its index. Each string is handed to the D5.a constructor unchanged.
 */
@Throws(ParseException::class)
fun toBase64List(values: List<Any?>?): LinkedList<D5.a>? {
    if (values == null) {
        return null
    }
    val result = LinkedList<D5.a>()
    for (i in values.indices) {
        val value = values[i]
            ?: throw ParseException("The X.509 certificate at position $i must not be null", 0)
        if (value !is String) {
            throw ParseException("The X.509 certificate at position $i must be encoded as a Base64 string", 0)
        }
        result.add(D5.a(value))
    }
    return result
}

// ---------------------------------------------------------------------------
// Date parsing
// ---------------------------------------------------------------------------

/**
 * Parses a cookie date from the first [limit] characters of [input] into UTC milliseconds.
 * Tokens are matched as time, day of month, month and year; a missing or out-of-range
 * part fails with [IllegalArgumentException].
 */
fun parseCookieDate(limit: Int, input: String): Long {
    // Skips any leading delimiters to reach the first token.
    var pos = dateCharacterOffset(input, 0, limit, false)
    // One matcher serves the whole input; region and usePattern retarget it for each token and
    // field.
    val matcher = L6.k.m.matcher(input)
    var year = -1
    var hour = -1
    var dayOfMonth = -1
    var month = -1
    var minute = -1
    var second = -1
    while (pos < limit) {
        // The token runs up to the next delimiter, or to limit if none is left.
        val end = dateCharacterOffset(input, pos + 1, limit, true)
        matcher.region(pos, end)
        // Each field is taken from the first token that fits it, and the checks run in this order,
        // so a token that fits an earlier unset field is never tried against a later one.
        if (hour == -1 && matcher.usePattern(L6.k.m).matches()) {
            hour = matcher.group(1).toInt()
            minute = matcher.group(2).toInt()
            second = matcher.group(3).toInt()
        } else if (dayOfMonth == -1 && matcher.usePattern(L6.k.l_2).matches()) {
            dayOfMonth = matcher.group(1).toInt()
        } else if (month == -1 && matcher.usePattern(L6.k.k).matches()) {
            val monthString = matcher.group(1).lowercase(Locale.US)
            // The month index is the match's offset within the pattern's source text divided by 4.
            month = L6.k.k.pattern().indexOf(monthString) / 4
        } else if (year == -1 && matcher.usePattern(L6.k.j).matches()) {
            year = matcher.group(1).toInt()
        }
        // Skips the delimiter after the token and any more that follow.
        pos = dateCharacterOffset(input, end + 1, limit, false)
    }
    // Two-digit years are widened: 94 becomes 1994 and 5 becomes 2005. After the first shift the
    // year is at least 1970, so the second check cannot apply to it as well.
    if (year in 70..99) {
        year += 1900
    }
    if (year in 0..69) {
        year += 2000
    }
    // Each require throws IllegalArgumentException, so a missing field, whose value is still -1,
    // fails here.
    require(year >= 1601)
    require(month != -1)
    require(dayOfMonth in 1..31)
    require(hour in 0..23)
    require(minute in 0..59)
    require(second in 0..59)
    val calendar = GregorianCalendar(M6.b_2.e)
    // Non-lenient mode makes an impossible date, such as 31 in a 30-day month, throw when the time
    // is computed rather than roll into the next month.
    calendar.isLenient = false
    calendar.set(Calendar.YEAR, year)
    // Calendar months are zero-based, hence the minus one.
    calendar.set(Calendar.MONTH, month - 1)
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minute)
    calendar.set(Calendar.SECOND, second)
    // Milliseconds are zeroed, so the result is a whole number of seconds.
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

// ---------------------------------------------------------------------------
// Text styling
// ---------------------------------------------------------------------------

fun resolveLineHeightInPx(lineHeight: TextUnit, fontSize: Float, density: Density): Float {
    // Sp line heights convert directly at font scales up to 1.05. Above that, the line height is
    // kept as a ratio of the font size, so 24sp over 16sp gives 1.5 times the font size in pixels.
    // Em is already a ratio, and any other type returns NaN.
    val type = lineHeight.type
    val ratio: Float
    if (type == TextUnitType.Sp) {
        // The negated comparison also takes the direct path when fontScale is NaN.
        if (!(density.fontScale > 1.05)) {
            return with(density) { lineHeight.toPx() }
        }
        val fontSizeSp = with(density) { fontSize.toSp() }
        ratio = lineHeight.value / fontSizeSp.value
    } else {
        if (type != TextUnitType.Em) {
            return Float.NaN
        }
        ratio = lineHeight.value
    }
    return ratio * fontSize
}

fun Spannable.setColor(color: Color, start: Int, end: Int) {
    // An unspecified color adds no span; exclusive-exclusive spans do not grow when text is typed
    // at their edges.
    if (color != Color.Unspecified) {
        setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Sp becomes an absolute pixel size, rounded, with false meaning the value is pixels rather than
 * dips. Em becomes a multiplier, so 1.5em is 1.5 times the surrounding size, and any other type
 * adds nothing.
 */
fun Spannable.setFontSize(fontSize: TextUnit, density: Density, start: Int, end: Int) {
    val type = fontSize.type
    if (type == TextUnitType.Sp) {
        setSpan(
            AbsoluteSizeSpan(with(density) { fontSize.toPx() }.roundToInt(), false),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    } else if (type == TextUnitType.Em) {
        setSpan(RelativeSizeSpan(fontSize.value), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Rethrows the exception stored by createFailure; any other value, including null, returns
 * normally.
 */
fun throwOnFailure(value: Any?) {
    if (value is Result.Failure) {
        throw value.exception
    }
}

// ---------------------------------------------------------------------------
// Dialogs
// ---------------------------------------------------------------------------

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    properties: DialogProperties = DialogProperties(),
) {
    // Merges the two button slots into one, the dismiss button first and then the confirm button;
    // a null dismiss button is left out.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        buttons = {
            dismissButton?.invoke()
            confirmButton()
        },
        modifier = modifier,
        title = title,
        text = text,
        shape = shape,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        properties = properties,
    )
}

/**
 * Shows the content in a platform Dialog, which calls onDismissRequest when the properties allow
 * dismissal, and draws the title, text and buttons with the given shape and colors.
 */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    buttons: @Composable () -> Unit,
    modifier: Modifier,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
    shape: Shape,
    backgroundColor: Color,
    contentColor: Color,
    properties: DialogProperties,
) {
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        AlertDialogContent(buttons, modifier, title, text, shape, backgroundColor, contentColor)
    }
}

// ---------------------------------------------------------------------------
// Screens and cards
// ---------------------------------------------------------------------------

@Composable
fun ClubDirectoryCard(item: ClubListItem, onClick: () -> Unit) {
    // All five labels are resolved on every composition, whichever flags the item has set.
    val location = formatLocation(item.city, item.province, item.country)
    val adaptiveEquipmentLabel = stringResource(2131821329)
    val coachPresentLabel = stringResource(2131821331)
    val beginnerFriendlyLabel = stringResource(2131821330)
    val competitivePathwayLabel = stringResource(2131821332)
    val actionLabel = stringResource(2131821305)
    // Tags keep a fixed order: session type first, then the four flags. Each flag is compared with
    // true, so null counts as absent.
    val tags = buildList {
        // A blank session type adds no tag.
        item.sessionType?.takeIf { !it.isBlank() }?.let { add(it) }
        if (item.adaptiveEquipmentAvailable == true) add(adaptiveEquipmentLabel)
        if (item.coachPresent == true) add(coachPresentLabel)
        if (item.beginnerFriendly == true) add(beginnerFriendlyLabel)
        if (item.competitivePathway == true) add(competitivePathwayLabel)
    }
    AppCard(modifier = Modifier.clickable(onClick = onClick)) {
        ClubDirectoryCardContent(item, actionLabel, location, tags)
    }
}

/**
 * Density uses the display density and the configured font scale. forScale can return null for a
 * scale, and the linear converter then simply multiplies by fontScale.
 */
fun Density(context: Context): DensityWithConverter {
    val fontScale = context.resources.configuration.fontScale
    return DensityWithConverter(
        context.resources.displayMetrics.density,
        fontScale,
        FontScaleConverterFactory.forScale(fontScale) ?: LinearFontScaleConverter(fontScale),
    )
}

@Composable
fun DirectoryScreen(
    onNavigateBack: () -> Unit,
    onClubTap: (String) -> Unit,
    onNavigateToCreateClub: () -> Unit,
    onNavigateToEvents: () -> Unit,
    viewModel: DirectoryViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    val listState = rememberLazyListState()
    // derivedStateOf flips only when the near-end result changes, so scrolling does not recompose
    // on every frame.
    val shouldLoadMore by remember { derivedStateOf { isNearListEnd(listState, state) } }
    // The effect restarts only when the flag changes, so loadMore runs once each time the list
    // reaches its end rather than on every scroll.
    LaunchedEffect(shouldLoadMore) {
        if (shouldLoadMore) {
            viewModel.loadMore()
        }
    }
    // Counts the non-blank filters, from 0 to 4.
    val activeFilterCount = listOf(
        state.provinceFilter,
        state.sessionTypeFilter,
        state.cityFilter,
        state.countryFilter,
    ).count { !it.isNullOrBlank() }
    AppScreen(
        title = stringResource(2131821333),
        subtitle = stringResource(2131821328),
    ) {
        DirectoryContent(
            state,
            viewModel,
            listState,
            activeFilterCount,
            onNavigateToCreateClub,
            onNavigateToEvents,
            onClubTap,
        )
    }
}

@Composable
fun OrganizerEventFormScreen(
    onNavigateBack: () -> Unit,
    onSaved: () -> Unit,
    viewModel: OrganizerEventFormViewModel = hiltViewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Resolved during composition, since stringResource cannot be called inside the effect.
    val savedMessage = stringResource(2131822045)
    // showSnackbar suspends until the snackbar goes away, so the error is cleared only after it
    // has been shown; the same message can then show again later.
    LaunchedEffect(state.errorMessage) {
        state.errorMessage?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.clearError()
        }
    }
    // The order is show, clear, then onSaved, so the message appears before the caller leaves, and
    // clearing the flag keeps the effect from firing again.
    LaunchedEffect(state.saved) {
        if (state.saved == true) {
            snackbarHostState.showSnackbar(savedMessage)
            viewModel.clearSaved()
            onSaved()
        }
    }
    Scaffold(
        topBar = { OrganizerEventFormTopBar(state, onNavigateBack) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        OrganizerEventFormContent(padding, state, viewModel)
    }
}

@Composable
fun PlatformMaterialTheme(content: @Composable () -> Unit) {
    // Passes content through unchanged; no theme values are provided here.
    content()
}

// ---------------------------------------------------------------------------
// Misc helpers
// ---------------------------------------------------------------------------

/** Packs two floats into one long, [first] in the high 32 bits. */
fun packFloats(first: Float, second: Float): Long {
    // The second float is masked to 32 bits so sign extension cannot spill into the high half: 1f
    // and -0f pack to 0x3F80000080000000.
    val high = first.toRawBits().toLong()
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Returns at once when no pointer in the current event is pressed; otherwise waits on the Final
 * pass, after the other passes have seen each event.
 */
suspend fun AwaitPointerEventScope.awaitAllPointersUp() {
    var event = currentEvent
    while (event.changes.fastAny { it.pressed }) {
        event = awaitPointerEvent(PointerEventPass.Final)
    }
}

/**
 * Runs block once per gesture and then waits for every pointer to lift, so each new gesture begins
 * with all pointers up. The context is captured outside the pointer scope, so isActive reflects
 * the caller's coroutine. A cancellation while that coroutine is still active only ends the
 * current gesture, and a real cancellation is rethrown.
 */
suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    val currentContext = coroutineContext
    awaitPointerEventScope {
        while (currentContext.isActive) {
            try {
                block()
                awaitAllPointersUp()
            } catch (e: CancellationException) {
                if (currentContext.isActive) {
                    awaitAllPointersUp()
                } else {
                    throw e
                }
            }
        }
    }
}

/**
 * Clipping goes through a graphics layer that uses the given shape.
 */
fun Modifier.clip(shape: Shape): Modifier = graphicsLayer(shape = shape, clip = true)

/**
 * With no shape given, the layer clips to its rectangular bounds.
 */
fun Modifier.clipToBounds(): Modifier = graphicsLayer(clip = true)

/**
 * Returns an independent copy, so writes to it do not reach the caller's array; null returns null.
 */
fun cloneOrNull(data: ByteArray?): ByteArray? = data?.clone()

fun cloneOrNull(data: ShortArray?): ShortArray? = data?.clone()
