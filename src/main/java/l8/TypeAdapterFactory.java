package l8;

/**
 * Builds a TypeAdapter for the requested type, given a j_2 instance.
 */
public interface TypeAdapterFactory {
  <T> TypeAdapter<T> create(j_2 gson, q8.a_2<T> type);
}
