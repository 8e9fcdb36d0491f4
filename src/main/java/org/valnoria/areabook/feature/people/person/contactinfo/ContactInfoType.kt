/*
 * Lists the three kinds of contact info a person can have. Extension properties give each kind its
 * label, duplicate policy, validation rule, keyboard setup, display formatting and length limit.
 * Every property switches exhaustively over the enum, so adding a constant fails to compile until
 * each property handles it.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import org.valnoria.areabook.core.domain.ValidationRule
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.email.EmailValidationRule
import org.valnoria.areabook.core.ui.phone.PhoneNumberVisualTransformation
import org.valnoria.areabook.feature.people.R
import org.valnoria.areabook.feature.people.person.contactinfo.ContactInfoType.Email
import org.valnoria.areabook.feature.people.person.contactinfo.ContactInfoType.Phone
import org.valnoria.areabook.feature.people.person.contactinfo.ContactInfoType.SocialProfile

enum class ContactInfoType {
    Phone,
    Email,
    SocialProfile
}


val ContactInfoType.displayName: String
    get() {
        val id = when (this) {
            Phone -> R.string.phone
            Email -> R.string.email
            SocialProfile -> R.string.social_profile
        }

        return id.toResourceString()
    }

/**
 * Phone and Email return false, so only social profiles are marked as allowing several entries of
 * the same type.
 */
val ContactInfoType.allowDuplicateTypes: Boolean
    get() = when (this) {
        Phone -> false
        Email -> false
        SocialProfile -> true
    }

/**
 * Throws IllegalStateException for SocialProfile, so callers must read this only for phone or
 * email.
 */
val ContactInfoType.preferredValueDisplayName: String
    get() {
        val id = when (this) {
            Phone -> R.string.preferred_phone
            Email -> R.string.preferred_email
            SocialProfile -> throw IllegalStateException("Preferred value not supported for social media profile")
        }

        return id.toResourceString()
    }

/**
 * Null means no rule is applied; only Email gets one, and each read creates a new
 * EmailValidationRule.
 */
val ContactInfoType.validationRule: ValidationRule?
    get() = when (this) {
        Phone -> null
        Email -> EmailValidationRule()
        SocialProfile -> null
    }

/**
 * Every type moves focus onward with ImeAction.Next; SocialProfile keeps the default keyboard
 * type.
 */
val ContactInfoType.keyboardOptions: KeyboardOptions
    get() = when (this) {
        Phone -> KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Next,
        )

        Email -> KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next,
        )

        SocialProfile -> KeyboardOptions(
            imeAction = ImeAction.Next,
        )
    }

/**
 * Null shows the text as typed; Phone gets a new formatting transformation on each read.
 */
val ContactInfoType.visualTransformation: VisualTransformation?
    get() = when (this) {
        Phone -> PhoneNumberVisualTransformation()
        Email -> null
        SocialProfile -> null
    }

val ContactInfoType.maxByteLength: Int
    get() = when (this) {
        Phone -> 32
        Email -> 255
        SocialProfile -> 120
    }
