/*
 * Wraps another adapter so that JSON null reads as Java null and Java null writes as JSON null,
 * passing every other value to the delegate.
 */
package l8;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NullSafeTypeAdapter extends TypeAdapter<Object>
{
	public final TypeAdapter delegate;

	public NullSafeTypeAdapter(TypeAdapter delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public final Object read(JsonReader in) throws IOException
	{
		if (in.peek() == JsonToken.NULL)
		{
			// The null token is consumed so the reader moves past it.
			in.nextNull();
			return null;
		}
		return delegate.read(in);
	}

	@Override
	public final void write(JsonWriter out, Object value) throws IOException
	{
		if (value == null)
		{
			out.nullValue();
			return;
		}
		delegate.write(out, value);
	}
}
