package org.valnoria.areabook.core.domain

/**
 * The same version in two spellings: dashed for host names, dotted for URL paths. Change both
 * together.
 */
const val DASH_VERSION = "v5-3"
const val DOT_VERSION = "v5.3"
const val SERVICE_NOW_UAT_URL = "https://sn-uat.org-services.example"
const val SERVICE_NOW_PROD_URL = "https://servicenow.org-services.example"
const val PROD_DATA_GUARD_URL = "https://areabook-ws-$DASH_VERSION-prod-dg.pvu.cf.org-services.example/ws/areabook/$DOT_VERSION/"
const val PROD_URL = "https://missionary.org-services.example/ws/areabook/$DOT_VERSION/"
const val STAGE_URL = "https://missionary-stage.org-services.example/ws/areabook/$DOT_VERSION/"
const val TEST_URL = "https://areabook-ws-$DASH_VERSION-ts2.pvu.cf.org-services.example/ws/areabook/$DOT_VERSION/"
const val DEV_URL = "https://areabook-ws-$DASH_VERSION-dv2.pvu.cf.org-services.example/ws/areabook/$DOT_VERSION/"
const val LOCAL_SERVICE_URL = "http://10.0.2.2:8080/ws/areabook/$DOT_VERSION/"
/**
 * Every base URL ends in "/" because Retrofit requires that for relative endpoint paths.
 */
const val TEMP_RETROFIT_URL = "https://retrofit-temp-url/"
const val TEMP_RETROFIT_SERVICE_NOW_URL = "https://service-now-temp-url/"

const val SYNC_API_SERVICE_PROD_URL = "https://pmg-sync-api-service.org-services.example/api/sync/"
const val SYNC_API_SERVICE_STAGE_URL = "https://pmg-sync-api-service-stage.org-services.example/api/sync/"
const val SYNC_API_SERVICE_TEST_URL = "https://pmg-sync-api-service-test.org-services.example/api/sync/"
const val SYNC_API_SERVICE_DEV_URL = "https://pmg-sync-api-service-dev.org-services.example/api/sync/"
const val TEMP_SYNC_API_SERVICE_URL = "https://pmg-sync-api-temp-url/"

const val MOBILE_PUSH_APP_ID = "<MOBILE_PUSH_APP_ID>"
