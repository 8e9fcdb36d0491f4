/*
 * Extension functions on LinearLayout that build item views, fill them from the given values,
 * append each one to the end of the layout and return it so callers can adjust it further. The
 * builders for label, phone, email and address rows return null and add nothing when their value
 * is missing or blank, so empty fields leave no gap. Because each call appends, the order of calls
 * is the order of rows on screen. Taps on icons and on whole rows go to listener interfaces, which
 * receive either the displayed value or the source object. Overloads taking an Int look up a
 * string resource with toResourceString and delegate to the String version.
 */
package org.valnoria.areabook.view.custom.component

import android.view.View.OnClickListener
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.DisplayablePersonSocialMedia
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.view.util.oneLineAddressOrDroppedPin
import org.valnoria.areabook.view.util.toFormattedPhoneNumber
import org.valnoria.areabook.view.util.toSocialMediaIconResInt
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toResourceString

fun LinearLayout.addSeparatorItemView(): GVSGSeparatorView {
    val separatorItem = GVSGSeparatorView(context)
    addView(separatorItem)
    return separatorItem
}

fun LinearLayout.addSectionHeaderView(title: String): GVSGSectionHeader {
    val sectionHeader = GVSGSectionHeader(context)
    sectionHeader.title = title
    addView(sectionHeader)
    return sectionHeader
}

fun LinearLayout.addEmptyItemView(text: String): GVSGEmptyItemView {
    val emptyItem = GVSGEmptyItemView(context, text)
    addView(emptyItem)
    return emptyItem
}

/**
 * Resolves labelRes to a string and delegates to the String overload, so it follows the same
 * blank-value rule.
 */
fun LinearLayout.addLabelItemView(value: String?, labelRes: Int, onClick: OnClickListener? = null): GVSGLabelValueItemView? {
    return addLabelItemView(value, labelRes.toResourceString(), onClick)
}

/**
 * Only non-null arguments are applied, so a null title, subtitle or listener leaves the view's
 * defaults in place.
 */
fun LinearLayout.addItemView(title: String? = null, subTitle: String? = null, onClick: OnClickListener? = null): GVSGItemView {
    val itemView = GVSGItemView(context)
    title?.let { itemView.title = it }
    subTitle?.let { itemView.setSubtitle(it) }
    onClick?.let { itemView.setOnClickListener(it) }
    addView(itemView)
    return itemView
}

/**
 * The title is tinted with the accent color, and an image is loaded only when a URL is given.
 */
fun LinearLayout.addImageItemView(title: String? = null, subTitle: String? = null, imageUrl: String? = null): ImageItemView {
    val imageItemView = ImageItemView(context)
    title?.let { imageItemView.setTitle(it, R.color.accent.toColorInt(context)) }
    subTitle?.let { imageItemView.setSubtitle(it) }
    imageUrl?.let { imageItemView.loadImageFromUrl(it) }
    addView(imageItemView)
    return imageItemView
}

fun LinearLayout.addLabelItemView(value: String?, label: String, onClick: OnClickListener? = null): GVSGLabelValueItemView? {
    // A value that is null, empty or only whitespace, such as "  ", adds no row and returns null.
    if(!value.isNullOrBlank()) {
        val itemView = GVSGLabelValueItemView(context)
        itemView.setLabel(label)
        itemView.setValue(value)
        onClick?.let { itemView.setOnClickListener(onClick) }
        addView(itemView)
        return itemView
    }
    return null
}

fun LinearLayout.addPhoneItemView(phoneNumber: String?, receivesTexts: Boolean, label: String, listener: PhoneItemViewListener, isTextOnly: Boolean = false): GVSGLabelValueItemView? {
    if(!phoneNumber.isNullOrBlank()) {
        val phoneView = GVSGLabelValueItemView(context)
        phoneView.setLabel(label)
        // Listeners later read the value back with getValue, so they receive this formatted number
        // rather than the raw phoneNumber.
        phoneView.setValue(phoneNumber.toFormattedPhoneNumber())
        // The text icon needs receivesTexts, and the call icon below needs isTextOnly to be false;
        // a text-only number that does not receive texts therefore gets no icons.
        if (receivesTexts) {
            phoneView.setPrimaryIconSrc(R.drawable.ic_lds_message_bubble_color_on_accent_24dp)
            phoneView.primaryIconClickListener = { listener.onPhoneTextClicked(it.getValue()) }
        }
        if(!isTextOnly) {
            phoneView.setSecondaryIconSrc(R.drawable.ic_lds_action_phone_24dp)
            phoneView.secondaryIconClickListener = { listener.onPhoneCallClicked(it.getValue()) }
        }
        // A row tap texts in text-only mode and otherwise calls, so it still works when neither
        // icon is shown.
        phoneView.setOnClickListener {
            if(isTextOnly) listener.onPhoneTextClicked(phoneView.getValue())
            else listener.onPhoneCallClicked(phoneView.getValue())
        }
        addView(phoneView)
        return phoneView
    }
    return null
}

fun LinearLayout.addPhoneItemView(phoneNumber: String?, receivesTexts: Boolean, labelRes: Int, listener: PhoneItemViewListener, isTextOnly: Boolean = false): GVSGLabelValueItemView? {
    return addPhoneItemView(phoneNumber, receivesTexts, labelRes.toResourceString(), listener, isTextOnly)
}

fun LinearLayout.addEmailItemView(emailAddress: String?, label: String, listener: EmailItemViewListener): GVSGLabelValueItemView? {
    if(!emailAddress.isNullOrBlank()) {
        val itemView = GVSGLabelValueItemView(context)
        itemView.setLabel(label)
        itemView.setValue(emailAddress)
        itemView.setPrimaryIconSrc(R.drawable.ic_lds_mail_24dp)
        itemView.primaryIconClickListener = { listener.onEmailClicked(it.getValue()) }
        // The mail icon and the row tap both pass the displayed address to onEmailClicked.
        itemView.setOnClickListener { listener.onEmailClicked(itemView.getValue()) }
        addView(itemView)
        return itemView
    }
    return null
}

fun LinearLayout.addEmailItemView(emailAddress: String?, labelRes: Int, listener: EmailItemViewListener): GVSGLabelValueItemView? {
    return addEmailItemView(emailAddress, labelRes.toResourceString(), listener)
}

fun LinearLayout.addAddressItemView(household: Household, listener: AddressItemViewListener): GVSGLabelValueItemView? {
    // The value is the household's one-line address or its dropped-pin text; a null or blank
    // result adds nothing.
    val oneLine = household.oneLineAddressOrDroppedPin
    oneLine?.let { address ->
        if(!address.isBlank()) {
            val itemView = GVSGLabelValueItemView(context)
            itemView.setLabel(R.string.address)
            itemView.setValue(address)
            // Icons and click handlers are attached only to geocoded households, so any other
            // address shows as plain text that does nothing when tapped.
            if (household.isGeoCoded()) {
                // A filled pin marks a dropped pin, and the outline pin marks an address that was
                // geocoded the usual way.
                if (household.isPinDropped()) {
                    itemView.setPrimaryIconSrc(R.drawable.ic_lds_maps_location_pin_filled_24dp)
                } else {
                    itemView.setPrimaryIconSrc(R.drawable.ic_lds_maps_location_pin_24dp)
                }
                itemView.primaryIconClickListener = { listener.onAddressClicked(household) }
                itemView.setOnClickListener { listener.onAddressClicked(household) }
            }
            addView(itemView)
            return itemView
        }
    }
    return null
}

fun LinearLayout.addSocialMediaItemView(personSocialMedia: DisplayablePersonSocialMedia, listener: SocialMediaViewListener): GVSGLabelValueItemView {
    // A row is always added; the icon and tap handlers also need isIconAvailable and a non-null
    // socialMediaId.
    val itemView = GVSGLabelValueItemView(context)
    itemView.setLabel(personSocialMedia.socialMediaName)
    itemView.setValue(personSocialMedia.profileName)
    if (personSocialMedia.isIconAvailable) {
        personSocialMedia.socialMediaId?.let { socialMediaId ->
            itemView.setPrimaryIconSrc(socialMediaId.toSocialMediaIconResInt())
            itemView.primaryIconClickListener = { listener.onSocialProfileClicked(personSocialMedia) }
            itemView.setOnClickListener { listener.onSocialProfileClicked(personSocialMedia) }
        }
    }
    addView(itemView)
    return itemView
}

fun LinearLayout.addSocialMediaItemViewSendableOnly(personSocialMedia: DisplayablePersonSocialMedia, listener: SocialMediaViewListener): GVSGLabelValueItemView? {
    // When isIconAvailable is true but socialMediaId is null, the row is still added, only without
    // an icon or tap handling.
    if (personSocialMedia.isIconAvailable) {
        return addSocialMediaItemView(personSocialMedia, listener)
    }
    return null
}

fun LinearLayout.addPhoneItemViewForTextOnly(phoneNumber: String?, receivesTexts: Boolean, labelRes: Int, listener: PhoneItemViewListener) {
    // Adds nothing unless the number receives texts; otherwise it passes isTextOnly as true, so
    // only the text icon appears and a row tap texts. The created row is not returned.
    if(receivesTexts) {
        addPhoneItemView(phoneNumber, receivesTexts, labelRes, listener, true)
    }
}
