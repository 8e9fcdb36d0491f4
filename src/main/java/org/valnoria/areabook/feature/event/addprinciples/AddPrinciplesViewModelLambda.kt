/*
 * Wraps three callbacks in one function object whose stored slots are cast to the types its
 * classId case expects. Case 0 passes the text argument to onTextChanged. Case 1 forwards a
 * checked flag for a custom principle. Any other id forwards the flag together with a two-argument
 * function and a SelectedPrincipleInfo.
 */
package org.valnoria.areabook.feature.event.addprinciples

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo

// Shared one-argument lambda; classId picks which captured call to make.
class AddPrinciplesViewModelLambda(
    val classId: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    /**
     * This constructor fixes classId to 1. It stores the teaching item in first and the view model
     * in second, matching the casts in case 1.
     */
    constructor(addPrinciplesViewModel: AddPrinciplesViewModel, teachingItemInfo: TeachingItemInfo) :
        this(1, teachingItemInfo, addPrinciplesViewModel)

    override fun invoke(obj: Any?): Any? {
        return when (classId) {
            0 -> AddPrinciplesViewModel.onTextChanged(first as String, second as AddPrinciplesViewModel, obj as String)
            1 -> AddPrinciplesScreenKtCustomPrinciplesSectionCheckedChange.onCheckedChange(
                second as AddPrinciplesViewModel,
                first as TeachingItemInfo,
                obj as Boolean,
            )
            else -> {
                val booleanValue = obj as Boolean
                onSelectablePrincipleCheckedChange(first as Function2<*, *, *>, second as SelectedPrincipleInfo, booleanValue)
            }
        }
    }
}
