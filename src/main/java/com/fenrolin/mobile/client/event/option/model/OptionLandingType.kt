/*
 * Integer codes naming the kind of option being picked; with source retention the annotation is
 * dropped at compile time.
 */
package com.fenrolin.mobile.client.event.option.model

@Retention(AnnotationRetention.SOURCE)
annotation class OptionLandingType {
    companion object {
        const val SITE = 1
        const val PROGRAM = 2
        const val TEAM = 3
        const val LOCATION = 4
        const val SUB_LOCATION = 5
        /**
         * Each code from 1 to 8 is distinct, so one Int is enough to tell the kinds apart.
         */
        const val HOME_TEAM = 6
        const val AWAY_TEAM = 7
        const val OFFICIAL = 8
    }
}
