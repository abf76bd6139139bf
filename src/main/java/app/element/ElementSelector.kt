/*
 * Wraps a raw property map describing a UI element, treating empty strings as absent for four
 * identifying keys. indexOf scores another selector by weighted equality of those keys, getEntries
 * exposes the non-empty properties through ConfigStore, and describe picks one label in a fixed
 * priority order.
 */
package app.element

import app.seldevel.internal.ConfigStore

internal class ElementSelector(
    val type: String?,
    val properties: Map<String, String?>
) : ConfigStore {
    /**
     * Empty strings become null here, so later null checks treat blank and missing values alike.
     */
    val contentDescription = properties["contentDescription"]?.takeIf { it.isNotEmpty() }
    val tag = properties["tag"]?.takeIf { it.isNotEmpty() }
    val resourceName = properties["resourceName"]?.takeIf { it.isNotEmpty() }
    val seldevelId = properties["seldevelID"]?.takeIf { it.isNotEmpty() }

    companion object {
        const val weightResourceName: Int = 1000
        const val weightSeldevelId: Int = 1000
        const val weightTag: Int = 100
        const val weightContentDescription: Int = 10
    }

    // Scores how closely [other] matches this selector; identifiers weigh more than tag and content description.
    override fun indexOf(other: ElementSelector): Int {
        var result = 0

        // A key missing on other never counts, even when it is also missing here; for example,
        // matching resourceName and tag gives 1000 + 100 = 1100.
        if (other.resourceName != null && other.resourceName == resourceName) {
            result += weightResourceName
        }

        if (other.seldevelId != null && other.seldevelId == seldevelId) {
            result += weightSeldevelId
        }

        if (other.tag != null && other.tag == tag) {
            result += weightTag
        }

        if (other.contentDescription != null && other.contentDescription == contentDescription) {
            result += weightContentDescription
        }

        return result
    }

    override fun getEntries(): Map<String, String> {
        // The cast holds because the filter has already dropped null values.
        return properties.filter { !it.value.isNullOrEmpty() }.mapValues { it.value as String }
    }

    fun describe(): String? {
        // Identifiers are returned bare, while tag and content description are prefixed with type.
        resourceName?.let { return it }
        seldevelId?.let { return it }

        tag?.let {
            return "$type (tag $it)"
        }

        contentDescription?.let {
            return "$type ($it)"
        }

        return null
    }

    fun hasIdentifier(): Boolean {
        return contentDescription != null || tag != null || resourceName != null || seldevelId != null
    }
}
