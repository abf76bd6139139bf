/*
 * Declares three no-argument callbacks, one for each of three actions.
 */
package app.chat2;

public interface ChatActionCallbacks {
    void onFirstAction();

    void onSecondAction();

    void onThirdAction();
}
