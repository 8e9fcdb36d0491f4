/*
 * An analytics event in the "content" category with no attributes, for a share tap on the progress
 * tab.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class ContentTapShareGospelLibraryContentAnalyticEvent : AnalyticEvent("content", "progress tab share gospel library tap")
