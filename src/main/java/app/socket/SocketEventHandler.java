/*
 * The callback shape for socket events, which accept any number of arguments.
 */
package app.socket;

public interface SocketEventHandler {
    void handle(Object... args);
}
