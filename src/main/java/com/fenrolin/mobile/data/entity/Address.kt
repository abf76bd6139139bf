/*
 * Holds a parcelable address and derives a single-line display form from its non-blank parts, plus
 * a query form with whitespace turned into plus signs.
 */
package com.fenrolin.mobile.data.entity

import android.os.Parcelable
import com.fenrolin.mobile.data.model.AddressKey
import kotlinx.parcelize.Parcelize

/**
 * siteId defaults to addressKey.siteId when it is not passed.
 */
@Parcelize
data class Address(
    val addressKey: AddressKey,
    val line1: String,
    val line2: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val postalCode: String,
    val latitude: Double?,
    val longitude: Double?,
    val siteId: Int = addressKey.siteId
) : Parcelable {
    /** Non-blank address parts joined by ", ". */
    val displayStringSingleLine: String
        get() {
            val displayString = StringBuilder()
            if (line1.isNotBlank()) displayString.append(line1).append(", ")
            if (line2.isNotBlank()) displayString.append(line2).append(", ")
            if (city.isNotBlank()) displayString.append(city).append(", ")
            if (state.isNotBlank()) displayString.append(state).append(", ")
            if (zipCode.isNotBlank()) displayString.append(zipCode).append(", ")
            if (postalCode.isNotBlank()) displayString.append(postalCode).append(", ")
            // Each kept part carries a trailing ", ", so only the final one is stripped; with only
            // line1 "1 Main St" and city "Oz" set, the result is "1 Main St, Oz".
            return displayString.toString().removeSuffix(", ")
        }

    /**
     * Each whitespace run becomes "+", so "1 Main St, Oz" becomes "1+Main+St,+Oz".
     */
    val queryString: String
        get() = displayStringSingleLine.replace(Regex("\\s+"), "+").trim()
}
