package com.tradplus.ads.moloco;

public final class R {

    private R() {

    }
    public final static class id {
        private id() {
        }

        public static final int moloco_vast_progress_bar_id = 2131429278;
        public static final int btn_close = 2131427705;
        public static final int tp_drag_buttom = 2131429985;
        public static final int tp_policy_content_view = 2131430065;
        public static final int tp_policy_loading_view  = 2131430066;
        public static final int tp_policy_reject_view = 2131430067;
        public static final int tp_policy_agree_view = 2131430064;
        public static final int tp_policy_webview_area = 2131430068;
        public static final int tp_tips = 2131430074;
        public static final int tp_layout_info = 2131430040;
        public static final int tp_tx_appname = 2131430088;

        public static final int moloco_fullscreen_ad_view_id = 2131429277;


    }

    public final static class attr {
        private attr() {
        }

        public static final int mlcColorPrimary = 2130970038;
    }
    public final static class dimen {
        private dimen() {
        }

        public static final int moloco_ad_badge_padding = 2131166377;
        public static final int moloco_banner_mute_button_size = 2131166378;
        public static final int moloco_default_ad_button_padding = 2131166379;
        public static final int moloco_default_button_size = 2131166380;
        public static final int moloco_moloco_vast_cta_corner_radius = 2131166381;
        public static final int moloco_moloco_vast_cta_image_size = 2131166382;
        public static final int moloco_moloco_vast_cta_image_text_gap = 2131166383;
        public static final int moloco_moloco_vast_cta_max_width = 2131166384;
        public static final int moloco_moloco_vast_cta_text_horizontal_padding = 2131166385;
        public static final int moloco_moloco_vast_cta_text_vertical_padding = 2131166386;
        public static final int moloco_mute_button_size = 2131166387;
        public static final int moloco_playback_control_horizontal_padding = 2131166388;
        public static final int moloco_playback_control_padding = 2131166389;
        public static final int moloco_vast_cta_corner_radius = 2131166390;
        public static final int moloco_vast_cta_height = 2131166391;
        public static final int moloco_vast_cta_image_size = 2131166392;
        public static final int moloco_vast_cta_inner_padding = 2131166393;
        public static final int moloco_vast_cta_max_width = 2131166394;
        public static final int moloco_vast_cta_min_width = 2131166395;
        public static final int moloco_vast_cta_stroke_width = 2131166396;
        public static final int moloco_vast_icon_max_size = 2131166397;
        public static final int moloco_vast_progress_bar_corner_radius = 2131166398;
        public static final int moloco_vast_progress_bar_height = 2131166399;
    }
    public final static class string {
        private string() {
        }

        public static final int com_moloco_sdk_xenoss_player_learn_more = 2132017470;
        public static final int com_moloco_sdk_xenoss_player_skip = 2132017471;
        public static final int moloco_mute_button_content_description = 2132018030;
        public static final int moloco_mute_button_icon_content_description = 2132018031;
        public static final int moloco_playback_control_icon_content_description = 2132018032;
        public static final int moloco_playback_control_parent_content_description = 2132018033;
        public static final int moloco_playback_control_pause = 2132018034;
        public static final int moloco_playback_control_play = 2132018035;
        public static final int moloco_sponsored = 2132018036;
    }
    public final static class drawable {
        private drawable() {
        }

        public static final int moloco_moloco_vast_cta_background = 2131233030;
        public static final int moloco_vast_cta_background = 2131233039;
        public static final int info_badge = 2131232650;
        public static final int core_icon_close = 2131231631;
        public static final int core_loading = 2131231632;
        public static final int double_arrow_24 = 2131231648;
        public static final int moloco_close = 2131233028;
        public static final int moloco_icon_button_background = 2131233029;
        public static final int moloco_star = 2131233034;
        public static final int moloco_volume_off= 2131233040;
        public static final int ic_round_volume_off_24= 2131232359;
        public static final int moloco_twotone_volume_off_24= 2131233037;
        public static final int moloco_volume_on= 2131233041;
        public static final int ic_round_volume_up_24= 2131232360;
        public static final int moloco_twotone_volume_up_24= 2131233038;
        public static final int moloco_replay= 2131233032;
        public static final int ic_round_replay_24= 2131232357;
        public static final int moloco_twotone_play_arrow_24= 2131233036;
        public static final int moloco_twotone_pause_24= 2131233035;
        public static final int moloco_skip= 2131233033;
        public static final int ic_round_skip_next_24= 2131232358;


        public static final int tp_icon= 2131233424;
        public static final int moloco_privacy = 2131233031;
        public static final int ic_round_close_24 = 2131232356;

    }
    public final static class layout {
        private layout() {
        }

        public static final int tp_privace_policy_layout = 2131625278;
        public static final int tp_layout_consent= 2131625262;
        public static final int tp_layout_drap= 2131625263;
        public static final int tp_layout_adinfo = 2131625256;



    }
    public final static class style {
        private style() {
        }

        public static final int FullscreenAdActivity = 2132083065;
        public static final int Theme_Moloco = 2132083650;

    }
    public final static class xml {
        private xml() {
        }

        public static final int tp_network_security_config = 2132214218;
    }

    public final static class color {
        private color() {
        }

        public static final int moloco_button_background = 2131100970;
        public static final int moloco_cta_background_blue = 2131100971;
        public static final int moloco_icon_button_ripple_fallback = 2131100972;
        public static final int moloco_primary= 2131100973;
    }

    public final static class integer {
        private integer() {
        }

        public static final int moloco_animated_visibility_fade_duration_ms =  2131492962;
        public static final int moloco_playback_control_fade_duration_ms = 2131492963;
        public static final int moloco_vast_renderer_crossfade_duration_ms = 2131492964;
    }


}
