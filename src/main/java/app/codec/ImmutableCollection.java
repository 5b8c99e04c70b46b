package app.codec;

import java.util.AbstractCollection;

/**
 * Base of the read-only collections; AbstractCollection already refuses add.
 */
public abstract class ImmutableCollection extends AbstractCollection {
}
