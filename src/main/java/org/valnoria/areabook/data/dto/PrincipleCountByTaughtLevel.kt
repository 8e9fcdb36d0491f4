/*
 * Pairs a taught level with a count of principles, starting at zero and TAUGHT.
 */
package org.valnoria.areabook.data.dto

import org.valnoria.areabook.data.entities.TaughtLevel

class PrincipleCountByTaughtLevel {
    var count = 0
    var taughtLevel = TaughtLevel.TAUGHT
}
