package org.valnoria.areabook.view.custom.component

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import org.valnoria.areabook.R
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toDrawable

/**
 * Provides the list of choices that are displayed in the [TypeSelectorDropdown]
 *
 * @param context - the parent context of the renderer
 * @param resource - the layout of the item
 * @param typeChoices - the choices to display
 */
@SuppressLint("ViewHolder")
internal class TypeChoiceAdapter(
    context: Context,
    val resource: Int,
    private val typeChoices: List<TypeSelectorTypeChoice>
) : ArrayAdapter<TypeSelectorTypeChoice>(context, resource, typeChoices) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, parent)
    }

    /**
     * Each call inflates a fresh view and ignores convertView, which is why the ViewHolder lint
     * check is suppressed. The closed field and the dropdown rows use the same layout.
     */
    private fun createItemView(position: Int, parent: ViewGroup): View {
        val view: View = LayoutInflater.from(context).inflate(resource, parent, false)

        // The same list was given to ArrayAdapter, so positions match getItem.
        val typeChoice = typeChoices[position]

        //get the type icon
        val typeIconImageView = view.findViewById<ImageView>(R.id.gvsgTypeSelectorTypeIconImageView)
        // findViewById returns null if the item layout lacks this view; the icon is then skipped.
        typeIconImageView?.setImageDrawable(typeChoice.typeIconResId.toDrawable())

        //Set the type value
        val typeTextView = view.findViewById<TextView>(R.id.gvsgTypeSelectorValueTextView)
        typeTextView?.text = typeChoice.typeLabel

        //Show the item as being the currently selected type
        if (typeChoice.isSelected) {
            view.setBackgroundColor(R.color.selected_item.toColorInt(context))

            if (typeIconImageView != null) {
                typeIconImageView.imageTintList = ColorStateList.valueOf(R.color.accent.toColorInt(context))
            }
        } else {
            view.setBackgroundColor(R.color.transparent.toColorInt(context))

            if (typeIconImageView != null) {
                typeIconImageView.imageTintList = ColorStateList.valueOf(R.color.default_icon.toColorInt(context))
            }
        }

        return view
    }
}
