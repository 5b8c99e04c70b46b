package l8;

import java.io.IOException;

/**
 * Converts T to and from the stream. Both directions may throw IOException.
 */
public abstract class TypeAdapter<T>
{
	public abstract T read(r8.a_2 in) throws IOException;

	public abstract void write(r8.b_2 out, T value) throws IOException;
}
