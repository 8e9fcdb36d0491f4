package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object `ComposableSingletons$AbpTextFieldKt` {
    internal val lambda_1: @Composable () -> Unit = {
        AbpTextField("test value", {}, label = "test label")
    }

    /**
     * Surface supplies the theme's background and content colour that the field draws against.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
}
