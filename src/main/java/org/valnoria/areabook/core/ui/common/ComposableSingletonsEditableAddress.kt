package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import coil.util.DrawableUtils
import org.valnoria.areabook.core.ui.R
import androidx.fragment.app.FragmentContainer

object ComposableSingletonsEditableAddress {
    /**
     * The second argument is the content description that accessibility services read; both icons
     * use the primary tint.
     */
    internal val lambda1: @Composable() Function0<Unit> = { ->
        Icon(
            FragmentContainer.check,
            stringResource(R.string.delete),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    internal val lambda2: @Composable() Function0<Unit> = { ->
        Icon(
            DrawableUtils.edit,
            stringResource(R.string.edit),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
