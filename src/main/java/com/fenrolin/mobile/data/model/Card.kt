/*
 * A card at a grid row and column; primaryKey and data stay reassignable.
 */
package com.fenrolin.mobile.data.model

data class Card(
    var primaryKey: Int,
    val cardId: Int,
    val row: Int,
    val column: Int,
    val uri: String,
    val type: String,
    var data: String?
) {
}
