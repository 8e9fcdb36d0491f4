/*
 * Declares an analytic event with category "ixn", action "fb profile url saved" and no attributes.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class InteractionFacebookProfileUrlSavedAnalyticEvent : AnalyticEvent(category = "ixn", action = "fb profile url saved")
