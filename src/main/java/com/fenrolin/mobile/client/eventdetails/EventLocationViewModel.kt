/*
 * Empty view model that gives the location screen a BaseViewModel instance.
 */
package com.fenrolin.mobile.client.eventdetails

import com.fenrolin.mobile.common.BaseViewModel

class EventLocationViewModel: BaseViewModel()
