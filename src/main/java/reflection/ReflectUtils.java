/*
 * Maps callables and parameters to their java.lang.reflect counterparts. The field, method and
 * constructor lookups go through the descriptor that x0_2 finds for the callable. They return null
 * when there is no descriptor, no caller, or a member of another kind. getJavaGetter is
 * getJavaMethod applied to property.h().
 */
package reflection;

import cj.g_2;
import cj.k_2;
import cj.n_2;
import cj.t_2;

import fj.h_2;
import fj.j0_2;
import fj.m0_2;
import fj.x0_2;

import reflect.f_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import vi.i_2;
import vi.j_2;

public final class ReflectUtils {

    /**
     * Returns the {@link Field} backing the given property, or null if there is none.
     */
    public static final Field getJavaField(k_2<?> property) {
        Field field;
        i_2.f(property, "<this>");
        j0_2 descriptor = x0_2.c(property);
        if (descriptor != null) {
            field = (Field) descriptor.E.getValue();
        } else {
            field = null;
        }
        return field;
    }

    /**
     * Returns the Java type of the given parameter, computing it from the parameter's type
     * when no Java type is known.
     */
    public static final Type getJavaType(n_2 parameter) {
        Type javaType;
        i_2.f(parameter, "<this>");
        // The cast is unconditional, so every parameter passed here must be an m0_2.
        m0_2 infoParameter = (m0_2) parameter;
        javaType = infoParameter.f();
        // Falls back in order: first j_2.f() when the parameter is a j_2 and that value is
        // non-null, otherwise t_2.b(parameter, false).
        if (javaType == null) {
            if (parameter instanceof j_2) {
                javaType = ((j_2) parameter).f();
                if (javaType != null) {
                    return javaType;
                }
            }
            javaType = t_2.b(parameter, false);
        }
        return javaType;
    }

    public static final <T> Constructor<T> getJavaConstructor(g_2<? extends T> function) {
        f_2 caller;
        Member member;
        i_2.f(function, "<this>");
        h_2 descriptor = x0_2.a(function);
        // The member is read from the descriptor's p() caller, the same one getJavaMethod uses.
        if (descriptor != null && (caller = descriptor.p()) != null) {
            member = caller.b();
        } else {
            member = null;
        }
        // Only a Constructor is returned. If the caller's member is a Method, this yields null
        // while getJavaMethod returns it, and the reverse holds for a constructor.
        return member instanceof Constructor ? (Constructor) member : null;
    }

    public static final Method getJavaGetter(k_2<?> property) {
        i_2.f(property, "<this>");
        return ReflectUtils.getJavaMethod(property.h());
    }

    public static final Method getJavaMethod(g_2<?> function) {
        Member member;
        i_2.f(function, "<this>");
        h_2 descriptor = x0_2.a(function);
        if (descriptor != null) {
            f_2 caller = descriptor.p();
            if (caller != null) {
                member = caller.b();
            } else {
                member = null;
            }
        } else {
            member = null;
        }
        return member instanceof Method ? (Method) member : null;
    }
}
