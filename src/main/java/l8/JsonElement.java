/*
 * Each getter's exception message is the runtime subclass's simple name, so calling getAsInt on a
 * value of another kind shows which kind was actually there.
 */
package l8;

/**
 * A JSON value; the getters throw unless a subclass holds that kind of value.
 */
public abstract class JsonElement {
    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int getAsInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public boolean getAsBoolean() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }
}
