/*
 * Int constants for the create or edit mode; the annotation is kept only in source.
 */
package com.fenrolin.mobile.client.event.create.model

@Retention(AnnotationRetention.SOURCE)
annotation class CreateType {
    companion object {
        const val NEW = 1
        const val EDIT = 2
    }
}
