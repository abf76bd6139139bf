package com.fenrolin.mobile.client.chat.ixvalia;

import com.fenrolin.mobile.data.entity.User;

import java.util.List;

import app.text.r_2;
import app.text.t_2;

import app.functions.l_2;

import vi.i_2;
import vi.k_2;

public final class UserShortNameFunction extends k_2 implements l_2 {
    public static final UserShortNameFunction INSTANCE = new UserShortNameFunction();

    public UserShortNameFunction() {
        super(1);
    }

    @Override
    public final Object r(Object item) {
        User user = (User) item;
        i_2.f(user, "it");
        String fullName = user.getFullName();
        List parts = r_2.b1(fullName, new String[]{" "});
        int size = parts.size();
        // Zero or one part returns the full name unchanged. With three or more parts, only the
        // first two are used and everything after is dropped.
        return (size == 0 || size == 1) ? fullName : ((String) parts.get(0)) + " " + t_2.o1(1, (String) parts.get(1));
    }
}
