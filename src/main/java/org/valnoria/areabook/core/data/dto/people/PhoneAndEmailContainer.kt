/*
 * Combines the phone number and email container interfaces into one type.
 */
package org.valnoria.areabook.core.data.dto.people

interface PhoneAndEmailContainer : PhoneNumberContainer, EmailContainer
