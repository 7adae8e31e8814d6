// Stand-in for the Smaato SDK's AdPresenter (not served here): a plain interface with only the members this project uses.
package com.smaato.sdk.core.ad;

public interface AdPresenter {
    String getAdSpaceId();
    String getSessionId();
}
