/*
 * Defines four composable lambdas. Two of them render SimpleDropdown with fixed two-item lists of
 * TestSimpleDropdownValue, and each of those is paired with a second lambda that places it inside
 * a Surface.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info

object `ComposableSingletons$SimpleDropdownKt` {

    internal val lambda_1 = composableLambdaInstance(
        key = 1669081043,
        tracked = false,
    ) @Composable {
        val values = listOf(
            TestSimpleDropdownValue(displayName = "Item 1"),
            TestSimpleDropdownValue(displayName = "Item 2")
        )
        SimpleDropdown(
            values = values,
            isValueSelected = remember { { false } },
            displayValue = remember { { value: TestSimpleDropdownValue -> value.displayName } },
            onSelect = remember { { } },
        )
    }

    internal val lambda_2 = composableLambdaInstance(
        key = -1500880754,
        tracked = false,
    ) @Composable {
        // The content is read from lambda_1 when this block runs, not when the object is
        // initialized, so declaration order does not matter here.
        Surface(content = lambda_1)
    }

    internal val lambda_3 = composableLambdaInstance(
        key = 729765652,
        tracked = false,
    ) @Composable {
        val value = TestSimpleDropdownValue("Item 1 With Really Super Long Text So We See What Happens")
        val values = listOf(
            value,
            TestSimpleDropdownValue(displayName = "Item 2")
        )
        SimpleDropdown(
            values = values,
            isValueSelected = remember(value) { { it == value } },
            displayValue = remember { { value: TestSimpleDropdownValue -> value.displayName } },
            onSelect = remember { { } },
            icon = remember { { Icons.Default.Info } },
        )
    }

    internal val lambda_4 = composableLambdaInstance(
        key = 212501135,
        tracked = false,
    ) @Composable {
        Surface(content = lambda_3)
    }
}
