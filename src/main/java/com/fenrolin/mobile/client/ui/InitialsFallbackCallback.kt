/*
 * A Coil request listener that switches a CircleAvatarView to its initials when an avatar image
 * fails to load. Start, success and cancel need no action.
 */
package com.fenrolin.mobile.client.ui

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

internal class InitialsFallbackCallback(
    private val initials: String?,
    private val view: CircleAvatarView,
) : ImageRequest.Listener {
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {

    }

    override fun onCancel(request: ImageRequest) {

    }

    override fun onStart(request: ImageRequest) {

    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        // With null initials the view stays in image mode after the error.
        initials?.let {
            view.setInitials(initials)
        }
    }
}
