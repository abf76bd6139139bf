package app.data.dao;

import com.fenrolin.mobile.data.entity.CurrentUserId;

/**
 * Deletes the CurrentUserId row whose userId matches the given entity's userId.
 */
public final class DeleteCurrentUserId extends j4.h_2 {
    public DeleteCurrentUserId(j4.t_2 __db) {
        super(__db, 0);
    }

    @Override
    public final String b() {
        return "DELETE FROM `CurrentUserId` WHERE `userId` = ?";
    }

    @Override
    public final void d(n4.f_2 stmt, Object o) {
        stmt.G(1, ((CurrentUserId) o).getUserId());
    }
}
