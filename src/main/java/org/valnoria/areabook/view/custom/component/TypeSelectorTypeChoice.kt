package org.valnoria.areabook.view.custom.component

import androidx.annotation.DrawableRes

/**
 * Used for holding information within [TypeSelectorDropdown]
 *
 * @property typeTag - the type tag (tag) associated with the [TypeValue]
 * @property typeIconResId - the typeIconResId associated with the [TypeValue]
 * @property typeLabel - the typeLabel associated with the [TypeValue]
 * @property isSelected - an indication of whether the type is the currently selected one
 * @property radioButtonString - the radioButtonString value from the [TypeValue]
 * @property checkboxString - the checkboxString value from the [TypeValue]
 */
class TypeSelectorTypeChoice(
    val typeTag: String,
    @DrawableRes val typeIconResId: Int,
    val typeLabel: String,
    val isSelected: Boolean,
    val isActive: Boolean,
    val radioButtonString: String? = null,
    val checkboxString: String? = null,
)
