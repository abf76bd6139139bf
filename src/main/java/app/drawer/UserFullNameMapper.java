package app.drawer;

import com.fenrolin.mobile.data.entity.User;

import app.functions.l_2;
import vi.i_2;
import vi.k_2;

/**
 * Stateless mapper from User to full name. Reuse INSTANCE rather than creating new ones.
 */
public final class UserFullNameMapper extends k_2 implements l_2 {
    public static final UserFullNameMapper INSTANCE = new UserFullNameMapper();

    public UserFullNameMapper() {
        super(1);
    }

    @Override
    public final Object r(Object obj) {
        User it = (User) obj;
        i_2.f(it, "it");
        return it.getFullName();
    }
}
