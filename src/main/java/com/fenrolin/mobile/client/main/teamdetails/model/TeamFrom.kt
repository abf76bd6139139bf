/*
 * Declares a memberless annotation that is kept only in source.
 */
package com.fenrolin.mobile.client.main.teamdetails.model

@Retention(AnnotationRetention.SOURCE)
annotation class TeamFrom
