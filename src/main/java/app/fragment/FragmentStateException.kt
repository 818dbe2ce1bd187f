/*
 * Abstract unchecked exception that carries a Fragment alongside its message, for subclasses to
 * build on.
 */
package app.fragment

import androidx.fragment.app.Fragment

abstract class FragmentStateException(public val fragment: Fragment, message: String?) : RuntimeException(message)
