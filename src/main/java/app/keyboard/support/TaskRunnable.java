/*
 * Groups several unrelated jobs behind one Runnable. The kind fixed at construction picks what run
 * does, and the payload is cast to the type that job needs. Kind 0 refreshes a theme view and
 * reschedules it, kind 1 passes the payload to m_2.e, kind 2 updates a v_2 layout's views, and any
 * other kind sends a GET to the payload as a URL.
 */
package app.keyboard.support;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import ads.AdUtils;
import ads.Dispatcher;

import com.applovin.impl.sdk.m_2;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.v_2;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.plugin.keyboard.KeyboardThemeView;

import io.bidmachine.UserAgentManager;

import network.ConnectionUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;

public final class TaskRunnable implements Runnable {
    public final Object payload;
    /**
     * Selects the branch in run; every value other than 0, 1 and 2 falls through to the URL
     * request.
     */
    public final int kind;

    public TaskRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        switch (kind) {
            case 0:
                KeyboardThemeView themeView = (KeyboardThemeView)payload;
                themeView.refresh();
                if(themeView.isActive) {
                    // This posts the view's own delayed runnable rather than this object, so the
                    // 300 ms cycle continues only while isActive stays true.
                    themeView.handler.postDelayed(themeView.delayedRunnable, 300L);
                }

                return;
            case 1:
                m_2.e((m_2) payload);
                return;
            case 2:
                v_2 controlLayout = (v_2) payload;
                if(controlLayout.e != null) {
                    // Flag A drives this whole branch: when it is true, e is shown, j loses its
                    // bottom margin and the scrubber is hidden.
                    controlLayout.e.setVisibility(controlLayout.A?View.VISIBLE: View.INVISIBLE);
                }

                if(controlLayout.j != null) {
                    int marginBottom = controlLayout.a.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    View timeBarView = controlLayout.j;
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)timeBarView.getLayoutParams();
                    if(layoutParams != null) {
                        // With A false, the margin comes from the
                        // exo_styled_progress_margin_bottom dimension; setLayoutParams is called
                        // again so the edited margin takes effect.
                        layoutParams.bottomMargin = controlLayout.A?0:marginBottom;
                        timeBarView.setLayoutParams(layoutParams);
                    }

                    View progressView = controlLayout.j;
                    if(progressView instanceof DefaultTimeBar) {
                        DefaultTimeBar timeBar = (DefaultTimeBar)progressView;
                        boolean compact = controlLayout.A;
                        // DefaultTimeBar's own hide/show: each cancels the scrubber animation, sets the
                        // scrubber padding and scale (0 hidden, 1 shown) and redraws the seek bounds.
                        if(compact) {
                            timeBar.hideScrubber(true);
                        } else {
                            // For example, a z of 1 calls hideScrubber(false), a z of 3 leaves the
                            // scrubber as it is, and any other value, such as 0 or 2, shows it.
                            int mode = controlLayout.z;
                            if(mode == 1) {
                                timeBar.hideScrubber(false);
                            } else if(mode != 3) {
                                timeBar.showScrubber();
                            }
                        }
                    }
                }

                Iterator iterator = controlLayout.y.iterator();

                while(iterator.hasNext()) {
                    View view = (View)iterator.next();
                    // A view becomes invisible only when A is true and v_2.j accepts it; with A
                    // false, every view in y is made visible.
                    view.setVisibility(controlLayout.A && v_2.j(view)?View.INVISIBLE: View.VISIBLE);
                }

                return;
            default:
                // Sends a GET request to the URL and releases the connection afterwards.
                String url = (String)payload;
                Handler handler = AdUtils.handler;
                HttpURLConnection connection = null;

                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setInstanceFollowRedirects(true);
                    connection.setConnectTimeout(5 * 1000);
                    connection.setRequestProperty("Connection", "close");
                    connection.setRequestMethod("GET");
                    String userAgent = UserAgentManager.getUserAgent();
                    if(!TextUtils.isEmpty(userAgent)) {
                        connection.setRequestProperty("User-Agent", userAgent);
                    }
                    // The response code is read only to complete the request, and its value is
                    // discarded.
                    connection.getResponseCode();
                } catch (Exception e) {
                    Dispatcher.logException(e);
                } finally {
                    if(connection != null) {
                        try {
                            // The input stream is opened and closed to release the response body;
                            // for error statuses getInputStream throws, and that is logged like
                            // any other failure.
                            InputStream in = connection.getInputStream();
                            AdUtils.closeStream(in);
                        } catch (Exception e) {
                            Dispatcher.logException(e);
                        }
                    }
                    // Disconnect runs after every attempt, whether the request succeeded or threw.
                    ConnectionUtils.disconnect(connection);

                }
                return;
        }
    }

}
