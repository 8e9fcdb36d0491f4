/*
 * Adapts no-argument events such as clicks, dialog actions and load or save triggers into calls on
 * the captured SendViewModel, chosen by classId.
 */
package org.valnoria.areabook.feature.send

/**
 * Shared no-argument callback bound to a [SendViewModel]; [classId] selects the handler.
 */
class SendScreenLambda25(
    val model: SendViewModel,
    val classId: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> onSendClicked(model)
            1 -> onCancelClicked(model)
            2 -> onDismissDialog(model)
            3 -> onConfirmDialog(model)
            4 -> onSelectPersonClicked(model)
            5 -> onSelectCountryClicked(model)
            6 -> onSelectReasonClicked(model)
            7 -> onSelectMethodClicked(model)
            // Cases 8 to 10 call model methods directly; any classId above 9 or below 0 runs
            // saveSend.
            8 -> model.loadSendData()
            9 -> model.loadLocation()
            else -> model.saveSend()
        }
    }
}
