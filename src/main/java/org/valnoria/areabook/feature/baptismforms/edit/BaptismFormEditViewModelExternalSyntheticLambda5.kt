package org.valnoria.areabook.feature.baptismforms.edit

import org.valnoria.areabook.database.entities.ConvertDataEntry

// Shared no-argument callback bound to a convert data entry; classId selects the action.
class BaptismFormEditViewModelExternalSyntheticLambda5(
    val viewModel: BaptismFormEditViewModel,
    val entry: ConvertDataEntry,
    val classId: Int,
) : () -> Any? {

    /**
     * Any classId other than 0 or 1 clears the entry's convert data.
     */
    override fun invoke(): Any? = when (classId) {
        0 -> viewModel.loadConvertData(entry)
        1 -> viewModel.applyConvertData(entry)
        else -> viewModel.clearConvertData(entry)
    }
}
