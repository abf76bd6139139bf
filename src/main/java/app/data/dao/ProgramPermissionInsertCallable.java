/*
 * Inserts one ProgramPermission through the UserDaoImpl insertion adapter inside a transaction and
 * returns its new row id.
 */
package app.data.dao;

import com.fenrolin.mobile.data.entity.ProgramPermission;

import java.util.concurrent.Callable;

public final class ProgramPermissionInsertCallable implements Callable {
    public final ProgramPermission permission;
    public final UserDaoImpl dao;

    @Override
    public final Object call() {
        this.dao.__db.beginTransaction();
        try {
            long g = this.dao.__insertionAdapterOfProgramPermission.insertAndReturnId(this.permission);
            this.dao.__db.setTransactionSuccessful();
            // The long id is boxed to a Long because call returns Object; an exception before
            // setTransactionSuccessful rolls the insert back.
            return g;
        } finally {
            this.dao.__db.endTransaction();
        }
    }

    public ProgramPermissionInsertCallable(UserDaoImpl userDaoImpl, ProgramPermission programPermission) {
        this.dao = userDaoImpl;
        this.permission = programPermission;
    }
}
