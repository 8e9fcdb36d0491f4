/*
 * Packs a send type, view model and index into a two-argument callback that forwards them, with
 * the Composer and Int it receives, to one of four content functions.
 */
package org.valnoria.areabook.feature.send

import androidx.compose.runtime.Composer

/**
 * Shared recomposition callback for the send screen; [classId] selects which content is restarted.
 */
class SendScreenLambda0(
    val type: SendType,
    val model: SendViewModel,
    val index: Int,
    val classId: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val p1Casted = p1 as Composer
        val p2Casted = p2 as Int
        // Any classId outside 0 to 2, negative included, takes the last branch.
        return when (classId) {
            0 -> recomposeContent(type, model, index, p1Casted, p2Casted)
            1 -> recomposeSendContent(type, model, index, p1Casted, p2Casted)
            2 -> recomposeTypeContent(type, model, index, p1Casted, p2Casted)
            else -> recomposeSendTypeContent(type, model, index, p1Casted, p2Casted)
        }
    }
}
