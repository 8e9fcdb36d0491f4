/*
 * Logs the home screen's add-person action, without attributes.
 */
package org.valnoria.areabook.domain.analytics.home

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class HomeAddPersonAnalyticEvent : AnalyticEvent(name = "Home - Add person")
