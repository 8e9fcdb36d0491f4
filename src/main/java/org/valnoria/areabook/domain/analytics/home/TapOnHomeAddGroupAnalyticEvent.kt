/*
 * Logs tapping add group on the home screen.
 */
package org.valnoria.areabook.domain.analytics.home

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TapOnHomeAddGroupAnalyticEvent : AnalyticEvent(name = "Home - Tap on add group")
