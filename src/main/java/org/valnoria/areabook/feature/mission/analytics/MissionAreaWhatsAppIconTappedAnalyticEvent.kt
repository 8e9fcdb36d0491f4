/*
 * Defines an analytic event labelled "mission" and "area WhatsApp icon tap".
 */
package org.valnoria.areabook.feature.mission.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class MissionAreaWhatsAppIconTappedAnalyticEvent
    : AnalyticEvent("mission", "area WhatsApp icon tap")
