package org.valnoria.areabook.feature.map.google

import com.google.android.gms.maps.model.Polygon

/**
 * Container for keeping track of polygons.
 */
class TaggedPolygon(val polygon: Polygon, val tag: Long, val isHole: Boolean)
