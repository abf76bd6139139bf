package app.reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Represents a generic type {@code T}. Java doesn't yet provide a way to represent generic types, so
 * this class captures the type argument of a subclass.
 *
 * <p>For example, to create a type holder for {@code List<String>}, you can create an
 * empty anonymous inner class:
 *
 * <p>{@code TypeHolder<List<String>> list = new TypeHolder<List<String>>() {}; }
 */
public class TypeHolder<T> {

  public final Class<? super T> rawType;
  public final Type type;
  public final int cachedHash;

  /**
   * Must be called through a subclass that names T, such as an anonymous class. A raw new
   * TypeHolder() has a plain Class superclass and throws.
   */
  @SuppressWarnings({"unchecked", "unused"})
  public TypeHolder() {
    Type superClass = getClass().getGenericSuperclass();
    if (superClass instanceof Class<?>) { // no type argument was given
      throw new RuntimeException("Missing type parameter.");
    }
    // Index 0 is the single type argument T of the direct superclass.
    this.type = $Gson$Types.canonicalize(((ParameterizedType) superClass).getActualTypeArguments()[0]);
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
    // The hash is computed once. This stays valid because type is final.
    this.cachedHash = type.hashCode();
  }

  @SuppressWarnings({"unchecked", "unused"})
  public TypeHolder(Type type) {
    // A null type fails here, before any field is set.
    this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
    this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
    this.cachedHash = this.type.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    // Equality depends only on type. rawType and cachedHash are both derived from it.
    return o instanceof TypeHolder<?>
        && $Gson$Types.equals(type, ((TypeHolder<?>) o).type);
  }

  @Override
  public final int hashCode() {
    return this.cachedHash;
  }

  @Override
  public final String toString() {
    return $Gson$Types.typeToString(type);
  }
}
