package org.valnoria.areabook.view.custom.component

import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * Used for holding information within [TypeSelectorDropdown]
 *
 * @property typeTag - the type tag (tag) associated with the [TypeValue]
 * @property typeIconResId - the typeIconResId associated with the [TypeValue]
 * @property typeLabel - the typeLabel associated with the [TypeValue]
 * @property radioButtonString - the radioButtonString value from the [TypeValue]
 * @property checkboxString - the checkboxString value from the [TypeValue]
 */
class TypeChoice(
    val typeTag: String,
    @DrawableRes val typeIconResId: Int,
    val typeLabel: String,
    val active: Boolean,
    val radioButtonString: String? = null,
    val radioButtonAutoChecked: Boolean = false,
    val checkboxString: String? = null,
    val checkboxAutoChecked: Boolean = false,
): Serializable
