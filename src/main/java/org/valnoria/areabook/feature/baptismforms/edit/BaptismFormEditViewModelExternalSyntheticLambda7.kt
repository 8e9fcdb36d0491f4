package org.valnoria.areabook.feature.baptismforms.edit

import org.valnoria.areabook.database.entities.ConvertDataEntry

// Shared result callback bound to a convert data entry: classId 0 handles a loaded list, otherwise an error.
class BaptismFormEditViewModelExternalSyntheticLambda7(
    val viewModel: BaptismFormEditViewModel,
    val entry: ConvertDataEntry,
    val classId: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (classId) {
        // The cast checks only that value is a List; element types are not verified.
        0 -> viewModel.onListLoaded(entry, value as List<*>)
        else -> viewModel.onListError(entry, value as Throwable)
    }
}
