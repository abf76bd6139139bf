/*
 * Exposes a program's name and URL to any type that implements it.
 */
package com.fenrolin.mobile.data.model

interface ProgramLink {
    val programName: String
    val programUrl: String
}
