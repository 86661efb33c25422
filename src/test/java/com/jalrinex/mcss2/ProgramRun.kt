package com.jalrinex.mcss2

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the program under Robolectric against the stand-in server
 * with stubs/seed.json (or -Dseed=FILE, or another server with -Dserver=URL), prints the texts of
 * the screen it reached and saves a picture of it to target/screen.png (or -Dscreen=FILE).
 * Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramRun {
    @Test
    fun run() {
        val run = AppRun(File(System.getProperty("seed") ?: "stubs/seed.json").readText(), System.getProperty("server"))
        try {
            run.start()
            val destination = run.navController.currentDestination
            val screen = File(System.getProperty("screen") ?: "target/screen.png")
            run.screenshot(screen)
            println("Screen: ${destination?.label ?: run.activity.resources.getResourceEntryName(destination!!.id)}")
            run.texts().forEach { println("  $it") }
            println("Picture: ${screen.absolutePath}")
        } finally {
            run.stop()
        }
    }
}
