/*
 * format converts every argument with lenientToString before scanning. It then walks the template
 * left to right, splicing in one argument per "%s" until either the placeholders or the arguments
 * run out.
 */
package app.encoding;

/**
 * A lenient "%s" formatter (Guava's Strings.lenientFormat).
 */
public final class LenientFormat {
    private LenientFormat() {
    }

    /**
     * Replaces each "%s" in template, in order, with the next argument; arguments left over are
     * appended as " [a, b]"; a null template reads "null", a null argument "null". Only "%s" is a
     * placeholder, so other '%' characters never throw.
     */
    public static String format(String template, Object... args) {
        String text = String.valueOf(template);
        if (args == null) {
            // A null array becomes the single argument "(Object[])null", which then fills the
            // first placeholder or the trailing bracket.
            args = new Object[] {"(Object[])null"};
        } else {
            for (int i = 0; i < args.length; i++) {
                // Results are written back into args, so an array passed directly as the varargs
                // parameter ends up holding strings.
                args[i] = lenientToString(args[i]);
            }
        }
        StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = text.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(text, templateStart, placeholderStart);
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(text, templateStart, text.length());
        // Example: format("%s of %s", 1, 2, 3) fills both placeholders and appends the rest,
        // giving "1 of 2 [3]".
        if (i < args.length) {
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /** String.valueOf, except that a throwing toString yields a marker instead of the exception. */
    private static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            // This mirrors Object.toString's class@hash form with the identity hash, so a throwing
            // hashCode override is never called.
            String objectToString = o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
            return "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
    }
}
