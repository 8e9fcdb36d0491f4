/*
 * Holds one church unit's id plus the texts shown in its list row.
 */
package org.valnoria.areabook.view.units

class ChurchUnitItemData(val unitId: Long, val name: String, val bishop: String, val sacramentTime: String)
