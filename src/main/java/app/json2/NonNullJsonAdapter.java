/*
 * Moshi adapter decorator that rejects JSON null in both directions with a JsonDataException
 * naming the current path. Every other value passes to the delegate.
 */
package app.json2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class NonNullJsonAdapter<T> extends JsonAdapter<T> {
  public final JsonAdapter<T> delegate;

  public NonNullJsonAdapter(JsonAdapter<T> delegate) {
    this.delegate = delegate;
  }

  @Override public T fromJson(JsonReader reader) throws IOException {
    // peek only inspects the token, so on non-null input the delegate still reads the whole value.
    if (reader.peek() == JsonReader.Token.NULL) {
      throw new JsonDataException("Unexpected null at " + reader.getPath());
    }

    return delegate.fromJson(reader);
  }

  @Override public void toJson(JsonWriter writer, T value) throws IOException {
    if (value == null) {
      throw new JsonDataException("Unexpected null at " + writer.getPath());
    }

    delegate.toJson(writer, value);
  }

  @Override public String toString() {
    return delegate + ".nonNull()";
  }
}
