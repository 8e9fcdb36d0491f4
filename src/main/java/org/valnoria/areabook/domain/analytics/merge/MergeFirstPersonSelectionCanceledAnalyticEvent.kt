/*
 * Declares an analytic event with a fixed name and no attributes, for canceling the choice of the
 * first person in a merge.
 */
package org.valnoria.areabook.domain.analytics.merge

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class MergeFirstPersonSelectionCanceledAnalyticEvent: AnalyticEvent(name = "Merge - First person selection canceled")
