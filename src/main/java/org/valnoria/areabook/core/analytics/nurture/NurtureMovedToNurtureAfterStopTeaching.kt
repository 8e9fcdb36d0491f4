/*
 * A nurture event with fixed category and action and no attributes.
 */
package org.valnoria.areabook.core.analytics.nurture

import org.valnoria.areabook.core.analytics.AnalyticEvent

class NurtureMovedToNurtureAfterStopTeaching : AnalyticEvent("nurture", "after stop teaching")
