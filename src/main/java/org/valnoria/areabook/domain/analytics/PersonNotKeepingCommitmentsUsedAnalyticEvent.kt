/*
 * Analytic event with a fixed name and no attributes, for a deprecated status.
 */
package org.valnoria.areabook.domain.analytics

class PersonNotKeepingCommitmentsUsedAnalyticEvent: AnalyticEvent("Deprecated Status Used - Not Keeping Commitments (21)")
