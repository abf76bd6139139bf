/*
 * A singleton two-argument function object named loadFunction. invoke casts its arguments to x_2
 * and h_2 and returns deserializer.e(proto). p() and A() report the owning class and a JVM method
 * signature string.
 */
package reflection;

import cj.f_2;

import fk.h_2;

import app.functions.p_2;

import vi.g_2;
import vi.i_2;
import vi.z_2;

import xk.x_2;

public final class LoadFunctionReference extends g_2
        implements p_2 {
    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference();

    public LoadFunctionReference() {
        // The 2 matches the two arguments that invoke takes.
        super(2);
    }

    @Override
    public final String getName() {
        return "loadFunction";
    }

    @Override
    public final f_2 p() {
        return z_2.a(x_2.class);
    }

    @Override
    public final String A() {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        x_2 deserializer = (x_2)p1;
        h_2 proto = (h_2)p2;
        i_2.f(deserializer, "p0");
        i_2.f(proto, "p1");
        return deserializer.e(proto);
    }
}
