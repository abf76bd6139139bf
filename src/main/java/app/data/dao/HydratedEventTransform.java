package app.data.dao;

import java.util.ArrayList;
import java.util.List;

public final class HydratedEventTransform implements ui.l_2 {
    public final UserDaoImpl dao;
    public final List keys;

    public HydratedEventTransform(UserDaoImpl dao, ArrayList keys) {
        this.dao = dao;
        this.keys = keys;
    }

    @Override
    public final Object r(Object o) {
        // The argument must be an mi.d_2. Anything else fails here with a ClassCastException.
        mi.d_2 continuation = (mi.d_2) o;
        return UserDao.DefaultImpls.eventsFlow(this.dao, this.keys, continuation);
    }
}
