/*
 * Three time frames, each carrying a lowercase string value.
 */
package com.fenrolin.mobile.data.model

enum class TimeFrame(val value: String) {
    PAST("past"),
    FUTURE("future"),
    BOTH("both")
}
