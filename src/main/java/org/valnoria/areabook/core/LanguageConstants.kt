/*
 * Defines compile-time Long identifiers for the languages the app refers to, with separate entries
 * for sign languages and for spoken versus written Chinese. The values are neither contiguous nor
 * ordered by language or region, so callers should compare against these named constants instead
 * of relying on numeric ranges or ordering.
 */
package org.valnoria.areabook.core

const val ENGLISH_LANGUAGE_ID = 0L
const val SPANISH_LANGUAGE_ID = 2L
const val PORTUGUESE_LANGUAGE_ID = 59L
const val HAITIAN_LANGUAGE_ID = 36L
const val FRENCH_LANGUAGE_ID = 140L
const val ITALIAN_LANGUAGE_ID = 160L
const val GERMAN_LANGUAGE_ID = 150L
const val SWEDISH_LANGUAGE_ID = 180L
const val UKRAINIAN_LANGUAGE_ID = 192L
const val RUSSIAN_LANGUAGE_ID = 173L
const val DUTCH_LANGUAGE_ID = 120L
const val JAPANESE_LANGUAGE_ID = 300L
const val KOREAN_LANGUAGE_ID = 320L
/**
 * Each sign language has its own identifier, separate from the spoken language of the same
 * country, so matching one never matches the other.
 */
const val AUSTRALIAN_SIGN_LANGUAGE_ID = 903L
const val BRITISH_SIGN_LANGUAGE_ID = 200L
const val AMERICAN_SIGN_LANGUAGE_ID = 10L
const val MEXICAN_SIGN_LANGUAGE_ID = 84L
const val JAPANESE_SIGN_LANGUAGE_ID = 448L
const val KOREAN_SIGN_LANGUAGE_ID = 449L
/**
 * Mandarin and Cantonese name spoken languages, while the two entries after them name traditional
 * and simplified written Chinese; all four are distinct values.
 */
const val MANDARIN_SPOKEN_LANGUAGE_ID = 268L
const val CANTONESE_SPOKEN_LANGUAGE_ID = 267L
const val CHINESE_TRADITIONAL_LANGUAGE_ID = 265L
const val CHINESE_SIMPLIFIED_LANGUAGE_ID = 266L
const val TONGAN_LANGUAGE_ID = 900L
const val SAMOAN_LANGUAGE_ID = 890L
const val FIJIAN_LANGUAGE_ID = 858L
const val TAGALOG_LANGUAGE_ID = 893L
const val CEBUANO_LANGUAGE_ID = 853L
const val HILIGAYNON_LANGUAGE_ID = 861L
const val MALAGASY_LANGUAGE_ID = 654L
const val MALAY_LANGUAGE_ID = 348L
const val INDONESIAN_LANGUAGE_ID = 299L
const val SWAHILI_LANGUAGE_ID = 743L
const val CAMBODIAN_LANGUAGE_ID = 258L
const val THAI_LANGUAGE_ID = 425L
const val VIETNAMESE_LANGUAGE_ID = 435L
