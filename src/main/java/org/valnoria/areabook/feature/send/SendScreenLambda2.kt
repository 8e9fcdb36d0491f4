/*
 * Turns events that carry one value, such as user input or the outcome of send, location and save
 * work, into calls on the captured SendViewModel; classId is fixed at construction and picks the
 * handler.
 */
package org.valnoria.areabook.feature.send

import org.valnoria.areabook.core.data.dto.SendMethodType
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.SendReason

/**
 * Shared single-argument callback bound to a [SendViewModel]; [classId] selects the handler.
 */
class SendScreenLambda2(
    val model: SendViewModel,
    val classId: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (classId) {
            // Cases 0 to 7 go to top-level functions that take the model, and cases 8 onward call
            // the model's own methods.
            0 -> onSendFlagChanged(model, p1 as Boolean)
            1 -> onSendTextChanged(model, p1 as String)
            2 -> onSendTypeSelected(model, p1 as SendType)
            3 -> onSendReasonSelected(model, p1 as SendReason)
            4 -> onSendMethodSelected(model, p1 as SendMethodType)
            5 -> onSendDetailTextChanged(model, p1 as String)
            6 -> onPersonSelected(model, p1 as PersonInfoAndStatusContainer)
            7 -> onCountrySelected(model, p1 as Country)
            // Cases 8 and 12 expect Unit as the success payload; cases 9, 11 and 13 take the
            // Throwable from the matching failure.
            8 -> model.onSendSucceeded(p1 as Unit)
            9 -> model.onSendFailed(p1 as Throwable)
            10 -> model.onLocationLoaded(p1 as LatLong)
            11 -> model.onLocationFailed(p1 as Throwable)
            12 -> model.onSaveSucceeded(p1 as Unit)
            else -> model.onSaveFailed(p1 as Throwable)
        }
    }
}
