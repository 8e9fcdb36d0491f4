/*
 * Holds shared preview content for Dropdown. Six lambdas wrap the ComposableSingletonsDropdown1 to
 * 6 objects through composableLambdaInstance. lambda7 draws a sample Dropdown over two
 * TestDropdownValue items with fixed inputs, and lambda8 draws that same sample inside a Surface.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import com.bumptech.glide.RegistryFactory
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

object ComposableSingletonsDropdown {
    /**
     * Each of lambda1 to lambda6 is built once here, with the tracked flag set to false, so every
     * caller shares one instance and no caller allocates a new lambda.
     */
    internal val lambda1: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1942734701, false, ComposableSingletonsDropdown1)

    internal val lambda2: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1075671502, false, ComposableSingletonsDropdown2)

    internal val lambda3: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1850773484, false, ComposableSingletonsDropdown3)

    internal val lambda4: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-2021934065, false, ComposableSingletonsDropdown4)

    internal val lambda5: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-987736900, false, ComposableSingletonsDropdown5)

    internal val lambda6: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1702201929, false, ComposableSingletonsDropdown6)

    /**
     * Every input is fixed: isValid is true, compareWith returns false for each item, and
     * onValueChange and the trailing lambda ignore their input, so the preview never changes its
     * own state.
     */
    internal val lambda7: @Composable() Function0<Unit> = { ->
        Dropdown<TestDropdownValue>(
            label = "Test",
            dataList = listOf(TestDropdownValue("Item 1"), TestDropdownValue("Item 2")),
            isValid = true,
            inputValue = "Unreported",
            itemContent = { Icons.Default.Info },
            onValueChange = { },
            itemDisplay = { it.displayName },
            compareWith = { false },
            foregroundColor = RegistryFactory.getError(),
            warningColor = LocalExtendedColorScheme.current.warning.color
        ) { }
    }

    /**
     * lambda7 is read only when lambda8 runs, not when the object is created.
     */
    internal val lambda8: @Composable() Function0<Unit> = { ->
        Surface(content = lambda7)
    }
}
