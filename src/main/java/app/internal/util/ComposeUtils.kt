/*
 * Stateless helpers grouped on one class: unsigned decimal parsing, color and theme-attribute
 * lookups, two floats packed into one Long, carry-less and GF(2^128) multiplication, 16-byte XOR,
 * JVM boxing calls, and Compose back-press and scrolling setup. Every helper lives in the
 * companion object and keeps no state between calls. The only internal links are that gfMultiply
 * is built on carrylessMultiply and lerpPacked returns its result through packFloatPair. The two
 * abstract setters are left to subclasses and are not used by any helper here.
 */
package app.internal.util

import A.I0_2
import A.e0_2
import A.i0_2
import B.m_2
import C5.p_2
import C5.u_2
import S.A0_2
import U5.t_2
import U5.v_2
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.internal.util.c_2
import app.internal.util.d_2
import c0.P
import q1.L_2
import q1.X_2
import v0.n0_2
import y.A_2
import y.n_2
import y.o0_2
import y.p0_2
import y.q0_2
import y.r0
import java.io.BufferedReader
import java.io.IOException
import java.io.StringWriter
import java.math.BigInteger
import java.security.spec.ECFieldFp
import java.security.spec.ECParameterSpec

abstract class ComposeUtils {
  abstract fun setFontStyle(style: Int)

  abstract fun setTypefaceStyle(
    typeface: Typeface?,
    isOverflow: Boolean
  )

  companion object {
    @JvmStatic
    fun parseUInt(str: String): t_2? {
      // Empty input returns null, and so does a string that is just a leading character below '0'.
      // That character must be '+', so "-5" is rejected while "+5" parses.
      c_2.c(10)
      val length = str.length
      if (length == 0) {
        return null
      }
      var result = 0
      val c = str[0]
      var index: Int
      if (c < '0') {
        index = 1
        if (length == 1 || c != '+') return null
      } else {
        index = 0
      }
      // Cheap first bound; replaced by the exact one for radix 10 once exceeded.
      var cutlim = 119304647
      while (index < length) {
        // Character.digit also accepts non-ASCII decimal digits, so those parse as well.
        val digit = Character.digit(str[index].code, 10)
        if (digit < 0) {
          return null
        }
        // When the running value first passes the cheap bound, the bound is swapped for
        // divideUnsigned(-1, 10) = 429496729; passing that one too ends the parse with null.
        if (Integer.compareUnsigned(result, cutlim) > 0) {
          if (cutlim != 119304647) {
            return null
          }
          cutlim = Integer.divideUnsigned(-1, 10)
          if (Integer.compareUnsigned(result, cutlim) > 0) {
            return null
          }
        }
        val shifted = result * 10
        result = digit + shifted
        // Catches wrap-around on the last digit. For "4294967296", result is 429496729, which is
        // not above the bound; shifted becomes 4294967290, and adding 6 wraps to 0, which is below
        // shifted, so the result is null.
        if (Integer.compareUnsigned(result, shifted) < 0) {
          return null
        }
        index++
      }
      return t_2(result)
    }

    @JvmStatic
    fun parseULong(str: String): v_2? {
      // Same steps as parseUInt on 64 bits, with the exact bound divideUnsigned(-1L, 10) =
      // 1844674407370955161.
      c_2.c(10)
      val length = str.length
      if (length == 0) {
        return null
      }
      var index = 0
      val c = str[0]
      if (c < '0') {
        index = 1
        if (length == 1 || c != '+') return null
      }
      val radix = 10L
      var result = 0L
      // Cheap first bound; replaced by the exact one for radix 10 once exceeded.
      var cutlim = 512409557603043100L
      while (index < length) {
        val digit = Character.digit(str[index].code, 10)
        if (digit < 0) {
          return null
        }
        if (java.lang.Long.compareUnsigned(result, cutlim) > 0) {
          if (cutlim != 512409557603043100L) {
            return null
          }
          cutlim = java.lang.Long.divideUnsigned(-1L, radix)
          if (java.lang.Long.compareUnsigned(result, cutlim) > 0) {
            return null
          }
        }
        val shifted = result * radix
        // Masking leaves digit unchanged, since it is never negative here; the unsigned compare
        // below then finds overflow exactly as in parseUInt.
        result = (digit.toLong() and 0xffffffffL) + shifted
        if (java.lang.Long.compareUnsigned(result, shifted) < 0) {
          return null
        }
        index++
      }
      return v_2(result)
    }

    @JvmStatic
    fun scaleAlpha(color: Int, alpha: Int): Int {
      // The alpha is scaled with integer division, so it truncates. A color alpha of 200 with
      // alpha 128 gives 25600 / 255 = 100.
      return h1.a.f(color, Color.alpha(color) * alpha / 255)
    }

    @JvmStatic
    fun boxPrimitive(mv: p_2, type: u_2) {
      val sort = type.a
      // Sort 12 is mapped to 10. Both end in the else branch, which emits nothing, so only sorts 1
      // to 8 get a boxing call.
      when (if (sort == 12) 10 else sort) {
        1 -> {
          // Opcode 184 is invokestatic in the JVM specification. Each branch pairs one primitive
          // descriptor with its wrapper's static valueOf.
          mv.s(184, "java/lang/Boolean", "valueOf", "(Z)Ljava/lang/Boolean;", false)
          return
        }
        2 -> {
          mv.s(184, "java/lang/Character", "valueOf", "(C)Ljava/lang/Character;", false)
          return
        }
        3 -> {
          mv.s(184, "java/lang/Byte", "valueOf", "(B)Ljava/lang/Byte;", false)
          return
        }
        4 -> {
          mv.s(184, "java/lang/Short", "valueOf", "(S)Ljava/lang/Short;", false)
          return
        }
        5 -> {
          mv.s(184, "java/lang/Integer", "valueOf", "(I)Ljava/lang/Integer;", false)
          return
        }
        6 -> {
          mv.s(184, "java/lang/Float", "valueOf", "(F)Ljava/lang/Float;", false)
          return
        }
        7 -> {
          mv.s(184, "java/lang/Long", "valueOf", "(J)Ljava/lang/Long;", false)
          return
        }
        8 -> {
          mv.s(184, "java/lang/Double", "valueOf", "(D)Ljava/lang/Double;", false)
          return
        }
        else -> {
          return
        }
      }
    }

    @JvmStatic
    fun xorBlock(x: ByteArray, y: ByteArray) {
      // XORs the first 16 bytes of y into x, four bytes per pass. Either array shorter than 16
      // throws ArrayIndexOutOfBoundsException after earlier bytes are already changed.
      var i = 0
      do {
        x[i] = (x[i].toInt() xor y[i].toInt()).toByte()
        val roundDown02 = i + 1
        x[roundDown02] = (x[roundDown02].toInt() xor y[roundDown02].toInt()).toByte()
        val roundDown12 = i + 2
        x[roundDown12] = (x[roundDown12].toInt() xor y[roundDown12].toInt()).toByte()
        val roundDown22 = i + 3
        x[roundDown22] = (x[roundDown22].toInt() xor y[roundDown22].toInt()).toByte()
        i += 4
      } while (i < 16)
    }

    @JvmStatic
    fun xorBlockAt(yOff: Int, x: ByteArray, y: ByteArray) {
      // Same as xorBlock, but it reads y[yOff] through y[yOff + 15], so y needs at least yOff + 16
      // elements.
      var i = 0
      do {
        x[i] = (x[i].toInt() xor y[yOff + i].toInt()).toByte()
        val roundDown0 = i + 1
        x[roundDown0] = (x[roundDown0].toInt() xor y[yOff + roundDown0].toInt()).toByte()
        val roundDown1 = i + 2
        x[roundDown1] = (x[roundDown1].toInt() xor y[yOff + roundDown1].toInt()).toByte()
        val roundDown2 = i + 3
        x[roundDown2] = (x[roundDown2].toInt() xor y[yOff + roundDown2].toInt()).toByte()
        i += 4
      } while (i < 16)
    }

    @JvmStatic
    @Composable
    fun backHandler(
      enabled: Boolean = true,
      onBack: () -> Unit
    ) {
      // rememberUpdatedState lets the callback, which is created once, always call the newest
      // onBack without being rebuilt.
      val onBackState = rememberUpdatedState(onBack)
      val backCallback = remember { e.d_2(onBackState, enabled) }
      // This is keyed on enabled, so a change to enabled gives SideEffect a new object to apply
      // after the next successful composition.
      val onBackCallback = remember(backCallback, enabled) { A0_2(backCallback, enabled) }
      SideEffect(onBackCallback)
      // Fails at composition time if no dispatcher owner is present in the composition.
      val onBackPressedDispatcherOwner =
        e.g_2.a(currentComposer)
          ?: throw IllegalStateException(
            "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
          )
      val onBackPressedDispatcher = onBackPressedDispatcherOwner.onBackPressedDispatcher
      val lifecycleOwner = LocalLifecycleOwner.current
      // A new effect object is made whenever the dispatcher, lifecycle owner or callback changes,
      // and DisposableEffect restarts on the same keys.
      val disposableEffectScope = remember(onBackPressedDispatcher, lifecycleOwner, backCallback) {
        A.k(onBackPressedDispatcher, lifecycleOwner, backCallback, 20)
      }
      DisposableEffect(lifecycleOwner, onBackPressedDispatcher, disposableEffectScope)
    }

    @JvmStatic
    @Composable
    @ReadOnlyComposable
    fun resourceDimension(resourceId: Int): Float {
      val context = LocalContext.current
      val density: P0.b_2 = n0_2.f.current
      // getDimension returns pixels; dividing by density.c() gives the value in
      // density-independent units.
      return context.resources.getDimension(resourceId) / density.c()
    }

    /** Picks whichever of the two reference colors has the higher contrast against [color]. */
    @JvmStatic
    fun contrastingColor(color: Long): Long {
      val black = c0.u_2.b
      val darkContrast = h1.a.b(P.G(black), P.G(color))
      val white = c0.u_2.d
      val lightContrast = h1.a.b(P.G(white), P.G(color))
      // A tie between the two contrasts returns the value held in white, because only a strictly
      // larger darkContrast picks black.
      return if (!(darkContrast > lightContrast)) white else black
    }

    @JvmStatic
    fun resolveColorAttr(
      context: Context,
      attribute: Int,
      fallback: Int
    ): Int {
      val typedValue = c_2.o(context, attribute)
      val color: Int?
      if (typedValue != null) {
        val resourceId = typedValue.resourceId
        color = if (resourceId != 0) {
          f1.b_2.a(context, resourceId)
        } else {
          typedValue.data
        }
      } else {
        color = null
      }
      return color ?: fallback
    }

    @JvmStatic
    fun resolveViewAttr(view: View, attribute: Int): Int {
      val context = view.context
      // Unlike resolveColorAttr there is no fallback: the lookup result is used directly.
      val typedValue = c_2.q(attribute, view.context, view.javaClass.canonicalName)
      val resourceId = typedValue.resourceId
      return if (resourceId != 0) {
        f1.b_2.a(context, resourceId)
      } else {
        typedValue.data
      }
    }

    @JvmStatic
    fun getterName(property: String): String {
      val length = property.length
      // Three extra slots hold the "get" prefix. "name" becomes "getName"; only ASCII a to z are
      // uppercased, so "_id" becomes "get_id". An empty string throws at property[0].
      val charArray = CharArray(length + 3)
      charArray[0] = 'g'
      charArray[1] = 'e'
      charArray[2] = 't'
      var charCode = property[0].code
      if (charCode >= 97 && charCode <= 122) {
        charCode = charCode - 32
      }
      charArray[3] = charCode.toChar()
      var i = 1
      while (i < length) {
        charArray[i + 3] = property[i]
        i++
      }
      return String(charArray)
    }

    /** Carry-less 64-bit multiplication, keeping the low 64 bits of the product. */
    @JvmStatic
    fun carrylessMultiply(x: Long, y: Long): Long {
      // Each operand is split by four masks into sparse parts, so ordinary integer multiplies of
      // those parts cannot carry into the bit positions kept. Each output mask then gathers the
      // XOR of the four partial products that land in its positions.
      val x0 = x and 1229782938247303441L
      val x1 = x and 2459565876494606882L
      val x2 = x and 4919131752989213764L
      val x3 = x and -8608480567731124088L
      val y0_rev = y and 1229782938247303441L
      val y1_rev = y and 2459565876494606882L
      val y2_rev = y and 4919131752989213764L
      val y3_rev = y and -8608480567731124088L
      return x0 * y0_rev xor (x1 * y3_rev) xor (x2 * y2_rev) xor (x3 * y1_rev) and 1229782938247303441L or ((x0 * y1_rev xor (x1 * y0_rev) xor (x2 * y3_rev) xor (x3 * y2_rev) and 2459565876494606882L) or ((x0 * y2_rev xor (x1 * y1_rev) xor (x2 * y0_rev) xor (x3 * y3_rev) and 4919131752989213764L) or ((x0 * y3_rev xor (x1 * y2_rev) xor (x2 * y1_rev) xor (x3 * y0_rev) and -8608480567731124088L))))
    }

    @JvmStatic
    fun isDarkColor(color: Int): Boolean {
      // A color value of 0 is never dark, whatever h1.a.c would return for it.
      return color != 0 && h1.a.c(color) > 0.5
    }

    /** Returns true when neither of the two packed floats has an all-ones exponent. */
    @JvmStatic
    fun hasNaNComponent(longValue: Long): Boolean {
      // Each 32-bit half of exponentDiff is zero exactly when that float's exponent bits are all
      // set. The next line applies the word-wise zero-detect trick (borrow into the top bit of
      // each half).
      val exponentDiff = (longValue and 0x7f8000007f800000L) xor 0x7f8000007f800000L
      return (exponentDiff.inv() and (exponentDiff - 4294967297L) and -9223372034707292160L) == 0L
    }

    @JvmStatic
    fun isOnCurve(x: BigInteger, y: BigInteger, spec: ECParameterSpec): Boolean {
      val curve = spec.curve
      val a = curve.a
      val b = curve.b
      // A curve whose field is not ECFieldFp throws ClassCastException here.
      val p = (curve.field as ECFieldFp).p
      // Tests the short Weierstrass equation y^2 = x^3 + a·x + b modulo p; BigInteger.mod always
      // returns a non-negative value, so both sides compare directly.
      return y.pow(2).mod(p) == x.pow(3).add(a.multiply(x)).add(b).mod(p)
    }

    @JvmStatic
    fun isFiniteValue(longValue: Long): Boolean {
      // isFiniteValue and isUnspecified are exact complements. The mask clears the sign bit of
      // each 32-bit half, so sign differences never change the answer.
      return (longValue and 0x7fffffff7fffffffL) != 9205357640488583168L
    }

    @JvmStatic
    fun isUnspecified(longValue: Long): Boolean {
      return (longValue and 0x7fffffff7fffffffL) == 9205357640488583168L
    }

    @JvmStatic
    fun createInstance(content: h6.o_2): p6.i_2 {
      val node = p6.i_2()
      // The new node is passed as both of the first two arguments, and the result is stored back
      // on the same node.
      node.j = T6.d_2.X(node, node, content)
      return node
    }

    @JvmStatic
    fun createImplementation(type: Int): d_2 {
      // Only type 1 gives v4.d_2; 0 and every other value give v4.i_2.
      if (type != 0) return when (type) {
        1 -> v4.d_2()
        else -> v4.i_2()
      }
      return v4.i_2()
    }

    @JvmStatic
    fun newLabelArray(length: Int): Array<C5.o_2> {
      // Each slot gets its own new instance. A negative length throws.
      return Array(length) { C5.o_2() }
    }

    @JvmStatic
    fun lerpPacked(start: Long, stop: Long, fraction: Float): Long {
      // The high 32 bits unpack as the first float and the low 32 bits as the second. Each is
      // interpolated on its own and then packed again; the arithmetic shr is harmless because
      // toInt keeps only the low 32 bits.
      return packFloatPair(
        j6.a.K(Float.fromBits((start shr 32).toInt()), Float.fromBits((stop shr 32).toInt()), fraction),
        j6.a.K(Float.fromBits((start and 0xffffffffL).toInt()), Float.fromBits((stop and 0xffffffffL).toInt()), fraction)
      )
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readText(reader: BufferedReader): String {
      val sw = StringWriter()
      val buffer = CharArray(8192)
      // Copies in 8192-char chunks until read returns -1. The reader is not closed here.
      var read = reader.read(buffer)
      while (read >= 0) {
        sw.write(buffer, 0, read)
        read = reader.read(buffer)
      }
      return sw.toString()
    }

    @JvmStatic
    fun packFloatPair(high: Float, low: Float): Long {
      val shiftedHigh = high.toRawBits().toLong() shl 32
      // The mask is needed because toLong sign-extends. A negative low float such as -1f would
      // otherwise fill the upper 32 bits with ones and corrupt high.
      return (low.toRawBits().toLong() and 0xffffffffL) or shiftedHigh
    }

    /** Multiplies two 128-bit field elements in GF(2^128); the product replaces [x]. */
    @JvmStatic
    fun gfMultiply(x: LongArray, y: LongArray) {
      // carrylessMultiply keeps only the low 64 bits of a product. Multiplying the bit-reversed
      // inputs and reversing the result yields the upper 64 bits instead, so each 128-bit partial
      // product is rebuilt from two calls.
      val z0 = x[0]
      val z1 = x[1]
      val y0 = y[0]
      val y1 = y[1]
      val z0Rev = java.lang.Long.reverse(z0)
      val z1Rev = java.lang.Long.reverse(z1)
      val y0Rev = java.lang.Long.reverse(y0)
      val y1Rev = java.lang.Long.reverse(y1)
      val h0 = java.lang.Long.reverse(carrylessMultiply(z0Rev, y0Rev))
      val h1 = carrylessMultiply(z0, y0) shl 1
      val l1 = java.lang.Long.reverse(carrylessMultiply(z1Rev, y1Rev))
      val h2 = carrylessMultiply(z1, y1)
      val h2Shifted = h2 shl 1
      // Karatsuba-style middle term: the product of the XORed halves, with the two outer products
      // XORed in below, leaves the cross terms.
      val hm1 = java.lang.Long.reverse(carrylessMultiply(z0Rev xor z1Rev, y0Rev xor y1Rev))
      val hm0 = h1 xor h0 xor l1
      val hm = (carrylessMultiply(z0 xor z1, y0 xor y1) shl 1) xor (l1 xor h1 xor h2Shifted) xor ((h2 shl 63) xor (h2 shl 58))
      // The shifted XORs fold the bits above 128 back into the two result words, and both words of
      // x are overwritten together at the end.
      x[0] = h0 xor ((hm ushr 2) xor ((hm ushr 1) xor hm) xor (hm ushr 7))
      x[1] = (hm shl 57) xor ((hm shl 63) xor (hm shl 62)) xor
        (hm1 xor hm0 xor (h2Shifted xor (h2Shifted ushr 1) xor (h2Shifted ushr 2) xor (h2Shifted ushr 7)))
    }

    @JvmStatic
    fun blendAlpha(
      alphaMultiplier: Float,
      backgroundColor: Int,
      contentColor: Int
    ): Int {
      // The content alpha is scaled by the multiplier and rounded, and the result is combined with
      // backgroundColor. Full alpha 255 with 0.38 gives round(96.9) = 97.
      return h1.a.d(
        h1.a.f(contentColor, Math.round(Color.alpha(contentColor) * alphaMultiplier)),
        backgroundColor
      )
    }

    @JvmStatic
    @Composable
    fun rememberScrollingContainer(
      modifier: V.o_2,
      state: I0_2?,
      orientation: i0_2?,
      enabled: Boolean,
      reverseScrolling: Boolean,
      flingBehavior: e0_2?,
      interactionSource: m_2?
    ): V.o_2 {
      val context = LocalContext.current
      val config: p0_2? = q0_2.a.current
      // The overscroll effect is remembered per context and config; with no config a shared
      // default is used.
      val overscrollEffect: r0 = if (config != null) {
        remember(context, config) { n_2(context, config) }
      } else {
        o0_2.i
      }
      val vertical = i0_2.Vertical
      return androidx.compose.foundation.gestures.a.b(
        modifier.j(if (orientation == vertical) A_2.c else A_2.b).j(overscrollEffect.f()),
        state,
        orientation,
        overscrollEffect,
        enabled,
        if (n0_2.l.current == P0.l.Rtl && orientation != vertical) reverseScrolling else !reverseScrolling,
        flingBehavior,
        interactionSource,
        null
      )
    }

    @JvmStatic
    fun syncElevation(view: View, hasContent: v4.g_2) {
      val overlay = hasContent.g.b
      // Nothing happens without an overlay state whose flag a is set.
      if (overlay == null || !overlay.a) return
      var parent = view.parent
      var elevation = 0.0f
      // Sums L_2.i over every ancestor that is a View, stopping at the first parent that is not
      // one.
      while (parent is View) {
        val viewMap = X_2.a
        elevation += L_2.i(parent as View)
        parent = (parent as View).getParent()
      }
      val state = hasContent.g
      // The stored value changes and q() runs only when the sum differs, so unchanged hierarchies
      // trigger no update.
      if (state.l != elevation) {
        state.l = elevation
        hasContent.q()
      }
    }
  }
}
