/*
 * Renders one of nine fixed composable bodies, picked by the kind, as a three-argument function
 * whose nine shared instances sit in the companion. Each call takes the Composer from its second
 * argument and change flags from its third, and returns early when nothing changed and skipping is
 * allowed. Otherwise the kind selects a branch: most pass a string resource through b0.j_2.x into
 * b3_2.b, two call EmptyMembersPanel, one calls P1_2.f, and two also read a colour from the
 * composer first.
 */
package app.club.members

import androidx.compose.runtime.Composer
import app.R
import S.P1_2
import S.b3_2
import S.i0_2
import S.k0_2

/**
 * Values 0 to 7 each have their own branch, and any other value, including 8, takes the final else
 * branch.
 */
class ComposableLambda2(
    @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Each of the nine instances differs only in kind, so the same object can be handed out every
     * time for that kind.
     */
    companion object {
        @JvmField val addMemberButton = ComposableLambda2(0)
        @JvmField val removeMemberButton = ComposableLambda2(1)
        @JvmField val inviteButton = ComposableLambda2(2)
        @JvmField val itemSpacer = ComposableLambda2(3)
        @JvmField val progressIndicator = ComposableLambda2(4)
        @JvmField val rowLabel = ComposableLambda2(5)
        @JvmField val saveButton = ComposableLambda2(6)
        @JvmField val cancelButton = ComposableLambda2(7)
        @JvmField val deleteButton = ComposableLambda2(8)
    }

    /**
     * The first argument is never read. The second must be a Composer and the third a Number, or
     * the casts throw ClassCastException, and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Nothing changed and recomposition may be skipped
        if ((changed and 0x11) == 16 && composer.skipping) {
            // For example, changed 16 masks to 16 and may skip here, while 17 masks to 17 and
            // always renders.
            composer.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            0 -> {
                // Kinds 0 and 7 issue identical calls with the same cancel string.
                b3_2.b(b0.j_2.x(android.R.string.cancel, composer, 0), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            1 -> {
                b3_2.b(b0.j_2.x(R.string.action_delete_member, composer, 0), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            2 -> {
                b3_2.b(b0.j_2.x(R.string.action_invite_member, composer, 0), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            3 -> {
                // Kinds 3 and 5 share this panel and differ only in the string resource.
                EmptyMembersPanel(b0.j_2.x(R.string.text_no_members, composer, 0), composer, 0)
            }
            4 -> {
                P1_2.f(null, 0.0f, 0L, composer, 0, 7)
            }
            5 -> {
                EmptyMembersPanel(b0.j_2.x(R.string.text_deleted_successfully, composer, 0), composer, 0)
            }
            6 -> {
                val text = b0.j_2.x(R.string.action_save_member, composer, 0)
                // Kinds 6 and 8 and above read the colour scheme through composer.consume and pass
                // w_3 as the third argument, with mask 131066 instead of 131070.
                val colorScheme = composer.consume(k0_2.a) as i0_2
                b3_2.b(text, null, colorScheme.w_3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131066)
            }
            7 -> {
                b3_2.b(b0.j_2.x(android.R.string.cancel, composer, 0), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            else -> {
                val text = b0.j_2.x(R.string.action_delete, composer, 0)
                val colorScheme = composer.consume(k0_2.a) as i0_2
                b3_2.b(text, null, colorScheme.w_3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131066)
            }
        }
        return Unit
    }
}
