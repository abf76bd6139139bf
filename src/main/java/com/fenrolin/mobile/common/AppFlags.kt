package com.fenrolin.mobile.common

/**
 * A static flag of the app that R8 had moved into an unrelated class (n3_2.x). App.onCreate sets
 * it false; while it is false BaseViewModel drops CancellationExceptions without reporting them.
 */
object AppFlags {
    @JvmField
    var reportCancellations = false
}
