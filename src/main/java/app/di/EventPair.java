/*
 * Holds a SingletonComponent and an ActivityRetainedComponent together; both are set once in the
 * constructor and are final.
 */
package app.di;

import ph.a_2;

public final class EventPair implements a_2
{
    public final SingletonComponent first;

    public final ActivityRetainedComponent second;

    public EventPair(SingletonComponent first, ActivityRetainedComponent second)
    {
        this.first = first;
        this.second = second;
    }
}
