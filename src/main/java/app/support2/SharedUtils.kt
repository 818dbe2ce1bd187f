package app.support2

import I.m0_2
import D0.N_2
import android.database.Cursor
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import app.clubprofile.ClubProfileContent
import clubprofile.ClubProfileTopBar
import app.clubprofile.ClubProfileViewModel
import clubprofile.LeaveClubConfirmButton
import clubprofile.LeaveClubDialogText
import clubprofile.LeaveClubDialogTitle
import clubprofile.LeaveClubDismissButton
import com.elvito.data.local.db.entity.CachedChatMessage
import com.elvito.data.remote.dto.ChatMessageDto
import com.elvito.data.remote.dto.EventSummary
import com.elvito.data.remote.dto.PendingMember
import components.AppScaffold
import dashboard.ClubDashboardActions
import dashboard.ClubDashboardContent
import dashboard.EventSummaryContent
import app.clubdashboard.MembershipViewModel
import dashboard.PendingMemberContent
import dashboard.PendingMemberDismissButton
import dashboard.PendingMemberRejectButton
import dashboard.PendingMemberRejectText
import dashboard.PendingMemberRejectTitle
import u0.r0
import widgets.SectionCard
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap

@JvmField
var sharedThread: Thread? = null

/**
 * Cache for deleteIcon; it stays null until the getter first builds the vector, and every later
 * read returns that same instance.
 */
@JvmField
var _deleteIcon: ImageVector? = null

@JvmField
var _lockIcon: ImageVector? = null

@JvmField
var _starIcon: ImageVector? = null

@JvmField
var cachedIcon: ImageVector? = null

/**
 * Builds a private key info structure for the supported key parameter types.
 */
@Throws(IOException::class)
fun toKeyInfo(keyParams: b0.l): h7.b_2 {
    // The type checks run in a fixed order and the first match wins; each branch builds an
    // algorithm identifier and pairs it with key bytes inside h7.b_2.
    if (keyParams is y7.b_2) {
        // For y7.b_2 the identifier comes straight from C7.c_2.d of field h, and the key bytes
        // come from G3.a.y over field i.
        val algId = C7.c_2.d(keyParams.h)
        val keyBytes = G3.a.y(keyParams.i)
        return h7.b_2(algId, keyBytes)
    }
    // For B7.c_2 the identifier combines u7.e_2.d with parameters that carry the digest id from
    // C7.c_2.e.
    if (keyParams is B7.c_2) {
        val algorithm = u7.e_2.d
        val digestId = C7.c_2.e(keyParams.h)
        val parameters = u7.h_2(digestId)
        val algId = h7.a(algorithm, parameters)
        val keyBytes = G3.a.y(keyParams.i)
        return h7.b_2(algId, keyBytes)
    }
    // For x7.b_2 the identifier has no parameters.
    if (keyParams is x7.b_2) {
        val algorithm = u7.e_2.e
        val algId = h7.a(algorithm)
        val keyBytes = G3.a.y(keyParams.h)
        return h7.b_2(algId, keyBytes)
    }
    if (keyParams is v7.j_2) {
        val buffer = ByteArrayOutputStream()
        // These four bytes form a big-endian Int with value 1 written ahead of the encoded key,
        // the same four-byte header layout the v7.c_2 branch fills from its field h.
        buffer.write(0)
        buffer.write(0)
        buffer.write(0)
        buffer.write(1)
        // Any failure while reading keyParams.encoded or writing it is rethrown as an unchecked
        // RuntimeException with the same message and cause, not as the IOException this function
        // declares.
        try {
            buffer.write(keyParams.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
        val encoded = buffer.toByteArray()
        // Both v7 branches use the identifier built from g7.a.a and wrap the header plus key bytes
        // in b7.U_2.
        val algId = h7.a(g7.a.a)
        return h7.b_2(algId, b7.U_2(encoded))
    }
    if (keyParams is v7.c_2) {
        val buffer = ByteArrayOutputStream()
        val levels = keyParams.h
        // Field h is written most significant byte first; toByte keeps only the low 8 bits of each
        // shift, so 0x00000102 becomes 00 00 01 02.
        buffer.write((levels ushr 24).toByte().toInt())
        buffer.write((levels ushr 16).toByte().toInt())
        buffer.write((levels ushr 8).toByte().toInt())
        buffer.write(levels.toByte().toInt())
        val key = keyParams.i
        try {
            buffer.write(key.encoded)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
        val encoded = buffer.toByteArray()
        val algId = h7.a(g7.a.a)
        return h7.b_2(algId, b7.U_2(encoded))
    }
    if (keyParams is D7.w_2) {
        val first = V5.s_2.H(keyParams.l)
        val second = V5.s_2.H(keyParams.k)
        val encoded = keyParams.encoded
        // When the full encoding is longer than the two parts combined (for example 80 bytes
        // against 32 + 32), the whole encoding is stored under d7.a.a. Otherwise only the two
        // parts are stored, under u7.e_2.f with height and digest parameters.
        if (encoded.size > first.size + second.size) {
            val algId = h7.a(d7.a.a)
            return h7.b_2(algId, b7.U_2(encoded))
        }
        val algorithm = u7.e_2.f
        val height = keyParams.i.b
        val digestId = C7.c_2.g(keyParams.h)
        val parameters = u7.i_2(height, digestId)
        val algId = h7.a(algorithm, parameters)
        return h7.b_2(algId, u7.n_2(first, second))
    }
    if (keyParams is D7.r_2) {
        val first = V5.s_2.H(keyParams.l)
        val secondSource = keyParams.k
        val second = V5.s_2.H(secondSource)
        val encoded = keyParams.v()
        // This follows the same size rule as the D7.w_2 branch, but it uses v() for the full
        // encoding and d7.a.b as the identifier, and its parameters also carry the layer count
        // from params.d.
        if (encoded.size > first.size + second.size) {
            val algId = h7.a(d7.a.b)
            return h7.b_2(algId, b7.U_2(encoded))
        }
        val algorithm = u7.e_2.g
        val params = keyParams.i
        val height = params.c
        val digestId = C7.c_2.g(keyParams.h)
        val layers = params.d
        val parameters = u7.j_2(height, layers, digestId)
        val algId = h7.a(algorithm, parameters)
        val firstCopy = V5.s_2.H(keyParams.l)
        val secondCopy = V5.s_2.H(secondSource)
        return h7.b_2(algId, u7.l(firstCopy, secondCopy))
    }
    // Any type not matched above, other than w7.b_2, ends here; this is the only place the
    // function throws IOException itself.
    if (keyParams !is w7.b_2) {
        throw IOException("key parameters not recognized")
    }
    val n = keyParams.i
    val digestId = C7.c_2.a(keyParams.h)
    val k = keyParams.j
    val polynomial = keyParams.k
    // The w7.b_2 key is built from fields i, j and k plus the digest id, and its identifier takes
    // no parameters.
    val privateKey = u7.b_2(n, k, polynomial, digestId)
    val algId = h7.a(u7.e_2.c)
    return h7.b_2(algId, privateKey)
}

/**
 * Returns the index of the highest set bit, found by shifting right until the value is zero: 1
 * gives 0, 8 gives 3, 9 gives 3 and 0 gives -1. Because ushr treats the value as unsigned, any
 * negative input gives 31.
 */
fun Int.floorLog2(): Int {
    var i = this
    var result = -1
    while (i != 0) {
        result += 1
        i = i ushr 1
    }
    return result
}

/**
 * Links components to their providers and throws when a provider is duplicated or the
 * dependency graph contains a cycle.
 */
fun resolveDependencies(components: ArrayList<S4.b_2>) {
    // Each key pairs a qualified type from a component's b set with a flag. The flag is true when
    // the component's e field is nonzero, so the two kinds of provider are filed under separate
    // keys.
    val nodeMap = HashMap<S4.i_2, MutableSet<S4.h_2>>(components.size)

    // Phase 1: Map all components
    for (component in components) {
        // Each component gets one node, and that same node is added under every qualified type the
        // component lists.
        val node = S4.h_2(component)

        for (qualified in component.b as Set<S4.r_2>) {
            val isValueComponent = component.e == 0
            val multiKey = S4.i_2(qualified, !isValueComponent)

            if (!nodeMap.containsKey(multiKey)) {
                nodeMap[multiKey] = HashSet()
            }

            val providers = nodeMap[multiKey]!!

            // Only components with e == 0 must be unique. The check runs before the add, so the
            // first such provider is accepted and a second one under the same key throws;
            // components with nonzero e can share a key freely.
            if (providers.isNotEmpty() && isValueComponent) {
                throw IllegalArgumentException("Multiple components provide $qualified.")
            }

            providers.add(node)
        }
    }

    // Phase 2: Register all edges
    for (nodeSet in nodeMap.values) {
        for (node in nodeSet) {
            // Only dependencies whose c field is 0 become edges. dep.b == 2 selects the flagged
            // key, which matches the flag set in phase 1.
            for (dep in node.a.c as Set<S4.j_2>) {
                if (dep.c == 0) {
                    val isSet = dep.b == 2
                    // A dependency with no registered provider adds no edge and does not fail.
                    val targets = nodeMap[S4.i_2(dep.a_3, isSet)] ?: continue

                    for (t in targets) {
                        // node.b collects the nodes this node depends on, and t.c collects the
                        // nodes that depend on t; both directions are updated together so phase 4
                        // can peel from either side.
                        node.b.add(t)
                        t.c.add(node)
                    }
                }
            }
        }
    }

    // Phase 3: Identify roots
    val allNodes = HashSet<S4.h_2>()
    // allNodes removes duplicates, because a node is filed under every qualified type its
    // component provides.
    for (set in nodeMap.values) {
        allNodes.addAll(set)
    }

    val roots = HashSet<S4.h_2>()
    for (node in allNodes) {
        // A root is a node that no other node depends on.
        if (node.c.isEmpty()) {
            roots.add(node)
        }
    }

    // Phase 4: Verify no cycles
    var visited = 0
    // Each removed root is taken out of the c set of every node it depends on, and a node becomes
    // a root once all of its dependents are gone. Nodes on a cycle never reach an empty c set, so
    // they are never counted.
    while (roots.isNotEmpty()) {
        val current = roots.iterator().next()
        roots.remove(current)
        visited++

        for (dep in current.b as Set<S4.h_2>) {
            dep.c.remove(current)
            if (dep.c.isEmpty()) {
                roots.add(dep)
            }
        }
    }

    // The count of peeled nodes is compared with the component count. For a chain A→B→C, all three
    // are peeled and the function returns.
    if (visited == components.size) {
        return
    }

    // The report lists only nodes that still have a remaining dependent and also have dependencies
    // of their own. Unpeeled nodes with no dependencies are left out.
    val cycleParticipants = ArrayList<S4.b_2>()
    for (node in allNodes) {
        if (node.c.isNotEmpty() && node.b.isNotEmpty()) {
            cycleParticipants.add(node.a)
        }
    }

    throw S4.k(
        "Dependency cycle detected: ${cycleParticipants.toTypedArray().contentToString()}",
    )
}

/**
 * Follows H6.Y_2 wrappers recursively through field a until it reaches an F6.b_2 and returns its
 * b; any other type gives null.
 */
fun F6.g_2.unwrapDescriptor(): o6.c_2? =
    if (this is F6.b_2) b else if (this is H6.Y_2) a.unwrapDescriptor() else null

val deleteIcon: ImageVector
    get() {
        // The vector is built only on the first read and then served from _deleteIcon. Its path
        // coordinates use the 24-unit grid that materialIcon sets up.
        if (_deleteIcon != null) {
            return _deleteIcon!!
        }
        _deleteIcon = materialIcon(name = "Filled.Delete") {
            materialPath {
                moveTo(6.0f, 19.0f)
                curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                horizontalLineToRelative(8.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                verticalLineTo(7.0f)
                horizontalLineTo(6.0f)
                verticalLineToRelative(12.0f)
                close()
                moveTo(19.0f, 4.0f)
                horizontalLineToRelative(-3.5f)
                lineToRelative(-1.0f, -1.0f)
                horizontalLineToRelative(-5.0f)
                lineToRelative(-1.0f, 1.0f)
                horizontalLineTo(5.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(14.0f)
                verticalLineTo(4.0f)
                close()
            }
        }
        return _deleteIcon!!
    }

/**
 * Only keyCode is passed on, so action, modifiers and all other event fields have no effect on the
 * result.
 */
fun KeyEvent.toKey(): Long = b0.b_2.b(keyCode)

/**
 * Returns the line at [offset], or -1 when the offset lies outside that line's vertical
 * bounds or outside the paragraph's width, each widened by the touch tolerance.
 */
fun findItemAtOffset(paragraph: D0.n_2, offset: Long, viewConfiguration: v0.a1_2?): Int {
    // Without a view configuration the tolerance is 0, so the point must fall within the bounds,
    // edges included.
    val tolerance = if (viewConfiguration != null) viewConfiguration.f() else 0.0f
    val line = paragraph.c(b0.f_2.e(offset))
    // The line is chosen from b0.f_2.e alone. The checks then confirm that this same value lies
    // between paragraph.d(line) and paragraph.b(line), and that b0.f_2.d lies between 0 and
    // paragraph.d, each range widened by the tolerance. For example, with tolerance 8 and line
    // bounds 100 to 140, a value of 95 still matches.
    if (!(b0.f_2.e(offset) < paragraph.d(line) - tolerance) &&
        !(b0.f_2.e(offset) > paragraph.b(line) + tolerance) &&
        !(b0.f_2.d(offset) < -tolerance) &&
        !(b0.f_2.d(offset) > paragraph.d + tolerance)
    ) {
        return line
    }
    return -1
}

val lockIcon: ImageVector
    get() {
        if (_lockIcon != null) {
            return _lockIcon!!
        }
        // This uses the same lazy caching as deleteIcon, backed by _lockIcon.
        _lockIcon = materialIcon(name = "Filled.Lock") {
            materialPath {
                moveTo(18.0f, 8.0f)
                horizontalLineToRelative(-1.0f)
                lineTo(17.0f, 6.0f)
                curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
                reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f)
                verticalLineToRelative(2.0f)
                lineTo(6.0f, 8.0f)
                curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                verticalLineToRelative(10.0f)
                curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                horizontalLineToRelative(12.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                lineTo(20.0f, 10.0f)
                curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                close()
                moveTo(12.0f, 17.0f)
                curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
                reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
                reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
                close()
                moveTo(15.1f, 8.0f)
                lineTo(8.9f, 8.0f)
                lineTo(8.9f, 6.0f)
                curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
                curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
                verticalLineToRelative(2.0f)
                close()
            }
        }
        return _lockIcon!!
    }

/**
 * The serializer is wrapped in H6.O only when descriptor.g() is false; otherwise it is returned
 * unchanged.
 */
fun D6.b_2.asNullable(): D6.b_2 = if (!descriptor.g()) H6.O(this) else this

/**
 * Returns the first semantics node of [layoutNode] that merges its descendants' semantics,
 * or null if there is none.
 */
fun findMergingSemanticsNode(layoutNode: u0.D_2): r0? {
    // Scanning starts at layoutNode.C.e and follows l_2. A node's j field decides whether to keep
    // going past it: the loop stops at the first node whose j lacks the bit with value 8, and
    // head.j is tested before anything else. A node's i field decides whether that node itself is
    // searched.
    val head: V.p_2 = layoutNode.C.e
    var result: V.p_2? = null
    if ((head.j and 8) != 0) {
        var node: V.p_2? = head
        outer@ while (node != null) {
            if ((node.i and 8) != 0) {
                var current: V.p_2? = node
                var stack: MutableVector<V.p_2>? = null
                // The search is depth-first over a node and its delegates. A delegating u0.n_2
                // with exactly one matching delegate continues straight into it; when two or more
                // match, they go onto stack and are taken back one at a time through u0.f_2.f.
                while (current != null) {
                    if (current is r0) {
                        // Only an r0 whose p0() returns true ends the search. Any other r0 is
                        // passed over, and the search continues from the stack.
                        if (current.p0()) {
                            result = current
                            break@outer
                        }
                    } else if ((current.i and 8) != 0 && current is u0.n_2) {
                        var delegate: V.p_2? = current.u
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.i and 8) != 0) {
                                count++
                                if (count == 1) {
                                    // On the second match, the first match held in current is
                                    // moved onto the stack ahead of the new delegate, so neither
                                    // is lost. Later matches are simply pushed.
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector<V.p_2>(16)
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.l_2
                        }
                        // A count of 1 means current already points at the single delegate, so the
                        // loop revisits it without using the stack.
                        if (count == 1) {
                            continue
                        }
                    }
                    // For zero or several matching delegates, and for any node that is neither r0
                    // nor a matching u0.n_2, the next candidate comes from u0.f_2.f(stack). The
                    // inner loop ends when that gives null.
                    current = u0.f_2.f(stack)
                }
            }
            if ((node.j and 8) == 0) {
                break
            }
            node = node.l_2
        }
    }
    // result is only ever assigned an r0, so this cast cannot fail.
    return result as r0?
}

fun rangeForScreenRect(state: m0_2, rect: b0.h_2, granularity: Int): Long {
    val layoutResult = state.d()
    val paragraph: D0.n_2? = if (layoutResult != null) layoutResult.a.b else null
    val coordinates = state.c()
    val inclusionStrategy = D0.I_2.b
    // The function returns N_2.b when either the layout result or the coordinates are missing;
    // rangeForScreenRects tests for exactly this value.
    return if (paragraph != null && coordinates != null) {
        // rect is offset by coordinates.s(0L) before the paragraph lookup, which uses the D0.I_2.b
        // inclusion strategy.
        paragraph.f(rect.i(coordinates.s(0L)), granularity, inclusionStrategy)
    } else {
        N_2.b
    }
}

val starIcon: ImageVector
    get() {
        if (_starIcon != null) {
            return _starIcon!!
        }
        // This uses the same lazy caching as deleteIcon, backed by _starIcon.
        _starIcon = materialIcon(name = "Filled.Star") {
            materialPath {
                moveTo(12.0f, 17.27f)
                lineTo(18.18f, 21.0f)
                lineToRelative(-1.64f, -7.03f)
                lineTo(22.0f, 9.24f)
                lineToRelative(-7.19f, -0.61f)
                lineTo(12.0f, 2.0f)
                lineTo(9.19f, 8.63f)
                lineTo(2.0f, 9.24f)
                lineToRelative(5.46f, 4.73f)
                lineTo(5.82f, 21.0f)
                close()
            }
        }
        return _starIcon!!
    }

/**
 * Maps the key action to 2 for down, 1 for up and 0 otherwise.
 */
fun KeyEvent.toKeyEventType(): Int {
    val action = action
    var type: Int
    // Android's ACTION_DOWN is 0 and ACTION_UP is 1, so any other action, such as ACTION_MULTIPLE
    // (2), falls through to 0.
    if (action != 0) {
        type = 1
        if (action != 1) {
            type = 0
        }
    } else {
        type = 2
    }
    return type
}

/**
 * Whether the code point is in one of the punctuation categories.
 */
val Int.isPunctuation: Boolean
    get() = when (Character.getType(this)) {
        // Character.getType returns an Int, so each Byte category constant is widened with toInt()
        // for the comparison. A code point outside these seven categories gives false, including
        // math symbols such as '+'.
        Character.CONNECTOR_PUNCTUATION.toInt(),
        Character.DASH_PUNCTUATION.toInt(),
        Character.END_PUNCTUATION.toInt(),
        Character.FINAL_QUOTE_PUNCTUATION.toInt(),
        Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
        Character.OTHER_PUNCTUATION.toInt(),
        Character.START_PUNCTUATION.toInt(),
            -> true
        else -> false
    }

/**
 * Determines whether a code point is a whitespace or a non-breaking space.
 */
fun Int.isWhitespaceOrNbsp(): Boolean = Character.isWhitespace(this) || this == 0xA0

/**
 * Determines whether a code point is a whitespace or a non-breaking space, but not a line
 * separator, a paragraph separator or a line feed.
 */
fun Int.isTrimmableSpace(): Boolean {
    // Line feed is excluded by value because its type is CONTROL, not one of the separator
    // categories. So space, tab and U+00A0 pass, while '\n', U+2028 and U+2029 fail; carriage
    // return (0x0D) still passes.
    return this.isWhitespaceOrNbsp() &&
            Character.getType(this) != Character.LINE_SEPARATOR.toInt() &&
            Character.getType(this) != Character.PARAGRAPH_SEPARATOR.toInt() &&
            this != 0x0A
}

/**
 * Returns a set containing all elements of the original set except the first occurrence of
 * the given [element].
 *
 * The returned set preserves the element iteration order of the original set.
 */
fun <T> Set<T>.minusElement(element: T): LinkedHashSet<T> {
    // Matching uses equals, and the removed flag stops comparing once a match is found. If nothing
    // matches, the result is a copy in the same order. Capacity is sized for the whole set even
    // though one element may be dropped.
    val result = LinkedHashSet<T>(mapCapacity(this.size))
    var removed = false
    for (item in this) {
        if (!removed && (item == element)) {
            removed = true
        } else {
            result.add(item)
        }
    }
    return result
}

/**
 * Multiplies the polynomials [a] and [b] (bits as coefficients) modulo [modulus].
 */
fun polyMod(a: Int, b: Int, modulus: Int): Int {
    // Both operands are reduced by the modulus first, so the shifting starts below the modulus
    // degree.
    var x = polyRemainder(a, modulus)
    var y = polyRemainder(b, modulus)
    var result = 0
    // If b reduces to 0, the loop is skipped and 0 is returned.
    if (y != 0) {
        // limit is the top bit of the modulus; for 11 (0b1011) it is 8. When y reaches it, XOR
        // with the modulus clears that bit and keeps y reduced.
        val limit = 1 shl modulus.floorLog2()
        // This is shift-and-add. For a = 3, b = 6, modulus = 11: the low bit of x is 1, so result
        // = 6; then y = 12, which reduces to 12 xor 11 = 7; the next low bit is 1, so result = 6
        // xor 7 = 1; x is now 0, so the result is 1.
        while (x != 0) {
            if ((x and 1).toByte().toInt() == 1) {
                result = result xor y
            }
            x = x ushr 1
            y = y shl 1
            if (y >= limit) {
                y = y xor modulus
            }
        }
    }
    return result
}

/**
 * Creates a new read-only [Set] that contains the elements of the original
 * [Set] and the specified [elements].
 */
fun <T> Set<T>.plusElements(elements: Iterable<T>): LinkedHashSet<T> {
    // When elements is not a Collection its size is unknown, so capacity falls back to twice this
    // set's size. Elements already present are not added again and keep their first position.
    val result = LinkedHashSet<T>(
        mapCapacity(if (elements is Collection) this.size + elements.size else this.size * 2),
    )
    result.addAll(this)
    result.addAll(elements)
    return result
}

/**
 * Creates a new read-only [Set] that contains the elements of the original
 * [Set] and the provided [element].
 */
fun <T> Set<T>.plusElement(element: T): LinkedHashSet<T> {
    // If element is already present, it is not added again, and the result equals a same-order
    // copy.
    val result = LinkedHashSet<T>(mapCapacity(this.size + 1))
    result.addAll(this)
    result.add(element)
    return result
}

/**
 * Reads the foreign key column mappings (id, seq, from, to) and returns them sorted.
 */
fun readIndexColumns(cursor: Cursor): List<T1.c_2> {
    val xinfoColumnId = cursor.getColumnIndex("id")
    val xinfoColumnSeq = cursor.getColumnIndex("seq")
    val xinfoColumnFrom = cursor.getColumnIndex("from")
    val xinfoColumnTo = cursor.getColumnIndex("to")

    return buildList {
        // Rows are read from the cursor's current position onward. The cursor is neither rewound
        // nor closed here, so the caller keeps ownership of it.
        while (cursor.moveToNext()) {
            val id = cursor.getInt(xinfoColumnId)
            val seq = cursor.getInt(xinfoColumnSeq)
            add(
                T1.c_2(
                    cursor.getString(xinfoColumnFrom),
                    id,
                    seq,
                    cursor.getString(xinfoColumnTo),
                ),
            )
        }
    }.sorted()
}

/**
 * Reads an index's columns and sort orders with PRAGMA index_xinfo; returns null when the
 * expected result columns are missing.
 */
fun readIndexInfo(database: X1.c_2, indexName: String, unique: Boolean): T1.d_2? {
    // TreeMaps keyed by seqno put names and orders in index position order whatever order the rows
    // arrive in, and keep the two lists aligned entry for entry.
    val indexFields = TreeMap<Int, String>()
    val indexOrders = TreeMap<Int, String>()
    val query = database.f("PRAGMA index_xinfo(`$indexName`)")

    // use closes the cursor on every exit, including the early return of null.
    query.use { cursor ->
        val xinfoColumnSeqno = cursor.getColumnIndex("seqno")
        val xinfoColumnCid = cursor.getColumnIndex("cid")
        val xinfoColumnName = cursor.getColumnIndex("name")
        val xinfoColumnDesc = cursor.getColumnIndex("desc")
        if ((xinfoColumnSeqno == -1) || (xinfoColumnCid == -1) || (xinfoColumnName == -1) || (xinfoColumnDesc == -1)) {
            return null
        }
        while (cursor.moveToNext()) {
            val id = cursor.getInt(xinfoColumnCid)
            // In SQLite's index_xinfo, cid -1 marks the rowid and -2 an expression, so only rows
            // for real table columns are kept.
            if (id < 0) continue
            val seqno = cursor.getInt(xinfoColumnSeqno)
            val columnName = cursor.getString(xinfoColumnName)
            // A positive desc value gives DESC; 0 gives ASC.
            val order = if (cursor.getInt(xinfoColumnDesc) > 0) {
                "DESC"
            } else {
                "ASC"
            }
            indexFields[seqno] = columnName
            indexOrders[seqno] = order
        }
    }
    val fields = indexFields.values.toList()
    val orders = indexOrders.values.toList()
    return T1.d_2(indexName, unique, fields, orders)
}

/**
 * Returns the remainder of the polynomial [a] divided by [b] (bits as coefficients, XOR as
 * subtraction), or 0 after printing an error when [b] is 0.
 */
fun polyRemainder(a: Int, b: Int): Int {
    if (b == 0) {
        System.err.println("Error: to be divided by 0")
        return 0
    }
    var remainder = a
    // Each step XORs in b shifted so its top bit lines up with the remainder's, which clears that
    // top bit. For example, 13 (0b1101) divided by 11 (0b1011) gives 13 xor 11 = 6, whose top bit
    // is below b's, so 6 is returned. A value of 0 has floorLog2 -1 and is returned at once.
    while (remainder.floorLog2() >= b.floorLog2()) {
        remainder = remainder xor (b shl (remainder.floorLog2() - b.floorLog2()))
    }
    return remainder
}

/**
 * Returns a set containing the specified element.
 */
fun <T> singletonSet(element: T): Set<T> = java.util.Collections.singleton(element)

/**
 * Returns a new read-only set of given elements.
 * The returned set preserves the element iteration order of the original array.
 */
fun <T> setOf(vararg elements: T): Set<T> = when (elements.size) {
    // No elements give the empty set and one element gives an immutable singleton. Larger inputs
    // go into a LinkedHashSet where duplicates collapse to their first position, so (1, 2, 1)
    // gives [1, 2].
    0 -> emptySet()
    1 -> singletonSet(elements[0])
    else -> {
        val set = LinkedHashSet<T>(mapCapacity(elements.size))
        for (element in elements) {
            set.add(element)
        }
        set
    }
}

/**
 * Rebuilds packed constraints from their min width, max width, min height and max height.
 */
fun constraintsToRect(constraints: Long): Long = I3.g_2.b(
    P0.a.j(constraints),
    P0.a.h(constraints),
    P0.a.i(constraints),
    P0.a.g(constraints),
)

/**
 * Club Dashboard screen showing club overview for managers and parents.
 */
@Composable
fun ClubDashboardScreen(
    onNavigateBack: () -> Unit,
    onNavigateToMembers: (String) -> Unit,
    onNavigateToEvents: (String) -> Unit,
    onNavigateToDues: (String) -> Unit,
    onNavigateToChat: (String) -> Unit,
    onNavigateToSettings: (String) -> Unit,
    onNavigateToProfile: (String) -> Unit,
    viewModel: MembershipViewModel = hiltViewModel(),
) {
    // uiState is read again on every emission of viewModel.state and drives the title, subtitle
    // and content.
    val uiState by viewModel.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }

    // The effect is keyed on the error value. showSnackbar suspends until the snackbar is
    // dismissed or times out, and only then does clearError run. Clearing resets the key to null,
    // so a later identical error starts the effect again.
    LaunchedEffect(uiState.error) {
        uiState.error?.let { error ->
            snackbarHostState.showSnackbar(error)
            viewModel.clearError()
        }
    }

    val defaultTitle = stringResource(2131820766)
    val actionDescription = stringResource(2131820756)
    // A missing dashboard, club or name, or an empty name, makes the title fall back to
    // defaultTitle; a name made only of spaces is not empty and is shown as is.
    val clubName = uiState.dashboard?.club?.name ?: ""
    val title = if (clubName.isEmpty()) defaultTitle else clubName
    val subtitle = if (uiState.isManager) {
        stringResource(2131820737)
    } else {
        stringResource(2131820741)
    }

    AppScaffold(
        title = title,
        subtitle = subtitle,
        onNavigateBack = onNavigateBack,
        snackbarHostState = snackbarHostState,
        actions = { ClubDashboardActions(viewModel, actionDescription) },
        content = {
            ClubDashboardContent(
                uiState,
                viewModel,
                defaultTitle,
                onNavigateToProfile,
                onNavigateToEvents,
                onNavigateToMembers,
                onNavigateToDues,
                onNavigateToChat,
                onNavigateToSettings,
            )
        },
    )
}

/**
 * The bytes are big-endian, most significant first: 0x01020304 gives [1, 2, 3, 4]. The first byte
 * needs no mask because toByte keeps only the low 8 bits anyway.
 */
fun intToByteArray(value: Int): ByteArray = byteArrayOf(
    (value ushr 24).toByte(),
    ((value ushr 16) and 0xff).toByte(),
    ((value ushr 8) and 0xff).toByte(),
    (value and 0xff).toByte(),
)

/**
 * Re-packs the two 32-bit halves of [packed] into an integer pair value.
 */
fun repackIntPair(packed: Long): Long = b0.l.d((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

/**
 * XORs every readable byte of the cursor's buffer with the repeating [key].
 */
fun toggleMask(cursor: Z6.g_2, key: ByteArray) {
    // keyIndex carries over between segments, so the key stream continues across segment
    // boundaries. With a 3-byte key and two 2-byte segments, the second segment starts at key[2].
    val keyLength = key.size
    var keyIndex = 0
    do {
        val data = cursor.k
        var position = cursor.l_2
        val end = cursor.m
        if (data != null) {
            while (position < end) {
                // The index is reduced before each use, so keyIndex can reach keyLength at the end
                // of a segment without an out-of-range read.
                keyIndex %= keyLength
                data[position] = (data[position].toInt() xor key[keyIndex].toInt()).toByte()
                position++
                keyIndex++
            }
        }
        val offset = cursor.j
        // When the cursor's j already equals g!!.h, the function throws instead of advancing, and
        // g must be non-null at this point.
        if (offset == cursor.g!!.h) {
            throw IllegalStateException("no more bytes")
        }
        val current = cursor.j
    } while (cursor.w(if (current == -1L) 0L else current + (cursor.m - cursor.l_2)) != -1)
}

fun xorBuffers(output: ByteBuffer, x: ByteBuffer, y: ByteBuffer, length: Int) {
    // All three buffers are checked before any byte is read, so a length that is too large throws
    // before any position moves. Each step then advances x, y and output by one byte.
    if (length < 0 || x.remaining() < length || y.remaining() < length || output.remaining() < length) {
        throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
    }
    for (i in 0 until length) {
        output.put((x.get().toInt() xor y.get().toInt()).toByte())
    }
}

fun xorArrays(offsetX: Int, offsetY: Int, length: Int, x: ByteArray, y: ByteArray): ByteArray {
    // The bounds test is written as size - length < offset, so the check never has to compute
    // offset + length. For size 10 and length 4, the allowed offsets run from 0 to 6.
    if (length < 0 || x.size - length < offsetX || y.size - length < offsetY) {
        throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
    }
    val result = ByteArray(length)
    for (i in 0 until length) {
        result[i] = (x[i + offsetX].toInt() xor y[i + offsetY].toInt()).toByte()
    }
    return result
}

fun xor(x: ByteArray, y: ByteArray): ByteArray {
    // Only equal lengths are accepted, and the result is a new array of that length.
    if (x.size != y.size) {
        throw IllegalArgumentException("The lengths of x and y should match.")
    }
    return xorArrays(0, 0, x.size, x, y)
}

@Composable
fun EventSummaryCard(summary: EventSummary) {
    val label = stringResource(2131820728)
    SectionCard {
        EventSummaryContent(summary, label)
    }
}

/**
 * first fills the high 32 bits and second the low 32. The mask keeps a negative second from
 * sign-extending over the high half, so (1, -1) gives 0x00000001FFFFFFFF.
 */
fun packInts(first: Int, second: Int): Long = (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)

fun listSerializer(elementSerializer: D6.b_2): H6.c_2 = H6.c_2(elementSerializer, 0)

fun mapSerializer(valueSerializer: D6.b_2): H6.G_2 {
    H6.d0_2.a
    return H6.G_2(valueSerializer)
}

@Composable
fun PendingMemberCard(
    member: PendingMember,
    isProcessing: Boolean,
    onApprove: () -> Unit,
    onReject: () -> Unit,
) {
    // Both flags are held in remember, so they survive recomposition but reset when the card
    // leaves composition. showRejectDialog is passed to the buttons and the content so they can
    // open and close the dialog.
    val showRejectDialog = remember { mutableStateOf(false) }
    val expanded = remember { mutableStateOf(false) }
    val rejectLabel = stringResource(2131820758)
    val defaultRole = stringResource(2131820740)

    if (showRejectDialog.value) {
        AlertDialog(
            onDismissRequest = { showRejectDialog.value = false },
            confirmButton = { PendingMemberRejectButton(onReject, showRejectDialog) },
            dismissButton = { PendingMemberDismissButton(showRejectDialog) },
            title = { PendingMemberRejectTitle() },
            text = { PendingMemberRejectText(member, rejectLabel) },
        )
    }

    // Only the first character is title-cased, so "parent" becomes "Parent". A null role falls
    // back to defaultRole, while an empty role stays empty.
    val role = member.role?.replaceFirstChar { it.titlecaseChar() } ?: defaultRole

    SectionCard {
        PendingMemberContent(member, role, expanded, isProcessing, onApprove, showRejectDialog)
    }
}

/**
 * Creates the semantics node for the first semantics modifier node of [layoutNode].
 */
fun createSemanticsNode(layoutNode: u0.D_2, mergingEnabled: Boolean): B0.p_2 {
    // This is the same walk as findMergingSemanticsNode, except that any r0 ends the search,
    // whether or not its p0() is true.
    val head: V.p_2 = layoutNode.C.e
    var result: V.p_2? = null
    if ((head.j and 8) != 0) {
        var node: V.p_2? = head
        outer@ while (node != null) {
            if ((node.i and 8) != 0) {
                var current: V.p_2? = node
                var stack: MutableVector<V.p_2>? = null
                while (current != null) {
                    if (current is r0) {
                        result = current
                        break@outer
                    }
                    if ((current.i and 8) != 0 && current is u0.n_2) {
                        var delegate: V.p_2? = current.u
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.i and 8) != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector<V.p_2>(16)
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.l_2
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    current = u0.f_2.f(stack)
                }
            }
            if ((node.j and 8) == 0) {
                break
            }
            node = node.l_2
        }
    }
    // The two !! operators mean that a layout node with no r0 in its chain, or one whose l()
    // returns null, throws NullPointerException, so callers must pass only nodes that carry
    // semantics.
    val semanticsNode = result as r0?
    val outerNode = (semanticsNode!! as V.p_2).g
    val config = layoutNode.l()!!
    return B0.p_2(outerNode, mergingEnabled, layoutNode, config)
}

fun rangeForScreenRects(state: m0_2, startRect: b0.h_2, endRect: b0.h_2, granularity: Int): Long {
    val startRange = rangeForScreenRect(state, startRect, granularity)
    val result: Long
    // If the start rect gives N_2.b, the end rect is never looked up.
    if (N_2.b(startRange)) {
        result = N_2.b
    } else {
        val endRange = rangeForScreenRect(state, endRect, granularity)
        if (N_2.b(endRange)) {
            result = N_2.b
        } else {
            // The combined range runs from the high 32 bits of the start range to the low 32 bits
            // of the end range and is packed by I3.g_2.n.
            val start = (startRange shr 32).toInt()
            val min = Math.min(start, start)
            val end = (endRange and 0xffffffffL).toInt()
            result = I3.g_2.n(min, Math.max(end, end))
        }
    }
    return result
}

fun isBidiBoundary(layoutResult: D0.L_2, offset: Int): Boolean {
    val line = layoutResult.e(offset)
    // Inside a line, the function compares layoutResult.a at offset and at offset - 1. When offset
    // equals h(line) or d(line, false), it compares i(offset) with a(offset) instead, so offset -
    // 1 is never read at those positions.
    return if (offset != layoutResult.h(line) && offset != layoutResult.d(line, false)) {
        layoutResult.a(offset) != layoutResult.a(offset - 1)
    } else {
        layoutResult.i(offset) != layoutResult.a(offset)
    }
}

fun toCachedChatMessage(dto: ChatMessageDto): CachedChatMessage {
    // id falls back to mongoId when it is null, and to an empty id when both are null.
    val id = dto.id ?: dto.mongoId ?: ""
    val clubId = dto.clubId
    val userId = dto.userId
    val userName = dto.userName
    val content = dto.content
    // A null createdAt makes parse throw, and both that case and unparseable text fall back to the
    // current time, so a bad timestamp never stops the conversion.
    val timestamp = try {
        // The pattern has no zone, so text ending in Z is read as UTC and any other text in the
        // device's default time zone; text after the seconds is ignored by parse.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        if (dto.createdAt?.endsWith("Z") == true) format.timeZone = TimeZone.getTimeZone("UTC")
        val date = format.parse(dto.createdAt)
        date?.time ?: System.currentTimeMillis()
    } catch (e: Exception) {
        System.currentTimeMillis()
    }
    return CachedChatMessage(id, clubId, userId, userName, content, timestamp)
}

fun G6.d_2.requireJsonEncoder() {
    // This only checks the type and returns nothing, unlike requireJsonDecoder, which returns the
    // cast decoder.
    if ((this as? I6.t_2) == null) {
        throw IllegalStateException(
            "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + this::class,
        )
    }
}

fun Throwable.addSuppressedCompat(exception: Throwable) {
    // A throwable is never added to itself, because Throwable.addSuppressed throws
    // IllegalArgumentException for self-suppression.
    if (this !== exception) {
        val version = d6.a.a
        // When d6.a.a is non-null and below 19, the call goes through the c6.a.a method object,
        // and a null method makes it a no-op. A null version takes the direct addSuppressed path.
        if (version != null && version < 19) {
            val method = c6.a.a
            method?.invoke(this, exception)
        } else {
            addSuppressed(exception)
        }
    }
}

fun G6.c_2.requireJsonDecoder(): I6.l {
    val decoder = this as? I6.l
    if (decoder == null) {
        throw IllegalStateException(
            "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + this::class,
        )
    }
    return decoder
}

/**
 * Maps the view's visibility to a state value: 4 for invisible (or fully transparent and
 * visible), 2 for visible and 3 for gone.
 */
fun View.toVisibilityState(): Int {
    // The initial 4 is kept unchanged only for a VISIBLE view with alpha 0, because the if is
    // skipped in that case. Otherwise VISIBLE (0) gives 2, INVISIBLE (4) keeps 4, GONE (8) gives
    // 3, and any other value throws.
    var state = 4
    if (alpha != 0.0f || visibility != View.VISIBLE) {
        val currentVisibility = visibility
        if (currentVisibility != 0) {
            if (currentVisibility != 4) {
                if (currentVisibility != 8) {
                    throw IllegalArgumentException(com.stripe.android.a.g(currentVisibility, "Unknown visibility "))
                }
                state = 3
            }
        } else {
            state = 2
        }
    }
    return state
}

fun finishSetBuilder(builder: W5.i_2): W5.i_2 {
    // builder.g.b() runs before the size check. An empty builder is replaced by W5.i_2.h, so only
    // a non-empty builder is returned as is.
    builder.g.b()
    return if (builder.size <= 0) W5.i_2.h else builder
}

/**
 * Contrast ratio between [foregroundColor] and [backgroundColor] at [backgroundAlpha], both
 * composited over [surfaceColor].
 */
fun contrastRatio(backgroundColor: Long, backgroundAlpha: Float, foregroundColor: Long, surfaceColor: Long): Float {
    val composite = c0.P.m(c0.u_2.b(backgroundColor, backgroundAlpha), surfaceColor)
    // The foreground is combined through c0.P.m with composite, not with the raw background color.
    val foregroundLuminance = c0.P.y(c0.P.m(foregroundColor, composite)) + 0.05f
    val backgroundLuminance = c0.P.y(composite) + 0.05f
    // Adding 0.05 to each luminance keeps the divisor above zero, and dividing max by min keeps
    // the ratio at least 1 whichever color is lighter. For example, luminances 1.0 and 0.0 give
    // 1.05 / 0.05 = 21.
    return Math.max(foregroundLuminance, backgroundLuminance) / Math.min(foregroundLuminance, backgroundLuminance)
}

@Throws(GeneralSecurityException::class)
fun concat(vararg chunks: ByteArray): ByteArray {
    var length = 0
    for (chunk in chunks) {
        // Overflow is checked before adding, as length > Int.MAX_VALUE - size, so the sum itself
        // is never computed past the limit. A running total of Int.MAX_VALUE - 2 followed by a
        // 3-byte chunk throws.
        if (length > Int.MAX_VALUE - chunk.size) {
            throw GeneralSecurityException("exceeded size limit")
        }
        length += chunk.size
    }
    val result = ByteArray(length)
    var position = 0
    // The chunks are copied in argument order, so the result is their plain concatenation and an
    // empty argument list gives an empty array.
    for (chunk in chunks) {
        System.arraycopy(chunk, 0, result, position, chunk.size)
        position += chunk.size
    }
    return result
}

/**
 * Swaps the width and height bounds of [constraints] unless [orientation] is 1.
 */
fun toOrientedConstraints(constraints: Long, orientation: Int): Long = I3.g_2.b(
    if (orientation == 1) P0.a.j(constraints) else P0.a.i(constraints),
    if (orientation == 1) P0.a.h(constraints) else P0.a.g(constraints),
    if (orientation == 1) P0.a.i(constraints) else P0.a.j(constraints),
    if (orientation == 1) P0.a.g(constraints) else P0.a.h(constraints),
)

/**
 * Copies [constraints] with a zero min width; the min height is kept only when bit 4 of
 * [mask] is set.
 */
fun withZeroMinWidth(constraints: Long, mask: Int): Long = I3.g_2.b(
    0,
    P0.a.h(constraints),
    if ((mask and 4) != 0) P0.a.i(constraints) else 0,
    P0.a.g(constraints),
)

fun String.toRequestBody(contentType: L6.u_2?): L6.B_2 {
    var charset: Charset = q6.a.a
    var finalContentType = contentType
    // When contentType has no charset, "; charset=utf-8" is appended to its text and the bytes are
    // encoded with q6.a.a. When it has one, that charset is used and the type is kept unchanged.
    // With no content type at all, q6.a.a is used and the type stays null.
    if (contentType != null) {
        L6.u_2.d
        val resolvedCharset = contentType.a(null)
        if (resolvedCharset == null) {
            finalContentType = T6.d_2.z0("$contentType; charset=utf-8")
        } else {
            charset = resolvedCharset
        }
    }
    val bytes = toByteArray(charset)
    val length = bytes.size
    M6.b_2.c(bytes.size.toLong(), 0L, length.toLong())
    return L6.B_2(finalContentType, length, bytes, 0)
}
