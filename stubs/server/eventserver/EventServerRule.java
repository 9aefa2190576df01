// Stand-in for the event platform's server: a JUnit rule that runs a fresh server for each test.
package eventserver;

import org.junit.rules.ExternalResource;

/** Starts a new EventServer (fresh data) before each test and stops it after. */
public class EventServerRule extends ExternalResource {
    private EventServer server;

    @Override
    protected void before() throws Throwable {
        server = new EventServer();
        server.start();
    }

    @Override
    protected void after() {
        server.stop();
    }
}
