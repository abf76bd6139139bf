/*
 * Pairs the Adult and Child constants with identical string values.
 */
package com.fenrolin.mobile.data.model

enum class UserType(val value: String) {
    Adult("Adult"),
    Child("Child")
}
