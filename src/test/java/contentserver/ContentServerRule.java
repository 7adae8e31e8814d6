package contentserver;

import app.data.remote.NetFactory;

import java.io.File;

import org.junit.rules.ExternalResource;

/** Serves stubs/contentserver/data on a loopback port for one test and points NetFactory at it, then puts the earlier address back. */
public class ContentServerRule extends ExternalResource {

    private final ContentServer server = new ContentServer(new File("stubs/contentserver/data"));
    private String previousUrl;

    @Override
    protected void before() throws Throwable {
        previousUrl = NetFactory.getBaseUrl();
        NetFactory.setBaseUrl(server.start());
    }

    @Override
    protected void after() {
        NetFactory.setBaseUrl(previousUrl);
        server.stop();
    }
}
