/*
 * Dispatches one untyped argument to one of six handlers by classId, casting it first to String or
 * FacebookResponse; ids 1 to 3 reach the preview no-ops.
 */
package org.valnoria.areabook.feature.interactions.interaction.response

import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookResponse

class InteractionResponseScreenLambda6(
    val classId: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (this.classId) {
            0 -> onTextH(value as String)
            // This cast is to a non-null FacebookResponse, while the else branch accepts null.
            1 -> previewOnFacebookResponse(value as FacebookResponse)
            2 -> previewOnValueB(value as String)
            3 -> previewOnValueC(value as String)
            4 -> onTextI(value as String)
            else -> onFacebookResponseC(value as FacebookResponse?)
        }
    }
}
