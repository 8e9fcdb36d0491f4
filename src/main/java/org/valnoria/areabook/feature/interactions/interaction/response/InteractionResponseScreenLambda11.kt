/*
 * Turns view model calls into a one-argument function object: invoke casts its untyped argument
 * and hands it, along with the stored view model, to one of nine handlers chosen by classId.
 */
package org.valnoria.areabook.feature.interactions.interaction.response

import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookResponse
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel

class InteractionResponseScreenLambda11(
    val viewModel: InteractionViewModel,
    val classId: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (this.classId) {
            0 -> onTextA(viewModel, value as String)
            1 -> onTextB(viewModel, value as String)
            2 -> onTextC(viewModel, value as String)
            3 -> onTextD(viewModel, value as String)
            // Id 4 and the else branch cast to a nullable FacebookResponse, so null gets through;
            // the String branches fail on null or on any other type.
            4 -> onFacebookResponseA(viewModel, value as FacebookResponse?)
            5 -> onTextE(viewModel, value as String)
            6 -> onTextF(viewModel, value as String)
            7 -> onTextG(viewModel, value as String)
            else -> onFacebookResponseB(viewModel, value as FacebookResponse?)
        }
    }
}
