/*
 * Identifies a program by its numeric id, display name and URL string.
 */
package com.fenrolin.mobile.data.api.response

data class ProgramBasic(val id: Int, val name: String, val url: String)
