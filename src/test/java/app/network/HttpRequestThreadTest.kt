/*
 * Runs HttpRequestThread against an AppServer that serves the files in stubs/server. It checks
 * three outcomes: the body of a GET, the body of a POST for given form keys, and null both for a
 * refused request and once the server has stopped.
 */
package app.network

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.AppServer
import java.io.File

/** The request thread against the local stand-in of the app's servers. */
@RunWith(RobolectricTestRunner::class)
class HttpRequestThreadTest {
    /**
     * start and then join, so response is read only after run has finished and set it.
     */
    private fun fetch(url: String, method: String, keys: Array<String>, values: Array<String>): String? {
        val request = HttpRequestThread(url, method, keys, values)
        request.start()
        request.join()
        return request.response
    }

    @Test
    fun getsTheConfigAndPostsForTheAppsList() {
        val server = AppServer.start(File("stubs/server"))
        try {
            assertEquals("true,true", fetch("https://config-host.example/wicca/getConfig.php", "GET", arrayOf(), arrayOf()))
            // The lang key picks the Spanish list; a Spanish title in the body shows the form keys
            // arrived.
            val spanish = fetch("https://api.example/wicca/getApps.php", "POST", arrayOf("lang", "appid"), arrayOf("es", "britetro.fasesluna.calendariolunar"))
            assertTrue(spanish, spanish!!.contains("Horóscopo Diario"))
            // without its form keys the server refuses the request
            assertNull(fetch("https://api.example/wicca/getApps.php", "POST", arrayOf(), arrayOf()))
        } finally {
            // Stopped in finally, so a failing assertion does not leave the server running for the
            // last check or for later tests.
            server.stop()
        }
        // nothing listens any more: the request fails
        assertNull(fetch("https://config-host.example/wicca/getConfig.php", "GET", arrayOf(), arrayOf()))
    }
}
