package org.valnoria.dev.library

/**
 * How much of the HTTP traffic the dev companion app asks the app to log (the levels of OkHttp's
 * logging interceptor); read by name through HttpLogLevelSerializer.
 */
enum class HttpLogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY,
}
