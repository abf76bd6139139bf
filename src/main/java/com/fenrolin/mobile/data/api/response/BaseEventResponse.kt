/*
 * Sealed supertype for event responses; ChatThreadResponse is one subclass within this package.
 */
package com.fenrolin.mobile.data.api.response

sealed class BaseEventResponse
