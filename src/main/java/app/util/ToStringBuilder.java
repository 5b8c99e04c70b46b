package app.util;

import java.util.ArrayList;

/**
 * Collects names and renders them as {a, b, c}.
 */
public final class ToStringBuilder {
    private final ArrayList<String> names = new ArrayList<>();

    public ToStringBuilder add(String name) {
        names.add(name);
        return this;
    }

    @Override
    public String toString() {
        return "{" + String.join(", ", names) + "}";
    }
}
