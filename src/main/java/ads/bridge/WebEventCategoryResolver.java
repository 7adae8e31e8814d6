package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.unity3d.services.core.webview.WebViewEventCategory;

import java.util.ArrayList;

public final class WebEventCategoryResolver implements Function3 {

    public final int kind;
    public final AbstractBridge owner;

    public WebEventCategoryResolver(AbstractBridge owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList args, CallContext ctx) {
        switch (kind) {
            case 0: {
                String token = (String) args.get(0);
                owner.getClass();
                switch (token.hashCode()) {
                    case -276710660: {
                        if (token.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.VIDEOPLAYER;
                        }
                        break;
                    }
                    case 63879010: {
                        if (token.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.CACHE;
                        }
                        break;
                    }
                    case 1815350732: {
                        if (token.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.RESOLVE;
                        }
                        break;
                    }
                    case 1813675631: {
                        if (token.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.REQUEST;
                        }
                        break;
                    }
                    case -1166291365: {
                        if (token.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.STORAGE;
                        }
                        break;
                    }
                    case 1167718561: {
                        if (token.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.BROADCAST;
                        }
                        break;
                    }
                    case -1810696374: {
                        if (token.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.LIFECYCLE;
                        }
                        break;
                    }
                    case -54373961: {
                        if (token.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.CONNECTIVITY;
                        }
                        break;
                    }
                    case 1926303783: {
                        if (token.equals(StringFog.decrypt("", ""))) {
                            return WebViewEventCategory.ADUNIT;
                        }
                        break;
                    }
                    default:
                        break;
                }
                return null;
            }
            default: {
                CampaignEx creative = (CampaignEx) args.get(0);
                owner.getClass();
                return creative.getClickURL();
            }
        }
    }
}
