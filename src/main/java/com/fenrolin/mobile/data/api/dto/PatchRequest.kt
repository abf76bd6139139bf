/*
 * Bundles patch operations, whose values are typed Any, with a notify flag in one request.
 */
package com.fenrolin.mobile.data.api.dto

data class PatchRequest(
    val operations: List<PatchOperation<Any>>,
    val notify: Boolean
)
