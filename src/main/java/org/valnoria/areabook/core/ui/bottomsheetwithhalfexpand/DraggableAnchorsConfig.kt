/*
 * Builds a value-to-position anchor map; repeating a value overwrites its position.
 */
package org.valnoria.areabook.core.ui.bottomsheetwithhalfexpand

class DraggableAnchorsConfig<T : Any> {

  internal val anchors: MutableMap<T, Float> = mutableMapOf()

  infix fun T.at(position: Float) {
    anchors[this] = position
  }
}
