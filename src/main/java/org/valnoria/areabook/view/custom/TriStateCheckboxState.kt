/*
 * Checkbox states, each carrying the integer code used in saved state.
 */
package org.valnoria.areabook.view.custom

enum class TriStateCheckboxState(val num: Int) {
    Indeterminate(-1),
    Checked(1),
    UnChecked(0);

    companion object {
        fun fromNum(num: Int) = values().first { it.num == num }
    }
}
