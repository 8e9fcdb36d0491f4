package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.R

object `ComposableSingletons$SingleSelectDialogKt` {
    /**
     * The RowScope receiver fits a button content slot. The label is resolved from resources on
     * each composition.
     */
    internal val lambda_1: Function3<RowScope, Composer, Int, Any?> = composableLambdaInstance(
        key = -724145656,
        tracked = false,
    ) @Composable { _: RowScope ->
        Text(text = stringResource(R.string.cancel))
    }
}
