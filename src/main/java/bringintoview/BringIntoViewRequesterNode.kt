/*
 * Keeps its requester's node list in step with attachment. On attach the node is first removed and
 * then added, so it appears only once, and on detach it is removed. Only a requester of type
 * BringIntoViewRequesterImpl has its list tracked.
 */
package bringintoview

import androidx.compose.ui.Modifier

/** Modifier node that registers itself with its [BringIntoViewRequesterImpl]. */
internal class BringIntoViewRequesterNode : Modifier.Node() {
    var requester: BringIntoViewRequester? = null

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        val impl = requester as? BringIntoViewRequesterImpl
        impl?.requests?.remove(this)
        (requester as? BringIntoViewRequesterImpl)?.requests?.add(this)
        requester = requester
    }

    override fun onDetach() {
        (requester as? BringIntoViewRequesterImpl)?.requests?.remove(this)
    }
}
