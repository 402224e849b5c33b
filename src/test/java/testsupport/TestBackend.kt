package testsupport

import backend.BackendServer

/** One backend stand-in per test JVM; the app's HTTP is pointed at it through app.http.host. */
object TestBackend {

    private var server: BackendServer? = null

    @Synchronized
    fun start(): BackendServer {
        val running = server ?: BackendServer.start(0).also { server = it }
        System.setProperty("app.http.host", "http://127.0.0.1:${running.port()}/")
        return running
    }
}
