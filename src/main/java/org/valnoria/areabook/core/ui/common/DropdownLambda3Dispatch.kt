/*
 * Binds one TestDropdownValue to a callback. Id 0 goes to ComposableSingletonsDropdown3, and any
 * other id goes to ComposableSingletonsDropdown5.
 */
package org.valnoria.areabook.core.ui.common

class DropdownLambda3Dispatch(
    private val value: TestDropdownValue,
    private val id: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (id) {
        0 -> ComposableSingletonsDropdown3.valueLambda0(value, p1 as TestDropdownValue)
        else -> ComposableSingletonsDropdown5.valueLambda1(value, p1 as TestDropdownValue)
    }
}
