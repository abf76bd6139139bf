/*
 * Marks the option-type constants PICK and REFRESH; the annotation is kept only in source.
 */
package com.fenrolin.mobile.client.event

@Retention(AnnotationRetention.SOURCE)
annotation class OptionType {
    companion object {
        const val PICK = 1
        const val REFRESH = 2
    }
}
