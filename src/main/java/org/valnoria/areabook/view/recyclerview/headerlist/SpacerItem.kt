/*
 * Records the adapter position of one spacer row placed before a header.
 */
package org.valnoria.areabook.view.recyclerview.headerlist

class SpacerItem(val adapterPosition: Int)
