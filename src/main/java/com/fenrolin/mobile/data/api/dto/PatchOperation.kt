/*
 * One step of a patch: an operation kind, a target key and a value of generic type T.
 */
package com.fenrolin.mobile.data.api.dto

data class PatchOperation<T>(
    val operation: PatchOperationType,
    val key: String,
    val value: T
)
