/*
 * Maps one argument to a result according to the type code fixed at construction. Types 0–4, 11–15
 * and 23–26 cast the argument to x_2, hand it to u_2.e and return Unit. Types 5, 16, 21 and 22
 * return a single id field. Types 6, 7, 9, 10, 17 and 19 return the first non-null of several
 * identifying fields, ending in a literal default. Types 8, 18, 20, 27 and 28 only cast to String.
 * Any other code title-cases a string.
 */
package app.ui.screens

import B0.u_2
import B0.x_2
import com.elvito.data.remote.dto.CampaignSummary
import com.elvito.data.remote.dto.ClubListItem
import com.elvito.data.remote.dto.ClubMember
import com.elvito.data.remote.dto.EventSummary
import com.elvito.data.remote.dto.PendingMember
import com.elvito.domain.model.ChatMessage
import com.elvito.domain.model.CoachContactRequest
import com.elvito.domain.model.CoachProfile
import com.elvito.domain.model.Event
import java.util.Locale

class SemanticsDispatcher(private val type: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        when (type) {
            0 -> {
                u_2.e(p1 as x_2)
                return Unit
            }
            1 -> {
                u_2.e(p1 as x_2)
                return Unit
            }
            2 -> {
                u_2.e(p1 as x_2)
                return Unit
            }
            3 -> {
                u_2.e(p1 as x_2)
                return Unit
            }
            4 -> {
                u_2.e(p1 as x_2)
                return Unit
            }
            5 -> {
                // Returned as is, with no fallback, unlike the summary types below.
                return (p1 as ChatMessage).id
            }
            6 -> {
                val id = (p1 as EventSummary).id
                // The first non-null of id, slug and name wins, and "event" appears only when all
                // three are null. For example, a null id with slug "spring-run" yields
                // "spring-run".
                return id ?: p1.slug ?: p1.name ?: "event"
            }
            7 -> {
                val id = (p1 as PendingMember).id
                // Falls back from id to userId to userEmail, then to the literal "pending".
                return id ?: p1.userId ?: p1.userEmail ?: "pending"
            }
            // Only the cast runs, so a non-String argument throws ClassCastException and a String
            // yields Unit.
            8 -> {
                (p1 as String)
                return Unit
            }
            9 -> {
                val id = (p1 as ClubMember).id
                return id ?: p1.userId ?: p1.userEmail ?: "member"
            }
            10 -> {
                val id = (p1 as ClubMember).id
                // Same chain as type 9, but the final default is "inactive" instead of "member".
                return id ?: p1.userId ?: p1.userEmail ?: "inactive"
            }
            0xb -> {
                u_2.e(p1 as x_2)
                return Unit
            }
            0xc -> {
                u_2.e(p1 as x_2)
                return Unit
            }
            0xd -> {
                u_2.e(p1 as x_2)
                return Unit
            }
            0xe -> {
                u_2.e(p1 as x_2)
                return Unit
            }
            0xf -> {
                u_2.e(p1 as x_2)
                return Unit
            }
            0x10 -> {
                return (p1 as Event).id
            }
            0x11 -> {
                val id = (p1 as CampaignSummary).id
                // There is no slug step here; a null id and a null title give "campaign".
                return id ?: p1.title ?: "campaign"
            }
            0x12 -> {
                (p1 as String)
                return Unit
            }
            0x13 -> {
                val id = (p1 as ClubListItem).id
                return id ?: p1.slug ?: p1.name ?: "club"
            }
            0x14 -> {
                (p1 as String)
                return Unit
            }
            0x15 -> {
                return (p1 as CoachContactRequest).id
            }
            0x16 -> {
                // Keyed by userId rather than an id field.
                return (p1 as CoachProfile).userId
            }
            0x17 -> {
                u_2.e(p1 as x_2)
                return Unit
            }
            0x18 -> {
                u_2.e(p1 as x_2)
                return Unit
            }
            0x19 -> {
                u_2.e(p1 as x_2)
                return Unit
            }
            0x1a -> {
                u_2.e(p1 as x_2)
                return Unit
            }
            0x1b -> {
                (p1 as String)
                return Unit
            }
            0x1c -> {
                (p1 as String)
                return Unit
            }
            else -> {
                // Lowercases the token and title-cases its first character.
                val lower = (p1 as String).lowercase(Locale.US)
                // An empty input skips the rebuild and is returned as the empty lowercased string.
                if (lower.length > 0) {
                    val sb = StringBuilder()
                    val c = lower[0]
                    var uppercased = c.toString().uppercase(Locale.US)
                    if (uppercased.length > 1) {
                        if (c != '\u0149') {
                            uppercased = uppercased[0].toString() + uppercased.substring(1).lowercase(Locale.ROOT)
                        }
                    } else {
                        // When the US and root uppercasings agree, titlecaseChar is used instead,
                        // so characters with a distinct title-case form get it. For example,
                        // "pARIS" becomes "paris", 'p' gives "P", and the result is "Paris".
                        val expected = c.toString().uppercase(Locale.ROOT)
                        if (uppercased == expected) {
                            uppercased = c.titlecaseChar().toString()
                        }
                    }
                    val appended = sb.append(uppercased)
                    // The rest of the string stays lowercased after the new first character.
                    return appended.append(lower.substring(1)).toString()
                }
                return lower
            }
        }
    }
}
