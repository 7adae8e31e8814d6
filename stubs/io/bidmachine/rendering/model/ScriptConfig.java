// Stand-in for io.bidmachine.rendering.model.ScriptConfig of BidMachine's rendering library (not served here):
// a script to inject into an ad's web view, with its source.
package io.bidmachine.rendering.model;

public class ScriptConfig {
    private final String source;

    public ScriptConfig(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
