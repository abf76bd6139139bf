/*
 * Wraps a Method as a MemberCallable in two forms: one takes the receiver as the first argument,
 * and the other is bound to a fixed receiver. The base class holds the method, its erased return
 * class and a parameter type list supplied by each subclass. Both call paths check the argument
 * count first and then go through Method.invoke.
 */
package reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MethodCallable implements MemberCallable {
    @NotNull
    public final Method method;
    public final Class returnType;

    public final List<Type> parameterTypes;

    public MethodCallable(@NotNull Method method, List superTypes) {
        this.method = method;
        // Stored as passed, and getParameterTypes returns this same list.
        this.parameterTypes = superTypes;
        this.returnType = method.getReturnType();
    }

    @Override
    @NotNull
    public final Type getReturnType() {
        return returnType;
    }

    @Override
    @NotNull
    public final List<Type> getParameterTypes() {
        return parameterTypes;
    }

    @Override
    @Nullable
    public final Member getMember() {
        // Always null here, even though a Method is held.
        return null;
    }

    // The first argument is the receiver; the rest are passed to the method.
    public static final class InstanceMethodCallable extends MethodCallable {
        public InstanceMethodCallable(Method method) {
            super(method, bl.h1_2.J(method.getDeclaringClass()));
        }

        @Override
        public Object call(@NotNull Object[] args) throws IllegalAccessException, InvocationTargetException {
            vi.i_2.f(args, "args");
            MemberCallable.ArgumentChecks.checkArgCount(this, args);
            // Arrays.copyOf fixes the argument array at args.length - 1 entries, and an empty
            // array is passed when only the receiver is given. For example, args {r, a, b} invokes
            // the method on r with a and b.
            return method.invoke(args[0], Arrays.copyOf(args.length <= 1 ? new Object[0]
                    : ji.m_2.a1(1, args.length, args), args.length - 1));
        }
    }

    // Invokes the method on a fixed receiver with all arguments.
    public static final class BoundMethodCallable extends MethodCallable implements HelpCategory {
        @NotNull
        public final Object receiver;

        public BoundMethodCallable(@NotNull Object receiver, Method method) {
            super(method, ji.z_2.a);
            this.receiver = receiver;
        }

        @Override
        public Object call(@NotNull Object[] args) throws IllegalAccessException, InvocationTargetException {
            vi.i_2.f(args, "args");
            MemberCallable.ArgumentChecks.checkArgCount(this, args);
            // The array is copied before invoke, so the method never receives the caller's own
            // args array.
            return method.invoke(receiver, Arrays.copyOf(args, args.length));
        }
    }
}
