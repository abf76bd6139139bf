/*
 * Immutable pair of a type name and a payload. The constructor takes the payload first and casts
 * it to T without a check.
 */
package app.socket.parser;

import java.io.Serializable;

public final class Packet<T> {
    public final String type;
    public final T data;

    public Packet()
    {
        throw null;
    }

    @SuppressWarnings("unchecked")
    public Packet(Serializable data, String type)
    {
        this.type = type;
        this.data = (T) data;
    }
}
