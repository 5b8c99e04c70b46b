/*
 * Loads and initialises every class compiled into a set of package folders, so that a broken
 * static initialiser or a missing dependency fails here rather than in the app.
 */
package com.lantatra.toonavatar

import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Every class compiled from the library-internal folders (and the small types added for them)
 * loads and initialises.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryClassesTest {
    /**
     * Folder paths under target/classes; only the top level of each folder is listed, not its
     * subfolders.
     */
    private val folders = listOf(
        "app/model", "app/remotemodel", "l8", "app/pool", "app/widget", "app/theme", "app/singleton",
        "reflect", "functions", "ranges", "collections", "app/lang/support",
        "load", "pool", "buffer", "model",
    )

    @Test
    fun everyClassLoads() {
        // Class names come from the .class files on disk, so nested classes appear under their
        // binary names (Outer$Inner), which Class.forName accepts.
        val loader = javaClass.classLoader!!
        val names = folders.flatMap { folder ->
            File("target/classes", folder).listFiles()!!.filter { it.name.endsWith(".class") }
                .map { "$folder/${it.name.removeSuffix(".class")}".replace('/', '.') }
        } + "app.ads.DefaultRewardItem"
        // Passing true runs each class's static initialiser, so any error it throws fails the
        // test.
        names.forEach { Class.forName(it, true, loader) }
        // Guards against the folders being empty or moved, since loading no classes at all would
        // otherwise pass.
        assertTrue(names.size > 170)
    }
}
