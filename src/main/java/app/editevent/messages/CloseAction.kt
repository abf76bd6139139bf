/*
 * A UiAction with no fields, one shared instance, compared by identity.
 */
package app.editevent.messages

object CloseAction : UiAction
