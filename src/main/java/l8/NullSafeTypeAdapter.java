package l8;

import java.io.IOException;

/**
 * Null is read and written here, so the delegate only ever gets non-null input.
 */
public final class NullSafeTypeAdapter extends TypeAdapter<Object>
{
	public final TypeAdapter delegate;

	public NullSafeTypeAdapter(TypeAdapter delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public final Object read(r8.a_2 in) throws IOException
	{
		// 9 marks a null value
		if (in.G0() == 9)
		{
			in.q0();
			return null;
		}
		return delegate.read(in);
	}

	@Override
	public final void write(r8.b_2 out, Object value) throws IOException
	{
		if (value == null)
		{
			out.T();
			return;
		}
		delegate.write(out, value);
	}
}
