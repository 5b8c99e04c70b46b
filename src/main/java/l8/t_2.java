/*
 * Generic interface whose only method, a(), returns a JsonElement.
 */
package l8;

public interface t_2<T>{
  JsonElement a();
}
