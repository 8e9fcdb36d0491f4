/*
 * Analytic event labeled "merge" for canceling the first-person selection.
 */
package org.valnoria.areabook.feature.people.analytics.merge

import org.valnoria.areabook.core.analytics.AnalyticEvent

class MergeFirstPersonSelectionCanceledAnalyticEvent : AnalyticEvent("merge", "cancel first person selection")
