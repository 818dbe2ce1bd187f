/*
 * Packs several unrelated callbacks into one Function1 whose branch is picked by mode; source,
 * owner, offset and extra are cast to whatever that branch expects. Modes 0 to 3 take a ViewState
 * receiver, work out positions for measured children, place them and return Unit. Any other mode
 * takes a Context, configures a PayButton and returns it. Every field is read through a cast, so a
 * mode paired with arguments of other types fails with ClassCastException when invoke runs, not at
 * construction.
 */
package pay

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import availability.AvailabilityChecker
import checks.Checks
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.android.gms.wallet.button.PayButton
import dynamite.DynamicModule
import dynamite.ModuleLoadException
import gestures.Orientation
import java.io.Serializable
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import measure.LayoutScope
import measure.MeasuredChild
import measure.MeasuringModifier
import measure.ViewState
import paybutton.PayButtonTheme
import paybutton.PayButtonType
import textfield.HorizontalScrollModifier
import textfield.ScrollHelpers
import textfield.VerticalScrollModifier
import ui.Dimens
import unit.LayoutDirection
import walletbutton.FallbackPayButtonView
import walletbutton.PayButtonCreatorProxy
import wrapper.WrappedObject

/**
 * The payload fields have no fixed meaning. In the placement modes, offset is a pixel size used
 * for alignment, scrolling or arrangement; in the button mode it becomes the corner radius and
 * extra becomes the payment methods string.
 */
class PayButtonLambda private constructor(
    val mode: Int,
    val source: Any?,
    val owner: Any?,
    val offset: Int,
    val extra: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(source: Serializable, owner: Any?, offset: Int, extra: Serializable?, mode: Int) :
            this(mode, source, owner, offset, extra)

    /**
     * Row placement: source holds the groups of children and extra holds one coordinate per group.
     */
    constructor(source: ArrayList<*>, owner: LayoutScope, offset: Int, extra: ArrayList<*>) :
            this(3, source, owner, offset, extra)

    /**
     * The argument order differs from the private constructor; here extra is a single measured
     * child, which is how modes 1 and 2 read it.
     */
    constructor(source: LayoutScope, owner: MeasuringModifier, extra: MeasuredChild, offset: Int, mode: Int) :
            this(mode, source, owner, offset, extra)

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            // Column placement: the first coordinate comes from extra at the child's index, and
            // the second from aligning within the space left after the child's height, offset
            // minus height; with offset 100 and a 40-pixel child, the aligner gets 60.
            0 -> {
                val receiver = p1 as ViewState
                var index = 0
                for (x in source as Array<MeasuredChild>) {
                    val t = x.parentData
                    // A child whose parent data is an ErrorUiState with a non-null
                    // crossAxisAlignment uses that alignment; any other child falls back to the
                    // owner's horizontalAlignment.
                    val alignment = (t as? ErrorUiState)?.crossAxisAlignment
                    val n = if (alignment != null) {
                        alignment.alignCrossAxis(offset - x.height, LayoutDirection.Ltr)
                    } else {
                        (owner as ColumnMeasurePolicy).horizontalAlignment.align(0, offset - x.height)
                    }
                    ViewState.place(receiver, x, (extra as IntArray)[index], n)
                    // index pairs each child with its slot in extra, so extra needs at least as
                    // many entries as source has children.
                    index++
                }
                Unit
            }
            // Horizontal scrolling: the cursor rectangle is computed, then the scroller position
            // is updated from it together with offset and the child's width, and the child is then
            // shifted by the current scroll offset.
            1 -> {
                val receiver = p1 as ViewState
                val i = owner as HorizontalScrollModifier
                val density = i.cursorOffset
                val coordinates = i.textLayoutProvider()
                val h = ScrollHelpers.cursorRectInScroller(
                    source as LayoutScope,
                    density,
                    i.transformedText,
                    coordinates?.layoutResult,
                    (source as LayoutScope).layoutDirection == LayoutDirection.Rtl,
                    (extra as MeasuredChild).width
                )
                (owner as HorizontalScrollModifier).scrollerPosition.update(
                    Orientation.Horizontal,
                    h,
                    offset,
                    (extra as MeasuredChild).width
                )
                // The scroll offset is negated and rounded to whole pixels, so an offset of 12.6
                // places the child at x = -13.
                ViewState.placeRelative(
                    receiver,
                    extra as MeasuredChild,
                    Math.round(-i.scrollerPosition.offset.floatValue),
                    0
                )
                Unit
            }
            // Vertical counterpart of mode 1: the right-to-left flag is always false, the scroller
            // is updated with the child's height, and the rounded offset shifts the second
            // coordinate.
            2 -> {
                val receiver = p1 as ViewState
                val i = owner as VerticalScrollModifier
                val density = i.cursorOffset
                val coordinates = i.textLayoutProvider()
                val h = ScrollHelpers.cursorRectInScroller(
                    source as LayoutScope,
                    density,
                    i.transformedText,
                    coordinates?.layoutResult,
                    false,
                    (extra as MeasuredChild).width
                )
                (owner as VerticalScrollModifier).scrollerPosition.update(
                    Orientation.Vertical,
                    h,
                    offset,
                    (extra as MeasuredChild).height
                )
                ViewState.placeRelative(
                    receiver,
                    extra as MeasuredChild,
                    0,
                    Math.round(-i.scrollerPosition.offset.floatValue)
                )
                Unit
            }
            // Each group in source is laid out as a row by Arrangements.start, and extra at the
            // group's index, read as a Number, supplies the row's other coordinate.
            3 -> {
                val receiver = p1 as ViewState
                val groups = source as ArrayList<List<MeasuredChild>>
                for (groupIndex in groups.indices) {
                    val items = groups[groupIndex]
                    // Every item except the last one is followed by the spacing
                    val widths = IntArray(items.size) { i ->
                        items[i].width + if (i < items.lastIndex) {
                            (owner as LayoutScope).roundToPx(Dimens.itemSpacing)
                        } else {
                            // With item widths 30 and 50 and spacing that rounds to 8 pixels,
                            // widths becomes [38, 50].
                            0
                        }
                    }
                    val sizes = Arrangements.start
                    val positions = IntArray(widths.size)
                    for (i in positions.indices) {
                        positions[i] = 0
                    }
                    // offset serves as the total size available to the arrangement, which writes
                    // each item's start into positions according to the scope's layout direction.
                    sizes.arrange(
                        this@PayButtonLambda.owner as LayoutScope,
                        this@PayButtonLambda.offset,
                        widths,
                        (this@PayButtonLambda.owner as LayoutScope).layoutDirection,
                        positions
                    )
                    for (itemIndex in items.indices) {
                        val item = items[itemIndex]
                        ViewState.place(
                            receiver,
                            item,
                            positions[itemIndex],
                            ((extra as ArrayList<*>)[groupIndex] as Number).toInt()
                        )
                    }
                }
                Unit
            }
            else -> {
                // Button mode: the theme, type, radius and payment methods are written to a fresh
                // builder's options. They are then copied onto the ButtonOptions reached through
                // the button, except that a zero type or theme and a null methods string are
                // skipped, so those keep their existing values.
                val context = p1 as Context
                var view: View? = null
                val button = PayButton(context, null)
                val builder = ButtonOptions.a()
                val theme = (source as PayButtonTheme).value
                val options = builder.h as ButtonOptions
                options.h = theme
                val type = (owner as PayButtonType).value
                options.g = type
                val radius = offset
                options.i = radius
                val paymentMethods = extra as String?
                options.j = paymentMethods
                val current = button.h
                if (type != 0) {
                    (current.h as ButtonOptions).g = type
                }
                if (theme != 0) {
                    (current.h as ButtonOptions).h = theme
                }
                (current.h as ButtonOptions).i = radius
                if (paymentMethods != null) {
                    (current.h as ButtonOptions).j = paymentMethods
                }
                // Any earlier child is removed first. The button then gets a locally built
                // fallback view, no view when payment methods are empty, or a view created through
                // the dynamically loaded module.
                button.removeAllViews()
                val buttonOptions = current.h as ButtonOptions
                if (AvailabilityChecker.instance.availabilityStatus(button.context, 232100000) != 0) {
                    // Play Services is too old: build the fallback button view locally
                    val style = if (buttonOptions.h == 2) 2131886400 else 2131886399
                    val themedContext = ContextThemeWrapper(button.context, style)
                    val fallback = FallbackPayButtonView(themedContext, null)
                    val container = LayoutInflater.from(fallback.context).inflate(2131427433, fallback, true)
                        .findViewById<LinearLayout>(2131231186)
                    val fallbackContext = fallback.context
                    val cornerRadius = buttonOptions.i
                    val shapeAttrs = fallbackContext.obtainStyledAttributes(TypedValue().data, intArrayOf(2130903978))
                    val drawable = shapeAttrs.getDrawable(0)
                    shapeAttrs.recycle()
                    // mutate keeps the corner radius change from reaching other users of the
                    // themed drawable; if the attribute yields no drawable, a new GradientDrawable
                    // stands in.
                    val shape = (drawable ?: GradientDrawable()).mutate() as GradientDrawable
                    shape.cornerRadius = cornerRadius.toFloat()
                    val colorAttrs = fallbackContext.obtainStyledAttributes(TypedValue().data, intArrayOf(2130903980))
                    val color = colorAttrs.getColor(0, 0)
                    colorAttrs.recycle()
                    container.background = RippleDrawable(ColorStateList.valueOf(color), shape, null)
                    fallback.contentDescription = fallback.context.getString(2131821587)
                    // The fallback is stored, attached and given the button itself as its click
                    // listener, the same wiring the module branch applies to its view.
                    button.i = fallback
                    button.addView(fallback)
                    button.i.setOnClickListener(button)
                    Log.e(
                        "PayButton",
                        "Failed to create latest buttonView: Google Play Services version is outdated."
                    )
                } else if (TextUtils.isEmpty(buttonOptions.j)) {
                    // TextUtils.isEmpty covers both null and empty strings; in that case the
                    // button is returned with no child view.
                    Log.e("PayButton", "Failed to create buttonView: allowedPaymentMethods cannot be empty.")
                } else {
                    val buttonContext = button.context
                    Checks.checkNotNull(buttonContext)
                    // A failure to load the module is rethrown as IllegalStateException and
                    // escapes invoke, whereas failures after loading are only logged.
                    val dynamite = try {
                        DynamicModule.load(buttonContext, DynamicModule.preferRemote)
                    } catch (e: ModuleLoadException) {
                        throw IllegalStateException(e)
                    }
                    try {
                        val binder = dynamite.loadBinder()
                        val creator = if (binder == null) {
                            null
                        } else {
                            // An interface object in this process is used directly; otherwise
                            // calls go through a proxy wrapped around the binder.
                            val local = binder.queryLocalInterface("com.google.android.gms.wallet.button.IPayButtonCreator")
                            if (local is PayButtonCreatorProxy) {
                                local
                            } else {
                                PayButtonCreatorProxy(binder, "com.google.android.gms.wallet.button.IPayButtonCreator", 2)
                            }
                        }
                        if (creator != null) {
                            // The module context and the button context are passed together in a
                            // wrapper, and the returned object is unwrapped and cast to a nullable
                            // View.
                            view = WrappedObject.unwrap(
                                creator.newPayButton(
                                    WrappedObject(arrayOf<Context>(dynamite.moduleContext, buttonContext)),
                                    buttonOptions
                                )
                            ) as View?
                        } else {
                            Log.e("PayButtonProxy", "Failed to get the actual PayButtonCreatorChimeraImpl.")
                        }
                    } catch (e: RemoteException) {
                        Log.e("PayButtonProxy", "Failed to create PayButton using dynamite package", e)
                    } catch (e: ModuleLoadException) {
                        Log.e("PayButtonProxy", "Failed to create PayButton using dynamite package", e)
                    }
                    // After any logged failure, view is still null, so null is stored and nothing
                    // is added.
                    button.i = view
                    if (view == null) {
                        Log.e("PayButton", "Failed to create buttonView")
                    } else {
                        button.addView(view)
                        button.i.setOnClickListener(button)
                    }
                }
                button
            }
        }
    }
}
