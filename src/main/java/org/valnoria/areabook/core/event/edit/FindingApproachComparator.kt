/*
 * Orders finding approaches by ascending sortOrder. Equal orders compare as 0, so a stable sort
 * keeps their input order.
 */
package org.valnoria.areabook.core.event.edit

import java.util.Comparator
import org.valnoria.areabook.core.data.dto.event.FindingApproach

class FindingApproachComparator : Comparator<FindingApproach> {
    override fun compare(a: FindingApproach, b: FindingApproach): Int = compareValues(
        a.sortOrder,
        b.sortOrder,
    )
}
