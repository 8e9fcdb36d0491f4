/*
 * Pairs a finding source with selected and parent flags for display.
 */
package org.valnoria.areabook.view.people.findingsource

import org.valnoria.areabook.data.entities.FindingSource

class FindingSourceItem (
    val findingSource: FindingSource,
    val isSelected: Boolean,
    val isParent: Boolean)
