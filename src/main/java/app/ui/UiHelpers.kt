/*
 * Top-level helpers that pack Compose layout constraints and text ranges into a single Long, clamp
 * and shift those packed values, read and write integers in either byte order, map digest names to
 * ASN.1 identifiers and digest engines, and turn an SSL session into an OkHttp Handshake. The
 * Compose parts host navigation dialogs and draw a dropdown popup, and two icon properties build
 * vectors lazily. Other functions map remote DTOs to domain objects. All constraint builders end
 * in createCheckedConstraints, which validates and then calls createConstraints, which sizes its
 * bit fields with getConstraintBits. Range helpers rebuild their result through TextRange.
 * DialogHost depends on PopulateVisibleList to keep its visible list in step with entry
 * lifecycles, and the top-level vars are shared caches for the icons and for
 * getDynamiteClassLoader.
 */
package app.ui

import android.os.Looper
import android.util.Log
import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.SpacerMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.DropdownMenuContent
import androidx.compose.material.DropdownMenuPositionProvider
import androidx.compose.material.calculateTransformOrigin
import androidx.compose.material.icons.Icons
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import com.elvito.data.remote.dto.EventDay
import com.elvito.data.remote.dto.OrganizerEvent
import com.elvito.domain.model.Event
import com.elvito.domain.model.EventRegistration
import com.elvito.domain.model.EventScheduleDay
import java.io.IOException
import java.io.Serializable
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion
import okhttp3.internal.immutableListOf
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.DERNull
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.crypto.Digest
import org.bouncycastle.crypto.digests.SHA1Digest
import org.bouncycastle.crypto.digests.SHA224Digest
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.digests.SHA384Digest
import org.bouncycastle.crypto.digests.SHA512Digest

/**
 * Cached result of getDynamiteClassLoader; while it is null, each call repeats the lookup.
 */
var dynamiteClassLoader: ClassLoader? = null

/**
 * Thread whose context class loader getDynamiteClassLoader reads; stored once it has been found or
 * created, and reused afterwards.
 */
var dynamiteThread: Thread? = null

/**
 * Filled on the first read of Icons.Filled.ArrowBack and returned on every later read.
 */
var arrowBackIcon: ImageVector? = null

var iconCache: ImageVector? = null

/**
 * Filled on the first read of Icons.Filled.Place and returned on every later read.
 */
var placeIcon: ImageVector? = null

/**
 * Abstract contract for writing Waiter links and threads, and for conditional updates of a
 * ResolvableFuture's listeners, value and waiters; each Boolean result reports whether that update
 * was applied.
 */
abstract class AtomicHelper {
    abstract fun putNext(waiter: Waiter, newValue: Waiter)

    abstract fun putThread(waiter: Waiter, newValue: Thread)

    abstract fun casListeners(future: ResolvableFuture, update: Listener): Boolean

    abstract fun casValue(future: ResolvableFuture, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: ResolvableFuture, expect: Waiter, update: Waiter): Boolean
}

/**
 * Clamps every bound of otherConstraints into the matching range of constraints. For example,
 * widths 0..100 and other widths 50..200 give 50..100, and other widths 150..300 give 100..100.
 */
fun constrainConstraints(constraints: Long, otherConstraints: Long): Long {
    val bounds = Constraints(constraints)
    val other = Constraints(otherConstraints)
    return createCheckedConstraints(
        other.minWidth.coerceIn(bounds.minWidth, bounds.maxWidth),
        other.maxWidth.coerceIn(bounds.minWidth, bounds.maxWidth),
        other.minHeight.coerceIn(bounds.minHeight, bounds.maxHeight),
        other.maxHeight.coerceIn(bounds.minHeight, bounds.maxHeight)
    )
}

/**
 * Clamps h into the packed constraints' height range; with heights 10..40, 5 becomes 10 and 60
 * becomes 40.
 */
fun constrainHeight(m: Long, h: Int): Int = h.coerceIn(Constraints(m).minHeight, Constraints(m).maxHeight)

/**
 * Clamps w into the packed constraints' width range, in the same way as constrainHeight.
 */
fun constrainWidth(m: Long, w: Int): Int = w.coerceIn(Constraints(m).minWidth, Constraints(m).maxWidth)

/**
 * Packs four bounds into one Long without validating them; callers go through
 * createCheckedConstraints. An Int.MAX_VALUE maximum means unbounded.
 */
fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // An unbounded maximum does not need bits, so the minimum decides the field size instead.
    val maxH = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
    val bitsForHeight = getConstraintBits(maxH)
    val maxW = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
    val bitsForWidth = getConstraintBits(maxW)
    // Example: maxW 70000 needs 18 bits and maxH 20000 needs 15, which totals 33 and throws. Any
    // size of 262143 or more gets 255 bits and always throws.
    if (bitsForHeight + bitsForWidth > 31) {
        throw IllegalArgumentException("Can't represent a width of $maxW and height of $maxH in Constraints")
    }
    // Stored maximums are offset by one so that 0 stands for "infinite".
    val maskedMaxW = (maxWidth + 1) and (maxWidth + 1 shr 31).inv()
    // (v + 1) shr 31 is -1 only when v + 1 overflowed, so Int.MAX_VALUE stores 0 and a finite v
    // stores v + 1; for example, maxHeight 99 is stored as 100.
    val maskedMaxH = (maxHeight + 1) and (maxHeight + 1 shr 31).inv()
    // The two low bits select how many bits are given to the width values.
    val mask = when (bitsForWidth) {
        // 13 width bits select code 0, the same code as the fallback branch.
        13 -> 0
        18 -> 3
        15 -> 1
        16 -> 2
        else -> 0
    }
    // Turns the two-bit code into a bit offset: code 0 gives 0, 1 gives 2, 2 gives 3 and 3 gives
    // 5.
    val shift = ((mask and 2) shr 1) * 3 + ((mask and 1) shl 1)
    // The code sits in bits 0–1, minWidth starts at bit 2, minHeight at 15 plus the shift, the
    // stored maxHeight at 46 plus the shift, and the stored maxWidth at bit 33.
    return (maskedMaxW.toLong() shl 33) or
            (mask.toLong() or (minWidth.toLong() shl 2)) or
            (minHeight.toLong() shl (shift + 15)) or
            (maskedMaxH.toLong() shl (shift + 46))
}

/**
 * Calls the public or private no-argument constructor by reflection. A missing constructor, an
 * abstract class or blocked access is wrapped in a RuntimeException, while an exception thrown by
 * the constructor itself propagates without being wrapped.
 */
fun <T : ViewModel> createViewModel(modelClass: Class<T>): T {
    return try {
        modelClass.getDeclaredConstructor().newInstance()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}

@Composable
fun flingBehavior(): FlingBehavior {
    val density = LocalDensity.current
    // The decay spec depends only on the density factor, so it is rebuilt only when that factor
    // changes.
    val decayAnimationSpec = remember(density.density) {
        SplineBasedFloatDecayAnimationSpec(density).generateDecayAnimationSpec<Float>()
    }
    // Keyed on the spec, so a density change also produces a new fling behavior; otherwise the
    // same instance survives recompositions.
    return remember(decayAnimationSpec) { DefaultFlingBehavior(decayAnimationSpec) }
}

/**
 * Converts a completed SSL session into an OkHttp Handshake. A null suite or protocol throws
 * IllegalStateException, while the null-cipher suites and the "NONE" protocol throw IOException.
 */
@Throws(IOException::class)
fun SSLSession.toHandshake(): Handshake {
    val cs = cipherSuite ?: error("cipherSuite == null")
    if (cs == "TLS_NULL_WITH_NULL_NULL" || cs == "SSL_NULL_WITH_NULL_NULL") {
        throw IOException("cipherSuite == $cs")
    }
    val suite = CipherSuite.forJavaName(cs)
    val tls = protocol ?: error("tlsVersion == null")
    if (tls == "NONE") {
        throw IOException("tlsVersion == NONE")
    }
    val tlsVersion = TlsVersion.forJavaName(tls)
    // An unauthenticated peer makes peerCertificates throw; that case is treated as having no peer
    // certificates rather than as a failure.
    val peerCertificatesCopy = try {
        peerCertificates?.let { immutableListOf(*it) } ?: emptyList()
    } catch (e: SSLPeerUnverifiedException) {
        emptyList()
    }
    // The peer list is copied before this call, so the lambda returns the same list every time
    // instead of querying the session again.
    return Handshake(
        tlsVersion,
        suite,
        localCertificates?.let { immutableListOf(*it) } ?: emptyList()
    ) { peerCertificatesCopy }
}

/**
 * Draws a left-pointing arrow on a 24×24 viewport. The vector is built on the first read and
 * cached in arrowBackIcon.
 */
val Icons.Filled.ArrowBack: ImageVector
    get() {
        if (arrowBackIcon != null) return arrowBackIcon!!
        arrowBackIcon = ImageVector.Builder(
            name = "Filled.ArrowBack",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                moveTo(20f, 11f)
                horizontalLineTo(7.83f)
                lineToRelative(5.59f, -5.59f)
                lineTo(12f, 4f)
                lineToRelative(-8f, 8f)
                lineToRelative(8f, 8f)
                lineToRelative(1.41f, -1.41f)
                lineTo(7.83f, 13f)
                horizontalLineTo(20f)
                verticalLineToRelative(-2f)
                close()
            }
        }.build()
        return arrowBackIcon!!
    }

/**
 * Maps a JCA digest name to an AlgorithmIdentifier. Only SHA-1 carries an explicit NULL parameter;
 * the SHA-2 entries carry none. Any other name throws.
 */
fun digestAlgorithmIdentifier(digest: String): AlgorithmIdentifier = when (digest) {
    "SHA-1" -> AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1, DERNull.INSTANCE)
    "SHA-224" -> AlgorithmIdentifier(NISTObjectIdentifiers.id_sha224)
    "SHA-256" -> AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256)
    "SHA-384" -> AlgorithmIdentifier(NISTObjectIdentifiers.id_sha384)
    "SHA-512" -> AlgorithmIdentifier(NISTObjectIdentifiers.id_sha512)
    else -> throw IllegalArgumentException("unrecognised digest algorithm: $digest")
}

/**
 * Chooses the digest engine by OID alone, ignoring any parameters, so every identifier from
 * digestAlgorithmIdentifier resolves back to its own algorithm; an unknown OID throws.
 */
fun createDigest(algorithmIdentifier: AlgorithmIdentifier): Digest {
    if (algorithmIdentifier.algorithm.equals(OIWObjectIdentifiers.idSHA1)) {
        return SHA1Digest()
    }
    val oid = algorithmIdentifier.algorithm
    if (oid.equals(NISTObjectIdentifiers.id_sha224)) {
        return SHA224Digest()
    }
    if (oid.equals(NISTObjectIdentifiers.id_sha256)) {
        return SHA256Digest()
    }
    if (oid.equals(NISTObjectIdentifiers.id_sha384)) {
        return SHA384Digest()
    }
    if (!oid.equals(NISTObjectIdentifiers.id_sha512)) {
        throw IllegalArgumentException("unrecognised OID in digest algorithm identifier: $oid")
    }
    return SHA512Digest()
}

/**
 * Accepts a different set of names than digestAlgorithmIdentifier: SHA-1, SHA-224 and SHA-384
 * throw here, while the two SHAKE variants are accepted.
 */
fun digestOidFor(digest: String): ASN1ObjectIdentifier {
    return when (digest) {
        "SHA-256" -> NISTObjectIdentifiers.id_sha256
        "SHA-512" -> NISTObjectIdentifiers.id_sha512
        "SHAKE128" -> NISTObjectIdentifiers.id_shake128
        "SHAKE256" -> NISTObjectIdentifiers.id_shake256
        else -> throw IllegalArgumentException("unrecognized digest: $digest")
    }
}

fun getPrimaryList(): List<*> = ListDefaults.primaryList

/**
 * Reads the platform emoji consistency set by reflection, so the code runs even where that class
 * or method is absent. Any Throwable, including a missing class or a failed invocation, yields an
 * empty set.
 */
fun loadEmojiConsistencySet(): Set<*> {
    return try {
        val c = Class.forName("android.text.EmojiConsistency")
        val m = c.getMethod("getEmojiConsistencySet")
        // A null or non-Set result also yields an empty set.
        val s = m.invoke(null) as? Set<*> ?: return emptySet<Any>()
        // The set is returned only if every element is an IntArray; one element of another type
        // discards the whole set.
        if (s.all { it is IntArray }) s else emptySet<Any>()
    } catch (_: Throwable) {
        emptySet<Any>()
    }
}

fun getSecondaryList(): List<*> = ListDefaults.secondaryList

/**
 * Draws a map pin with a round hole on a 24×24 viewport. The vector is built on the first read and
 * cached in placeIcon.
 */
val Icons.Filled.Place: ImageVector
    get() {
        if (placeIcon != null) return placeIcon!!
        placeIcon = ImageVector.Builder(
            name = "Filled.Place",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                moveTo(12f, 2f)
                curveTo(8.13f, 2f, 5f, 5.13f, 5f, 9f)
                curveToRelative(0f, 5.25f, 7f, 13f, 7f, 13f)
                reflectiveCurveToRelative(7f, -7.75f, 7f, -13f)
                curveToRelative(0f, -3.87f, -3.13f, -7f, -7f, -7f)
                close()
                moveTo(12f, 11.5f)
                curveToRelative(-1.38f, 0f, -2.5f, -1.12f, -2.5f, -2.5f)
                reflectiveCurveToRelative(1.12f, -2.5f, 2.5f, -2.5f)
                reflectiveCurveToRelative(2.5f, 1.12f, 2.5f, 2.5f)
                reflectiveCurveToRelative(-1.12f, 2.5f, -2.5f, 2.5f)
                close()
            }
        }.build()
        return placeIcon!!
    }

/**
 * Writes the most significant byte first; for example, 0x0A0B0C0D becomes 0A 0B 0C 0D starting at
 * destCursor. The caller must leave four bytes of room.
 */
fun writeIntBigEndian(bs: ByteArray, source: Int, destCursor: Int): Unit {
    bs[destCursor] = source.ushr(24).toByte()
    bs[destCursor + 1] = source.ushr(16).toByte()
    bs[destCursor + 2] = source.ushr(8).toByte()
    bs[destCursor + 3] = source.toByte()
}

/**
 * Writes the least significant byte first; for example, 0x0A0B0C0D becomes 0D 0C 0B 0A starting at
 * pos.
 */
fun writeIntLittleEndian(source: ByteArray, value: Int, pos: Int) {
    source[pos] = value.toByte()
    source[pos + 1] = (value ushr 8).toByte()
    source[pos + 2] = (value ushr 16).toByte()
    source[pos + 3] = (value ushr 24).toByte()
}

/**
 * Takes a code point and returns true only for the seven Unicode punctuation categories; symbols
 * and spaces return false.
 */
fun isPunctuationType(type: Int): Boolean {
    val cat = Character.getType(type)
    return cat == Character.CONNECTOR_PUNCTUATION.toInt() ||
            cat == Character.DASH_PUNCTUATION.toInt() ||
            cat == Character.END_PUNCTUATION.toInt() ||
            cat == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
            cat == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
            cat == Character.OTHER_PUNCTUATION.toInt() ||
            cat == Character.START_PUNCTUATION.toInt()
}

// The receiver holds the constraints; the size is packed as width (high 32 bits) and height (low 32 bits).
fun Long.isInBounds(size: Long): Boolean {
    val constraints = Constraints(this)
    val minWidth = constraints.minWidth
    val maxWidth = constraints.maxWidth
    val width = (size shr 32).toInt()
    // Width is checked first, so a width outside its range returns without reading the height
    // bounds.
    if (minWidth > width || width > maxWidth) return false
    val minHeight = constraints.minHeight
    val maxHeight = constraints.maxHeight
    // Masking keeps only the low 32 bits, so the height is read independently of the width above
    // it.
    val height = (size and 4294967295L).toInt()
    return minHeight <= height && height <= maxHeight
}

/**
 * Reads four bytes starting at offset, least significant first, into a signed Int.
 */
fun readIntLittleEndian(offset: Int, buf: ByteArray): Int {
    var value = buf[offset].toInt() and 0xFF
    value = value or ((buf[offset + 1].toInt() and 0xFF) shl 8)
    value = value or ((buf[offset + 2].toInt() and 0xFF) shl 16)
    // The top byte is not masked because shifting by 24 pushes its sign-extension bits out of the
    // Int.
    value = value or (buf[offset + 3].toInt() shl 24)
    return value
}

fun readLongLittleEndian(offset: Int, buf: ByteArray): Long {
    // Each half is masked to 32 bits; otherwise a negative low half would sign-extend and
    // overwrite the high half.
    val lo = readIntLittleEndian(offset, buf).toLong() and 4294967295L
    val hi = readIntLittleEndian(offset + 4, buf).toLong() and 4294967295L
    return (hi shl 32) or lo
}

/**
 * Stores the high 32 bits at offset x and the low 32 bits at x + 4, so the whole Long is
 * big-endian.
 */
fun writeLongBigEndian(x: Int, lng: Long, source: ByteArray): Unit {
    writeIntBigEndian(source, lng.ushr(32).toInt(), x)
    writeIntBigEndian(source, (lng and 4294967295L).toInt(), x + 4)
}

/**
 * Shifts every bound by the given deltas, which are usually negative for padding. Minimums are
 * floored at 0 and unbounded maximums stay unbounded.
 */
fun Long.offsetConstraints(horizontal: Int = 0, vertical: Int = 0): Long {
    val constraints = Constraints(this)
    var resultMinW = constraints.minWidth + horizontal
    if (resultMinW < 0) resultMinW = 0
    val maxW = constraints.maxWidth

    val resultMaxW: Int
    // Example: maxWidth 50 with horizontal -60 gives 0, and minWidth 10 also floors to 0, so the
    // result stays valid.
    if (maxW != Constraints.Infinity) {
        resultMaxW = (maxW + horizontal).coerceAtLeast(0)
    } else {
        resultMaxW = maxW
    }

    var resultMinH = constraints.minHeight + vertical
    if (resultMinH < 0) resultMinH = 0
    val maxH = constraints.maxHeight

    val resultMaxH: Int
    if (maxH != Constraints.Infinity) {
        resultMaxH = (maxH + vertical).coerceAtLeast(0)
    } else {
        resultMaxH = maxH
    }

    // Validation here rejects a result whose minimum exceeds its maximum.
    return createCheckedConstraints(resultMinW, resultMaxW, resultMinH, resultMaxH)
}

@Throws(CertificateException::class)
fun parseX509Certificate(x509CertificateBytes: ByteArray?): X509Certificate? {
    // Null or empty input returns null instead of attempting a parse.
    return if (x509CertificateBytes == null || x509CertificateBytes.isEmpty()) {
        null
    } else {
        // Bytes that cannot be parsed make the factory throw CertificateException; a parsed
        // certificate of another type throws one with its type in the message.
        CertificateFactory.getInstance("X.509").generateCertificate(x509CertificateBytes.inputStream()).let { cert ->
            cert as? X509Certificate ?: throw CertificateException("Not a X.509 certificate: ${cert.type}")
        }
    }
}

/**
 * Rejects a negative minimum or a minimum above its maximum before packing. Size limits are
 * checked afterwards by createConstraints.
 */
fun createCheckedConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    require(minWidth <= maxWidth) { "maxWidth($maxWidth) must be >= than minWidth($minWidth)" }
    require(minHeight <= maxHeight) { "maxHeight($maxHeight) must be >= than minHeight($minHeight)" }
    require(minWidth >= 0 && minHeight >= 0) { "minWidth($minWidth) and minHeight($minHeight) must be >= 0" }
    return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
}

/**
 * A zero rotation returns the receiver unchanged, so no graphics layer is added.
 */
fun Modifier.applyOptionalLayer(rotation: Float): Modifier =
    rotation.let { if (it != 0.0f) graphicsLayer(rotationZ = it) else this }

/**
 * Minimums are always 0. Flag bit 2 makes the width unbounded and flag bit 8 makes the height
 * unbounded, ignoring the value passed for that dimension.
 */
fun createBoundedConstraints(maxWidth: Int, maxHeight: Int, flags: Int): Long {
    val resolvedMaxWidth = if (flags and 2 != 0) Constraints.Infinity else maxWidth
    val resolvedMaxHeight = if (flags and 8 != 0) Constraints.Infinity else maxHeight
    return createCheckedConstraints(0, resolvedMaxWidth, 0, resolvedMaxHeight)
}

fun pairOf(first: Serializable, second: Any?): Pair<Serializable, Any?> = Pair(first, second)

/**
 * Shows one Dialog for each dialog back-stack entry that is visible and reports finished
 * transitions back to the navigator.
 */
@Composable
fun DialogHost(dialogNavigator: DialogNavigator) {
    val saveableStateHolder = rememberSaveableStateHolder()
    val dialogBackStack by dialogNavigator.backStack.collectAsState()
    val isInspecting = LocalInspectionMode.current
    // Only entries that are at least started (or everything while inspecting) are shown.
    val visibleBackStack = remember(dialogBackStack) {
        mutableStateListOf<NavBackStackEntry>().also { list ->
            list.addAll(
                dialogBackStack.filter { entry ->
                    isInspecting || entry.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                }
            )
        }
    }
    // Keeps visibleBackStack in step with ON_START and ON_STOP events that arrive after the
    // initial filtering.
    PopulateVisibleList(visibleBackStack, dialogBackStack)

    val transitionInProgress by dialogNavigator.transitionInProgress.collectAsState()
    // Entries whose Dialog is currently composed; LaunchedEffect skips these so a transition is
    // not completed while its dialog is still on screen.
    val dialogsToDispose = remember { mutableStateListOf<NavBackStackEntry>() }

    visibleBackStack.forEach { backStackEntry ->
        val destination = backStackEntry.destination as DialogNavigator.Destination
        // Dismissing the dialog only asks the navigator to pop the entry; the Dialog leaves
        // composition later, when the entry is no longer visible.
        Dialog(
            onDismissRequest = { dialogNavigator.dismiss(backStackEntry) },
            properties = destination.dialogProperties
        ) {
            // Keyed on the entry, so the effect runs once per shown entry and disposes when that
            // entry's Dialog leaves composition.
            DisposableEffect(backStackEntry) {
                dialogsToDispose.add(backStackEntry)
                // Disposal is where a popped dialog's transition is completed.
                onDispose {
                    dialogNavigator.onTransitionComplete(backStackEntry)
                    dialogsToDispose.remove(backStackEntry)
                }
            }
            backStackEntry.LocalOwnersProvider(saveableStateHolder) {
                destination.content(backStackEntry)
            }
        }
    }

    // Completes transitions for entries that left the back stack without a composed Dialog, for
    // example ones that were never started.
    LaunchedEffect(transitionInProgress, dialogsToDispose) {
        transitionInProgress.forEach { entry ->
            if (!dialogNavigator.backStack.value.contains(entry) && !dialogsToDispose.contains(entry)) {
                dialogNavigator.onTransitionComplete(entry)
            }
        }
    }
}

/**
 * Copies the DTO into the domain Event, turning a missing id, slug or name into an empty string.
 * Location becomes "city, province", or just the city if there is no province, and null if there
 * is no city. Each day's missing id and activities become an empty string and an empty list.
 */
fun mapToEventWithDays(e: OrganizerEvent, days: List<EventDay>): Event {
    return Event(
        id = e.id ?: "",
        slug = e.slug ?: "",
        name = e.name ?: "",
        eventType = e.eventType,
        description = e.description,
        startDate = e.startDate,
        endDate = e.endDate,
        venueName = e.venue?.name,
        city = e.venue?.city,
        province = e.venue?.province,
        country = e.venue?.country,
        venuePhotos = e.venue?.photos ?: emptyList(),
        location = e.venue?.city?.let { city -> e.venue?.province?.let { province -> "$city, $province" } ?: city },
        status = e.status,
        maxParticipants = e.maxParticipants,
        registrationDeadline = e.registrationDeadline,
        contactEmail = e.contactInfo?.email,
        contactPhone = e.contactInfo?.phone,
        accessibilityNotes = e.venue?.accessibilityNotes,
        seatingLayout = e.venue?.seatingLayout,
        wheelchairRoutes = e.venue?.wheelchairRoutes,
        parkingInfo = e.venue?.parkingInfo,
        transitInfo = e.venue?.transitInfo,
        nearbyHotels = e.venue?.nearbyHotels,
        estimatedTravelTime = e.venue?.estimatedTravelTime?.toInt(),
        schedule = days.map { d ->
            EventScheduleDay(
                id = d.id ?: "",
                dayNumber = d.dayNumber,
                date = d.date,
                dayName = d.dayName,
                description = d.description,
                activities = d.activities ?: emptyList()
            )
        }
    )
}

/**
 * Shows content in a popup menu placed relative to its anchor; the popup stays composed while the
 * close transition runs.
 */
@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> Unit
) {
    // Created once so that the open and close transition keeps its state across recompositions.
    val expandedStates = remember { MutableTransitionState(false) }
    expandedStates.targetState = expanded

    // The popup stays while either state is true, so after expanded becomes false it remains until
    // the current state also reaches false.
    if (expandedStates.currentState || expandedStates.targetState) {
        val transformOriginState = remember { mutableStateOf(TransformOrigin.Center) }
        val density = LocalDensity.current
        // The position provider calls this after placing the menu, so the scale animation grows
        // from the side nearest the anchor.
        val onPositionCalculated = remember {
            { parentBounds: androidx.compose.ui.unit.IntRect, menuBounds: androidx.compose.ui.unit.IntRect ->
                transformOriginState.value = calculateTransformOrigin(parentBounds, menuBounds)
            }
        }
        Popup(
            popupPositionProvider = DropdownMenuPositionProvider(offset, density, onPositionCalculated),
            onDismissRequest = onDismissRequest,
            properties = properties
        ) {
            // Receives the shared transition and origin states that drive the menu's animation.
            DropdownMenuContent(expandedStates, transformOriginState, scrollState, modifier, content)
        }
    }
}

/**
 * Uses the event's own days, treating a missing list as no days.
 */
fun mapToEvent(e: OrganizerEvent): Event = mapToEventWithDays(e, e.days ?: emptyList())

// Ranges are packed as start (high 32 bits) and end (low 32 bits).
private fun Long.rangeMin(): Int = minOf((this shr 32).toInt(), (this and 4294967295L).toInt())

/**
 * Uses the larger end, so a reversed range such as (9, 3) gives 9.
 */
private fun Long.rangeMax(): Int = maxOf((this shr 32).toInt(), (this and 4294967295L).toInt())

/**
 * Length is never negative because it uses the ordered ends.
 */
private fun Long.rangeLength(): Int = rangeMax() - rangeMin()

/**
 * Returns where the target range lands after the deleted range is removed from the text. The
 * result is always ordered as start ≤ end, even for a reversed target.
 */
fun updateRangeAfterDelete(target: Long, deleted: Long): Long {
    var targetMin = target.rangeMin()
    var targetMax = target.rangeMax()
    // The ranges overlap only when each starts before the other ends, so ranges that merely touch
    // count as separate.
    if (deleted.rangeMin() < target.rangeMax() && target.rangeMin() < deleted.rangeMax()) {
        // Deletion covers the whole target, which collapses to the deletion point; for example,
        // target (4, 6) with deleted (2, 8) gives (2, 2).
        if (deleted.rangeMin() <= target.rangeMin() && target.rangeMax() <= deleted.rangeMax()) {
            targetMin = deleted.rangeMin()
            targetMax = targetMin
        } else if (target.rangeMin() <= deleted.rangeMin() && deleted.rangeMax() <= target.rangeMax()) {
            // Deletion lies inside the target, so only the end moves; for example, target (2, 10)
            // with deleted (4, 7) gives (2, 7).
            targetMax -= deleted.rangeLength()
        } else if (targetMin < deleted.rangeMax() && deleted.rangeMin() <= targetMin) {
            // Deletion overlaps the target's start; for example, target (5, 10) with deleted (3,
            // 7) gives (3, 6).
            targetMin = deleted.rangeMin()
            targetMax -= deleted.rangeLength()
        } else {
            // Only the target's tail overlaps; for example, target (2, 6) with deleted (4, 9)
            // gives (2, 4).
            targetMax = deleted.rangeMin()
        }
    } else if (targetMax > deleted.rangeMin()) {
        // Target lies wholly after the deletion and shifts left by its length; for example, target
        // (5, 10) with deleted (2, 4) gives (3, 8).
        targetMin -= deleted.rangeLength()
        targetMax -= deleted.rangeLength()
    }
    return TextRange(targetMin, targetMax)
}

/**
 * Builds a resource font with default variation settings that loads blocking, so text does not
 * render with a fallback while the font loads.
 */
fun resourceFont(
    resId: Int,
    weight: FontWeight = FontWeight.Normal,
    style: FontStyle = FontStyle.Normal
): ResourceFont = ResourceFont(resId, weight, style, FontVariation.Settings(), FontLoadingStrategy.Blocking)

/**
 * Synchronized on the enclosing class, so concurrent callers do the thread lookup one at a time.
 */
@Synchronized
fun getDynamiteClassLoader(): ClassLoader? {
    if (dynamiteClassLoader == null) {
        var thread = dynamiteThread
        var loader: ClassLoader? = null
        if (thread == null) {
            // The search starts from the main thread's group.
            val mainGroup = Looper.getMainLooper().thread.threadGroup
            if (mainGroup != null) {
                // Enumerating and creating the group and thread happens under a second, class-wide
                // lock.
                synchronized(Void::class.java) {
                    try {
                        val groupCount = mainGroup.activeGroupCount()
                        val groups = arrayOfNulls<ThreadGroup>(groupCount)
                        mainGroup.enumerate(groups)
                        var foundGroup: ThreadGroup? = null
                        for (index in 0 until groupCount) {
                            val candidate = groups[index]!!
                            if ("dynamiteLoader" == candidate.name) {
                                foundGroup = candidate
                                break
                            }
                        }
                        // Reuses an existing "dynamiteLoader" group, or creates it under the main
                        // group.
                        val group = foundGroup ?: ThreadGroup(mainGroup, "dynamiteLoader")
                        val threadCount = group.activeCount()
                        val threads = arrayOfNulls<Thread>(threadCount)
                        group.enumerate(threads)
                        for (index in 0 until threadCount) {
                            val candidate = threads[index]!!
                            if ("GmsDynamite" == candidate.name) {
                                thread = candidate
                                break
                            }
                        }
                        // If no matching thread exists, a new one is started with a null context
                        // class loader.
                        if (thread == null) {
                            val created = DynamiteLoaderThread(group, "GmsDynamite")
                            thread = created
                            created.contextClassLoader = null
                            created.start()
                        }
                    } catch (e: SecurityException) {
                        Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                    }
                }
            }
            // Stored even if it is null, so a failure in the search is retried on the next call.
            dynamiteThread = thread
        }
        val lockThread = thread
        if (lockThread != null) {
            // The loader is read while holding the thread's monitor.
            synchronized(lockThread) {
                try {
                    loader = dynamiteThread!!.contextClassLoader
                } catch (e: SecurityException) {
                    Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                }
            }
        }
        // A null loader leaves the cache empty, so the next call reads the thread again.
        dynamiteClassLoader = loader
    }
    return dynamiteClassLoader
}

/**
 * Adds one lifecycle observer per back-stack entry that adds the entry to visibleEntries on start
 * and removes it on stop.
 */
@Composable
fun PopulateVisibleList(visibleEntries: SnapshotStateList<NavBackStackEntry>, backStack: List<NavBackStackEntry>) {
    val isInspecting = LocalInspectionMode.current
    backStack.forEach { backStackEntry ->
        DisposableEffect(backStackEntry.lifecycle) {
            // When an observer is added, the lifecycle delivers the events that bring it up to the
            // current state, so an already started entry gets its ON_START here.
            val observer = LifecycleEventObserver { _, event ->
                if (isInspecting && !visibleEntries.contains(backStackEntry)) {
                    visibleEntries.add(backStackEntry)
                }
                // The contains check keeps an entry from being added twice.
                if (event == Lifecycle.Event.ON_START && !visibleEntries.contains(backStackEntry)) {
                    visibleEntries.add(backStackEntry)
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    visibleEntries.remove(backStackEntry)
                }
            }
            backStackEntry.lifecycle.addObserver(observer)
            // Removing the observer on disposal stops a popped entry from changing the list after
            // it has left composition.
            onDispose { backStackEntry.lifecycle.removeObserver(observer) }
        }
    }
}

/**
 * Measures and places nothing except through SpacerMeasurePolicy and the given modifier.
 */
@Composable
@NonRestartableComposable
fun Spacer(modifier: Modifier) {
    Layout(measurePolicy = SpacerMeasurePolicy, modifier = modifier)
}

/**
 * Passes the status and modifier straight to StatusBadge.
 */
@Composable
fun StatusChip(status: String, modifier: Modifier = Modifier) {
    StatusBadge(status = status, modifier = modifier)
}

/**
 * Packs a text range with start in the high 32 bits and end in the low 32 bits; a start after the
 * end is allowed.
 */
fun TextRange(start: Int, end: Int): Long {
    require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
    require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
    // The end is masked so that only its 32 bits fill the low half.
    return (end.toLong() and 4294967295L) or (start.toLong() shl 32)
}

/**
 * Uses the same size thresholds as getConstraintBits. For example, 5000 gives 262142, 40000 gives
 * 32766, 100000 gives 8190, and 262143 or more throws.
 */
fun maxAllowedForSize(size: Int): Int {
    return when {
        size < 8191 -> 262142
        size < 32767 -> 65534
        size < 65535 -> 32766
        size >= 262143 -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
        else -> 8190
    }
}

/**
 * Copies a remote registration into the domain type, turning missing required strings into empty
 * strings. Three constructor positions after eventId are always null.
 */
fun toEventRegistration(r: com.elvito.data.remote.dto.EventRegistration): EventRegistration {
    return EventRegistration(
        id = r.id ?: "",
        eventId = r.eventId ?: "",
        null,
        null,
        null,
        userId = r.userId,
        firstName = r.firstName ?: "",
        lastName = r.lastName ?: "",
        email = r.email ?: "",
        phone = r.phone,
        classification = r.classification,
        clubName = r.clubName,
        dietaryRestrictions = r.dietaryRestrictions,
        emergencyContact = r.emergencyContact,
        notes = r.notes,
        status = r.status ?: "",
        registeredAt = r.registeredAt ?: ""
    )
}

/**
 * Reads four bytes starting at offset, most significant first; the first byte needs no mask
 * because shifting by 24 discards its sign extension.
 */
fun readIntBigEndian(offset: Int, buf: ByteArray): Int {
    var value = buf[offset].toInt() shl 24
    value = value or ((buf[offset + 1].toInt() and 0xFF) shl 16)
    value = value or ((buf[offset + 2].toInt() and 0xFF) shl 8)
    return value or (buf[offset + 3].toInt() and 0xFF)
}

/**
 * Bits needed for a packed dimension: under 8191 needs 13, under 32767 needs 15, under 65535 needs
 * 16 and under 262143 needs 18. The value 255 makes createConstraints reject the size.
 */
fun getConstraintBits(size: Int): Int {
    return if (size < 8191) 13 else if (size < 32767) 15 else if (size < 65535) 16 else if (size < 262143) 18 else 255
}

/**
 * Throws IllegalStateException naming the required type when its value was never set.
 */
fun checkBuilderRequirement(requirement: Class<*>, value: Any?) {
    if (value == null) {
        throw IllegalStateException(requirement.canonicalName + " must be set")
    }
}

/**
 * Throws NullPointerException when a provider returned null.
 */
fun checkNotNullFromProvides(value: Any?) {
    if (value == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

/**
 * Clamps each end of a packed range into 0..max separately, so a reversed range stays reversed;
 * for example, (12, 3) with max 8 gives (8, 3).
 */
fun coerceRange(x: Long, max: Int): Long {
    return TextRange(
        ((x shr 32).toInt()).coerceIn(0, max),
        ((x and 4294967295L).toInt()).coerceIn(0, max)
    )
}

/**
 * Clamps a packed size, width in the high 32 bits and height in the low, into the constraints; for
 * example, width 0..100 and height 0..50 turn size (150, 20) into (100, 20).
 */
fun constrainSize(constraints: Long, size: Long): IntSize {
    val bounds = Constraints(constraints)
    return IntSize(
        ((size shr 32).toInt()).coerceIn(bounds.minWidth, bounds.maxWidth),
        ((size and 4294967295L).toInt()).coerceIn(bounds.minHeight, bounds.maxHeight)
    )
}
