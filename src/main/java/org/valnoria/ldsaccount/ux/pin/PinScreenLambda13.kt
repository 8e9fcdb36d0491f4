/*
 * Chooses between two no-argument actions by classId, both using the stored int value. Case 0
 * passes it to a PinUiModelUseCaseLambda0 target and returns Unit; any other id passes it to
 * onItemSelected and returns that result.
 */
package org.valnoria.ldsaccount.ux.pin

import org.valnoria.areabook.feature.baptismforms.edit.BaptismFormEditScreenKt
import org.valnoria.areabook.feature.baptismforms.edit.BaptismFormEditViewModel

class PinScreenLambda13 : Function0<Any?> {
    val classId: Int
    val target: Any?
    val value: Int

    constructor(o: Any?, i: Int, i1: Int) {
        // The second parameter is the value and the third is the id.
        classId = i1
        target = o
        value = i
    }

    // classId selects which captured lambda body runs
    override fun invoke(): Any? {
        return when (classId) {
            0 -> {
                (target as PinUiModelUseCaseLambda0).invoke(value)
                Unit
            }

            else -> {
                BaptismFormEditScreenKt.onItemSelected(
                    target as BaptismFormEditViewModel?,
                    value
                )
            }
        }
    }
}
