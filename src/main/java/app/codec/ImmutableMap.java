package app.codec;

import java.util.AbstractMap;

/**
 * Base of the read-only maps; AbstractMap already refuses put.
 */
public abstract class ImmutableMap extends AbstractMap {
}
