package org.valnoria.areabook.core.ui.person

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/** Previews a component on the screen sizes the app runs on: phone and tablet. */
@Preview(name = "Phone", device = Devices.PHONE, showBackground = true)
@Preview(name = "Tablet", device = Devices.TABLET, showBackground = true)
annotation class ScreenDevicePreviews
