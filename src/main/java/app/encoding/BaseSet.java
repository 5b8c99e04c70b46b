package app.encoding;

import java.util.AbstractSet;

/**
 * Base of the set views (Guava's ImprovedAbstractSet).
 */
public abstract class BaseSet extends AbstractSet {
}
