/*
 * Analytic event with no attributes, for the device time off dialog being shown.
 */
package org.valnoria.areabook.feature.home.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class DeviceTimeOffDialogShownAnalyticEvent : AnalyticEvent("home", "device time off dialog shown")
