/*
 * Holds a view model as a one-argument function. invoke casts the bound receiver and passes each
 * LessonPrinciple to onChangePrincipleTapped. The base class records arity 1, the owner class, the
 * name and the JVM signature.
 */
package org.valnoria.areabook.feature.event.addprinciples

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple

// Bound reference to AddPrinciplesViewModel::onChangePrincipleTapped.
internal class AddPrinciplesScreenKtCustomPrinciplesSectionChangePrincipleRef(boundReceiver: Any?) :
    FunctionReferenceImpl(
        1,
        boundReceiver,
        AddPrinciplesViewModel::class.java,
        "onChangePrincipleTapped",
        "onChangePrincipleTapped(Lorg/valnoria/areabook/core/data/dto/principle/LessonPrinciple;)V",
        0
    ),
    Function1<LessonPrinciple, Unit> {

    /**
     * A receiver that is not an AddPrinciplesViewModel fails this cast when the function is
     * called.
     */
    override fun invoke(p0: LessonPrinciple) {
        (receiver as AddPrinciplesViewModel).onChangePrincipleTapped(p0)
    }
}
