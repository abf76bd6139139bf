/*
 * Hands the site repository and action channel straight to its base class, adding no behavior.
 */
package com.fenrolin.mobile.client.sitedetails

import app.editevent.messages.UiActionChannel
import app.repository.SiteRepository

class SiteDetailsViewModel(
    siteRepo: SiteRepository,
    actionCentral: UiActionChannel,
) : SiteDetailsViewModelBase(siteRepo, actionCentral)
