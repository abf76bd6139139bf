package com.fenrolin.mobile.data.api.response

/**
 * Lists the two kinds of custom data: user profile and registration.
 */
enum class CustomDataType {
    USER_PROFILE,
    REGISTRATION
}
