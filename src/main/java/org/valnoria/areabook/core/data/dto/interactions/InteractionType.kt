/*
 * Defines the interaction kinds, each carrying an integer id and a text name, with lookups from
 * either back to the constant. toDbValue returns the same number as the constructor id, and
 * fromInteractionTypeId searches by that id, so the two lists must stay in step when a kind is
 * added.
 */
package org.valnoria.areabook.core.data.dto.interactions

import java.util.Locale
import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class InteractionType(val id: Int) : DatabaseValue<Int> {
    Call(1), // 0x1
    Chat(2), // 0x2
    RequestConfirmation(3), // 0x3
    Voicemail(4), // 0x4
    FacebookChat(5), // 0x5
    Sms(6), // 0x6
    UnitLeaderRequest(7), // 0x7
    WhatsApp(8), // 0x8
    FacebookResponse(9) // 0x9
    ;

    override fun toDbValue(): Int =
        when (this) {
            Call -> 1
            Chat -> 2
            RequestConfirmation -> 3
            Voicemail -> 4
            FacebookChat -> 5
            Sms -> 6
            UnitLeaderRequest -> 7
            WhatsApp -> 8
            FacebookResponse -> 9
        }

    val typeName: String
        get() = when (this) {
            // Call is named "Voice", so fromTypeName("voice") returns Call while
            // fromTypeName("Call") finds nothing.
            Call -> "Voice"
            Chat -> "Chat"
            RequestConfirmation -> "RequestConfirmation"
            Voicemail -> "Voicemail"
            FacebookChat -> "FacebookChat"
            Sms -> "Sms"
            UnitLeaderRequest -> "UnitLeaderRequest"
            WhatsApp -> "WhatsApp"
            FacebookResponse -> "FacebookResponse"
        }

    companion object {
        /**
         * A null or unknown id yields null rather than throwing; for example, 9 gives
         * FacebookResponse and 10 gives null.
         */
        fun fromInteractionTypeId(interactionTypeId: Int?) =
            values().find { interactionTypeId != null && interactionTypeId == it.id }

        /**
         * Both sides are lowercased with Locale.ROOT, so the match ignores case and does not
         * depend on the device locale; a null name never matches.
         */
        fun fromTypeName(typeName: String?) =
            values().find { it.typeName.lowercase(Locale.ROOT) == typeName?.lowercase(Locale.ROOT) }
    }
}
