package com.tradplus.ads.core;

public final class R {
    private R() {}
  
    /** The {@code drawable} resource type. */
    public static final class drawable {

        private drawable() {}

        public static final int core_icon_close = 2131231631;

        public static final int core_loading = 2131231632;

        public static final int tp_icon = 2131233424;
    }

    /** The {@code id} resource type. */
    public static final class id {

        private id() {}

        public static final int tp_policy_agree_view = 2131430064;

        public static final int tp_policy_content_view = 2131430065;

        public static final int tp_policy_loading_view = 2131430066;

        public static final int tp_policy_reject_view = 2131430067;

        public static final int tp_policy_webview_area = 2131430068;

        public static final int tp_drag_buttom = 2131429985;

        public static final int btn_close = 2131427705;

        public static final int tp_layout_info = 2131430040;

        public static final int tp_tips = 2131430074;

        public static final int tp_tx_appname = 2131430088;
    }

    /** The {@code layout} resource type. */
    public static final class layout {

        private layout() {}

        public static final int tp_layout_adinfo = 2131625256;

        public static final int tp_layout_consent = 2131625262;

        public static final int tp_layout_drap = 2131625263;

        public static final int tp_privace_policy_layout = 2131625278;
    }

    /** The {@code string} resource type. */
    public static final class string {

        private string() {}

        public static final int app_name = 2132017313;
    }

    /** The {@code xml} resource type. */
    public static final class xml {

        private xml() {}

        public static final int tp_network_security_config = 2132214218;
    }
}
