/*
 * Defines a fixed analytics event for tapping interview questions, with no attributes.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics.progress.baptismdates

import org.valnoria.areabook.core.analytics.AnalyticEvent

class DeepLinkToBaptismInterviewAnalyticEvent : AnalyticEvent("tr bap dates", "interview questions tap")
