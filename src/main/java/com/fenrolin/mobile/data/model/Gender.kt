/*
 * Two gender values, each tied to a string resource that displayName resolves through the given
 * Context.
 */
package com.fenrolin.mobile.data.model

import android.content.Context

import com.fenrolin.mobile.data.R

enum class Gender(val nameResId: Int) {
    Male(R.string.gender_male), Female(R.string.gender_female);

    fun displayName(context: Context): String {
        return context.resources.getString(nameResId)
    }
}
