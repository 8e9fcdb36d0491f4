/*
 * Maps an EventVerifyStatus to a Color through getContactStatusColor, inside a replace group, as a
 * three-argument composable function object.
 */
package org.valnoria.areabook.core.event.edit

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.ui.event.EventStatusViewExtensionsKt

internal object EventEditScreenKtNewContactReport15 : Function3<EventVerifyStatus, Composer, Int, Color> {
    override fun invoke(it: EventVerifyStatus, composer: Composer, changed: Int): Color {
        composer.startReplaceGroup(-1354233786)
        // changed and 14 keeps bits 1 to 3, the status argument's change flags. For example,
        // changed 22 (binary 10110) passes 6.
        val contactStatusColor = EventStatusViewExtensionsKt.getContactStatusColor(it, composer, changed and 14)
        composer.endReplaceGroup()
        return contactStatusColor
    }
}
