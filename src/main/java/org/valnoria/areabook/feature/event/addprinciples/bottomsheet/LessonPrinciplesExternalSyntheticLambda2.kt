/*
 * A one-argument function bound to a view model. classId 0 passes the argument on as a
 * PersonInfoAndStatusContainer, and any other value passes it on as a String.
 */
package org.valnoria.areabook.feature.event.addprinciples.bottomsheet

import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.feature.event.addprinciples.AddPrinciplesViewModel

public final class LessonPrinciplesExternalSyntheticLambda2(
    public val model: AddPrinciplesViewModel,
    // Selects which lambda body invoke() runs
    public val classId: Int,
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // A String given to branch 0 makes the cast throw ClassCastException.
        return when (classId) {
            0 -> onPersonSelected(model, o as PersonInfoAndStatusContainer)
            else -> updateCustomPrincipleName(model, o as String)
        }
    }
}
