/*
 * Pairs a drawn polygon with a numeric tag and a hole flag.
 */
package org.valnoria.areabook.view.map.google

import com.google.android.gms.maps.model.Polygon

class TaggedPolygon(val polygon: Polygon, val tag: Long, val isHole: Boolean)
