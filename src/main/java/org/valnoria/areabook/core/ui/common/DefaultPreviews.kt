package org.valnoria.areabook.core.ui.common

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** The previews a component is shown in by default: light and dark. */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class DefaultPreviews
