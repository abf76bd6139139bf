package com.seldevel;

public final class R {
    private R() {}
    public static final class anim {
        public static final int seldevel_fade_in = 2130771980;
        public static final int seldevel_fade_out = 2130771981;
    }
    public static final class drawable {
        public static final int seldevel_ic_all = 2131230840;
        public static final int seldevel_ic_back = 2131230841;
        public static final int seldevel_ic_capture_screen = 2131230842;
        public static final int seldevel_ic_clock = 2131230843;
        public static final int seldevel_ic_copy = 2131230844;
        public static final int seldevel_ic_custom = 2131230845;
        public static final int seldevel_ic_debugger_dismiss = 2131230846;
        public static final int seldevel_ic_drop_down = 2131230847;
        public static final int seldevel_ic_error = 2131230848;
        public static final int seldevel_ic_experience = 2131230849;
        public static final int seldevel_ic_filter_off = 2131230850;
        public static final int seldevel_ic_filter_on = 2131230851;
        public static final int seldevel_ic_group = 2131230852;
        public static final int seldevel_ic_mobile = 2131230853;
        public static final int seldevel_ic_reload = 2131230854;
        public static final int seldevel_ic_screen = 2131230855;
        public static final int seldevel_ic_session = 2131230856;
        public static final int seldevel_ic_success = 2131230857;
        public static final int seldevel_ic_unknown = 2131230858;
        public static final int seldevel_ic_user_profile = 2131230859;
        public static final int seldevel_ic_white_logo = 2131230860;
    }
    public static final class id {
        public static final int seldevel_debugger_view = 2131361938;
        public static final int seldevel_overlay_view = 2131361939;
    }
    public static final class string {
        public static final int seldevel_debugger_back_description = 2132017217;
        public static final int seldevel_debugger_event_details_form_response_title = 2132017218;
        public static final int seldevel_debugger_event_details_identity_auto_properties_title = 2132017219;
        public static final int seldevel_debugger_event_details_interaction_data = 2132017220;
        public static final int seldevel_debugger_event_details_name_title = 2132017221;
        public static final int seldevel_debugger_event_details_properties_title = 2132017222;
        public static final int seldevel_debugger_event_details_sdk_metrics_properties_title = 2132017223;
        public static final int seldevel_debugger_event_details_timestamp_title = 2132017224;
        public static final int seldevel_debugger_event_details_title = 2132017225;
        public static final int seldevel_debugger_event_details_type_title = 2132017226;
        public static final int seldevel_debugger_event_type_experience_completed_title = 2132017227;
        public static final int seldevel_debugger_event_type_experience_dismissed_title = 2132017228;
        public static final int seldevel_debugger_event_type_experience_error_title = 2132017229;
        public static final int seldevel_debugger_event_type_experience_recover_title = 2132017230;
        public static final int seldevel_debugger_event_type_experience_started_title = 2132017231;
        public static final int seldevel_debugger_event_type_group_update_title = 2132017232;
        public static final int seldevel_debugger_event_type_profile_update_title = 2132017233;
        public static final int seldevel_debugger_event_type_session_reset_title = 2132017234;
        public static final int seldevel_debugger_event_type_session_resumed_title = 2132017235;
        public static final int seldevel_debugger_event_type_session_started_title = 2132017236;
        public static final int seldevel_debugger_event_type_session_suspended_title = 2132017237;
        public static final int seldevel_debugger_event_type_step_completed_title = 2132017238;
        public static final int seldevel_debugger_event_type_step_error_title = 2132017239;
        public static final int seldevel_debugger_event_type_step_interaction_title = 2132017240;
        public static final int seldevel_debugger_event_type_step_recovered_title = 2132017241;
        public static final int seldevel_debugger_event_type_step_seen_title = 2132017242;
        public static final int seldevel_debugger_fab_dismiss_image_content_description = 2132017243;
        public static final int seldevel_debugger_fab_image_content_description = 2132017244;
        public static final int seldevel_debugger_fab_on_debugger_click_label = 2132017245;
        public static final int seldevel_debugger_fab_on_screen_capture_click_label = 2132017246;
        public static final int seldevel_debugger_font_details_all_title = 2132017247;
        public static final int seldevel_debugger_font_details_app_specific_title = 2132017248;
        public static final int seldevel_debugger_font_details_clean_filter = 2132017249;
        public static final int seldevel_debugger_font_details_clipboard_message = 2132017250;
        public static final int seldevel_debugger_font_details_copy_icon_description = 2132017251;
        public static final int seldevel_debugger_font_details_hint = 2132017252;
        public static final int seldevel_debugger_font_details_system_title = 2132017253;
        public static final int seldevel_debugger_info_fonts = 2132017254;
        public static final int seldevel_debugger_info_title = 2132017255;
        public static final int seldevel_debugger_recent_events_filter_all = 2132017256;
        public static final int seldevel_debugger_recent_events_filter_custom = 2132017257;
        public static final int seldevel_debugger_recent_events_filter_experience = 2132017258;
        public static final int seldevel_debugger_recent_events_filter_group = 2132017259;
        public static final int seldevel_debugger_recent_events_filter_icon_description = 2132017260;
        public static final int seldevel_debugger_recent_events_filter_profile = 2132017261;
        public static final int seldevel_debugger_recent_events_filter_screen = 2132017262;
        public static final int seldevel_debugger_recent_events_filter_session = 2132017263;
        public static final int seldevel_debugger_recent_events_item_icon_description = 2132017264;
        public static final int seldevel_debugger_recent_events_timestamp_icon_description = 2132017265;
        public static final int seldevel_debugger_recent_events_title = 2132017266;
        public static final int seldevel_debugger_status_check_connection_connected_title = 2132017267;
        public static final int seldevel_debugger_status_check_connection_connecting_title = 2132017268;
        public static final int seldevel_debugger_status_check_connection_error_line1 = 2132017269;
        public static final int seldevel_debugger_status_check_connection_error_title = 2132017270;
        public static final int seldevel_debugger_status_check_deep_link_error_handler = 2132017271;
        public static final int seldevel_debugger_status_check_deep_link_error_manifest = 2132017272;
        public static final int seldevel_debugger_status_check_deep_link_instruction = 2132017273;
        public static final int seldevel_debugger_status_check_deep_link_title = 2132017274;
        public static final int seldevel_debugger_status_check_screen_tracking_loading_line1 = 2132017275;
        public static final int seldevel_debugger_status_check_screen_tracking_title = 2132017276;
        public static final int seldevel_debugger_status_device_title = 2132017277;
        public static final int seldevel_debugger_status_experience_name = 2132017278;
        public static final int seldevel_debugger_status_experience_step = 2132017279;
        public static final int seldevel_debugger_status_identity_loading_line1 = 2132017280;
        public static final int seldevel_debugger_status_identity_loading_title = 2132017281;
        public static final int seldevel_debugger_status_identity_success_title = 2132017282;
        public static final int seldevel_debugger_status_item_icon_content_description = 2132017283;
        public static final int seldevel_debugger_status_reload_icon_content_description = 2132017284;
        public static final int seldevel_debugger_status_sdk_line1 = 2132017285;
        public static final int seldevel_debugger_status_sdk_line2 = 2132017286;
        public static final int seldevel_debugger_status_sdk_title = 2132017287;
        public static final int seldevel_debugger_status_title = 2132017288;
        public static final int seldevel_device_type = 2132017289;
        public static final int seldevel_preview_embed_message = 2132017290;
        public static final int seldevel_preview_flow_failed = 2132017291;
        public static final int seldevel_preview_flow_failed_reason = 2132017292;
        public static final int seldevel_preview_flow_not_found = 2132017293;
        public static final int seldevel_screen_capture_cancel = 2132017294;
        public static final int seldevel_screen_capture_dismiss = 2132017295;
        public static final int seldevel_screen_capture_image_description = 2132017296;
        public static final int seldevel_screen_capture_ok = 2132017297;
        public static final int seldevel_screen_capture_text_input_label = 2132017298;
        public static final int seldevel_screen_capture_title = 2132017299;
        public static final int seldevel_screen_capture_toast_success_suffix = 2132017300;
        public static final int seldevel_screen_capture_toast_try_again = 2132017301;
        public static final int seldevel_screen_capture_toast_upload_failed = 2132017302;
        public static final int seldevel_skippable_trait_dismiss = 2132017303;
    }
    public static final class style {
        public static final int Seldevel = 2132082698;
        public static final int Seldevel_SeldevelActivityTheme = 2132082699;
    }
}
