/*
 * Defers a callback call: it stores an untyped callback and a value, then on invoke casts both and
 * passes them to onFacebookResponseD for id 0, or to onTextJ otherwise.
 */
package org.valnoria.areabook.feature.interactions.interaction.response

import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookResponse

class InteractionResponseScreenLambda23(
    val callback: Function1<*, *>,
    val value: Any?,
    val classId: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (this.classId) {
            0 -> onFacebookResponseD(callback as (FacebookResponse) -> Unit, value as FacebookResponse?)
            else -> onTextJ(callback as (String) -> Unit, value as String?)
        }
    }
}
