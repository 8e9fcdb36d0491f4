/*
 * Supplies AbpTextField content with fixed text and a no-op change callback, both bare and inside
 * a Surface.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object AbpTextFieldPreviewContent {
    internal val labeledField: @Composable () -> Unit = {
        AbpTextField("test value", {}, label = "test label")
    }

    /**
     * Reuses labeledField, so both versions render the same field.
     */
    internal val labeledFieldOnSurface: @Composable () -> Unit = {
        Surface(content = labeledField)
    }
}
