/*
 * Analytics event with no attributes, sent when the baptismal interview questions link is tapped.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord.progress.baptismdates

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class DeepLinkToBaptismInterviewAnalyticEvent: AnalyticEvent("Teaching Record - Baptism Dates - Gospel library baptismal interview questions link tapped")
