/*
 * Contact-action variant wrapping a DisplayablePersonSocialMedia value, marked as
 * referral-capable.
 */
package org.valnoria.areabook.core.person

import org.valnoria.areabook.core.data.dto.DisplayablePersonSocialMedia

class ContactActionSocialMedia(val socialMedia: DisplayablePersonSocialMedia): ContactActionInfo(), ContactActionReferralCapable
