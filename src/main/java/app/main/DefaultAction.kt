package app.main

import app.editevent.messages.UiAction

/**
 * Sent first by every drawer selection (SiteActionDispatcher, UserActionDispatcher,
 * MainNavigationActions), written from those callers: it closes the drawer (MainActivity handles
 * DismissEvent as its CloseDrawer) before the navigation that follows it.
 */
val defaultAction: UiAction = DismissEvent.INSTANCE
