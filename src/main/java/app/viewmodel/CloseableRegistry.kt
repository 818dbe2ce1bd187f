/*
 * Holds AutoCloseables in insertion order. Once closed is true, register closes each new arrival
 * at once instead of storing it.
 */
package app.viewmodel

import java.util.LinkedHashMap
import java.util.LinkedHashSet

class CloseableRegistry {
    val map = LinkedHashMap<String, AutoCloseable>()
    val closeables = LinkedHashSet<AutoCloseable>()
    @Volatile
    var closed = false
    val lock = Any()

    companion object {
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            // Null is ignored, and an exception from close is rethrown wrapped in
            // RuntimeException.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
        }
    }

    fun register(closeable: AutoCloseable) {
        // closed is read outside the lock, and @Volatile makes the latest write visible here.
        if (closed) {
            closeQuietly(closeable)
        } else {
            synchronized(lock) {
                closeables.add(closeable)
            }
        }
    }
}
