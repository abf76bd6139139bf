/*
 * A typed name-value entry, optionally scoped to a program, site or property definition.
 */
package com.fenrolin.mobile.data.api.response

data class CustomData(
    val id: Int,
    val name: String,
    val value: String,
    val type: CustomDataType,
    val programId: Int?,
    val siteId: Int?,
    val propertyDefinitionId: Int?
)
