package ads.bridge;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import compat.RenderGoneHandler;

/*
Forwards each WebView callback to the secondary client first, then to the primary client
(or to the default WebViewClient behaviour when there is no primary client).
 */
@SuppressWarnings("FieldCanBeLocal")
public final class ChainedWebViewClient extends WebViewClient implements AdCallback2, AdEventHandler {
	public final WebViewClient primaryClient;
	public final WebViewClient secondaryClient;
	
	public ChainedWebViewClient(WebViewClient _primary, WebViewClient _secondary) {
		primaryClient = _primary;
		secondaryClient = _secondary;
	}
	
	public static final String logTag = StringFog.decrypt("", "");
	public static final String firstKey = StringFog.decrypt("", "");
	public static final String secondKey = StringFog.decrypt("", "");

	@Override
	
		public final Object handle(AdSession2 session, String key, ArrayList params, CallContext callContext, ScopedEnvironment environment) {
		try {
			if (key.equals(firstKey)) {
				return primaryClient;
			}
			if (key.equals(secondKey)) {
				return secondaryClient;
			}

			new ErrorMessageRequest(session, environment, logTag, key).report(session.getSessionKey());
		} catch (Exception e) {
			String sessionKey = session.getSessionKey();
			StringBuilder builder = new StringBuilder();
			StringUtils.appendPrefixed("", "", key, builder);
			ErrorLogger.logError(sessionKey, StringUtils.appendAndBuild(builder, "", ""), e, null);
		}
		
		return null;

		}
	
	@SuppressWarnings("UnusedReturnValue")
	public final boolean overrideRequest(WebView view, WebResourceRequest req, boolean doNotCheckAgain) {
		final String logTag = ChainedWebViewClient.logTag;
		
		try {
			if (secondaryClient.shouldOverrideUrlLoading(view, req) || doNotCheckAgain) {
				if (primaryClient instanceof ChainedWebViewClient) {
					((ChainedWebViewClient) primaryClient).overrideRequest(view, req, true);
					return true;
				} else {
					return true;
				}
			}
		} catch (Throwable throwable) {
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}
		
		if (primaryClient != null) {
			try {
				return primaryClient.shouldOverrideUrlLoading(view, req);
			} catch (Throwable throwable) {
				StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
			}
		}
		
		return super.shouldOverrideUrlLoading(view, req);
	}
	
	@SuppressWarnings("UnusedReturnValue")
	public final boolean overrideUrl(WebView view, String url, boolean doNotCheckAgain) {
		final String logTag = ChainedWebViewClient.logTag;
		
		try {
			if (secondaryClient.shouldOverrideUrlLoading(view, url) || doNotCheckAgain) {
				if (primaryClient instanceof ChainedWebViewClient) {
					((ChainedWebViewClient) primaryClient).overrideUrl(view, url, true);
					return true;
				} else {
					return true;
				}
			}
		} catch (Throwable throwable) {
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}
		
		if (primaryClient != null && !primaryClient.getClass().equals(WebViewClient.class)) {
			try {
				return primaryClient.shouldOverrideUrlLoading(view, url);
			} catch (Throwable throwable) {
				StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
			}
		}
		
		return super.shouldOverrideUrlLoading(view, url);
	}

	@Override
	public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
		try {
			secondaryClient.doUpdateVisitedHistory(view, url, isReload);
		} catch (Throwable throwable) {
			final String logTag = ChainedWebViewClient.logTag;
			
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}
		
		if (primaryClient != null) {
			primaryClient.doUpdateVisitedHistory(view, url, isReload);
		} else {
			super.doUpdateVisitedHistory(view, url, isReload);
		}
	}
	@Override
	public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
		final String logTag = ChainedWebViewClient.logTag;
		
		try {
			secondaryClient.onFormResubmission(view, dontResend, resend);
		} catch (Throwable throwable) {
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}
		
		try {
			if (primaryClient != null) {
				primaryClient.onFormResubmission(view, dontResend, resend);
			} else {
				super.onFormResubmission(view, dontResend, resend);
			}
		} catch (Error e) {
			StringUtils.log(logTag, StringFog.decrypt("", ""), e, false);
		}
	}
	@Override
	public final void onLoadResource(WebView view, String url) {
		try {
			secondaryClient.onLoadResource(view, url);
		} catch (Throwable throwable) {
			final String logTag = ChainedWebViewClient.logTag;
			
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}
		
		if (primaryClient != null) {
			primaryClient.onLoadResource(view, url);
		} else {
			super.onLoadResource(view, url);
		}
	}
	@Override
	public final void onPageCommitVisible(WebView view, String url) {
		try {
			secondaryClient.onPageCommitVisible(view, url);
		} catch (Throwable throwable) {
			final String logTag = ChainedWebViewClient.logTag;
			
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}
		
		if (primaryClient != null) {
			primaryClient.onPageCommitVisible(view, url);
		} else {
			super.onPageCommitVisible(view, url);
		}
	}
	@Override
	public final void onPageFinished(WebView view, String url) {
		try {
			secondaryClient.onPageFinished(view, url);
		} catch (Throwable throwable) {
			final String logTag = ChainedWebViewClient.logTag;
			
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}
		
		if (primaryClient != null) {
			primaryClient.onPageFinished(view, url);
		} else {
			super.onPageFinished(view, url);
		}
	}
	
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		try {
			secondaryClient.onPageStarted(view, url, favicon);
		} catch (Throwable throwable) {
			final String logTag = ChainedWebViewClient.logTag;
			
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}
		
		if (primaryClient != null) {
			primaryClient.onPageStarted(view, url, favicon);
		} else {
			super.onPageStarted(view, url, favicon);
		}
	}

	@Override
	public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
		final String logTag = ChainedWebViewClient.logTag;
		
		try {
			secondaryClient.onReceivedClientCertRequest(view, request);
		} catch (Throwable throwable) {
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}
		
		try {
			if (primaryClient != null) {
				primaryClient.onReceivedClientCertRequest(view, request);
			} else {
				super.onReceivedClientCertRequest(view, request);
			}
		} catch (Throwable throwable) {
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		try {
			secondaryClient.onReceivedError(view, errorCode, description, failingUrl);
		} catch (Throwable throwable) {
			final String logTag = ChainedWebViewClient.logTag;
			
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}
		
		if (primaryClient != null) {
			primaryClient.onReceivedError(view, errorCode, description, failingUrl);
		} else {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
	}
	
	@Override
	public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
		try {
			secondaryClient.onReceivedHttpAuthRequest(view, handler, host, realm);
		} catch (Throwable throwable) {
			final String logTag = ChainedWebViewClient.logTag;
			
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}
		
		if (primaryClient != null) {
			primaryClient.onReceivedHttpAuthRequest(view, handler, host, realm);
		} else {
			super.onReceivedHttpAuthRequest(view, handler, host, realm);
		}
	}
	
	@Override
	public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
		try {
			secondaryClient.onReceivedHttpError(view, request, errorResponse);
		} catch (Throwable throwable) {
			final String logTag = ChainedWebViewClient.logTag;
			
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}
		
		if (primaryClient != null) {
			primaryClient.onReceivedHttpError(view, request, errorResponse);
		} else {
			super.onReceivedHttpError(view, request, errorResponse);
		}
	}
	
	
	@Override
	public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
		try {
			secondaryClient.onReceivedLoginRequest(view, realm, account, args);
		} catch (Throwable throwable) {
			final String logTag = ChainedWebViewClient.logTag;
			
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}
		
		if (primaryClient != null) {
			primaryClient.onReceivedLoginRequest(view, realm, account, args);
		} else {
			super.onReceivedLoginRequest(view, realm, account, args);
		}
	}
	
	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		try {
			secondaryClient.onReceivedSslError(view, handler, error);
		} catch (Throwable throwable) {
			final String logTag = ChainedWebViewClient.logTag;
			
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}
		
		if (primaryClient != null) {
			primaryClient.onReceivedSslError(view, handler, error);
		} else {
			super.onReceivedSslError(view, handler, error);
		}
	}
	
	@Override
	public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
		try {
			RenderGoneHandler.onRenderProcessGone(secondaryClient, view, detail);
		} catch (Throwable throwable) {
			final String logTag = ChainedWebViewClient.logTag;
			
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}

		if (primaryClient != null) {
			return primaryClient.onRenderProcessGone(view, detail);
		}

		return true;
	}

	@Override
	public final void onScaleChanged(WebView view, float oldScale, float newScale) {
		try {
			secondaryClient.onScaleChanged(view, oldScale, newScale);
		} catch (Throwable throwable) {
			final String logTag = ChainedWebViewClient.logTag;
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}
		
		if (primaryClient != null) {
			primaryClient.onScaleChanged(view, oldScale, newScale);
		} else {
			super.onScaleChanged(view, oldScale, newScale);
		}
	}
	
	@Override
	public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
		try {
			secondaryClient.onTooManyRedirects(view, cancelMsg, continueMsg);
		} catch (Throwable throwable) {
			final String logTag = ChainedWebViewClient.logTag;
			
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}
		
		if (primaryClient != null) {
			primaryClient.onTooManyRedirects(view, cancelMsg, continueMsg);
		} else {
			super.onTooManyRedirects(view, cancelMsg, continueMsg);
		}
	}
	
	@Override
	public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
		try {
			secondaryClient.onUnhandledKeyEvent(view, event);
		} catch (Throwable throwable) {
			final String logTag = ChainedWebViewClient.logTag;
			
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}
		
		if (primaryClient != null) {
			primaryClient.onUnhandledKeyEvent(view, event);
		} else {
			super.onUnhandledKeyEvent(view, event);
		}
	}
	
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		return overrideUrl(view, url, false);
	}
	
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		return overrideRequest(view, request, false);
	}
	
	@Override
	public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		try {
			secondaryClient.shouldInterceptRequest(view, url);
		} catch (Throwable throwable) {
			final String logTag = ChainedWebViewClient.logTag;
			
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}
		
		if (primaryClient != null) {
			return primaryClient.shouldInterceptRequest(view, url);
		}
		
		return super.shouldInterceptRequest(view, url);
	}
	
	@Override
	public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
		try {
			secondaryClient.shouldInterceptRequest(view, request);
		} catch (Throwable throwable) {
			final String logTag = ChainedWebViewClient.logTag;
			
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}
		
		if (primaryClient != null) {
			return primaryClient.shouldInterceptRequest(view, request);
		}
		
		return super.shouldInterceptRequest(view, request);
	}
	
	@Override
	public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
		try {
			secondaryClient.shouldOverrideKeyEvent(view, event);
		} catch (Throwable throwable) {
			final String logTag = ChainedWebViewClient.logTag;
			
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}
		
		if (primaryClient != null) {
			return primaryClient.shouldOverrideKeyEvent(view, event);
		}
		
		return super.shouldOverrideKeyEvent(view, event);
	}
	
	@Override
	public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		try {
			secondaryClient.onReceivedError(view, request, error);
		} catch (Throwable throwable) {
			final String logTag = ChainedWebViewClient.logTag;
			
			StringUtils.log(logTag, StringFog.decrypt("", ""), throwable, false);
		}
		
		if (primaryClient != null) {
			primaryClient.onReceivedError(view, request, error);
		} else {
			super.onReceivedError(view, request, error);
		}
	}
}
