package app.repository

import app.editevent.messages.UiActionSource

/**
 * Game data access. Written from its callers (AppComponent, ViewModelFactory); none of them calls
 * a member of its own, so it holds only what every repository has.
 */
interface GameRepository : UiActionSource
