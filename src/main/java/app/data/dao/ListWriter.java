/*
 * Declares a bulk insert of a list whose result is delivered through the given Continuation.
 */
package app.data.dao;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public interface ListWriter {
    Object insertAll(ArrayList items, Continuation continuation);
}
