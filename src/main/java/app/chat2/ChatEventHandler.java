/*
 * Callback contract that receives a ConfirmAction to handle.
 */
package app.chat2;

import app.actions.ConfirmAction;

public interface ChatEventHandler {
   void handle(ConfirmAction action);
}
