/*
 * Walks up from EncoderRegistrar's class file to the classes root, collects every class name under
 * four package directories, sorts them and initializes each one, so any failing static initializer
 * fails the test. It then configures a fresh registry and checks the encoder count and the encoder
 * chosen for EventPayload.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every class of app/codec, app/encoding, mlkit/image and app/ads/renderer loads with its static
 * initializer run; the registrar fills a registry with all its encoders.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryClassesLoadTest {
    @Test
    public void everyClassLoads() throws Exception {
        ClassLoader loader = getClass().getClassLoader();
        // Three getParentFile calls climb from the class file to app/codec, then app, then the
        // root. This needs classes laid out as directories.
        File root = new File(loader.getResource("app/codec/EncoderRegistrar.class").toURI()).getParentFile().getParentFile().getParentFile();
        List<String> names = new ArrayList<>();
        for (String dir : new String[] {"app/codec", "app/encoding", "mlkit/image", "app/ads/renderer"}) {
            for (String file : new File(root, dir).list()) {
                if (file.endsWith(".class")) {
                    // Drops the six-character .class suffix, so app/codec/Foo.class becomes
                    // app.codec.Foo.
                    names.add(dir.replace('/', '.') + "." + file.substring(0, file.length() - 6));
                }
            }
        }
        // In name order, so EmptyImmutableList initializes before ImmutableList.
        Collections.sort(names);
        for (String name : names) {
            // Passing true forces static initialization, not just loading.
            Class.forName(name, true, loader);
        }
        assertTrue(names.size() > 700);
        ProtoEncoderBuilder registry = new ProtoEncoderBuilder();
        EncoderRegistrar.INSTANCE.configure(registry);
        assertEquals(108, registry.objectEncoders.size());
        assertEquals(OneStepEncoder.INSTANCE, registry.objectEncoders.get(EventPayload.class));
    }
}
