/*
 * Looks up Throwable's addSuppressed(Throwable) by reflection once, when the object is first used,
 * so callers can check for null before invoking it.
 */
package throwable

import java.lang.reflect.Method

object SuppressedMethods {
    /** `Throwable.addSuppressed(Throwable)`, or null when the runtime does not offer it. */
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val throwableMethods = Throwable::class.java.methods
        addSuppressedMethod = throwableMethods.firstOrNull { method ->
            method.name == "addSuppressed" && method.parameterTypes.singleOrNull() == Throwable::class.java
        }
        throwableMethods.firstOrNull { method -> method.name == "getSuppressed" }
    }
}
