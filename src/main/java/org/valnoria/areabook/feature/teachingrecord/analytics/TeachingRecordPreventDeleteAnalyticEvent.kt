/*
 * Builds the analytics event for a blocked delete, and puts the enum's label into Info1; for
 * example, CMISMember gives "Reason: CMIS Member".
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class TeachingRecordPreventDeleteAnalyticEvent(reason: DeletePreventReason) : AnalyticEvent("tr", "delete prevented") {
  init {
    addTextAttribute(AnalyticTextAttribute.Info1, "Reason: ${reason.text}")
  }
}
