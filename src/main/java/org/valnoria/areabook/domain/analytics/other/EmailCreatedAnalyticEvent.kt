/*
 * Declares an analytic event with no attributes, named for email creation.
 */
package org.valnoria.areabook.domain.analytics.other

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class EmailCreatedAnalyticEvent : AnalyticEvent("Other - Email created")
