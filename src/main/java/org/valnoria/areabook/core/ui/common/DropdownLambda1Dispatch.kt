/*
 * Routes one Function1 type to about thirty preview callbacks, chosen by the id given at
 * construction. The targets cover the dropdown, text field, checkbox, switch, radio, search header
 * and simple dropdown preview objects. Each branch casts p1 to the type its target expects, so the
 * id and the argument type must agree.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info

class DropdownLambda1Dispatch(
    private val id: Int,
) : Function1<Any?, Any?> {
    /**
     * An argument of the wrong type fails the cast and throws ClassCastException. Any id outside 0
     * to 28, negatives included, falls through to lambda29. For example, id 40 with a
     * TestSimpleDropdownValue calls ComposableSingletonsSimpleDropdown3.lambda29.
     */
    override operator fun invoke(p1: Any?): Any? = when (id) {
        0 -> ComposableSingletonsDropdown1.lambda0(p1 as TestDropdownValue)
        1 -> ComposableSingletonsAbpTextField1.lambda1(p1 as String)
        2 -> ComposableSingletonsDropdown1.lambda2(p1 as TestDropdownValue)
        3 -> ComposableSingletonsDropdown1.lambda3(p1 as TestDropdownValue)
        4 -> ComposableSingletonsDropdown3.lambda4(p1 as TestDropdownValue)
        5 -> ComposableSingletonsDropdown3.lambda5(p1 as TestDropdownValue)
        6 -> ComposableSingletonsDropdown3.lambda6(p1 as TestDropdownValue)
        7 -> ComposableSingletonsDropdown5.lambda7(p1 as TestDropdownValue)
        8 -> ComposableSingletonsDropdown5.lambda8(p1 as TestDropdownValue)
        9 -> ComposableSingletonsDropdown5.lambda9(p1 as TestDropdownValue)
        // Ids 10 to 13 answer directly and give the same results as the sample Dropdown's
        // compareWith, itemDisplay, onValueChange and itemContent. Ids 10, 12 and 13 ignore p1.
        10 -> false
        11 -> (p1 as TestDropdownValue).displayName
        12 -> Unit
        13 -> Icons.Default.Info
        14 -> ComposableSingletonsLabeledCheckbox1.lambda14(p1 as Boolean)
        15 -> ComposableSingletonsLabeledCheckbox3.lambda15(p1 as Boolean)
        16 -> ComposableSingletonsLabeledCheckbox5.lambda16(p1 as Boolean)
        17 -> ComposableSingletonsLabeledSwitch1.lambda17(p1 as Boolean)
        18 -> ComposableSingletonsLabeledSwitch3.lambda18(p1 as Boolean)
        19 -> ComposableSingletonsLabeledSwitch5.lambda19(p1 as Boolean)
        20 -> ComposableSingletonsRadioButtons2.lambda20(p1 as Boolean)
        21 -> ComposableSingletonsRadioButtons2.lambda21(p1 as Boolean)
        22 -> ComposableSingletonsRadioGroup1.lambda22(p1 as Boolean)
        23 -> ComposableSingletonsRadioGroup1.lambda23(p1 as Boolean)
        24 -> ComposableSingletonsSearchHeader2.lambda24(p1 as String)
        25 -> ComposableSingletonsSimpleDropdown1.lambda25(p1 as TestSimpleDropdownValue)
        26 -> ComposableSingletonsSimpleDropdown1.lambda26(p1 as TestSimpleDropdownValue)
        27 -> ComposableSingletonsSimpleDropdown1.lambda27(p1 as TestSimpleDropdownValue)
        28 -> ComposableSingletonsSimpleDropdown3.lambda28(p1 as TestSimpleDropdownValue)
        else -> ComposableSingletonsSimpleDropdown3.lambda29(p1 as TestSimpleDropdownValue)
    }
}
