/*
 * Lists invoice statuses, each tied to a string resource; displayName resolves that resource
 * through the given Context, so the text follows its current configuration.
 */
package com.fenrolin.mobile.data.model

import android.content.Context

import androidx.annotation.StringRes

import com.fenrolin.mobile.data.R

enum class InvoiceStatus(@StringRes val nameResId: Int) {
    PAID(R.string.invoice_status_paid),
    UNPAID(R.string.invoice_status_unpaid),
    PARTIAL(R.string.invoice_status_partial),
    REFUND(R.string.invoice_status_refund),
    VOID(R.string.invoice_status_void);

    fun displayName(context: Context): String = context.resources.getString(nameResId)
}
