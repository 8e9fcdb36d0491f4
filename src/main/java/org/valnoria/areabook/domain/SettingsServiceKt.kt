package org.valnoria.areabook.domain

const val ONE_MONTH_IN_DAYS = 30

/**
 * The base URLs end with "/" because Retrofit rejects a base URL whose path lacks a trailing
 * slash.
 */
const val PROD_URL = "https://api.example/ws/areabook/v4.0/"
const val STAGE_URL = "https://api-stage.example/ws/areabook/v4.0/"
const val TEST_URL = "https://api-test.example/ws/areabook/v4.0/"
const val DEV_URL = "https://api-dev.example/ws/areabook/v4.0/"

const val SERVICE_NOW_PROD_URL = "https://tickets.example"
const val SERVICE_NOW_UAT_URL = "https://tickets-uat.example"

const val MOBILE_PUSH_APP_ID = "MOBILE_PUSH_APP_ID_PLACEHOLDER"

const val TEMP_RETROFIT_HOST = "retrofit-temp-url"
/**
 * This is built from TEMP_RETROFIT_HOST so the host and URL cannot drift apart.
 */
const val TEMP_RETROFIT_URL = "https://$TEMP_RETROFIT_HOST/"
const val TEMP_RETROFIT_SERVICE_NOW_URL = "https://service-now-temp-url/"
