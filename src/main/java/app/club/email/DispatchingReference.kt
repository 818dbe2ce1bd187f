/*
 * Implements a three-argument function reference whose body is chosen by kind. Kind 0 launches an
 * e-mail send in the view model's scope. Kinds 1 and 2 pass a value and the coroutine context to
 * the receiver's h callback through x6.a.a. Any other kind builds a request from the view's
 * density, font scale, a packed value and a function, and returns the result of passing it with
 * the view to v0.H_2.a.a.
 */
package app.club.email

import android.content.res.Resources
import android.view.View

import androidx.lifecycle.viewModelScope

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch

// One class for several function references; kind selects the referenced function
class DispatchingReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Arguments arrive untyped and are cast for the chosen kind, so an argument of the wrong type
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val from = p1 as String
                val to = p2 as String
                val subject = p3 as String
                val viewModel = receiver as EmailSettingsViewModel
                // launch returns at once and SendEmailCoroutine runs later in viewModelScope, so
                // the send is cancelled if the view model is cleared.
                viewModel.viewModelScope.launch(block = SendEmailCoroutine(viewModel, from, to, subject))
                return Unit
            }

            1 -> {
                val cause = p1 as Throwable?
                val context = p3 as CoroutineContext
                // The !! throws NullPointerException when the receiver's h is null.
                val onUndelivered = (receiver as u6.e_2).h!!
                x6.a.a(onUndelivered, p2, context)
                return Unit
            }

            2 -> {
                val cause = p1 as Throwable?
                var element = (p2 as u6.m_2).a
                val context = p3 as CoroutineContext
                val onUndelivered = (receiver as u6.e_2).h!!
                if (element is u6.l) {
                    element = null
                }
                x6.a.a(onUndelivered, element!!, context)
                return Unit
            }

            else -> {
                // This kind accepts only a null first argument and throws before any other cast is
                // made.
                if (p1 != null) {
                    throw ClassCastException()
                }
                val packedValue = (p2 as b0.k).a
                val function = p3 as Function1<*, *>
                val view: View = receiver as v0.u_2
                val resources: Resources = view.context.resources
                // Density and font scale are read from the view's current resources on each call,
                // so configuration changes are reflected in the request.
                val density = resources.displayMetrics.density
                val fontScale = resources.configuration.fontScale
                val viewDensity = P0.c_2(density, fontScale)
                val request = Y.a(viewDensity, packedValue, function)
                // Only this kind returns the called function's result, while the others return
                // Unit.
                return v0.H_2.a.a(view, null, request)
            }
        }
    }
}
