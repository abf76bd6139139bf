/*
 * Lists the patch operation kinds, each paired with a lowercase string form.
 */
package com.fenrolin.mobile.data.api.dto

enum class PatchOperationType(val value: String) {
    REPLACE("replace"),
    REMOVE("remove"),
    ADD("add")
}
