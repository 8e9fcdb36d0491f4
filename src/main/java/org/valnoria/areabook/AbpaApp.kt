/*
 * Application class annotated so Hilt sets up dependency injection app-wide.
 */
package org.valnoria.areabook

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class AbpaApp : Hilt_AbpaApp()
