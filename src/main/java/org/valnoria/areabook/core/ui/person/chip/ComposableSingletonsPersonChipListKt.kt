package org.valnoria.areabook.core.ui.person.chip

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// Shared person icon content used by the person chip list
object `ComposableSingletons$PersonChipListKt` {
    /**
     * The null contentDescription marks this person icon as decorative for accessibility services.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(Icons.Default.Person, contentDescription = null)
    }
}
