/*
 * Privileged action that finds the sun.misc.Unsafe instance by reading Unsafe's declared fields,
 * returning null when none of them holds one.
 */
package app.model;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccess implements PrivilegedExceptionAction {

    @Override
    public final Object run() throws Exception {
        return UnsafeAccess.getUnsafe();
    }

    public static final Unsafe getUnsafe() throws Exception {
        Field[] fields = Unsafe.class.getDeclaredFields();
        for (Field field : fields) {
            // Each field is opened with setAccessible and read with a null receiver, and the first
            // value that is an Unsafe is returned.
            field.setAccessible(true);
            final Object object = field.get(null);
            if (Unsafe.class.isInstance(object)) {
                return Unsafe.class.cast(object);
            }
        }
        return null;
    }

}
