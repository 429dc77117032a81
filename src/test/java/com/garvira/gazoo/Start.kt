package com.garvira.gazoo

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start (README): launches the manifest's launcher activity under Robolectric, with the backend stand-in
 * running on this machine and the app pointed at it, and prints each screen it reaches until the screen rests.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val driver = AppDriver().launch()
        var shown = ""
        var still = 0L
        // The loop ends only once the screen has stayed the same for 10,000 ms of driven time. Any
        // change prints the new screen and restarts the count.
        while (still < 10000) {
            driver.run(250)
            val screen = driver.screen()
            if (screen == shown) still += 250 else {
                println("\n== $screen")
                shown = screen
                still = 0
            }
        }
        driver.shutdown()
    }
}
