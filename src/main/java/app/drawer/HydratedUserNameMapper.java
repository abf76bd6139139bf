package app.drawer;

import com.fenrolin.mobile.data.model.HydratedUser;

import app.functions.l_2;
import vi.i_2;
import vi.k_2;

/**
 * Stateless mapper from HydratedUser to full name. getBaseUser() must be non-null.
 */
public final class HydratedUserNameMapper extends k_2 implements l_2 {
    public static final HydratedUserNameMapper INSTANCE = new HydratedUserNameMapper();

    public HydratedUserNameMapper() {
        super(1);
    }

    @Override
    public final Object r(Object obj) {
        HydratedUser it = (HydratedUser) obj;
        i_2.f(it, "it");
        return it.getBaseUser().getFullName();
    }
}
