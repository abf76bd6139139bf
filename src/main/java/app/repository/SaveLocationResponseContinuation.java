/*
 * Keeps the locals of saveLocationResponse between suspensions. These are the location DAO, the
 * current key, the response and iterator of a loop, and the site id. Each resumption stores the
 * incoming value and calls the method again with this object.
 */
package app.repository;

import app.data.dao.LocationDao;
import com.fenrolin.mobile.data.api.response.LocationResponse;
import com.fenrolin.mobile.data.model.LocationKey;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspended state of LocationRepositoryImpl.saveLocationResponse
@DebugMetadata(c = "com.fenrolin.mobile.data.repository.LocationRepositoryImpl", f = "LocationRepositoryImpl.kt", l = {95, 104, 115}, m = "saveLocationResponse")
public final class SaveLocationResponseContinuation extends ContinuationImpl {
    public LocationDao locationDao;
    public LocationKey key;
    public Iterator iterator;
    public LocationResponse response;
    public final LocationRepositoryImpl repository;
    // The real site id for the call; the method is re-entered with 0 in its place.
    public int siteId;
    public int label;
    public Object result;

    public SaveLocationResponseContinuation(LocationRepositoryImpl locationRepositoryImpl, Continuation<? super SaveLocationResponseContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = locationRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the resume point held in its lower bits.
        this.label |= Integer.MIN_VALUE;
        // 0 and null are passed for the site id and the second argument; the fields above hold the
        // values needed after re-entry.
        return LocationRepositoryImpl.saveLocationResponse(this.repository, 0, null, this);
    }
}
