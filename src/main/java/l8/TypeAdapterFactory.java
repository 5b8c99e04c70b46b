package l8;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Builds a TypeAdapter for the requested type, given a Gson instance.
 */
public interface TypeAdapterFactory {
  <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
