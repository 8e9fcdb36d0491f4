/*
 * Turns a two-argument callback into a call on the event edit screen with the captured view model.
 * The second argument is treated as a list for classId 0 and 1, and as a TeachingItemInfo
 * otherwise.
 */
package org.valnoria.areabook.core.event.edit

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemPerson

class EventEditScreenKtExternalSyntheticLambda7(
    val viewModel: EventEditViewModel,
    val classId: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        // This cast runs before classId is checked, so a first argument that is not a
        // TeachingItemPerson throws ClassCastException in every branch.
        val person = first as TeachingItemPerson
        return when (classId) {
            0 -> {
                val list = second as List<*>
                EventEditScreenKt.`$r8$lambda$FRMqCrFgSwP3BKHjnt_nTZv8HQc`(viewModel, person, list)
            }
            1 -> {
                val list = second as List<*>
                EventEditScreenKt.`$r8$lambda$0MTU2ViN6YqCD_tz8ngBZO2FDTE`(viewModel, person, list)
            }
            else -> {
                val info = second as TeachingItemInfo
                EventEditScreenKt.`$r8$lambda$mfJL07mpgFUVxQFLwW2P2dxL8fY`(viewModel, person, info)
            }
        }
    }
}
