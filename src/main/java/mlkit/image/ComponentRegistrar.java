/*
 * Singleton implementation of m7.g_2 whose a casts the given container to v_2, takes the Set that
 * b returns for the a_2.a_3 class, and wraps that set in a new a_2.
 */
package mlkit.image;

import java.util.Set;

import m7.v_2;

public final class ComponentRegistrar implements m7.g_2 {
    public static final ComponentRegistrar instance = new ComponentRegistrar();

    @Override
    public final Object a(m7.d_2 container) {
        Set set = ((v_2) container).b(com.google.mlkit.vision.common.internal.a_2.a_3.class);
        return new com.google.mlkit.vision.common.internal.a_2(set);
    }

    private ComponentRegistrar() {}
}
