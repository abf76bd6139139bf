/*
 * Holds a program's key and name as a Parcelize Parcelable; siteId defaults to programKey.siteId.
 */
package com.fenrolin.mobile.data.entity

import android.os.Parcelable

import com.fenrolin.mobile.data.model.ProgramKey

import kotlinx.parcelize.Parcelize

@Parcelize
data class Program(
    val programKey: ProgramKey,
    val programName: String?,
    val siteId: Int = programKey.siteId
) : Parcelable
