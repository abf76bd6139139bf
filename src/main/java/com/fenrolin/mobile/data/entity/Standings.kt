/*
 * Holds one named standings entry with its description and value, all as text.
 */
package com.fenrolin.mobile.data.entity

data class Standings(
    val name: String,
    val description: String,
    val value: String
)
