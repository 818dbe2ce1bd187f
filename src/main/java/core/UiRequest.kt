/*
 * One class plays several unrelated roles chosen by kind: an HTTP request (kind 1), key data with
 * a type URL and output prefix (kind 0), drawable id groups for tint lookups (the number
 * constructor), a task-runner holder (kind 2) and a factory-backed value (kind 5). build reads the
 * same fields as transport event properties. The six untyped fields are shared by all roles, so
 * each method casts them to the types its role needs and throws on instances built another way.
 * The companion holds menu, key validation and drawable helpers that need no instance.
 */
package core

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Menu
import androidx.appcompat.widget.S0_2
import androidx.appcompat.widget.X0_2
import androidx.appcompat.widget.y_2
import builders.RequestBuilder
import colors.ColorBlend
import com.google.crypto.tink.internal.Util
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.ByteString
import errors.UnhandledCaseException
import http2.StreamListeners
import lambdas.IndexedLambda
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.RequestBody
import okhttp3.internal.concurrent.TaskRunner
import resources.ColorStateLists
import state.DefaultState
import textmenu.MenuItemIds
import transport.EventInternalValue
import transport.PayloadData
import java.security.GeneralSecurityException
import java.util.HashMap
import java.util.LinkedHashMap

class UiRequest {
    /** Selects the role this instance plays; each constructor sets its own value. */
    val kind: Int
    /**
     * Meaning depends on kind: for example, method is the HTTP method for kind 1, the type URL for
     * kind 0 and the first drawable id group for number-built instances.
     */
    var method: Any? = null
    var url: Any? = null
    var headers: Any? = null
    var body: Any? = null
    var tags: Any? = null
    var lazyCacheControl: Any? = null

    constructor(factory: IndexedLambda) {
        kind = 5
        // Kind 5 keeps the factory in method and starts url at DefaultState.VALUE; the other
        // fields stay null.
        val defaultValue = DefaultState.VALUE
        method = factory
        url = defaultValue
        headers = null
        body = null
        tags = null
        lazyCacheControl = null
    }

    /**
     * Kind 1 leaves lazyCacheControl null, so cacheControl parses the headers on first use.
     */
    constructor(url: HttpUrl, method: String, headers: Headers?, body: RequestBody?, tags: Map<*, *>?) {
        kind = 1
        this.url = url
        this.method = method
        this.headers = headers
        this.body = body
        this.tags = tags
    }

    constructor(
        typeUrl: String?,
        value: ByteString?,
        keyMaterialType: KeyData.KeyMaterialType?,
        outputPrefixType: OutputPrefixType?,
        idRequirement: Int?,
    ) {
        kind = 0
        method = typeUrl
        // Stores the type URL twice: as given in method and as bytes in url. lazyCacheControl
        // holds idRequirement in this kind, so cacheControl must not be called on it.
        url = Util.toBytesFromPrintableAscii(typeUrl)
        headers = value
        body = keyMaterialType
        tags = outputPrefixType
        lazyCacheControl = idRequirement
    }

    constructor(kind: Int) {
        this.kind = kind
        // Every kind except 4 carries the drawable id groups used by getTintList.
        if (kind != 4) {
            method = intArrayOf(2131165316, 2131165314, 2131165240)
            url = intArrayOf(2131165264, 2131165299, 2131165271, 2131165266, 2131165267, 2131165270, 2131165269)
            headers = intArrayOf(2131165313, 2131165315, 2131165257, 2131165309, 2131165310, 2131165311, 2131165312)
            body = intArrayOf(2131165289, 2131165255, 2131165288)
            tags = intArrayOf(2131165307, 2131165317)
            lazyCacheControl = intArrayOf(2131165243, 2131165249, 2131165244, 2131165250)
        }
    }

    constructor(taskRunner: TaskRunner) {
        kind = 2
        url = taskRunner
        lazyCacheControl = StreamListeners.DEFAULT
    }

    @Suppress("UNCHECKED_CAST")
    fun addMetadata(key: String?, value: String?) {
        // tags must already hold a HashMap. Null throws IllegalStateException naming autoMetadata,
        // and a repeated key overwrites its earlier value.
        val metadata = tags as HashMap<String?, String?>?
            ?: throw IllegalStateException("Property \"autoMetadata\" has not been set")
        metadata[key] = value
    }

    fun build(): EventInternalValue {
        // Gathers every missing property before failing, so one exception names them all. For
        // example, null method and tags give "Missing required properties: transportName
        // autoMetadata".
        var missing = if (method as String? == null) " transportName" else ""
        if (url as PayloadData? == null) {
            missing += " encodedPayload"
        }
        if (headers as Long? == null) {
            missing += " eventMillis"
        }
        if (body as Long? == null) {
            missing += " uptimeMillis"
        }
        if (tags as HashMap<*, *>? == null) {
            missing += " autoMetadata"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        // lazyCacheControl is optional and passes through as null; it is not checked above.
        return EventInternalValue(
            method as String?,
            lazyCacheControl as Int?,
            url as PayloadData?,
            headers as Long?,
            body as Long?,
            tags as HashMap<*, *>?,
        )
    }

    fun cacheControl(): CacheControl {
        // Parses the headers once and caches the result in lazyCacheControl, so later header
        // changes are not reflected. headers must hold Headers.
        var result = lazyCacheControl as CacheControl?
        if (result == null) {
            result = CacheControl.parse(headers as Headers)
            lazyCacheControl = result
        }
        return result
    }

    fun getTintList(context: Context, resId: Int): ColorStateList? {
        // The explicit ids are checked first and in order, and the first match returns, so an id
        // listed here wins over any group match below.
        if (resId == 2131165260) {
            return ColorStateLists.get(context, 2131034133)
        }
        if (resId == 2131165306) {
            return ColorStateLists.get(context, 2131034136)
        }
        if (resId == 2131165305) {
            // Builds three state/color pairs. ColorStateList picks the first state set that
            // matches, so their order matters.
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val themeColors = X0_2.d(context, 2130903362)
            // With a stateful theme list, that list's own state color and its default color fill
            // the first and last slots. Otherwise both come from separate lookups of attribute
            // 2130903362.
            if (themeColors != null && themeColors.isStateful) {
                states[0] = X0_2.b
                colors[0] = themeColors.getColorForState(states[0], 0)
                states[1] = X0_2.e
                colors[1] = X0_2.c(context, 2130903310)
                states[2] = X0_2.f
                colors[2] = themeColors.defaultColor
            } else {
                states[0] = X0_2.b
                colors[0] = X0_2.b(context, 2130903362)
                states[1] = X0_2.e
                colors[1] = X0_2.c(context, 2130903310)
                states[2] = X0_2.f
                colors[2] = X0_2.c(context, 2130903362)
            }
            return ColorStateList(states, colors)
        }
        if (resId == 2131165248) {
            // The three button variants share createButtonColorStateList and differ only in their
            // base color, with 0 used for 2131165242.
            return createButtonColorStateList(context, X0_2.c(context, 2130903308))
        }
        if (resId == 2131165242) {
            return createButtonColorStateList(context, 0)
        }
        if (resId == 2131165247) {
            return createButtonColorStateList(context, X0_2.c(context, 2130903306))
        }
        // 2131165301 and 2131165302 skip the group checks and share the final list at the end.
        if (resId != 2131165301 && resId != 2131165302) {
            // The group lookups cast fields to IntArray. They need an instance built by the number
            // constructor with a kind other than 4; any other instance throws here.
            if (arrayContains(url as IntArray, resId)) {
                return X0_2.d(context, 2130903312)
            }
            if (arrayContains(tags as IntArray, resId)) {
                return ColorStateLists.get(context, 2131034132)
            }
            if (arrayContains(lazyCacheControl as IntArray, resId)) {
                return ColorStateLists.get(context, 2131034131)
            }
            if (resId == 2131165298) {
                return ColorStateLists.get(context, 2131034134)
            }
            return null
        }
        return ColorStateLists.get(context, 2131034135)
    }

    fun newBuilder(): RequestBuilder {
        // Copies a kind 1 request into a builder; headers and tags must be non-null.
        val builder = RequestBuilder(false)
        builder.tags = LinkedHashMap<Any?, Any?>()
        builder.url = url as HttpUrl?
        builder.method = method as String?
        builder.body = body as RequestBody?
        val tags = this.tags as Map<*, *>
        // Tags are copied into a new mutable map, so builder changes do not touch this request's
        // tags. Empty tags get a fresh LinkedHashMap.
        builder.tags = if (tags.isEmpty()) LinkedHashMap<Any?, Any?>() else tags.toMutableMap()
        // A new Headers.Builder made from the current headers lets the builder add or remove
        // headers on its own.
        builder.headers = (headers as Headers).newBuilder()
        return builder
    }

    override fun toString(): String {
        // Only kind 1 gets a readable form; every other kind falls back to Object's default text.
        return when (kind) {
            1 -> {
                val builder = StringBuilder("Request{method=")
                builder.append(method as String?)
                builder.append(", url=")
                builder.append(url as HttpUrl?)
                val headers = this.headers as Headers
                if (headers.size != 0) {
                    builder.append(", headers=[")
                    // Example: headers Accept:a and Host:b print as headers=[Accept:a, Host:b].
                    // The separator is skipped before the first entry.
                    headers.forEachIndexed { index, (name, value) ->
                        if (index > 0) {
                            builder.append(", ")
                        }
                        builder.append(name)
                        builder.append(':')
                        builder.append(value)
                    }
                    builder.append(']')
                }
                val tags = this.tags as Map<*, *>
                // Empty headers and empty tags are left out entirely, giving for example
                // Request{method=GET, url=...} for a bare request.
                if (tags.isNotEmpty()) {
                    builder.append(", tags=")
                    builder.append(tags)
                }
                builder.append('}').toString()
            }
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun addMenuItem(option: Int, menu: Menu) {
            // The id from MenuItemIds.idOf serves as the item id, the title selector and the
            // order. For example, an option mapping to 2 adds item 2 titled Cut at order 2, and
            // any id outside 0..3 throws UnhandledCaseException.
            val itemId = MenuItemIds.idOf(option)
            val titleRes = when (MenuItemIds.idOf(option)) {
                0 -> android.R.string.copy
                1 -> android.R.string.paste
                2 -> android.R.string.cut
                3 -> android.R.string.selectAll
                else -> throw UnhandledCaseException(0)
            }
            // setShowAsAction(1) is SHOW_AS_ACTION_IF_ROOM.
            menu.add(0, itemId, MenuItemIds.idOf(option), titleRes).setShowAsAction(1)
        }

        @JvmStatic
        fun updateMenuItem(menu: Menu, option: Int, action: (() -> Unit)?) {
            // Keeps the item's presence in step with whether action is non-null; the action itself
            // is not attached here. When presence already matches nothing changes, so repeated
            // calls never add duplicates.
            if (action != null && menu.findItem(MenuItemIds.idOf(option)) == null) {
                addMenuItem(option, menu)
            } else if (action == null && menu.findItem(MenuItemIds.idOf(option)) != null) {
                menu.removeItem(MenuItemIds.idOf(option))
            }
        }

        @JvmStatic
        fun arrayContains(array: IntArray, value: Int): Boolean {
            // A linear scan; an empty array returns false.
            for (item in array) {
                if (item == value) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun create(
            typeUrl: String?,
            value: ByteString?,
            keyMaterialType: KeyData.KeyMaterialType?,
            outputPrefixType: OutputPrefixType?,
            idRequirement: Int?,
        ): UiRequest {
            // RAW output must have no id requirement, and any other value, including null, must
            // have one. So RAW with 5 throws, a non-RAW type with null throws, and RAW with null
            // passes.
            if (outputPrefixType == OutputPrefixType.RAW) {
                if (idRequirement != null) {
                    throw GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.")
                }
            } else if (idRequirement == null) {
                throw GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.")
            }
            return UiRequest(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement)
        }

        @JvmStatic
        fun createButtonColorStateList(context: Context, baseColor: Int): ColorStateList {
            // Four state/color pairs are checked first to last. The first uses its own color
            // lookup, the middle two use the same blend of highlight over baseColor, and the last
            // uses baseColor alone.
            val colors = IntArray(4)
            val highlight = X0_2.c(context, 2130903311)
            colors[0] = X0_2.b(context, 2130903308)
            val states = arrayOfNulls<IntArray>(4)
            states[0] = X0_2.b
            states[1] = X0_2.d
            val pressedColor = ColorBlend.composite(highlight, baseColor)
            states[2] = X0_2.c
            val focusedColor = ColorBlend.composite(highlight, baseColor)
            states[3] = X0_2.f
            colors[1] = pressedColor
            colors[2] = focusedColor
            colors[3] = baseColor
            return ColorStateList(states, colors)
        }

        @JvmStatic
        fun createLayeredProgressDrawable(resourceManager: S0_2, context: Context, dimenRes: Int): LayerDrawable {
            // Each layer is a size×size bitmap, where size is the pixel value of dimenRes.
            val size = context.resources.getDimensionPixelSize(dimenRes)
            val sourceDrawable = resourceManager.c(context, 2131165303)
            val secondarySource = resourceManager.c(context, 2131165304)
            val backgroundLayer: BitmapDrawable
            val progressLayer: BitmapDrawable
            // A bitmap drawable already at exactly size is reused. Anything else is drawn into a
            // fresh ARGB_8888 bitmap of that size.
            if (sourceDrawable is BitmapDrawable && sourceDrawable.intrinsicWidth == size
                && sourceDrawable.intrinsicHeight == size
            ) {
                backgroundLayer = sourceDrawable
                // The progress layer gets its own BitmapDrawable, so the horizontal repeat set
                // below does not change the background layer. In the other branch both wrap one
                // bitmap, but still as separate drawables.
                progressLayer = BitmapDrawable(backgroundLayer.bitmap)
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                sourceDrawable.setBounds(0, 0, size, size)
                sourceDrawable.draw(canvas)
                backgroundLayer = BitmapDrawable(bitmap)
                progressLayer = BitmapDrawable(bitmap)
            }
            progressLayer.setTileModeX(Shader.TileMode.REPEAT)
            val secondaryLayer: BitmapDrawable
            if (secondarySource is BitmapDrawable && secondarySource.intrinsicWidth == size
                && secondarySource.intrinsicHeight == size
            ) {
                secondaryLayer = secondarySource
            } else {
                val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                secondarySource.setBounds(0, 0, size, size)
                secondarySource.draw(canvas)
                secondaryLayer = BitmapDrawable(bitmap)
            }
            // Layer order is background, secondary, progress. The ids below let lookups by layer
            // id, such as findDrawableByLayerId, find each one.
            val layers = LayerDrawable(arrayOf<Drawable>(backgroundLayer, secondaryLayer, progressLayer))
            layers.setId(0, android.R.id.background)
            layers.setId(1, android.R.id.secondaryProgress)
            layers.setId(2, android.R.id.progress)
            return layers
        }

        @JvmStatic
        fun setColorFilter(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
            // mutate() runs first so the filter does not spread to other drawables sharing the
            // same constant state. A null mode falls back to y_2.b.
            drawable.mutate().colorFilter = y_2.c(color, mode ?: y_2.b)
        }
    }
}
