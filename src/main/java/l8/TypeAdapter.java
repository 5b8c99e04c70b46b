/*
 * Declares the pair of stream methods that convert one type to and from JSON.
 */
package l8;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class TypeAdapter<T>
{
	public abstract T read(JsonReader in) throws IOException;

	public abstract void write(JsonWriter out, T value) throws IOException;
}
