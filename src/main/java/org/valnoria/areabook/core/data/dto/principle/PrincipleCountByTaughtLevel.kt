/*
 * Mutable count for one taught level, starting at zero and TAUGHT.
 */
package org.valnoria.areabook.core.data.dto.principle

import org.valnoria.areabook.core.data.dto.event.TaughtLevel

class PrincipleCountByTaughtLevel {

    var count: Int = 0
    var taughtLevel: TaughtLevel = TaughtLevel.TAUGHT

}
