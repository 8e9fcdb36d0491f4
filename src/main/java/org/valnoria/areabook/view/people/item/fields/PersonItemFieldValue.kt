/*
 * Carries one field's display text, with optional text color, icon and icon tint resource ids.
 */
package org.valnoria.areabook.view.people.item.fields

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class PersonItemFieldValue (
  val text: String,
  @ColorRes val textColorId: Int? = null,
  @DrawableRes val iconId: Int? = null,
  @ColorRes val iconTintColorId: Int? = null
)
