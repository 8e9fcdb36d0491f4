package org.valnoria.areabook.core.strings;

public final class R {
    private R() {
    }

    public static final class anim {

        public static int fragment_fast_out_extra_slow_in = 2130771996;

        private anim() {
        }
    }

    public static final class animator {

        public static int fragment_close_enter = 2130837507;

        public static int fragment_close_exit = 2130837508;

        public static int fragment_fade_enter = 2130837509;

        public static int fragment_fade_exit = 2130837510;

        public static int fragment_open_enter = 2130837511;

        public static int fragment_open_exit = 2130837512;

        private animator() {
        }
    }

    public static final class attr {

        public static int alpha = 2130968631;

        public static int coordinatorLayoutStyle = 2130968945;

        public static int font = 2130969152;

        public static int fontProviderAuthority = 2130969154;

        public static int fontProviderCerts = 2130969155;

        public static int fontProviderFetchStrategy = 2130969157;

        public static int fontProviderFetchTimeout = 2130969158;

        public static int fontProviderPackage = 2130969159;

        public static int fontProviderQuery = 2130969160;

        public static int fontProviderSystemFontFamily = 2130969161;

        public static int fontStyle = 2130969162;

        public static int fontVariationSettings = 2130969163;

        public static int fontWeight = 2130969164;

        public static int keylines = 2130969271;

        public static int lStar = 2130969272;

        public static int layout_anchor = 2130969288;

        public static int layout_anchorGravity = 2130969289;

        public static int layout_behavior = 2130969290;

        public static int layout_dodgeInsetEdges = 2130969339;

        public static int layout_insetEdge = 2130969349;

        public static int layout_keyline = 2130969350;

        public static int nestedScrollViewStyle = 2130969524;

        public static int queryPatterns = 2130969617;

        public static int shortcutMatchRequired = 2130969683;

        public static int statusBarBackground = 2130969762;

        public static int ttcIndex = 2130969982;

        private attr() {
        }
    }

    public static final class color {

        public static int androidx_core_ripple_material_light = 2131099676;

        public static int androidx_core_secondary_text_default_material_light = 2131099677;

        public static int notification_action_color_filter = 2131100461;

        public static int notification_icon_bg_color = 2131100462;

        public static int ripple_material_light = 2131100481;

        public static int secondary_text_default_material_light = 2131100483;

        private color() {
        }
    }

    public static final class dimen {

        public static int compat_button_inset_horizontal_material = 2131165275;

        public static int compat_button_inset_vertical_material = 2131165276;

        public static int compat_button_padding_horizontal_material = 2131165277;

        public static int compat_button_padding_vertical_material = 2131165278;

        public static int compat_control_corner_material = 2131165279;

        public static int compat_notification_large_icon_max_height = 2131165280;

        public static int compat_notification_large_icon_max_width = 2131165281;

        public static int notification_action_icon_size = 2131166010;

        public static int notification_action_text_size = 2131166011;

        public static int notification_big_circle_margin = 2131166012;

        public static int notification_content_margin_start = 2131166013;

        public static int notification_large_icon_height = 2131166014;

        public static int notification_large_icon_width = 2131166015;

        public static int notification_main_column_padding_top = 2131166016;

        public static int notification_media_narrow_margin = 2131166017;

        public static int notification_right_icon_size = 2131166018;

        public static int notification_right_side_padding_top = 2131166019;

        public static int notification_small_icon_background_padding = 2131166020;

        public static int notification_small_icon_size_as_large = 2131166021;

        public static int notification_subtext_size = 2131166022;

        public static int notification_top_pad = 2131166023;

        public static int notification_top_pad_large_text = 2131166024;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int church_symbol = 2131230897;

        public static int church_symbol_dark = 2131230898;

        public static int church_wordmark = 2131230899;

        public static int church_wordmark_dark = 2131230900;

        public static int notification_action_background = 2131231380;

        public static int notification_bg = 2131231381;

        public static int notification_bg_low = 2131231382;

        public static int notification_bg_low_normal = 2131231383;

        public static int notification_bg_low_pressed = 2131231384;

        public static int notification_bg_normal = 2131231385;

        public static int notification_bg_normal_pressed = 2131231386;

        public static int notification_icon_background = 2131231387;

        public static int notification_template_icon_bg = 2131231389;

        public static int notification_template_icon_low_bg = 2131231390;

        public static int notification_tile_bg = 2131231391;

        public static int notify_panel_notification_icon_bg = 2131231392;

        private drawable() {
        }
    }

    public static final class id {

        public static int accessibility_action_clickable_span = 2131361807;

        public static int accessibility_custom_action_0 = 2131361808;

        public static int accessibility_custom_action_1 = 2131361809;

        public static int accessibility_custom_action_10 = 2131361810;

        public static int accessibility_custom_action_11 = 2131361811;

        public static int accessibility_custom_action_12 = 2131361812;

        public static int accessibility_custom_action_13 = 2131361813;

        public static int accessibility_custom_action_14 = 2131361814;

        public static int accessibility_custom_action_15 = 2131361815;

        public static int accessibility_custom_action_16 = 2131361816;

        public static int accessibility_custom_action_17 = 2131361817;

        public static int accessibility_custom_action_18 = 2131361818;

        public static int accessibility_custom_action_19 = 2131361819;

        public static int accessibility_custom_action_2 = 2131361820;

        public static int accessibility_custom_action_20 = 2131361821;

        public static int accessibility_custom_action_21 = 2131361822;

        public static int accessibility_custom_action_22 = 2131361823;

        public static int accessibility_custom_action_23 = 2131361824;

        public static int accessibility_custom_action_24 = 2131361825;

        public static int accessibility_custom_action_25 = 2131361826;

        public static int accessibility_custom_action_26 = 2131361827;

        public static int accessibility_custom_action_27 = 2131361828;

        public static int accessibility_custom_action_28 = 2131361829;

        public static int accessibility_custom_action_29 = 2131361830;

        public static int accessibility_custom_action_3 = 2131361831;

        public static int accessibility_custom_action_30 = 2131361832;

        public static int accessibility_custom_action_31 = 2131361833;

        public static int accessibility_custom_action_4 = 2131361834;

        public static int accessibility_custom_action_5 = 2131361835;

        public static int accessibility_custom_action_6 = 2131361836;

        public static int accessibility_custom_action_7 = 2131361837;

        public static int accessibility_custom_action_8 = 2131361838;

        public static int accessibility_custom_action_9 = 2131361839;

        public static int action_container = 2131361851;

        public static int action_divider = 2131361853;

        public static int action_image = 2131361854;

        public static int action_text = 2131361860;

        public static int actions = 2131361861;

        public static int async = 2131361891;

        public static int blocking = 2131361906;

        public static int bottom = 2131361909;

        public static int chronometer = 2131361939;

        public static int dialog_button = 2131361984;

        public static int end = 2131362011;

        public static int forever = 2131362097;

        public static int fragment_container_view_tag = 2131362098;

        public static int icon = 2131362122;

        public static int icon_group = 2131362124;

        public static int info = 2131362138;

        public static int italic = 2131362143;

        public static int left = 2131362151;

        public static int line1 = 2131362155;

        public static int line3 = 2131362156;

        public static int none = 2131362251;

        public static int normal = 2131362252;

        public static int notification_background = 2131362254;

        public static int notification_main_column = 2131362255;

        public static int notification_main_column_container = 2131362256;

        public static int right = 2131362311;

        public static int right_icon = 2131362313;

        public static int right_side = 2131362314;

        public static int special_effects_controller_view_tag = 2131362363;

        public static int start = 2131362377;

        public static int tag_accessibility_actions = 2131362392;

        public static int tag_accessibility_clickable_spans = 2131362393;

        public static int tag_accessibility_heading = 2131362394;

        public static int tag_accessibility_pane_title = 2131362395;

        public static int tag_on_apply_window_listener = 2131362396;

        public static int tag_on_receive_content_listener = 2131362397;

        public static int tag_on_receive_content_mime_types = 2131362398;

        public static int tag_screen_reader_focusable = 2131362399;

        public static int tag_state_description = 2131362400;

        public static int tag_transition_group = 2131362401;

        public static int tag_unhandled_key_event_manager = 2131362402;

        public static int tag_unhandled_key_listeners = 2131362403;

        public static int tag_window_insets_animation_callback = 2131362404;

        public static int text = 2131362406;

        public static int text2 = 2131362407;

        public static int time = 2131362426;

        public static int title = 2131362428;

        public static int top = 2131362432;

        public static int view_tree_lifecycle_owner = 2131362460;

        public static int view_tree_on_back_pressed_dispatcher_owner = 2131362461;

        public static int view_tree_saved_state_registry_owner = 2131362462;

        public static int view_tree_view_model_store_owner = 2131362463;

        public static int visible_removing_fragment_view_tag = 2131362465;

        private id() {
        }
    }

    public static final class integer {

        public static int google_play_services_version = 2131427339;

        public static int status_bar_notification_info_maxnum = 2131427402;

        private integer() {
        }
    }

    public static final class layout {

        public static int custom_dialog = 2131558437;

        public static int notification_action = 2131558525;

        public static int notification_action_tombstone = 2131558526;

        public static int notification_template_custom_big = 2131558533;

        public static int notification_template_icon_group = 2131558534;

        public static int notification_template_part_chronometer = 2131558538;

        public static int notification_template_part_time = 2131558539;

        private layout() {
        }
    }

    public static final class plurals {

        public static int added_household_members_number = 2131820544;

        public static int attended_times = 2131820545;

        public static int calling_names = 2131820546;

        public static int contact_late = 2131820547;

        public static int contact_within = 2131820548;

        public static int days_before = 2131820549;

        public static int days_before_amount = 2131820550;

        public static int deleted_in_days = 2131820551;

        public static int events = 2131820552;

        public static int hours_before = 2131820555;

        public static int hours_before_amount = 2131820556;

        public static int interaction_message_expiring_days = 2131820557;

        public static int interaction_message_expiring_days_typed = 2131820558;

        public static int interaction_message_expiring_hours = 2131820559;

        public static int interaction_message_expiring_hours_typed = 2131820560;

        public static int interaction_message_expiring_minutes = 2131820561;

        public static int interaction_message_expiring_minutes_typed = 2131820562;

        public static int last_attempt_day_ago = 2131820563;

        public static int last_attempt_hour_ago = 2131820564;

        public static int minutes_before = 2131820565;

        public static int minutes_before_amount = 2131820566;

        public static int num_activities = 2131820568;

        public static int num_commitments = 2131820569;

        public static int num_events = 2131820570;

        public static int num_friends = 2131820571;

        public static int num_friends_in_the_church = 2131820572;

        public static int num_lessons = 2131820573;

        public static int num_plans = 2131820574;

        public static int num_principles = 2131820575;

        public static int num_references = 2131820576;

        public static int num_suggestions = 2131820577;

        public static int num_upcoming_lessons = 2131820578;

        public static int num_weeks = 2131820579;

        public static int number_people = 2131820580;

        public static int participated_in_num_lessons = 2131820581;

        public static int percent_principles_taught_over_number_of_lessons = 2131820582;

        public static int total_contact_attempt = 2131820583;

        private plurals() {
        }
    }

    public static final class raw {

        public static int firebase_common_keep = 2131886080;

        public static int firebase_crashlytics_keep = 2131886081;

        private raw() {
        }
    }

    public static final class string {

        public static int about = 2131951645;

        public static int accept = 2131951654;

        public static int access_area = 2131951655;

        public static int account = 2131951659;

        public static int action_items = 2131951662;

        public static int actions = 2131951663;

        public static int activity_info = 2131951664;

        public static int actual = 2131951665;

        public static int actual_number = 2131951666;

        public static int ad_displayed_on_site = 2131951667;

        public static int ad_headline = 2131951668;

        public static int ad_information = 2131951669;

        public static int ad_language = 2131951670;

        public static int ad_text = 2131951671;

        public static int ad_vendor = 2131951672;

        public static int ad_video = 2131951673;

        public static int add = 2131951674;

        public static int add_additional_commitments = 2131951675;

        public static int add_area_filter = 2131951676;

        public static int add_attendance = 2131951677;

        public static int add_commitments = 2131951678;

        public static int add_commitments_to = 2131951679;

        public static int add_contact = 2131951680;

        public static int add_contact_event = 2131951681;

        public static int add_content_to = 2131951682;

        public static int add_date = 2131951683;

        public static int add_event = 2131951684;

        public static int add_friends = 2131951685;

        public static int add_group = 2131951686;

        public static int add_new_area_note = 2131951688;

        public static int add_new_area_note_text = 2131951689;

        public static int add_new_person = 2131951690;

        public static int add_note = 2131951691;

        public static int add_one_or_more_people = 2131951692;

        public static int add_people = 2131951693;

        public static int add_person = 2131951694;

        public static int add_place = 2131951695;

        public static int add_plan = 2131951696;

        public static int add_plans = 2131951697;

        public static int add_principles = 2131951698;

        public static int add_principles_to = 2131951699;

        public static int add_quick_note = 2131951700;

        public static int add_referring_person_info_message = 2131951701;

        public static int add_task = 2131951702;

        public static int add_tasks_tapping_plus = 2131951703;

        public static int add_teaching = 2131951704;

        public static int add_teaching_event = 2131951705;

        public static int add_to_calendar = 2131951706;

        public static int add_to_lesson = 2131951707;

        public static int add_to_phone_contacts = 2131951708;

        public static int added_boundary = 2131951709;

        public static int added_household_members_number__one = 2131951710;

        public static int added_household_members_number__other = 2131951711;

        public static int additional_friends = 2131951712;

        public static int additional_information = 2131951713;

        public static int additional_principles = 2131951714;

        public static int address = 2131951715;

        public static int address_email_address_or_mobile_phone_or_approved_social_profile = 2131951716;

        public static int address_recorded = 2131951717;

        public static int address_unknown = 2131951718;

        public static int adjust_filters_for_more_results = 2131951719;

        public static int advanced_details = 2131951721;

        public static int after_baptism = 2131951722;

        public static int after_baptism_and_confirmation = 2131951723;

        public static int after_baptism_and_confirmation_section = 2131951724;

        public static int after_baptism_commitments = 2131951725;

        public static int after_baptism_principles = 2131951726;

        public static int afternoon = 2131951727;

        public static int age = 2131951728;

        public static int age_child = 2131951729;

        public static int age_mature_adult = 2131951730;

        public static int age_middle_age_adult = 2131951731;

        public static int age_senior_adult = 2131951732;

        public static int age_young_adult = 2131951733;

        public static int age_youth = 2131951734;

        public static int age_youth_primary = 2131951735;

        public static int all = 2131951741;

        public static int all_areas = 2131951742;

        public static int all_branches = 2131951743;

        public static int all_day = 2131951744;

        public static int all_districts = 2131951745;

        public static int all_mission_pages = 2131951746;

        public static int all_missionaries = 2131951747;

        public static int all_people = 2131951748;

        public static int all_potential_members = 2131951749;

        public static int all_wards = 2131951750;

        public static int all_wards_and_branches = 2131951751;

        public static int all_zones = 2131951752;

        public static int alphabetical_friend_name = 2131951753;

        public static int already_submitted = 2131951754;

        public static int already_submitted_body = 2131951755;

        public static int also_referred_on = 2131951756;

        public static int androidx_startup = 2131951759;

        public static int anonymous_identifier = 2131951760;

        public static int any_recent_changes_not_saved = 2131951761;

        public static int app_description = 2131951762;

        public static int app_language = 2131951764;

        public static int app_name = 2131951765;

        public static int app_release_notes_info = 2131951766;

        public static int app_short_description = 2131951767;

        public static int apply = 2131951769;

        public static int apply_principles_and_commitments_to_all = 2131951770;

        public static int apply_same_changes_to_others_prompt = 2131951771;

        public static int apply_to_all = 2131951772;

        public static int apply_to_others = 2131951773;

        public static int appointment_confirmed = 2131951774;

        public static int appointment_days = 2131951775;

        public static int appointment_not_confirmed = 2131951776;

        public static int appointment_today = 2131951777;

        public static int appointment_tomorrow = 2131951778;

        public static int archive = 2131951779;

        public static int archive_and_block = 2131951780;

        public static int archive_interaction_info = 2131951781;

        public static int archive_only = 2131951782;

        public static int archived_reason = 2131951783;

        public static int area = 2131951784;

        public static int area_book_not_enabled_area = 2131951785;

        public static int area_book_not_enabled_areas = 2131951786;

        public static int area_email = 2131951787;

        public static int area_filter = 2131951788;

        public static int area_filters = 2131951789;

        public static int area_in_mission = 2131951790;

        public static int area_note_warning = 2131951791;

        public static int area_notes = 2131951792;

        public static int area_options = 2131951793;

        public static int argumentative = 2131951794;

        public static int ascending = 2131951795;

        public static int asked_who_would_be_interested = 2131951796;

        public static int assigned_to = 2131951797;

        public static int assigned_to_firstname_lastname = 2131951798;

        public static int assigned_to_other_areas = 2131951799;

        public static int assigned_to_teaching = 2131951800;

        public static int assignment = 2131951801;

        public static int assistant = 2131951802;

        public static int associated_commitments = 2131951803;

        public static int at_the_baptismal_service = 2131951805;

        public static int at_the_baptismal_service_section = 2131951806;

        public static int at_time_of_event = 2131951807;

        public static int attempted = 2131951808;

        public static int attempted_to_contact_referred_person = 2131951809;

        public static int attend_church_this_sunday = 2131951810;

        public static int attendance_status = 2131951811;

        public static int attended = 2131951812;

        public static int attended_last_week = 2131951813;

        public static int attended_on_date = 2131951814;

        public static int attended_sacrament = 2131951815;

        public static int attended_times__one = 2131951816;

        public static int attended_times__other = 2131951817;

        public static int attended_times_year_and_times_total = 2131951818;

        public static int attended_today = 2131951819;

        public static int attended_weeks_ago = 2131951820;

        public static int attending_church_this_sunday = 2131951821;

        public static int audience = 2131951822;

        public static int audience_children_boys = 2131951823;

        public static int audience_children_girls = 2131951824;

        public static int audience_everyone = 2131951825;

        public static int audience_men = 2131951826;

        public static int audience_single_adults = 2131951827;

        public static int audience_women = 2131951828;

        public static int audience_young_single_adults = 2131951829;

        public static int audience_youth_boys = 2131951830;

        public static int audience_youth_girls = 2131951831;

        public static int auto_archived = 2131951832;

        public static int auto_update_changes = 2131951833;

        public static int auto_updates_error = 2131951834;

        public static int auto_upload_and_download = 2131951835;

        public static int automated_reply = 2131951837;

        public static int availability = 2131951838;

        public static int available_actions = 2131951839;

        public static int available_actions_summary = 2131951840;

        public static int avoid = 2131951841;

        public static int awaiting_response = 2131951842;

        public static int back = 2131951843;

        public static int back_arrow_button = 2131951844;

        public static int background_info = 2131951845;

        public static int background_info_help_text = 2131951846;

        public static int background_tags = 2131951847;

        public static int backup = 2131951848;

        public static int backup_events = 2131951849;

        public static int baptism = 2131951850;

        public static int baptism_date = 2131951851;

        public static int baptism_date_progress = 2131951852;

        public static int baptism_date_this_week = 2131951853;

        public static int baptism_date_title = 2131951854;

        public static int baptism_form = 2131951855;

        public static int baptism_form_not_submitted = 2131951856;

        public static int baptism_form_process = 2131951857;

        public static int baptism_form_returned = 2131951858;

        public static int baptism_form_status = 2131951859;

        public static int baptism_forms = 2131951860;

        public static int baptism_interview_quest = 2131951861;

        public static int baptism_officiator_lookup_timeout = 2131951862;

        public static int baptism_officiator_name_birth_date = 2131951863;

        public static int baptism_officiator_priesthood_office = 2131951864;

        public static int baptism_officiator_record_number = 2131951865;

        public static int baptism_ordinance = 2131951866;

        public static int baptism_performed_by = 2131951867;

        public static int baptism_progress = 2131951868;

        public static int baptism_with_date = 2131951869;

        public static int baptized = 2131951870;

        public static int baptized_but_not_confirmed = 2131951871;

        public static int baptized_date = 2131951872;

        public static int baptized_with_date = 2131951873;

        public static int before_baptism = 2131951874;

        public static int before_baptism_section = 2131951875;

        public static int before_baptism_view = 2131951876;

        public static int being_taught = 2131951877;

        public static int being_taught_in_event = 2131951878;

        public static int belief_net_ad = 2131951879;

        public static int bing_search_ad = 2131951880;

        public static int birth_country = 2131951881;

        public static int birth_country_caveat_china = 2131951882;

        public static int birth_place = 2131951883;

        public static int birth_place_hint_text = 2131951884;

        public static int bishop = 2131951885;

        public static int bishop_titled_name = 2131951886;

        public static int bishop_unknown = 2131951887;

        public static int bishopric = 2131951888;

        public static int blessings_of_missionary_service = 2131951889;

        public static int blessings_of_missionary_service_paragraph1 = 2131951890;

        public static int blessings_of_missionary_service_paragraph2 = 2131951891;

        public static int block = 2131951892;

        public static int block_interaction_info = 2131951893;

        public static int blue = 2131951894;

        public static int book_of_mormon_scripture_history = 2131951896;

        public static int boundaries = 2131951903;

        public static int boundary = 2131951904;

        public static int boundary_color = 2131951905;

        public static int boundary_max = 2131951906;

        public static int branch_council = 2131951907;

        public static int branch_presidency = 2131951908;

        public static int branch_president = 2131951909;

        public static int branch_president_titled_name = 2131951910;

        public static int branches = 2131951911;

        public static int by_companionship = 2131951913;

        public static int by_location = 2131951914;

        public static int by_name = 2131951915;

        public static int byu_pathway = 2131951916;

        public static int byu_pathway_additional_friends_tip_message_paragraph1 = 2131951917;

        public static int byu_pathway_additional_friends_tip_message_paragraph2 = 2131951918;

        public static int byu_pathway_new_referral_type_tip_message_paragraph1 = 2131951919;

        public static int byu_pathway_new_referral_type_tip_message_paragraph2 = 2131951920;

        public static int byu_pathway_new_referral_type_tip_title = 2131951921;

        public static int byu_pathway_referral = 2131951922;

        public static int calendar = 2131951923;

        public static int calendar_end_time = 2131951924;

        public static int calendar_multi_select_message = 2131951925;

        public static int calendar_start_time = 2131951926;

        public static int calendar_start_time_adjusted_to_include_all_events = 2131951927;

        public static int call = 2131951928;

        public static int caller_id = 2131951936;

        public static int caller_id_check_digits = 2131951937;

        public static int calling = 2131951938;

        public static int calling_names__one = 2131951939;

        public static int calling_names__other = 2131951940;

        public static int callings = 2131951941;

        public static int callings_empty = 2131951942;

        public static int campaign_id = 2131951943;

        public static int campaign_name = 2131951944;

        public static int can_text_confirm = 2131951945;

        public static int cancel = 2131951946;

        public static int canceled = 2131951947;

        public static int canceled_event = 2131951948;

        public static int canceled_referral = 2131951949;

        public static int canceled_referrals = 2131951950;

        public static int cannot_add_person = 2131951951;

        public static int change = 2131951953;

        public static int change_pin = 2131951954;

        public static int change_status = 2131951955;

        public static int change_to_contact = 2131951956;

        public static int change_to_teaching = 2131951957;

        public static int chapel_open_house = 2131951958;

        public static int chat = 2131951962;

        public static int child = 2131951963;

        public static int child_date_of_birth = 2131951964;

        public static int child_first_name = 2131951965;

        public static int child_is_a_member_question = 2131951966;

        public static int child_last_name = 2131951967;

        public static int child_record_number = 2131951968;

        public static int choose_color = 2131951969;

        public static int choose_content = 2131951970;

        public static int choose_date = 2131951971;

        public static int choose_date_time = 2131951972;

        public static int choose_destination = 2131951973;

        public static int choose_emoji_message = 2131951974;

        public static int choose_gospel_library_content_info = 2131951975;

        public static int choose_member = 2131951976;

        public static int choose_on_map = 2131951977;

        public static int choose_starting_point = 2131951978;

        public static int choose_template_response = 2131951979;

        public static int choose_text_message = 2131951980;

        public static int choose_time = 2131951981;

        public static int church_activities = 2131951982;

        public static int church_activity = 2131951983;

        public static int church_activity_referral = 2131951984;

        public static int church_activity_rsvp = 2131951985;

        public static int church_activity_rsvp_name_info = 2131951986;

        public static int church_invitations = 2131951987;

        public static int church_invitations_followup = 2131951988;

        public static int church_invite_friends_onboarding_message = 2131951989;

        public static int church_invite_friends_onboarding_paragraph1 = 2131951990;

        public static int church_invite_friends_onboarding_paragraph2 = 2131951991;

        public static int church_invite_friends_onboarding_paragraph3 = 2131951992;

        public static int church_invite_new_friends_onboarding_paragraph1 = 2131951993;

        public static int church_invite_new_friends_onboarding_paragraph2 = 2131951994;

        public static int church_invite_new_friends_onboarding_paragraph3 = 2131951995;

        public static int church_invite_sent = 2131951996;

        public static int church_membership_system = 2131951997;

        public static int church_symbol_dark_image_asset_id = 2131951998;

        public static int church_symbol_image_asset_id = 2131951999;

        public static int church_wordmark_dark_image_asset_id = 2131952000;

        public static int church_workmark_image_asset_id = 2131952001;

        public static int city = 2131952002;

        public static int claim_interaction = 2131952003;

        public static int claimed_by_name = 2131952004;

        public static int claimed_interactions = 2131952005;

        public static int clear = 2131952006;

        public static int clear__ceb = 2131952007;

        public static int clear__de = 2131952008;

        public static int clear__en = 2131952009;

        public static int clear__es = 2131952010;

        public static int clear__fj = 2131952011;

        public static int clear__fr = 2131952012;

        public static int clear__hil = 2131952013;

        public static int clear__ht = 2131952014;

        public static int clear__in = 2131952015;

        public static int clear__it = 2131952016;

        public static int clear__ja = 2131952017;

        public static int clear__km = 2131952018;

        public static int clear__ko = 2131952019;

        public static int clear__mg = 2131952020;

        public static int clear__ms = 2131952021;

        public static int clear__nl = 2131952022;

        public static int clear__pt = 2131952023;

        public static int clear__ru = 2131952024;

        public static int clear__sm = 2131952025;

        public static int clear__sv = 2131952026;

        public static int clear__sw = 2131952027;

        public static int clear__th = 2131952028;

        public static int clear__tl = 2131952029;

        public static int clear__to = 2131952030;

        public static int clear__uk = 2131952031;

        public static int clear__vi = 2131952032;

        public static int clear__zh_rCN = 2131952033;

        public static int clear__zh_rTW = 2131952034;

        public static int clear_all = 2131952035;

        public static int clear_boundary = 2131952036;

        public static int clear_filters = 2131952037;

        public static int clear_signature = 2131952038;

        public static int clear_signature_question = 2131952039;

        public static int clerk_comment = 2131952041;

        public static int clock = 2131952042;

        public static int collapse = 2131952045;

        public static int colors = 2131952046;

        public static int come_unto_christ = 2131952048;

        public static int come_unto_christ_org = 2131952049;

        public static int coming = 2131952050;

        public static int commas_in_name_fields_not_allowed = 2131952051;

        public static int comments = 2131952052;

        public static int commitment = 2131952053;

        public static int commitment_invitations = 2131952054;

        public static int commitment_status = 2131952055;

        public static int commitment_to_attend_sacrament_message = 2131952056;

        public static int commitments = 2131952057;

        public static int commitments_additional = 2131952058;

        public static int commitments_filter = 2131952059;

        public static int commitments_required = 2131952060;

        public static int commitments_to_focus_on = 2131952061;

        public static int common_blank = 2131952062;

        public static int common_google_play_services_unknown_issue = 2131952071;

        public static int common_happened_event_times = 2131952078;

        public static int communication_ended = 2131952082;

        public static int companionship = 2131952083;

        public static int completed = 2131952084;

        public static int completed_date = 2131952085;

        public static int completed_on_date = 2131952086;

        public static int completed_tasks = 2131952087;

        public static int completed_tasks_message = 2131952088;

        public static int confirm = 2131952089;

        public static int confirm_transfer_to_missionary_subtitle = 2131952091;

        public static int confirm_transfer_to_missionary_title = 2131952092;

        public static int confirm_unable_to_contact = 2131952093;

        public static int confirmation = 2131952094;

        public static int confirmation_also_performed_by_baptizer = 2131952095;

        public static int confirmation_officiator_lookup_timeout = 2131952096;

        public static int confirmation_officiator_name_birth_date = 2131952097;

        public static int confirmation_officiator_priesthood_office = 2131952098;

        public static int confirmation_officiator_record_number = 2131952099;

        public static int confirmation_ordinance = 2131952100;

        public static int confirmation_performed_by = 2131952101;

        public static int confirmed = 2131952102;

        public static int confirmed_appointment = 2131952103;

        public static int confirmed_but_baptism_form_not_submitted = 2131952104;

        public static int confirmed_date = 2131952105;

        public static int confirmed_on = 2131952106;

        public static int confirmed_with_date = 2131952107;

        public static int conflicting_event = 2131952108;

        public static int connect_then_retry = 2131952109;

        public static int connection_error_title = 2131952110;

        public static int consider_lesson_convert_missionary_note = 2131952111;

        public static int consider_this = 2131952112;

        public static int consider_this_bullet_point_1 = 2131952113;

        public static int consider_this_bullet_point_2 = 2131952114;

        public static int contact = 2131952115;

        public static int contact_attempt_type_added_to_timeline = 2131952116;

        public static int contact_attempted_date = 2131952117;

        public static int contact_attempted_days_ago = 2131952118;

        public static int contact_attempted_month_ago = 2131952119;

        public static int contact_attempted_months_ago = 2131952120;

        public static int contact_attempted_today = 2131952121;

        public static int contact_attempted_yesterday = 2131952122;

        public static int contact_eq_rs_president = 2131952123;

        public static int contact_event = 2131952124;

        public static int contact_info = 2131952125;

        public static int contact_late__one = 2131952126;

        public static int contact_late__other = 2131952127;

        public static int contact_methods = 2131952128;

        public static int contact_note = 2131952129;

        public static int contact_report = 2131952130;

        public static int contact_type = 2131952131;

        public static int contact_within__one = 2131952132;

        public static int contact_within__other = 2131952133;

        public static int contacted = 2131952134;

        public static int contacted_date = 2131952135;

        public static int contacted_days_ago = 2131952136;

        public static int contacted_month_ago = 2131952137;

        public static int contacted_months_ago = 2131952138;

        public static int contacted_negative_response = 2131952139;

        public static int contacted_no_response = 2131952140;

        public static int contacted_positive_response = 2131952141;

        public static int contacted_referred_people = 2131952142;

        public static int contacted_today = 2131952143;

        public static int contacted_yesterday = 2131952144;

        public static int contacting_in_public = 2131952145;

        public static int contacts = 2131952146;

        public static int contacts_attempted = 2131952147;

        public static int contains_invalid_characters = 2131952148;

        public static int contains_notes = 2131952149;

        public static int content = 2131952150;

        public static int content_shared = 2131952151;

        public static int continue_button = 2131952152;

        public static int continue_to_see_record = 2131952153;

        public static int continue_to_see_record_til_transfer = 2131952154;

        public static int continue_to_see_record_til_you_transfer = 2131952155;

        public static int convert_data_entry_need_to_sync = 2131952156;

        public static int convert_data_entry_pending_info = 2131952157;

        public static int convert_data_entry_returned_info = 2131952158;

        public static int convert_data_entry_review_info = 2131952159;

        public static int convert_data_entry_section_not_required = 2131952160;

        public static int convert_to = 2131952161;

        public static int country = 2131952164;

        public static int covenant_path = 2131952165;

        public static int covenant_path_progress_report = 2131952166;

        public static int covenant_path_progress_training_body_html = 2131952167;

        public static int create_custom_name = 2131952168;

        public static int create_event = 2131952169;

        public static int create_lesson_outline = 2131952170;

        public static int created = 2131952171;

        public static int created_in_past_month = 2131952172;

        public static int created_in_past_week = 2131952173;

        public static int created_more_than_month_ago = 2131952174;

        public static int creation_details = 2131952175;

        public static int crude_vulgar = 2131952176;

        public static int current = 2131952177;

        public static int current_date = 2131952178;

        public static int current_friends = 2131952179;

        public static int current_position_button = 2131952180;

        public static int current_status = 2131952181;

        public static int currently_has_baptismal_date = 2131952182;

        public static int currently_married_question = 2131952183;

        public static int custom = 2131952184;

        public static int custom_principles = 2131952185;

        public static int custom_with_ellipsis = 2131952186;

        public static int daily = 2131952187;

        public static int daily_planning_ideas = 2131952188;

        public static int daily_suggestions = 2131952189;

        public static int dark = 2131952190;

        public static int data_retention_explanation = 2131952191;

        public static int date = 2131952192;

        public static int date_at_time = 2131952193;

        public static int date_of_birth = 2131952194;

        public static int date_of_last_message = 2131952195;

        public static int date_received = 2131952196;

        public static int date_requested = 2131952197;

        public static int date_set_to_Sunday = 2131952198;

        public static int day = 2131952199;

        public static int days = 2131952200;

        public static int days_ago = 2131952201;

        public static int days_before__one = 2131952202;

        public static int days_before__other = 2131952203;

        public static int days_before_amount__one = 2131952204;

        public static int days_before_amount__other = 2131952205;

        public static int deacons_quorum = 2131952206;

        public static int deceased = 2131952207;

        public static int decline = 2131952208;

        public static int default_contact_type = 2131952209;

        public static int default_event_duration = 2131952212;

        public static int default_event_duration_in_minutes = 2131952213;

        public static int default_preferred_language = 2131952215;

        public static int default_teaching_contact_type = 2131952216;

        public static int define_boundary = 2131952218;

        public static int delete = 2131952219;

        public static int delete_all_unused_notes = 2131952220;

        public static int delete_all_unused_notes_confirm = 2131952221;

        public static int delete_all_used_notes = 2131952222;

        public static int delete_all_used_notes_confirm = 2131952223;

        public static int delete_confirm = 2131952224;

        public static int delete_event = 2131952225;

        public static int delete_event_confirm = 2131952226;

        public static int delete_group = 2131952227;

        public static int delete_group_confirm = 2131952228;

        public static int delete_person = 2131952229;

        public static int delete_person_confirm = 2131952230;

        public static int delete_place = 2131952231;

        public static int deleted_in_days__one = 2131952232;

        public static int deleted_in_days__other = 2131952233;

        public static int deleted_today = 2131952234;

        public static int delivered_in_person = 2131952235;

        public static int delivered_privacy_notice_in_person_confirmation = 2131952236;

        public static int delivery_method = 2131952237;

        public static int descending = 2131952238;

        public static int description = 2131952239;

        public static int detailed_plan = 2131952240;

        public static int device_not_registered_for_live_sync = 2131952241;

        public static int device_requires_update = 2131952242;

        public static int device_time_incorrect_message = 2131952243;

        public static int did_contact_happen = 2131952244;

        public static int did_lesson_happen = 2131952245;

        public static int did_not_attempt = 2131952246;

        public static int did_not_request = 2131952247;

        public static int did_you_attempt_contact_fulfilled_by_member_first = 2131952248;

        public static int did_you_attempt_contact_member_first = 2131952249;

        public static int did_you_attempt_contact_missionary_first = 2131952250;

        public static int did_you_know_question = 2131952251;

        public static int direct_transfer = 2131952262;

        public static int directions_button = 2131952263;

        public static int directions_choose_location_subtitle = 2131952264;

        public static int discard = 2131952265;

        public static int discard_changes = 2131952266;

        public static int dismiss = 2131952267;

        public static int dismiss_suggestion = 2131952268;

        public static int displayed_fields = 2131952269;

        public static int district = 2131952270;

        public static int district_leader = 2131952271;

        public static int district_leader_trainer = 2131952272;

        public static int districts = 2131952273;

        public static int do_not_contact = 2131952274;

        public static int do_not_contact_subtitle = 2131952275;

        public static int do_not_contact_title = 2131952276;

        public static int do_not_trust_live_sync = 2131952277;

        public static int do_they_plan_on_coming = 2131952278;

        public static int does_not_repeat = 2131952279;

        public static int done = 2131952280;

        public static int download = 2131952281;

        public static int draw_signature = 2131952282;

        public static int draw_signature__ceb = 2131952283;

        public static int draw_signature__de = 2131952284;

        public static int draw_signature__en = 2131952285;

        public static int draw_signature__es = 2131952286;

        public static int draw_signature__fj = 2131952287;

        public static int draw_signature__fr = 2131952288;

        public static int draw_signature__hil = 2131952289;

        public static int draw_signature__ht = 2131952290;

        public static int draw_signature__in = 2131952291;

        public static int draw_signature__it = 2131952292;

        public static int draw_signature__ja = 2131952293;

        public static int draw_signature__km = 2131952294;

        public static int draw_signature__ko = 2131952295;

        public static int draw_signature__mg = 2131952296;

        public static int draw_signature__ms = 2131952297;

        public static int draw_signature__nl = 2131952298;

        public static int draw_signature__pt = 2131952299;

        public static int draw_signature__ru = 2131952300;

        public static int draw_signature__sm = 2131952301;

        public static int draw_signature__sv = 2131952302;

        public static int draw_signature__sw = 2131952303;

        public static int draw_signature__th = 2131952304;

        public static int draw_signature__tl = 2131952305;

        public static int draw_signature__to = 2131952306;

        public static int draw_signature__uk = 2131952307;

        public static int draw_signature__vi = 2131952308;

        public static int draw_signature__zh_rCN = 2131952309;

        public static int draw_signature__zh_rTW = 2131952310;

        public static int drive = 2131952311;

        public static int dropped_pin = 2131952313;

        public static int due_date = 2131952314;

        public static int due_on_date = 2131952315;

        public static int duplicate = 2131952316;

        public static int duplicate_alert_subtitle = 2131952317;

        public static int duplicate_alert_title = 2131952318;

        public static int duplicate_event = 2131952319;

        public static int duplicate_not_a_match = 2131952320;

        public static int duplicate_without_saving = 2131952321;

        public static int edit = 2131952322;

        public static int edit_area_filter = 2131952323;

        public static int edit_attendance = 2131952324;

        public static int edit_baptism_form = 2131952325;

        public static int edit_baptism_form_message = 2131952326;

        public static int edit_baptism_form_not_allowed = 2131952327;

        public static int edit_baptism_form_not_allowed_for_cmis_record = 2131952328;

        public static int edit_commitment = 2131952329;

        public static int edit_contact = 2131952330;

        public static int edit_contact_event = 2131952331;

        public static int edit_contact_info = 2131952332;

        public static int edit_date = 2131952333;

        public static int edit_event = 2131952334;

        public static int edit_fellowshipper_for_title = 2131952335;

        public static int edit_fellowshippers = 2131952336;

        public static int edit_goal = 2131952337;

        public static int edit_group = 2131952338;

        public static int edit_household_info_title = 2131952339;

        public static int edit_information = 2131952340;

        public static int edit_note = 2131952341;

        public static int edit_pin_location = 2131952342;

        public static int edit_place = 2131952343;

        public static int edit_potential = 2131952344;

        public static int edit_task = 2131952345;

        public static int edit_teaching = 2131952346;

        public static int edit_teaching_event = 2131952347;

        public static int elder = 2131952348;

        public static int elder__es = 2131952349;

        public static int elder__fj = 2131952350;

        public static int elder__fr = 2131952351;

        public static int elder__ht = 2131952352;

        public static int elder__it = 2131952353;

        public static int elder__ja = 2131952354;

        public static int elder__ko = 2131952355;

        public static int elder__ms = 2131952356;

        public static int elder__pt = 2131952357;

        public static int elder__ru = 2131952358;

        public static int elder__sm = 2131952359;

        public static int elder__sw = 2131952360;

        public static int elder__to = 2131952361;

        public static int elder__zh = 2131952362;

        public static int elders_quorum = 2131952363;

        public static int email = 2131952364;

        public static int email_address_or_mobile_phone_or_address_with_notice_or_approved_social_profile_with_notice = 2131952365;

        public static int email_address_textable_phone_or_approved_social_profile = 2131952366;

        public static int email_address_textable_phone_or_approved_social_profile_with_notice = 2131952367;

        public static int email_subscription = 2131952368;

        public static int emailed = 2131952369;

        public static int emoji = 2131952370;

        public static int employee = 2131952371;

        public static int enable = 2131952373;

        public static int enable_auto_update = 2131952374;

        public static int enable_caller_id = 2131952375;

        public static int enable_whatsapp_on_all_people = 2131952376;

        public static int end_repeat = 2131952377;

        public static int end_time = 2131952378;

        public static int english_class = 2131952379;

        public static int english_class_referral = 2131952380;

        public static int english_connect = 2131952381;

        public static int enter_commitment = 2131952382;

        public static int enter_training_mode = 2131952383;

        public static int error = 2131952384;

        public static int error_email_invalid = 2131952399;

        public static int error_external_app = 2131952400;

        public static int error_formatting = 2131952401;

        public static int error_formatting_text = 2131952402;

        public static int error_loading_page = 2131952404;

        public static int error_message_multiple_cmis_household = 2131952405;

        public static int error_note_length = 2131952406;

        public static int error_note_length_title = 2131952407;

        public static int error_saving_consent_signature = 2131952408;

        public static int error_submitting_form_sync_required = 2131952410;

        public static int error_title_length = 2131952419;

        public static int error_user_area_not_areabook_enabled = 2131952425;

        public static int error_user_has_no_area = 2131952426;

        public static int error_user_not_missionary = 2131952427;

        public static int error_while_saving = 2131952428;

        public static int estimated_marriage_termination_date = 2131952429;

        public static int evening = 2131952430;

        public static int event = 2131952431;

        public static int event_canceled_message = 2131952432;

        public static int event_details = 2131952433;

        public static int event_moved_to_date_time = 2131952434;

        public static int event_moved_to_today = 2131952435;

        public static int event_moved_to_tomorrow = 2131952436;

        public static int event_note_help = 2131952437;

        public static int event_type = 2131952438;

        public static int events = 2131952439;

        public static int every_day = 2131952440;

        public static int every_month = 2131952441;

        public static int every_num_days = 2131952442;

        public static int every_num_months = 2131952443;

        public static int every_num_weeks_on = 2131952444;

        public static int every_week = 2131952445;

        public static int every_year = 2131952446;

        public static int everything_same_for_all_friends = 2131952447;

        public static int everything_same_turned_off_because_status_different = 2131952448;

        public static int expand = 2131952501;

        public static int expand_options = 2131952503;

        public static int expiration_date = 2131952504;

        public static int expires_on_date = 2131952505;

        public static int expiring_records = 2131952506;

        public static int extended_date_format = 2131952508;

        public static int facebook = 2131952511;

        public static int facebook_ad = 2131952512;

        public static int facebook_chat_message = 2131952513;

        public static int facebook_chat_started = 2131952514;

        public static int facebook_instagram_ad = 2131952515;

        public static int facebook_messenger = 2131952516;

        public static int facebook_mission_ad = 2131952517;

        public static int facebook_mission_pages = 2131952518;

        public static int facebook_profile = 2131952519;

        public static int facebook_profile_link = 2131952520;

        public static int facebook_reply_time = 2131952521;

        public static int facebook_reply_time_message = 2131952522;

        public static int facebook_response = 2131952523;

        public static int facebook_response_started = 2131952524;

        public static int family = 2131952528;

        public static int family_history = 2131952529;

        public static int father_date_of_birth = 2131952530;

        public static int father_first_name = 2131952531;

        public static int father_is_a_member_question = 2131952532;

        public static int father_last_name = 2131952533;

        public static int father_record_number = 2131952534;

        public static int fellowshipper_for = 2131952550;

        public static int fellowshippers = 2131952551;

        public static int female = 2131952552;

        public static int filter = 2131952553;

        public static int filter_address_error_none_selected = 2131952554;

        public static int filter_age_error_none_selected = 2131952555;

        public static int filter_assignment_error_none_selected = 2131952556;

        public static int filter_availability_error_none_selected = 2131952557;

        public static int filter_calling_error_none_selected = 2131952558;

        public static int filter_description = 2131952559;

        public static int filter_email_error_none_selected = 2131952560;

        public static int filter_finding_source_error_none_selected = 2131952561;

        public static int filter_gender_error_none_selected = 2131952562;

        public static int filter_group_error_none_selected = 2131952563;

        public static int filter_lessons_taught_error_none_selected = 2131952564;

        public static int filter_name = 2131952565;

        public static int filter_phone_error_none_selected = 2131952566;

        public static int filter_preferred_language_error_none_selected = 2131952567;

        public static int filter_responsibility_error_none_selected = 2131952568;

        public static int filter_sacrament_attendance_error_none_selected = 2131952569;

        public static int filter_social_profile_error_none_selected = 2131952570;

        public static int filter_status_error_none_selected = 2131952571;

        public static int filtered = 2131952572;

        public static int filters = 2131952573;

        public static int find_by_name = 2131952575;

        public static int find_content = 2131952576;

        public static int find_friend_account = 2131952577;

        public static int find_when_you_teach = 2131952579;

        public static int finding = 2131952580;

        public static int finding_approach = 2131952581;

        public static int finding_goal_plan_description_help_text = 2131952582;

        public static int finding_plan = 2131952583;

        public static int finding_plan_message = 2131952584;

        public static int finding_plans = 2131952585;

        public static int finding_source = 2131952586;

        public static int finding_source_text = 2131952587;

        public static int finding_source_with_label = 2131952588;

        public static int first_name_last_name = 2131952597;

        public static int first_or_last_name = 2131952598;

        public static int follow = 2131952599;

        public static int follow_after_send = 2131952600;

        public static int follow_up = 2131952601;

        public static int follow_up_after_stop_teaching = 2131952602;

        public static int follow_up_on = 2131952603;

        public static int follow_up_on_date = 2131952604;

        public static int followed_by_companion = 2131952605;

        public static int following = 2131952606;

        public static int following_up_on_church_invites = 2131952607;

        public static int food = 2131952608;

        public static int for_num_days_subtitle = 2131952609;

        public static int form_submitted_successfully = 2131952610;

        public static int form_synced_successfully = 2131952611;

        public static int form_title = 2131952612;

        public static int found = 2131952613;

        public static int found_this_week = 2131952614;

        public static int friend = 2131952615;

        public static int friend_preferences = 2131952616;

        public static int friend_referrals = 2131952617;

        public static int friends = 2131952618;

        public static int friends_being_taught = 2131952619;

        public static int friends_invited_tooltip = 2131952620;

        public static int friends_not_added = 2131952621;

        public static int friends_not_invited_tooltip = 2131952622;

        public static int friends_taught = 2131952623;

        public static int friends_to_invite = 2131952624;

        public static int fulfilled_by_member = 2131952625;

        public static int fulfilled_by_member_contact_first = 2131952626;

        public static int future = 2131952627;

        public static int gender = 2131952630;

        public static int general = 2131952631;

        public static int goal = 2131952635;

        public static int goals_hint_text = 2131952636;

        public static int google_maps_not_installed = 2131952641;

        public static int google_maps_not_installed_text = 2131952642;

        public static int google_search_ad = 2131952643;

        public static int gospel_library_references = 2131952645;

        public static int got_it = 2131952646;

        public static int great_job = 2131952647;

        public static int great_work = 2131952648;

        public static int green = 2131952649;

        public static int group = 2131952650;

        public static int group_based_weekly_planning_section_info = 2131952651;

        public static int group_name = 2131952652;

        public static int group_name_warning = 2131952653;

        public static int group_owner = 2131952654;

        public static int group_owner_info = 2131952655;

        public static int groups = 2131952656;

        public static int groups_empty = 2131952657;

        public static int had_scheduled_baptism_date = 2131952658;

        public static int haircut = 2131952659;

        public static int happened = 2131952660;

        public static int has_baptismal_date_scheduled_this_month = 2131952661;

        public static int has_baptismal_date_scheduled_this_week = 2131952662;

        public static int has_been_marked_as_attended_with_name = 2131952663;

        public static int has_follow_up_date = 2131952664;

        public static int has_members_participating_in_lessons = 2131952665;

        public static int has_not_attended = 2131952666;

        public static int has_notes = 2131952667;

        public static int has_plans = 2131952668;

        public static int has_whatsapp = 2131952669;

        public static int have_membership_record_number = 2131952670;

        public static int have_no_further_engagement = 2131952671;

        public static int have_record_number_of_child = 2131952672;

        public static int have_record_number_of_father = 2131952673;

        public static int have_record_number_of_head_of_household = 2131952674;

        public static int have_record_number_of_mother = 2131952675;

        public static int have_record_number_of_previous_spouse = 2131952676;

        public static int have_record_number_of_spouse = 2131952677;

        public static int have_you_already_sent_text_message = 2131952678;

        public static int head_of_household = 2131952679;

        public static int head_of_household_date_of_birth = 2131952680;

        public static int head_of_household_first_name = 2131952681;

        public static int head_of_household_info = 2131952682;

        public static int head_of_household_last_name = 2131952683;

        public static int head_of_household_member_question = 2131952684;

        public static int head_of_household_record_number = 2131952685;

        public static int help = 2131952686;

        public static int help_needed_tags = 2131952687;

        public static int hide_do_not_contact_people = 2131952689;

        public static int high_interest = 2131952690;

        public static int high_interest_more_likely = 2131952691;

        public static int high_interest_rather = 2131952692;

        public static int history = 2131952693;

        public static int home = 2131952694;

        public static int home_to_home_contacting = 2131952695;

        public static int hours_before__one = 2131952696;

        public static int hours_before__other = 2131952697;

        public static int hours_before_amount__one = 2131952698;

        public static int hours_before_amount__other = 2131952699;

        public static int household = 2131952700;

        public static int households = 2131952701;

        public static int households_count = 2131952702;

        public static int how = 2131952703;

        public static int how_to_schedule_sending_message = 2131952704;

        public static int how_to_schedule_sending_message_instructions = 2131952705;

        public static int hybrid = 2131952706;

        public static int icon = 2131952707;

        public static int icon_color = 2131952708;

        public static int in_communication = 2131952710;

        public static int in_contact = 2131952711;

        public static int in_next_month = 2131952712;

        public static int in_next_week = 2131952713;

        public static int in_person = 2131952714;

        public static int in_progress = 2131952715;

        public static int include_companion_interactions = 2131952716;

        public static int include_household_members = 2131952717;

        public static int include_household_question = 2131952718;

        public static int include_people_you_are_following = 2131952719;

        public static int included_household_members = 2131952720;

        public static int incomplete = 2131952721;

        public static int indicate_progress_to_baptism_interview = 2131952725;

        public static int individual = 2131952726;

        public static int individual_text_training_body = 2131952727;

        public static int individual_text_training_title = 2131952728;

        public static int individual_texts = 2131952729;

        public static int info = 2131952730;

        public static int information_lost_confirm = 2131952732;

        public static int information_only = 2131952733;

        public static int insights = 2131952737;

        public static int institute_teacher = 2131952738;

        public static int interaction = 2131952739;

        public static int interaction_claiming_info = 2131952740;

        public static int interaction_message_cannot_be_displayed = 2131952741;

        public static int interaction_message_conversation_archived = 2131952742;

        public static int interaction_message_conversation_expired_day = 2131952743;

        public static int interaction_message_conversation_expired_hour = 2131952744;

        public static int interaction_message_expiring_days__one = 2131952745;

        public static int interaction_message_expiring_days__other = 2131952746;

        public static int interaction_message_expiring_days_typed__one = 2131952747;

        public static int interaction_message_expiring_days_typed__other = 2131952748;

        public static int interaction_message_expiring_hours__one = 2131952749;

        public static int interaction_message_expiring_hours__other = 2131952750;

        public static int interaction_message_expiring_hours_typed__one = 2131952751;

        public static int interaction_message_expiring_hours_typed__other = 2131952752;

        public static int interaction_message_expiring_minutes__one = 2131952753;

        public static int interaction_message_expiring_minutes__other = 2131952754;

        public static int interaction_message_expiring_minutes_typed__one = 2131952755;

        public static int interaction_message_expiring_minutes_typed__other = 2131952756;

        public static int interaction_message_expiring_seconds = 2131952757;

        public static int interaction_message_expiring_seconds_typed = 2131952758;

        public static int interaction_only_from_ads = 2131952759;

        public static int interaction_transferred = 2131952760;

        public static int interactions = 2131952761;

        public static int interactions_messages_with_status = 2131952762;

        public static int interactions_messages_without_status = 2131952763;

        public static int interactions_responses_with_status = 2131952764;

        public static int interactions_responses_without_status = 2131952765;

        public static int interested = 2131952766;

        public static int internet_connection_lost = 2131952767;

        public static int invalid_baptism_confirmation_officiator_priesthood_office = 2131952768;

        public static int invalid_baptism_officiator_priesthood_office = 2131952769;

        public static int invalid_birthdate = 2131952770;

        public static int invalid_confirmation_officiator_priesthood_office = 2131952771;

        public static int invalid_data = 2131952772;

        public static int invalid_mrn_message = 2131952773;

        public static int invalid_unit_type = 2131952774;

        public static int invitations_to_church = 2131952775;

        public static int invitations_to_church_message = 2131952776;

        public static int invitations_to_church_note = 2131952777;

        public static int invite_to_attend_church_message = 2131952778;

        public static int invite_to_church_activities = 2131952779;

        public static int invite_to_consider_missionary_service = 2131952780;

        public static int invited = 2131952781;

        public static int invited_date = 2131952782;

        public static int invited_to_attend_church = 2131952783;

        public static int invited_to_church_activity = 2131952784;

        public static int inviting_people_to_church = 2131952785;

        public static int junior_companion = 2131952788;

        public static int keep_editing = 2131952789;

        public static int keeping = 2131952790;

        public static int keeping_commitments = 2131952791;

        public static int keeping_date = 2131952792;

        public static int key_indicator = 2131952793;

        public static int key_indicators = 2131952794;

        public static int keyboard = 2131952795;

        public static int ki_changes_on_sync = 2131952796;

        public static int label = 2131952797;

        public static int language = 2131952798;

        public static int last_attempt_day_ago__one = 2131952799;

        public static int last_attempt_day_ago__other = 2131952800;

        public static int last_attempt_hour_ago__one = 2131952801;

        public static int last_attempt_hour_ago__other = 2131952802;

        public static int last_attended_date = 2131952803;

        public static int last_event_date = 2131952804;

        public static int last_event_days_ago = 2131952805;

        public static int last_event_month_ago = 2131952806;

        public static int last_event_months_ago = 2131952807;

        public static int last_event_on_date = 2131952808;

        public static int last_event_today = 2131952809;

        public static int last_event_yesterday = 2131952810;

        public static int last_happened_event_date = 2131952811;

        public static int last_happened_event_days_ago = 2131952812;

        public static int last_happened_event_month_ago = 2131952813;

        public static int last_happened_event_months_ago = 2131952814;

        public static int last_happened_event_on_date = 2131952815;

        public static int last_happened_event_today = 2131952816;

        public static int last_happened_event_yesterday = 2131952817;

        public static int last_in_series = 2131952818;

        public static int last_invited_label = 2131952819;

        public static int last_lesson_date = 2131952820;

        public static int last_modified_by = 2131952821;

        public static int last_month = 2131952822;

        public static int last_refresh_on_date = 2131952823;

        public static int last_sacrament_attendance = 2131952824;

        public static int last_sacrament_attendance_date = 2131952825;

        public static int last_sync_date_time = 2131952826;

        public static int last_taught_date = 2131952827;

        public static int last_taught_days_ago = 2131952828;

        public static int last_taught_month_ago = 2131952829;

        public static int last_taught_months_ago = 2131952830;

        public static int last_taught_on_date = 2131952831;

        public static int last_taught_today = 2131952832;

        public static int last_taught_yesterday = 2131952833;

        public static int last_updated_label = 2131952834;

        public static int last_viewed = 2131952835;

        public static int last_week = 2131952836;

        public static int launch_app_name = 2131952837;

        public static int laundry = 2131952838;

        public static int lds_account_required = 2131952839;

        public static int leader_unable_to_sync = 2131952840;

        public static int learn_how_to_schedule_sending_message = 2131952841;

        public static int learn_how_to_send_group_messages_as_individual_texts = 2131952842;

        public static int learn_more = 2131952843;

        public static int least_recent_last_event_date = 2131952844;

        public static int least_recent_last_happened_event_date = 2131952845;

        public static int least_recently_contacted = 2131952846;

        public static int leave_area = 2131952847;

        public static int leave_mission = 2131952848;

        public static int leave_training_mode = 2131952849;

        public static int legend = 2131952850;

        public static int lesson = 2131952851;

        public static int lesson_baptism_interview = 2131952852;

        public static int lesson_commandments = 2131952853;

        public static int lesson_gospel_jesus_christ = 2131952854;

        public static int lesson_laws_ordinances = 2131952855;

        public static int lesson_needing_member = 2131952856;

        public static int lesson_needing_member_notification_description = 2131952857;

        public static int lesson_outline = 2131952858;

        public static int lesson_plan = 2131952859;

        public static int lesson_plan_help = 2131952860;

        public static int lesson_plan_salvation = 2131952861;

        public static int lesson_report = 2131952862;

        public static int lesson_restoration = 2131952863;

        public static int lesson_review = 2131952864;

        public static int lessons = 2131952865;

        public static int lessons_needing_members = 2131952866;

        public static int lessons_needing_members_turned_off = 2131952867;

        public static int lessons_number = 2131952868;

        public static int lessons_taught = 2131952869;

        public static int light = 2131952870;

        public static int link_existing_person_record = 2131952871;

        public static int link_new_local_person_record = 2131952872;

        public static int link_new_online_person_record = 2131952873;

        public static int link_to_person = 2131952875;

        public static int linked_calendar_page_will_include_rsvp_option = 2131952877;

        public static int live_sync = 2131952878;

        public static int live_sync_disabled = 2131952879;

        public static int live_sync_info = 2131952880;

        public static int live_sync_no_extra_steps_needed = 2131952881;

        public static int live_sync_what_does_not_sync_info = 2131952882;

        public static int live_sync_what_does_not_sync_title = 2131952883;

        public static int lives_outside_center_of_strength = 2131952884;

        public static int loading = 2131952885;

        public static int local = 2131952886;

        public static int local_time = 2131952887;

        public static int local_unit_processing_membership_record = 2131952888;

        public static int location = 2131952889;

        public static int location_auto = 2131952890;

        public static int location_based_areas_confirm = 2131952891;

        public static int location_permission_missing_message = 2131952892;

        public static int location_select_an_area = 2131952893;

        public static int login_general_error = 2131952894;

        public static int login_general_error_subtitle = 2131952895;

        public static int login_not_authenticated = 2131952896;

        public static int login_not_authorized = 2131952897;

        public static int long_press_text = 2131952899;

        public static int long_press_title = 2131952900;

        public static int mail = 2131952974;

        public static int make_changes_to = 2131952975;

        public static int male = 2131952976;

        public static int manage_notifications = 2131952977;

        public static int manual_sync = 2131952978;

        public static int manual_sync_reason_dialog_info = 2131952979;

        public static int map = 2131952980;

        public static int map_places_info = 2131952981;

        public static int map_type = 2131952982;

        public static int map_types = 2131952983;

        public static int markers = 2131952986;

        public static int marriage_country = 2131952987;

        public static int marriage_date = 2131952988;

        public static int marriage_place = 2131952989;

        public static int mass_transfer = 2131952990;

        public static int matches = 2131952991;

        public static int meal = 2131953014;

        public static int media_referral = 2131953015;

        public static int meeting = 2131953016;

        public static int meeting_time_unknown = 2131953017;

        public static int meeting_with_missionaries = 2131953018;

        public static int meetinghouses = 2131953019;

        public static int member = 2131953020;

        public static int member_events_not_shown_include_returning_members_info_message = 2131953021;

        public static int member_events_not_shown_info_message = 2131953022;

        public static int member_for_day = 2131953023;

        public static int member_for_days = 2131953024;

        public static int member_for_month = 2131953025;

        public static int member_for_months = 2131953026;

        public static int member_for_more_than_year = 2131953027;

        public static int member_for_unknown = 2131953028;

        public static int member_for_year = 2131953029;

        public static int member_led_initiative = 2131953030;

        public static int member_list = 2131953031;

        public static int member_photos = 2131953032;

        public static int member_photos_frequency = 2131953033;

        public static int member_record_creation_pending = 2131953034;

        public static int member_record_not_created_message = 2131953035;

        public static int member_referral = 2131953036;

        public static int member_today = 2131953037;

        public static int members = 2131953038;

        public static int members_at_events = 2131953039;

        public static int members_at_lessons = 2131953040;

        public static int members_confirmed_in_last_two_years_always_show_on_covenant_path_progress_report = 2131953041;

        public static int members_confirmed_in_last_two_years_always_show_on_progress_record = 2131953042;

        public static int members_participating = 2131953043;

        public static int members_participating_count = 2131953044;

        public static int members_participating_in_event = 2131953045;

        public static int members_to_find_through = 2131953046;

        public static int membership_record_created = 2131953047;

        public static int membership_record_created_without_baptism_form = 2131953048;

        public static int membership_record_number = 2131953049;

        public static int membership_record_processing = 2131953050;

        public static int mentor = 2131953051;

        public static int merge = 2131953052;

        public static int merge_confirm_text = 2131953053;

        public static int merge_confirm_title = 2131953054;

        public static int merge_no_second_option_available = 2131953055;

        public static int merge_option_1 = 2131953056;

        public static int merge_option_2 = 2131953057;

        public static int merge_pending = 2131953058;

        public static int merge_title = 2131953059;

        public static int merge_with = 2131953060;

        public static int message = 2131953061;

        public static int message_for_the_missionaries = 2131953062;

        public static int message_will_be_editable = 2131953063;

        public static int messages = 2131953064;

        public static int messenger = 2131953065;

        public static int minutes_before__one = 2131953066;

        public static int minutes_before__other = 2131953067;

        public static int minutes_before_amount__one = 2131953068;

        public static int minutes_before_amount__other = 2131953069;

        public static int missed = 2131953070;

        public static int missed_attempted = 2131953071;

        public static int missed_interactions = 2131953072;

        public static int missed_note = 2131953073;

        public static int missed_report = 2131953074;

        public static int mission = 2131953075;

        public static int mission_facebook_page = 2131953076;

        public static int missionaries = 2131953077;

        public static int missionary = 2131953078;

        public static int missionary_collaboration = 2131953079;

        public static int missionary_coordination = 2131953080;

        public static int missionary_delivered = 2131953081;

        public static int missionary_in_mission = 2131953082;

        public static int missionary_referral = 2131953083;

        public static int missionary_referral_and_finding_source = 2131953084;

        public static int mobile = 2131953085;

        public static int month = 2131953088;

        public static int month_ago = 2131953089;

        public static int month_name_goal = 2131953090;

        public static int monthly = 2131953091;

        public static int monthly_on_day = 2131953092;

        public static int monthly_on_first_weekday = 2131953093;

        public static int monthly_on_fourth_weekday = 2131953094;

        public static int monthly_on_last_weekday = 2131953095;

        public static int monthly_on_second_weekday = 2131953096;

        public static int monthly_on_third_weekday = 2131953097;

        public static int months = 2131953098;

        public static int months_ago = 2131953099;

        public static int more_options = 2131953100;

        public static int more_than_month = 2131953101;

        public static int more_than_month_ago = 2131953102;

        public static int more_than_year = 2131953103;

        public static int morning = 2131953104;

        public static int most_recently_contacted = 2131953105;

        public static int most_recently_taught = 2131953106;

        public static int mother_date_of_birth = 2131953107;

        public static int mother_first_name = 2131953108;

        public static int mother_is_a_member_question = 2131953109;

        public static int mother_last_name = 2131953110;

        public static int mother_maiden_name = 2131953111;

        public static int mother_member_record_number = 2131953112;

        public static int move_map_to_find = 2131953113;

        public static int mtc_sync_info = 2131953114;

        public static int mtc_training_mode = 2131953115;

        public static int mtc_version_info = 2131953116;

        public static int my_area_heading = 2131953179;

        public static int my_covenant_path = 2131953180;

        public static int name = 2131953181;

        public static int name_added_church_invitation_list = 2131953182;

        public static int name_and_name = 2131953183;

        public static int name_and_name__ceb = 2131953184;

        public static int name_and_name__de = 2131953185;

        public static int name_and_name__es = 2131953186;

        public static int name_and_name__fj = 2131953187;

        public static int name_and_name__fr = 2131953188;

        public static int name_and_name__hil = 2131953189;

        public static int name_and_name__ht = 2131953190;

        public static int name_and_name__it = 2131953191;

        public static int name_and_name__ja = 2131953192;

        public static int name_and_name__km = 2131953193;

        public static int name_and_name__ko = 2131953194;

        public static int name_and_name__mg = 2131953195;

        public static int name_and_name__ms = 2131953196;

        public static int name_and_name__nl = 2131953197;

        public static int name_and_name__pt = 2131953198;

        public static int name_and_name__ru = 2131953199;

        public static int name_and_name__sm = 2131953200;

        public static int name_and_name__sv = 2131953201;

        public static int name_and_name__sw = 2131953202;

        public static int name_and_name__th = 2131953203;

        public static int name_and_name__tl = 2131953204;

        public static int name_and_name__to = 2131953205;

        public static int name_and_name__uk = 2131953206;

        public static int name_and_name__vi = 2131953207;

        public static int name_and_name__zh = 2131953208;

        public static int name_and_name_and_name = 2131953209;

        public static int name_and_name_and_name__ceb = 2131953210;

        public static int name_and_name_and_name__de = 2131953211;

        public static int name_and_name_and_name__es = 2131953212;

        public static int name_and_name_and_name__fj = 2131953213;

        public static int name_and_name_and_name__fr = 2131953214;

        public static int name_and_name_and_name__hil = 2131953215;

        public static int name_and_name_and_name__ht = 2131953216;

        public static int name_and_name_and_name__it = 2131953217;

        public static int name_and_name_and_name__ja = 2131953218;

        public static int name_and_name_and_name__km = 2131953219;

        public static int name_and_name_and_name__ko = 2131953220;

        public static int name_and_name_and_name__mg = 2131953221;

        public static int name_and_name_and_name__ms = 2131953222;

        public static int name_and_name_and_name__nl = 2131953223;

        public static int name_and_name_and_name__pt = 2131953224;

        public static int name_and_name_and_name__ru = 2131953225;

        public static int name_and_name_and_name__sm = 2131953226;

        public static int name_and_name_and_name__sv = 2131953227;

        public static int name_and_name_and_name__sw = 2131953228;

        public static int name_and_name_and_name__th = 2131953229;

        public static int name_and_name_and_name__tl = 2131953230;

        public static int name_and_name_and_name__to = 2131953231;

        public static int name_and_name_and_name__uk = 2131953232;

        public static int name_and_name_and_name__vi = 2131953233;

        public static int name_and_name_and_name__zh = 2131953234;

        public static int name_first = 2131953235;

        public static int name_first_maiden = 2131953236;

        public static int name_last = 2131953237;

        public static int name_last_maiden = 2131953238;

        public static int need_latest_insights = 2131953240;

        public static int need_latest_key_indicators = 2131953241;

        public static int need_latest_member_records = 2131953242;

        public static int never = 2131953243;

        public static int never_attended = 2131953244;

        public static int never_responded = 2131953245;

        public static int never_taught = 2131953246;

        public static int never_viewed = 2131953247;

        public static int new_commitment = 2131953248;

        public static int new_event = 2131953249;

        public static int new_feature = 2131953250;

        public static int new_feature_church_invitations = 2131953251;

        public static int new_feature_church_invitations_message_paragraph1 = 2131953252;

        public static int new_feature_church_invitations_message_paragraph2 = 2131953253;

        public static int new_friends = 2131953254;

        public static int new_friends_added_tooltip = 2131953255;

        public static int new_friends_all_invited_message = 2131953256;

        public static int new_interaction_message = 2131953257;

        public static int new_interaction_transferred = 2131953258;

        public static int new_label = 2131953259;

        public static int new_live_sync = 2131953260;

        public static int new_member_duration = 2131953261;

        public static int new_members = 2131953262;

        public static int new_members_always_show_on_covenant_path_progress_report = 2131953263;

        public static int new_members_always_show_on_progress_record = 2131953264;

        public static int new_members_progress_record_training_body_html = 2131953265;

        public static int new_people = 2131953266;

        public static int new_people_being_taught = 2131953267;

        public static int new_person = 2131953268;

        public static int new_phone_numbers_have_whatsapp_by_default = 2131953269;

        public static int new_principle = 2131953270;

        public static int new_referral = 2131953271;

        public static int new_referral_interested_in_meeting = 2131953272;

        public static int new_referral_notification = 2131953273;

        public static int new_referrals_notification = 2131953274;

        public static int newest_date_first = 2131953275;

        public static int newest_interaction = 2131953276;

        public static int next = 2131953277;

        public static int next_event_date = 2131953278;

        public static int next_event_on_date = 2131953279;

        public static int next_event_today_at_time = 2131953280;

        public static int next_event_tomorrow_at_time = 2131953281;

        public static int next_lesson_label = 2131953282;

        public static int next_month = 2131953283;

        public static int next_week = 2131953284;

        public static int no = 2131953285;

        public static int no_additional_commitments = 2131953286;

        public static int no_additional_commitments_invited = 2131953287;

        public static int no_address = 2131953288;

        public static int no_address_or_drop_pin_geocoded = 2131953289;

        public static int no_answer = 2131953290;

        public static int no_assignment_info = 2131953291;

        public static int no_assignment_info_text = 2131953292;

        public static int no_attempt_to_contact_referred_person = 2131953293;

        public static int no_auto_updates_until_successful_sync = 2131953294;

        public static int no_availability = 2131953295;

        public static int no_background_tags = 2131953296;

        public static int no_commitments_added = 2131953298;

        public static int no_completed_tasks_to_display = 2131953299;

        public static int no_confirmation_date = 2131953300;

        public static int no_contact_method_provided = 2131953301;

        public static int no_content_shared = 2131953302;

        public static int no_country_code_message = 2131953303;

        public static int no_data_available = 2131953304;

        public static int no_email_added = 2131953305;

        public static int no_events = 2131953306;

        public static int no_fellowshippers = 2131953307;

        public static int no_follow_up_date = 2131953308;

        public static int no_follow_up_needed = 2131953309;

        public static int no_follow_up_needed_date = 2131953310;

        public static int no_follow_up_needed_with_date = 2131953311;

        public static int no_followups = 2131953312;

        public static int no_friends_added = 2131953313;

        public static int no_friends_invited = 2131953314;

        public static int no_friends_invited_attended_added_message = 2131953315;

        public static int no_friends_invited_message = 2131953316;

        public static int no_further_follow_up = 2131953317;

        public static int no_group = 2131953318;

        public static int no_happened_events = 2131953319;

        public static int no_help_needed_tags = 2131953320;

        public static int no_household_members = 2131953321;

        public static int no_interactions_to_display = 2131953322;

        public static int no_invitations_planned = 2131953324;

        public static int no_lesson_plans = 2131953325;

        public static int no_local_info = 2131953326;

        public static int no_longer_see_record = 2131953327;

        public static int no_matches_found = 2131953328;

        public static int no_members_at_events_added = 2131953329;

        public static int no_members_at_lessons = 2131953330;

        public static int no_members_found = 2131953331;

        public static int no_members_participating_in_lessons = 2131953332;

        public static int no_messages = 2131953333;

        public static int no_missionaries_assigned = 2131953334;

        public static int no_new_friends_this_week_message = 2131953335;

        public static int no_notes = 2131953336;

        public static int no_notes_added = 2131953337;

        public static int no_nurturing_content_shared = 2131953338;

        public static int no_overdue_baptisms_to_display = 2131953339;

        public static int no_pending_notices_to_display = 2131953340;

        public static int no_people = 2131953341;

        public static int no_people_added = 2131953342;

        public static int no_people_found = 2131953343;

        public static int no_people_found_check_filters = 2131953344;

        public static int no_phone_number_added = 2131953345;

        public static int no_photo = 2131953346;

        public static int no_plans_added = 2131953347;

        public static int no_plans_scheduled = 2131953348;

        public static int no_principles_added = 2131953349;

        public static int no_quick_notes = 2131953350;

        public static int no_quick_notes_sub_title = 2131953351;

        public static int no_recent_contact = 2131953352;

        public static int no_recent_history = 2131953353;

        public static int no_references = 2131953354;

        public static int no_references_added = 2131953355;

        public static int no_referred_people = 2131953356;

        public static int no_referred_people_message = 2131953357;

        public static int no_repeat = 2131953358;

        public static int no_responses_to_display = 2131953359;

        public static int no_results = 2131953360;

        public static int no_scripture_history = 2131953361;

        public static int no_sender_contact_info = 2131953362;

        public static int no_smart_sort_people_found = 2131953363;

        public static int no_social_profile_added = 2131953364;

        public static int no_timeline_entries = 2131953365;

        public static int no_timeline_entries_text = 2131953366;

        public static int no_uncontacted_referrals = 2131953367;

        public static int no_units_assigned = 2131953368;

        public static int no_unreported_commitments = 2131953369;

        public static int no_unreported_contacts = 2131953370;

        public static int no_unreported_lessons = 2131953371;

        public static int no_unsent_notices_to_display = 2131953372;

        public static int no_upcoming_activities = 2131953373;

        public static int no_upcoming_baptisms_to_display = 2131953374;

        public static int no_upcoming_lessons = 2131953375;

        public static int no_user_name = 2131953376;

        public static int nobody_to_send_messages_to = 2131953377;

        public static int non_conflicting_data_merged_to_resulting_record = 2131953378;

        public static int none = 2131953379;

        public static int nonmember = 2131953380;

        public static int nonmembers = 2131953381;

        public static int not_attempted = 2131953382;

        public static int not_being_taught = 2131953384;

        public static int not_coming = 2131953385;

        public static int not_completed = 2131953386;

        public static int not_confirmed = 2131953387;

        public static int not_contacted = 2131953388;

        public static int not_contacted_this_week = 2131953389;

        public static int not_fellowshipping = 2131953390;

        public static int not_interested = 2131953391;

        public static int not_invited = 2131953392;

        public static int not_keeping = 2131953393;

        public static int not_keeping_date = 2131953394;

        public static int not_progressing = 2131953395;

        public static int not_recently_taught = 2131953396;

        public static int not_recorded = 2131953397;

        public static int not_sent = 2131953399;

        public static int not_sent_baptism_forms_empty = 2131953400;

        public static int not_submitted = 2131953402;

        public static int not_taught = 2131953403;

        public static int note = 2131953404;

        public static int note_with_message = 2131953405;

        public static int notes = 2131953406;

        public static int nothing_selected = 2131953407;

        public static int notice_waiting_for_system = 2131953408;

        public static int notice_will_be_sent_by_email_info = 2131953409;

        public static int notices = 2131953410;

        public static int notification = 2131953411;

        public static int notification_dismissed = 2131953412;

        public static int notification_permission_rationale = 2131953413;

        public static int notification_set_error = 2131953414;

        public static int notification_set_evening_at_time = 2131953415;

        public static int notification_set_for_with_date_time = 2131953416;

        public static int notification_set_morning_at_time = 2131953417;

        public static int notifications_are_disabled = 2131953418;

        public static int notion_ad = 2131953419;

        public static int now_following = 2131953420;

        public static int num_activities__one = 2131953421;

        public static int num_activities__other = 2131953422;

        public static int num_activities_more_than_ten = 2131953423;

        public static int num_commitments__one = 2131953424;

        public static int num_commitments__other = 2131953425;

        public static int num_days = 2131953426;

        public static int num_events__one = 2131953427;

        public static int num_events__other = 2131953428;

        public static int num_follow_up = 2131953429;

        public static int num_friends__one = 2131953430;

        public static int num_friends__other = 2131953431;

        public static int num_friends_in_the_church__one = 2131953432;

        public static int num_friends_in_the_church__other = 2131953433;

        public static int num_has_plans = 2131953434;

        public static int num_incomplete = 2131953435;

        public static int num_lessons__one = 2131953436;

        public static int num_lessons__other = 2131953437;

        public static int num_months = 2131953438;

        public static int num_not_keeping = 2131953439;

        public static int num_plans__one = 2131953440;

        public static int num_plans__other = 2131953441;

        public static int num_principles__one = 2131953442;

        public static int num_principles__other = 2131953443;

        public static int num_references__one = 2131953444;

        public static int num_references__other = 2131953445;

        public static int num_suggestions__one = 2131953446;

        public static int num_suggestions__other = 2131953447;

        public static int num_taught = 2131953448;

        public static int num_upcoming_lessons__one = 2131953449;

        public static int num_upcoming_lessons__other = 2131953450;

        public static int num_weeks__other = 2131953451;

        public static int number_complete = 2131953452;

        public static int number_of_number = 2131953453;

        public static int number_people__one = 2131953454;

        public static int number_people__other = 2131953455;

        public static int nurture = 2131953457;

        public static int nurture_for_principles_and_commitments_info = 2131953458;

        public static int nurture_for_recent_lessons_and_invitations = 2131953459;

        public static int nurture_list_training_banner = 2131953460;

        public static int nurture_message_replace_placeholders_instructions = 2131953461;

        public static int nurture_new_contact = 2131953462;

        public static int nurture_training = 2131953463;

        public static int nurture_training_video_learn_how_principles_taught_or_invitations_extended = 2131953464;

        public static int nurture_training_video_new_contacts = 2131953465;

        public static int nurture_training_video_overview = 2131953466;

        public static int nurture_training_video_people_taught_previously = 2131953467;

        public static int nurture_training_video_principle_taught_or_invitation_extended = 2131953468;

        public static int nurturing_content = 2131953469;

        public static int nurturing_content_shared = 2131953470;

        public static int nurturing_email = 2131953471;

        public static int nurturing_message = 2131953472;

        public static int offer_details = 2131953473;

        public static int offer_request = 2131953474;

        public static int ok = 2131953475;

        public static int oldest_date_first = 2131953476;

        public static int oldest_interaction = 2131953477;

        public static int on_covenant_path_progress_report_only = 2131953478;

        public static int on_progress_record_only = 2131953479;

        public static int on_your_calendar = 2131953480;

        public static int one_day = 2131953481;

        public static int one_month = 2131953482;

        public static int one_year = 2131953483;

        public static int online = 2131953484;

        public static int online_degree = 2131953485;

        public static int only_followup_stopped = 2131953486;

        public static int only_new_members_can_be_added_to_covenant_path_progress_report = 2131953487;

        public static int only_new_members_can_be_added_to_progress_record = 2131953488;

        public static int only_unfollowed_up_commitments = 2131953489;

        public static int open_calendar_when_scheduling_events_outside_calendar = 2131953490;

        public static int opted_out_info = 2131953492;

        public static int options = 2131953493;

        public static int orange = 2131953494;

        public static int ordinance = 2131953495;

        public static int organizations = 2131953496;

        public static int origin = 2131953497;

        public static int other = 2131953498;

        public static int other_activities = 2131953499;

        public static int other_ad = 2131953500;

        public static int other_areas = 2131953501;

        public static int other_callings = 2131953502;

        public static int other_commitment = 2131953503;

        public static int other_commitments = 2131953504;

        public static int other_info = 2131953505;

        public static int other_matches = 2131953506;

        public static int other_pages = 2131953507;

        public static int other_people_being_taught = 2131953508;

        public static int other_unit = 2131953509;

        public static int overdue = 2131953510;

        public static int overdue_baptisms = 2131953511;

        public static int overview = 2131953512;

        public static int parents = 2131953513;

        public static int part_member_households = 2131953514;

        public static int participated_in_num_lessons__one = 2131953515;

        public static int participated_in_num_lessons__other = 2131953516;

        public static int participated_in_other_lessons = 2131953517;

        public static int password_hint = 2131953518;

        public static int past_lessons = 2131953520;

        public static int past_lessons_asking_who_do_you_know = 2131953521;

        public static int past_month = 2131953522;

        public static int past_scheduled_baptism_dates = 2131953523;

        public static int past_sixty_days = 2131953524;

        public static int past_week = 2131953525;

        public static int pathway_connect = 2131953530;

        public static int pending = 2131953531;

        public static int pending_not_synced = 2131953532;

        public static int pending_synced = 2131953533;

        public static int people = 2131953534;

        public static int people_added_number = 2131953535;

        public static int people_being_taught = 2131953536;

        public static int people_have_been_marked_as_attended_with_count = 2131953537;

        public static int people_list_sort = 2131953538;

        public static int people_participating = 2131953539;

        public static int people_taught = 2131953540;

        public static int people_taught_previously = 2131953541;

        public static int people_who_attend_church_message = 2131953542;

        public static int people_who_attend_church_message_more_likely = 2131953543;

        public static int people_with_interest = 2131953544;

        public static int people_with_plans = 2131953545;

        public static int percent_principles_taught_over_number_of_lessons__one = 2131953546;

        public static int percent_principles_taught_over_number_of_lessons__other = 2131953547;

        public static int percentage_of_principles_taught = 2131953548;

        public static int performed_by_member_in_local_unit_question = 2131953549;

        public static int periodic_syncs = 2131953550;

        public static int permissions_alarms_reminders_disabled = 2131953551;

        public static int person = 2131953552;

        public static int person_added_to_church_invitation_list_section = 2131953553;

        public static int person_added_to_church_invitation_list_tab = 2131953554;

        public static int person_added_to_church_invitation_list_tab_section = 2131953555;

        public static int person_being_baptized_head_of_household_question = 2131953556;

        public static int person_being_taught = 2131953557;

        public static int person_has_been_snoozed_for_num_days = 2131953558;

        public static int person_has_been_snoozed_for_one_month = 2131953559;

        public static int person_has_been_snoozed_for_one_week = 2131953560;

        public static int person_has_been_snoozed_until_date = 2131953561;

        public static int person_has_been_snoozed_until_tomorrow = 2131953562;

        public static int person_has_no_email_address = 2131953563;

        public static int person_has_no_textable_phone = 2131953564;

        public static int person_is_do_not_contact = 2131953565;

        public static int person_record = 2131953566;

        public static int person_records_created = 2131953567;

        public static int person_required_text = 2131953568;

        public static int person_status = 2131953569;

        public static int person_was_moved_to_another_list = 2131953570;

        public static int person_with_baptism_date = 2131953571;

        public static int person_with_interest = 2131953572;

        public static int personal = 2131953573;

        public static int phone = 2131953574;

        public static int phone_call = 2131953575;

        public static int phone_call_not_supported = 2131953576;

        public static int phone_number = 2131953577;

        public static int phone_that_receives_texts = 2131953578;

        public static int photos_syncing = 2131953579;

        public static int place_not_inside_boundary = 2131953593;

        public static int places = 2131953594;

        public static int plan_lesson = 2131953595;

        public static int planned_lessons = 2131953596;

        public static int planning_idea_list = 2131953597;

        public static int planning_idea_list_summary = 2131953598;

        public static int planning_ideas = 2131953599;

        public static int planning_ideas_summary = 2131953600;

        public static int planning_to_invite = 2131953601;

        public static int planning_to_invite_last_four_weeks = 2131953602;

        public static int planning_to_invite_or_status_other_than_not_invited = 2131953603;

        public static int plans = 2131953604;

        public static int play_store = 2131953605;

        public static int please_contact = 2131953606;

        public static int plus_event = 2131953607;

        public static int potential = 2131953608;

        public static int prayerfully_consider_suggestions = 2131953609;

        public static int prayerfully_consider_these_ideas = 2131953610;

        public static int preach_my_gospel = 2131953611;

        public static int preferred_contact_method = 2131953613;

        public static int preferred_email = 2131953614;

        public static int preferred_language = 2131953615;

        public static int preferred_language_text = 2131953616;

        public static int preferred_phone = 2131953617;

        public static int prepare_and_submit_baptism_form = 2131953618;

        public static int prepare_baptism_form = 2131953619;

        public static int prepared_or_participated_in_baptisms_ancestors = 2131953620;

        public static int president_russell_m_nelson_quote1 = 2131953621;

        public static int president_russell_m_nelson_quote2 = 2131953622;

        public static int president_russell_m_nelson_talk = 2131953623;

        public static int previous_baptism_date = 2131953624;

        public static int previous_marriage_country = 2131953625;

        public static int previous_marriage_date = 2131953626;

        public static int previous_marriage_place = 2131953627;

        public static int previous_spouse_date_of_birth = 2131953628;

        public static int previous_spouse_first_name = 2131953629;

        public static int previous_spouse_is_a_member_question = 2131953630;

        public static int previous_spouse_last_name = 2131953631;

        public static int previous_spouse_record_number = 2131953632;

        public static int previously_invited_last_four_weeks = 2131953633;

        public static int previously_married_question = 2131953634;

        public static int previously_scheduled_baptism_only = 2131953635;

        public static int previously_taught = 2131953636;

        public static int priests_quorum = 2131953637;

        public static int primary = 2131953638;

        public static int primary_organization = 2131953639;

        public static int principle = 2131953640;

        public static int principles = 2131953641;

        public static int principles_count = 2131953642;

        public static int principles_filter = 2131953643;

        public static int principles_selected = 2131953644;

        public static int principles_taught = 2131953645;

        public static int privacy_notice = 2131953647;

        public static int privacy_notice_delivered_in_person_on_date = 2131953648;

        public static int privacy_notice_emailed_on_date = 2131953649;

        public static int privacy_notice_needs_to_be_sent_text = 2131953650;

        public static int privacy_notice_not_sent = 2131953651;

        public static int privacy_notice_sent = 2131953652;

        public static int privacy_notice_sent_through_social_media = 2131953653;

        public static int privacy_notice_status = 2131953654;

        public static int privacy_notice_texted_on_date = 2131953655;

        public static int privacy_policy = 2131953656;

        public static int privacy_policy_30_day_removal = 2131953657;

        public static int privacy_policy_events_happened_removal = 2131953658;

        public static int privacy_policy_events_removal = 2131953659;

        public static int privacy_policy_tasks_removal = 2131953660;

        public static int problem_completing_action = 2131953661;

        public static int profile = 2131953662;

        public static int progress = 2131953663;

        public static int progress_record = 2131953664;

        public static int progress_summary = 2131953665;

        public static int progressing_people = 2131953666;

        public static int progressing_people_empty_message = 2131953667;

        public static int prospective_elders = 2131953669;

        public static int queue = 2131953670;

        public static int quick_filters = 2131953676;

        public static int quick_note = 2131953677;

        public static int quick_note_deleted_soon = 2131953678;

        public static int quick_note_deleted_soon_message = 2131953679;

        public static int quick_notes = 2131953680;

        public static int quick_notes_lost = 2131953681;

        public static int quick_notes_warning = 2131953682;

        public static int quora_ad = 2131953683;

        public static int reactions = 2131953686;

        public static int read_more = 2131953687;

        public static int real_time_sync = 2131953688;

        public static int reason = 2131953689;

        public static int reason_for_stop_teaching = 2131953690;

        public static int reason_to_send = 2131953691;

        public static int reassign = 2131953692;

        public static int reassign_confirm_text = 2131953693;

        public static int reassign_confirm_title = 2131953694;

        public static int reassign_local = 2131953695;

        public static int reassign_online = 2131953696;

        public static int reassigned_records = 2131953697;

        public static int received = 2131953698;

        public static int received_call_from_name = 2131953699;

        public static int received_date = 2131953700;

        public static int received_days_ago = 2131953701;

        public static int received_month_ago = 2131953702;

        public static int received_months_ago = 2131953703;

        public static int received_on = 2131953704;

        public static int received_today = 2131953705;

        public static int received_yesterday = 2131953706;

        public static int recent_convert = 2131953707;

        public static int recent_converts = 2131953708;

        public static int recent_converts_pending = 2131953709;

        public static int recent_history = 2131953710;

        public static int recent_matches = 2131953711;

        public static int recent_referrals = 2131953712;

        public static int recently_attended = 2131953713;

        public static int recently_attended_sacrament = 2131953714;

        public static int recently_contacted = 2131953715;

        public static int recently_created = 2131953716;

        public static int recently_taught = 2131953717;

        public static int recently_viewed = 2131953718;

        public static int recipient = 2131953719;

        public static int recipient_gender = 2131953720;

        public static int record_contact_info_for_nurturing = 2131953721;

        public static int record_pending = 2131953722;

        public static int record_will_be_deleted = 2131953723;

        public static int record_will_be_deleted_on_date = 2131953724;

        public static int records_will_be_deleted_unless_notices_sent = 2131953725;

        public static int red = 2131953726;

        public static int refer = 2131953728;

        public static int refer_no_destination = 2131953729;

        public static int refer_prohibited_destination = 2131953730;

        public static int refer_reassign = 2131953731;

        public static int referral = 2131953732;

        public static int referral_assigned_to_teaching_message = 2131953733;

        public static int referral_downloading_message = 2131953734;

        public static int referral_downloading_title = 2131953735;

        public static int referral_existing_person = 2131953736;

        public static int referral_feedback = 2131953737;

        public static int referral_feedback_bullet_point_1 = 2131953738;

        public static int referral_feedback_bullet_point_2 = 2131953739;

        public static int referral_feedback_bullet_point_3 = 2131953740;

        public static int referral_feedback_do_you_agree = 2131953741;

        public static int referral_feedback_do_you_agree_statement = 2131953742;

        public static int referral_feedback_thanks = 2131953743;

        public static int referral_has_been_canceled = 2131953744;

        public static int referral_intro_messages = 2131953745;

        public static int referral_marked_as_reason = 2131953746;

        public static int referral_no_longer_avail_message = 2131953747;

        public static int referral_no_longer_avail_title = 2131953748;

        public static int referral_notes = 2131953749;

        public static int referral_ready_message = 2131953750;

        public static int referral_ready_title = 2131953751;

        public static int referral_received = 2131953752;

        public static int referral_received_date = 2131953753;

        public static int referral_reminder = 2131953754;

        public static int referral_sent = 2131953755;

        public static int referral_source = 2131953756;

        public static int referral_tips = 2131953757;

        public static int referrals = 2131953758;

        public static int referred_friend = 2131953759;

        public static int referred_people = 2131953760;

        public static int referred_person = 2131953761;

        public static int referred_person_comments = 2131953762;

        public static int referred_person_contact_info = 2131953763;

        public static int referred_person_did_information_help_you_understand = 2131953764;

        public static int referred_person_feedback = 2131953765;

        public static int referred_person_interested = 2131953766;

        public static int referred_person_more = 2131953767;

        public static int referred_person_share = 2131953768;

        public static int referred_person_training_body_html = 2131953769;

        public static int referred_person_training_title = 2131953770;

        public static int referred_person_visit = 2131953771;

        public static int referring_member = 2131953772;

        public static int referring_member_contact_first = 2131953773;

        public static int referring_person = 2131953774;

        public static int refresh = 2131953775;

        public static int refresh_membership_data = 2131953776;

        public static int release_note_miscellaneous = 2131953777;

        public static int release_notes = 2131953778;

        public static int release_notes_info = 2131953779;

        public static int release_notes_version_6_18 = 2131953780;

        public static int release_notes_version_6_18_weekly_planning = 2131953781;

        public static int release_notes_version_6_19 = 2131953782;

        public static int release_notes_version_6_19_referral_changes = 2131953783;

        public static int release_notes_version_6_22 = 2131953784;

        public static int release_notes_version_6_23 = 2131953785;

        public static int release_notes_version_6_23_sacrament_follow_up = 2131953786;

        public static int release_notes_version_6_24 = 2131953787;

        public static int release_notes_version_6_24_missionary_service = 2131953788;

        public static int release_notes_version_6_24_real_time_sync = 2131953789;

        public static int release_notes_version_6_24_smart_sort = 2131953790;

        public static int relief_society = 2131953791;

        public static int remind_me_later = 2131953792;

        public static int reminder = 2131953793;

        public static int reminder_date = 2131953794;

        public static int reminder_event = 2131953795;

        public static int reminder_sacrament_record = 2131953796;

        public static int reminder_sacrament_report = 2131953797;

        public static int reminder_starts_at = 2131953798;

        public static int reminder_task = 2131953799;

        public static int remove = 2131953800;

        public static int remove_child = 2131953801;

        public static int remove_confirm = 2131953802;

        public static int remove_from_event_confirm = 2131953804;

        public static int remove_from_lesson_confirm = 2131953805;

        public static int remove_person_from_group = 2131953806;

        public static int repair = 2131953807;

        public static int repeat = 2131953808;

        public static int repeats = 2131953809;

        public static int repeats_every = 2131953810;

        public static int reply_received = 2131953811;

        public static int report = 2131953812;

        public static int report_attendance = 2131953813;

        public static int report_contact = 2131953814;

        public static int report_email_body_text = 2131953815;

        public static int report_on_contact_message = 2131953816;

        public static int report_problem = 2131953817;

        public static int request = 2131953818;

        public static int request_details = 2131953819;

        public static int request_reminder_notification = 2131953820;

        public static int request_timed_out = 2131953821;

        public static int requested = 2131953822;

        public static int requested_lesson_topic = 2131953823;

        public static int requested_to_be_blocked = 2131953824;

        public static int required_commitments = 2131953825;

        public static int required_info = 2131953826;

        public static int required_info_form_of_contact = 2131953827;

        public static int required_info_missing = 2131953828;

        public static int required_info_to_continue = 2131953829;

        public static int required_info_to_open = 2131953830;

        public static int required_info_to_save = 2131953831;

        public static int required_info_to_send = 2131953832;

        public static int required_to_save_referred_person = 2131953833;

        public static int reschedule = 2131953834;

        public static int resend = 2131953835;

        public static int reset_filters = 2131953836;

        public static int reset_to_interested_person = 2131953837;

        public static int reset_to_interested_person_one_time_message = 2131953838;

        public static int resources = 2131953839;

        public static int response_template_info = 2131953840;

        public static int response_template_please_select = 2131953841;

        public static int response_templates = 2131953842;

        public static int responses = 2131953843;

        public static int responsibility = 2131953844;

        public static int restore_defaults = 2131953845;

        public static int restricted_country = 2131953846;

        public static int restricted_country_text = 2131953847;

        public static int retry = 2131953848;

        public static int return_to_area = 2131953849;

        public static int return_to_mission_search_confirmation = 2131953850;

        public static int return_to_new_list = 2131953851;

        public static int returned = 2131953852;

        public static int returned_baptism_form = 2131953853;

        public static int returned_baptism_forms_empty = 2131953854;

        public static int returned_to_area = 2131953855;

        public static int returning_member = 2131953856;

        public static int returning_member_added = 2131953857;

        public static int returning_member_added_by_local_leaders = 2131953858;

        public static int returning_members = 2131953859;

        public static int returning_members_always_show_on_covenant_path_progress_report = 2131953860;

        public static int returning_members_always_show_on_progress_record = 2131953861;

        public static int returning_members_info = 2131953862;

        public static int returning_members_only = 2131953863;

        public static int review_opportunities_to_find_through_scheduled_lessons = 2131953864;

        public static int revisit = 2131953865;

        public static int road = 2131953866;

        public static int rsvp_at_with_link = 2131953867;

        public static int sacrament = 2131953868;

        public static int sacrament_attendance = 2131953869;

        public static int sacrament_invitations = 2131953870;

        public static int sacrament_meeting = 2131953871;

        public static int sacrament_number = 2131953872;

        public static int sacrament_timeline = 2131953873;

        public static int satellite = 2131953874;

        public static int save = 2131953875;

        public static int save__ceb = 2131953876;

        public static int save__de = 2131953877;

        public static int save__en = 2131953878;

        public static int save__es = 2131953879;

        public static int save__fj = 2131953880;

        public static int save__fr = 2131953881;

        public static int save__hil = 2131953882;

        public static int save__ht = 2131953883;

        public static int save__in = 2131953884;

        public static int save__it = 2131953885;

        public static int save__ja = 2131953886;

        public static int save__km = 2131953887;

        public static int save__ko = 2131953888;

        public static int save__mg = 2131953889;

        public static int save__ms = 2131953890;

        public static int save__nl = 2131953891;

        public static int save__pt = 2131953892;

        public static int save__ru = 2131953893;

        public static int save__sm = 2131953894;

        public static int save__sv = 2131953895;

        public static int save__sw = 2131953896;

        public static int save__th = 2131953897;

        public static int save__tl = 2131953898;

        public static int save__to = 2131953899;

        public static int save__uk = 2131953900;

        public static int save__vi = 2131953901;

        public static int save__zh_rCN = 2131953902;

        public static int save__zh_rTW = 2131953903;

        public static int save_and_duplicate = 2131953904;

        public static int save_as_area_filter = 2131953905;

        public static int save_confirm_subtitle = 2131953906;

        public static int save_confirm_title = 2131953907;

        public static int schedule = 2131953908;

        public static int schedule_finding_plans_message = 2131953909;

        public static int schedule_from_calendar = 2131953910;

        public static int schedule_from_calendar_banner_message = 2131953911;

        public static int schedule_message = 2131953912;

        public static int schedule_next_appointment = 2131953913;

        public static int schedule_view_only = 2131953914;

        public static int scheduled_baptism = 2131953915;

        public static int scheduled_baptism_date = 2131953916;

        public static int search = 2131953917;

        public static int search_invited_friends = 2131953918;

        public static int search_members = 2131953919;

        public static int search_not_invited_friends = 2131953921;

        public static int select = 2131953925;

        public static int select_all = 2131953926;

        public static int select_event_type = 2131953927;

        public static int select_friend = 2131953928;

        public static int select_friends_to_apply_same_teaching_report = 2131953929;

        public static int select_individuals = 2131953930;

        public static int select_lane = 2131953931;

        public static int select_lane_help_needed = 2131953932;

        public static int select_mission = 2131953933;

        public static int select_multiple_items = 2131953934;

        public static int select_none = 2131953935;

        public static int select_nurture_message_description = 2131953936;

        public static int select_person = 2131953937;

        public static int select_view = 2131953938;

        public static int send = 2131953940;

        public static int send_confirm_subtitle = 2131953941;

        public static int send_confirm_subtitle_baptism_form = 2131953942;

        public static int send_confirm_title = 2131953943;

        public static int send_inspiration = 2131953944;

        public static int send_intro_text_message = 2131953945;

        public static int send_invite_to_attend_church = 2131953946;

        public static int send_invite_to_attend_church_message = 2131953947;

        public static int send_message_by_tapping_other = 2131953948;

        public static int send_method = 2131953949;

        public static int send_note_prompt = 2131953950;

        public static int send_options = 2131953951;

        public static int send_privacy_notice_by_address_message = 2131953952;

        public static int send_privacy_notice_by_date = 2131953953;

        public static int send_privacy_notice_by_social_media = 2131953954;

        public static int send_reassign_info = 2131953955;

        public static int send_refer_info = 2131953956;

        public static int send_text_not_supported = 2131953957;

        public static int send_to_area = 2131953958;

        public static int send_to_local_missionaries = 2131953959;

        public static int send_where = 2131953960;

        public static int send_who = 2131953961;

        public static int sender_info = 2131953962;

        public static int senior_companion = 2131953963;

        public static int sensitive_commitments_do_not_show_keeping_statuses = 2131953964;

        public static int sent = 2131953965;

        public static int sent_by = 2131953966;

        public static int sent_date = 2131953967;

        public static int sent_days_ago = 2131953968;

        public static int sent_month_ago = 2131953969;

        public static int sent_months_ago = 2131953970;

        public static int sent_on = 2131953971;

        public static int sent_privacy_notice_to_social_media_confirmation = 2131953972;

        public static int sent_privacy_notice_to_whatsapp_confirmation = 2131953973;

        public static int sent_today = 2131953974;

        public static int sent_yesterday = 2131953975;

        public static int server_maintenance = 2131953976;

        public static int server_unavailable = 2131953977;

        public static int service = 2131953978;

        public static int service_missionary = 2131953979;

        public static int set_country_and_privacy_notice_by_date = 2131953980;

        public static int set_date = 2131953981;

        public static int set_date_time = 2131953982;

        public static int set_due_date = 2131953983;

        public static int set_goal = 2131953984;

        public static int set_time_to_now = 2131953985;

        public static int set_to_person_with_interest = 2131953986;

        public static int set_to_person_with_interest_confirm_text = 2131953987;

        public static int settings = 2131953988;

        public static int share_activity_link = 2131953990;

        public static int share_gospel_library_content = 2131953991;

        public static int share_link = 2131953992;

        public static int share_nurturing_content = 2131953993;

        public static int shared_content = 2131953994;

        public static int shared_nurturing_message = 2131953995;

        public static int shopping = 2131953996;

        public static int show_event_after_contacting = 2131953997;

        public static int show_less = 2131953998;

        public static int show_lessons_needing_members = 2131953999;

        public static int show_more = 2131954000;

        public static int show_on_covenant_path_progress_report = 2131954001;

        public static int show_on_progress_record = 2131954002;

        public static int sign_in = 2131954005;

        public static int sign_in_before_sync = 2131954006;

        public static int sign_out = 2131954007;

        public static int sign_out_confirm = 2131954008;

        public static int sign_out_error_body = 2131954009;

        public static int sign_out_error_title = 2131954010;

        public static int sign_out_no_internet = 2131954011;

        public static int signature = 2131954012;

        public static int signature_recorded = 2131954013;

        public static int signature_required = 2131954014;

        public static int signin_legal_notice = 2131954036;

        public static int signin_update_with_date = 2131954059;

        public static int sister = 2131954061;

        public static int sister__es = 2131954062;

        public static int sister__fj = 2131954063;

        public static int sister__fr = 2131954064;

        public static int sister__ht = 2131954065;

        public static int sister__it = 2131954066;

        public static int sister__ja = 2131954067;

        public static int sister__ko = 2131954068;

        public static int sister__mg = 2131954069;

        public static int sister__pt = 2131954070;

        public static int sister__ru = 2131954071;

        public static int sister__sm = 2131954072;

        public static int sister__sw = 2131954073;

        public static int sister__to = 2131954074;

        public static int sister__zh = 2131954075;

        public static int sister_training_leader = 2131954076;

        public static int sister_training_leader_lead = 2131954077;

        public static int sister_training_leader_trainer = 2131954078;

        public static int six_months = 2131954079;

        public static int smart_sort = 2131954080;

        public static int smart_sort_info_message = 2131954081;

        public static int smart_sort_insights = 2131954082;

        public static int sms_text = 2131954083;

        public static int snap_chat_ad = 2131954085;

        public static int snooze = 2131954086;

        public static int snooze_until = 2131954087;

        public static int social_media = 2131954088;

        public static int social_profile = 2131954089;

        public static int social_profile_with_notice = 2131954090;

        public static int some_contact_info_is_not_visible_due_to_privacy_settings = 2131954091;

        public static int sort = 2131954092;

        public static int sort_by = 2131954093;

        public static int source = 2131954094;

        public static int special_assignment = 2131954095;

        public static int special_space_characters_in_name_not_allowed = 2131954096;

        public static int spouse_date_of_birth = 2131954097;

        public static int spouse_first_name = 2131954098;

        public static int spouse_is_a_member_question = 2131954099;

        public static int spouse_last_name = 2131954100;

        public static int spouse_record_number = 2131954101;

        public static int stake_callings = 2131954102;

        public static int standard = 2131954103;

        public static int standard_filter_covenant_path_progress_report_description = 2131954104;

        public static int standard_filter_expiring_records_description = 2131954105;

        public static int standard_filter_follow_up_description = 2131954106;

        public static int standard_filter_following_description = 2131954107;

        public static int standard_filter_no_recent_contact_description = 2131954108;

        public static int standard_filter_progress_record_description = 2131954109;

        public static int standard_filter_reassigned_records_description = 2131954110;

        public static int standard_filter_recent_converts_description = 2131954111;

        public static int standard_filter_recent_referrals_description = 2131954112;

        public static int standard_filter_recently_contacted_description = 2131954113;

        public static int standard_filter_recently_created_description = 2131954114;

        public static int standard_filter_recently_taught_description = 2131954115;

        public static int standard_filter_recently_viewed_description = 2131954116;

        public static int standard_filter_smart_sort_description = 2131954117;

        public static int standard_filter_smart_sort_map_description = 2131954118;

        public static int standard_filter_status_description = 2131954119;

        public static int standard_filters = 2131954120;

        public static int standard_principles = 2131954121;

        public static int start_chat = 2131954122;

        public static int start_destination_same = 2131954123;

        public static int start_time = 2131954124;

        public static int start_weekly_planning = 2131954125;

        public static int status = 2131954129;

        public static int status_bar_notification_info_overflow = 2131954130;

        public static int stop_contacting = 2131954135;

        public static int stop_teaching = 2131954136;

        public static int stop_teaching_confirm = 2131954137;

        public static int stop_teaching_confirm_household = 2131954138;

        public static int stopped_by = 2131954139;

        public static int stopped_teaching = 2131954140;

        public static int stopped_teaching_do_not_show_keeping_statuses = 2131954141;

        public static int stopped_teaching_times = 2131954142;

        public static int street_city_state_zip = 2131954143;

        public static int study_plan = 2131954144;

        public static int submit = 2131954145;

        public static int submitted_baptism_forms = 2131954146;

        public static int subscribed_email_campaign = 2131954147;

        public static int success = 2131954148;

        public static int suggest_feature = 2131954149;

        public static int suggest_more = 2131954150;

        public static int sunday_school = 2131954152;

        public static int support_info = 2131954153;

        public static int swipe_between_events = 2131954154;

        public static int swipe_between_events_message = 2131954155;

        public static int switch_locations = 2131954156;

        public static int sync = 2131954158;

        public static int sync_area_confirm = 2131954159;

        public static int sync_connection_error_subtitle = 2131954160;

        public static int sync_error = 2131954161;

        public static int sync_error_subtitle = 2131954162;

        public static int sync_failed_message = 2131954163;

        public static int sync_failed_title = 2131954164;

        public static int sync_fake_data = 2131954165;

        public static int sync_key_indicator_error_subtitle = 2131954166;

        public static int sync_member_error_subtitle = 2131954167;

        public static int sync_messages = 2131954168;

        public static int sync_messages_error_subtitle = 2131954169;

        public static int sync_mission_confirmation = 2131954170;

        public static int sync_not_available = 2131954171;

        public static int sync_places_error_subtitle = 2131954172;

        public static int sync_progress = 2131954173;

        public static int sync_to_complete_change_to_language = 2131954174;

        public static int sync_to_see_ki = 2131954175;

        public static int sync_to_see_latest_data = 2131954176;

        public static int sync_unavailable = 2131954177;

        public static int syncing_area_book_planner = 2131954178;

        public static int syncing_in_background = 2131954179;

        public static int system_created_date = 2131954180;

        public static int system_default = 2131954181;

        public static int tabernacle_choir = 2131954183;

        public static int tap_for_sync_action_messages = 2131954184;

        public static int tap_to_create_boundary = 2131954185;

        public static int tap_to_view_teaching_record = 2131954186;

        public static int task = 2131954187;

        public static int task_complete = 2131954188;

        public static int task_owner = 2131954189;

        public static int task_owner_info = 2131954190;

        public static int tasks = 2131954191;

        public static int taught = 2131954192;

        public static int taught_date = 2131954193;

        public static int taught_days_ago = 2131954194;

        public static int taught_in_past_month = 2131954195;

        public static int taught_in_past_week = 2131954196;

        public static int taught_month_ago = 2131954197;

        public static int taught_months_ago = 2131954198;

        public static int taught_more_than_month_ago = 2131954199;

        public static int taught_today = 2131954200;

        public static int taught_yesterday = 2131954201;

        public static int teachers_quorum = 2131954202;

        public static int teaching = 2131954203;

        public static int teaching_area = 2131954204;

        public static int teaching_area_email = 2131954205;

        public static int teaching_event = 2131954206;

        public static int teaching_record = 2131954207;

        public static int teaching_record_merge_card_body = 2131954208;

        public static int teaching_record_merge_card_title = 2131954209;

        public static int teaching_report = 2131954210;

        public static int temple_and_family_history = 2131954212;

        public static int temples = 2131954213;

        public static int terms_of_use = 2131954214;

        public static int terrain = 2131954215;

        public static int text = 2131954216;

        public static int texted = 2131954217;

        public static int theme = 2131954218;

        public static int theme_color = 2131954219;

        public static int things_to_consider = 2131954220;

        public static int things_to_share = 2131954221;

        public static int things_to_share_paragraph1 = 2131954222;

        public static int things_to_share_paragraph2 = 2131954223;

        public static int things_to_share_paragraph3 = 2131954224;

        public static int this_and_following_events = 2131954225;

        public static int this_and_following_tasks = 2131954226;

        public static int this_evening_at_time = 2131954227;

        public static int this_event = 2131954228;

        public static int this_month = 2131954229;

        public static int this_or_that = 2131954230;

        public static int this_person = 2131954231;

        public static int this_task = 2131954232;

        public static int this_week = 2131954233;

        public static int time = 2131954234;

        public static int time_date = 2131954235;

        public static int time_input_type = 2131954236;

        public static int timeline = 2131954237;

        public static int tips = 2131954238;

        public static int tips_and_tricks = 2131954239;

        public static int tips_for_success = 2131954240;

        public static int title = 2131954241;

        public static int title_and_name = 2131954242;

        public static int title_and_name__ja = 2131954243;

        public static int title_and_name__zh = 2131954244;

        public static int title_and_name_different_lines = 2131954245;

        public static int title_or_name = 2131954246;

        public static int title_person_address = 2131954247;

        public static int to_return_to_area_must_be_connected = 2131954248;

        public static int to_sign_in_must_be_connected = 2131954249;

        public static int today = 2131954250;

        public static int today_at_time = 2131954251;

        public static int today_with_date = 2131954252;

        public static int todays_goal = 2131954253;

        public static int tomorrow = 2131954254;

        public static int tomorrow_morning_at_time = 2131954255;

        public static int tomorrow_with_date = 2131954256;

        public static int too_busy = 2131954257;

        public static int too_many_people = 2131954258;

        public static int tools = 2131954259;

        public static int total_contact_attempt__one = 2131954263;

        public static int total_contact_attempt__other = 2131954264;

        public static int tracking_progress = 2131954265;

        public static int trainer = 2131954266;

        public static int training_calendar_change_calendar_filter_how = 2131954267;

        public static int training_calendar_change_calendar_filter_title = 2131954268;

        public static int training_calendar_change_calendar_filter_why = 2131954269;

        public static int training_calendar_change_to_teaching_event_how = 2131954270;

        public static int training_calendar_change_to_teaching_event_title = 2131954271;

        public static int training_calendar_change_to_teaching_event_why = 2131954272;

        public static int training_calendar_create_backup_event_how = 2131954273;

        public static int training_calendar_create_backup_event_title = 2131954274;

        public static int training_calendar_create_backup_event_why = 2131954275;

        public static int training_calendar_create_custom_repeating_event_how = 2131954276;

        public static int training_calendar_create_custom_repeating_event_title = 2131954277;

        public static int training_calendar_create_custom_repeating_event_why = 2131954278;

        public static int training_calendar_drag_drop_event_how = 2131954279;

        public static int training_calendar_drag_drop_event_title = 2131954280;

        public static int training_calendar_drag_drop_event_why = 2131954281;

        public static int training_calendar_use_date_dropdown_how = 2131954282;

        public static int training_calendar_use_date_dropdown_title = 2131954283;

        public static int training_calendar_use_date_dropdown_why = 2131954284;

        public static int training_calendar_use_schedule_view_how = 2131954285;

        public static int training_calendar_use_schedule_view_title = 2131954286;

        public static int training_calendar_use_schedule_view_why = 2131954287;

        public static int training_calendar_use_today_button_how = 2131954288;

        public static int training_calendar_use_today_button_title = 2131954289;

        public static int training_calendar_use_today_button_why = 2131954290;

        public static int training_calendar_zoom_calendar_how = 2131954291;

        public static int training_calendar_zoom_calendar_title = 2131954292;

        public static int training_calendar_zoom_calendar_why = 2131954293;

        public static int training_home_add_new_group_how = 2131954294;

        public static int training_home_add_new_group_title = 2131954295;

        public static int training_home_add_new_group_why = 2131954296;

        public static int training_home_add_task_to_person_how = 2131954297;

        public static int training_home_add_task_to_person_title = 2131954298;

        public static int training_home_add_task_to_person_why = 2131954299;

        public static int training_home_nurture_how = 2131954300;

        public static int training_home_nurture_title = 2131954301;

        public static int training_home_nurture_why = 2131954302;

        public static int training_home_reassigned_records_how = 2131954303;

        public static int training_home_reassigned_records_title = 2131954304;

        public static int training_home_reassigned_records_why = 2131954305;

        public static int training_home_send_inspiration_how = 2131954306;

        public static int training_home_send_inspiration_title = 2131954307;

        public static int training_home_send_inspiration_why = 2131954308;

        public static int training_home_use_quick_note_widget_how = 2131954309;

        public static int training_home_use_quick_note_widget_title = 2131954310;

        public static int training_home_use_quick_note_widget_why = 2131954311;

        public static int training_home_view_unit_missionary_org_on_map_how = 2131954312;

        public static int training_home_view_unit_missionary_org_on_map_title = 2131954313;

        public static int training_home_view_unit_missionary_org_on_map_why = 2131954314;

        public static int training_items_message = 2131954315;

        public static int training_map_create_place_how = 2131954316;

        public static int training_map_create_place_title = 2131954317;

        public static int training_map_create_place_why = 2131954318;

        public static int training_map_hide_places_how = 2131954319;

        public static int training_map_hide_places_title = 2131954320;

        public static int training_map_hide_places_why = 2131954321;

        public static int training_map_search_for_person_how = 2131954322;

        public static int training_map_search_for_person_title = 2131954323;

        public static int training_map_search_for_person_why = 2131954324;

        public static int training_map_use_events_for_today_filter_how = 2131954325;

        public static int training_map_use_events_for_today_filter_title = 2131954326;

        public static int training_map_use_events_for_today_filter_why = 2131954327;

        public static int training_map_use_satellite_mode_how = 2131954328;

        public static int training_map_use_satellite_mode_title = 2131954329;

        public static int training_map_use_satellite_mode_why = 2131954330;

        public static int training_map_use_smart_sort_how = 2131954331;

        public static int training_map_use_smart_sort_title = 2131954332;

        public static int training_map_use_smart_sort_why = 2131954333;

        public static int training_map_view_other_area_boundaries_how = 2131954334;

        public static int training_map_view_other_area_boundaries_title = 2131954335;

        public static int training_map_view_other_area_boundaries_why = 2131954336;

        public static int training_map_view_zone_district_boundaries_how = 2131954337;

        public static int training_map_view_zone_district_boundaries_title = 2131954338;

        public static int training_map_view_zone_district_boundaries_why = 2131954339;

        public static int training_mode = 2131954340;

        public static int training_mode_info = 2131954341;

        public static int training_people_create_area_filter_how = 2131954342;

        public static int training_people_create_area_filter_title = 2131954343;

        public static int training_people_create_area_filter_why = 2131954344;

        public static int training_people_create_person_how = 2131954345;

        public static int training_people_create_person_title = 2131954346;

        public static int training_people_create_person_why = 2131954347;

        public static int training_people_search_by_calling_how = 2131954348;

        public static int training_people_search_by_calling_title = 2131954349;

        public static int training_people_search_by_calling_why = 2131954350;

        public static int training_people_search_by_phone_or_address_how = 2131954351;

        public static int training_people_search_by_phone_or_address_title = 2131954352;

        public static int training_people_search_by_phone_or_address_why = 2131954353;

        public static int training_people_use_availability_filter_how = 2131954354;

        public static int training_people_use_availability_filter_title = 2131954355;

        public static int training_people_use_availability_filter_why = 2131954356;

        public static int training_people_use_lessons_taught_filter_how = 2131954357;

        public static int training_people_use_lessons_taught_filter_title = 2131954358;

        public static int training_people_use_lessons_taught_filter_why = 2131954359;

        public static int training_people_use_sacrament_attendance_filter_how = 2131954360;

        public static int training_people_use_sacrament_attendance_filter_title = 2131954361;

        public static int training_people_use_sacrament_attendance_filter_why = 2131954362;

        public static int training_people_use_smart_sort_how = 2131954363;

        public static int training_people_use_smart_sort_title = 2131954364;

        public static int training_people_use_smart_sort_why = 2131954365;

        public static int training_referred_people_24_hours = 2131954366;

        public static int training_teaching_record_add_help_needed_from_members_how = 2131954367;

        public static int training_teaching_record_add_help_needed_from_members_title = 2131954368;

        public static int training_teaching_record_add_help_needed_from_members_why = 2131954369;

        public static int training_teaching_record_add_household_to_event_how = 2131954370;

        public static int training_teaching_record_add_household_to_event_title = 2131954371;

        public static int training_teaching_record_add_household_to_event_why = 2131954372;

        public static int training_teaching_record_follow_person_how = 2131954373;

        public static int training_teaching_record_follow_person_title = 2131954374;

        public static int training_teaching_record_follow_person_why = 2131954375;

        public static int training_teaching_record_revisit_principle_how = 2131954376;

        public static int training_teaching_record_revisit_principle_title = 2131954377;

        public static int training_teaching_record_revisit_principle_why = 2131954378;

        public static int training_teaching_record_send_by_location_how = 2131954379;

        public static int training_teaching_record_send_by_location_title = 2131954380;

        public static int training_teaching_record_send_by_location_why = 2131954381;

        public static int training_teaching_record_show_on_covenant_path_progress_report_how = 2131954382;

        public static int training_teaching_record_show_on_covenant_path_progress_report_title = 2131954383;

        public static int training_teaching_record_show_on_covenant_path_progress_report_why = 2131954384;

        public static int training_teaching_record_show_on_progress_record_how = 2131954385;

        public static int training_teaching_record_show_on_progress_record_title = 2131954386;

        public static int training_teaching_record_show_on_progress_record_why = 2131954387;

        public static int training_teaching_record_teach_a_lesson_how = 2131954388;

        public static int training_teaching_record_teach_a_lesson_title = 2131954389;

        public static int training_teaching_record_teach_a_lesson_why = 2131954390;

        public static int training_teaching_record_update_availability_how = 2131954391;

        public static int training_teaching_record_update_availability_title = 2131954392;

        public static int training_teaching_record_update_availability_why = 2131954393;

        public static int training_teaching_record_update_preferred_contact_method_how = 2131954394;

        public static int training_teaching_record_update_preferred_contact_method_title = 2131954395;

        public static int training_teaching_record_update_preferred_contact_method_why = 2131954396;

        public static int training_teaching_record_view_assignment_info_how = 2131954397;

        public static int training_teaching_record_view_assignment_info_title = 2131954398;

        public static int training_teaching_record_view_assignment_info_why = 2131954399;

        public static int training_video = 2131954400;

        public static int transfer = 2131954401;

        public static int transfer_detected = 2131954402;

        public static int transfer_interaction_info = 2131954403;

        public static int transfer_interaction_online_record_info = 2131954404;

        public static int transfer_interaction_where = 2131954405;

        public static int transfer_interaction_where_info = 2131954406;

        public static int transfer_interaction_which = 2131954407;

        public static int transfer_interaction_which_info = 2131954408;

        public static int transfer_interaction_who = 2131954409;

        public static int transfer_message = 2131954410;

        public static int transfer_query_error_subtitle = 2131954411;

        public static int transferred = 2131954412;

        public static int transit = 2131954413;

        public static int travel = 2131954414;

        public static int troll_prank = 2131954415;

        public static int try_again = 2131954416;

        public static int try_again_later = 2131954417;

        public static int turn_on_in = 2131954418;

        public static int type = 2131954419;

        public static int unable_to_contact = 2131954441;

        public static int unable_to_contact_leaders = 2131954442;

        public static int unable_to_delete = 2131954443;

        public static int unable_to_delete_cmis_text = 2131954444;

        public static int unable_to_delete_eea_text = 2131954445;

        public static int unable_to_select_your_own_area_as_the_send_destination = 2131954447;

        public static int unable_to_teach = 2131954449;

        public static int unable_to_validate_birthdate = 2131954450;

        public static int unable_to_validate_head_of_household = 2131954451;

        public static int unable_to_validate_officiators = 2131954452;

        public static int unable_to_verify_baptism_confirmation_officiator_priesthood_status = 2131954453;

        public static int unable_to_verify_baptism_officiator_priesthood_status = 2131954454;

        public static int unable_to_verify_confirmation_officiator_priesthood_status = 2131954455;

        public static int unable_to_verify_head_of_household = 2131954456;

        public static int unbaptized_with_church_record = 2131954457;

        public static int unbaptized_with_church_record_only = 2131954458;

        public static int unclaimed_interactions = 2131954459;

        public static int unconfirmed = 2131954460;

        public static int uncontacted = 2131954461;

        public static int uncontacted_referrals_only = 2131954462;

        public static int undo = 2131954464;

        public static int undo_confirm = 2131954465;

        public static int undo_person_not_being_taught_confirm_text = 2131954466;

        public static int unfollow = 2131954467;

        public static int unfollow_confirm = 2131954468;

        public static int unit_name = 2131954469;

        public static int unit_request_info_rejected = 2131954470;

        public static int units = 2131954471;

        public static int units_changed = 2131954472;

        public static int units_missing_body = 2131954473;

        public static int unknown = 2131954474;

        public static int unread = 2131954475;

        public static int unreported = 2131954476;

        public static int unreported_lessons = 2131954477;

        public static int unsaved_changes_will_be_lost = 2131954478;

        public static int unscheduled = 2131954479;

        public static int unselect_all = 2131954480;

        public static int unsubmitted_membership_form = 2131954481;

        public static int unsubscribed_email_campaign = 2131954482;

        public static int unsynced = 2131954484;

        public static int unsynced_changes_lost = 2131954485;

        public static int unused = 2131954486;

        public static int upcoming_activities = 2131954487;

        public static int upcoming_baptisms = 2131954488;

        public static int upcoming_events = 2131954489;

        public static int upcoming_lessons = 2131954490;

        public static int update_needed = 2131954491;

        public static int update_needed_text = 2131954492;

        public static int update_person_as_do_not_contact = 2131954493;

        public static int update_smart_sort = 2131954498;

        public static int updated = 2131954499;

        public static int updated_date = 2131954500;

        public static int updated_date_time = 2131954501;

        public static int updates_every_sync = 2131954502;

        public static int updates_monthly = 2131954503;

        public static int updates_weekly = 2131954504;

        public static int updating_cmis_record_unavailable = 2131954505;

        public static int use_cell_data_without_wifi = 2131954506;

        public static int use_cellular_data = 2131954507;

        public static int use_full_screen_for_create_event_from_calendar = 2131954508;

        public static int used = 2131954510;

        public static int username_hint = 2131954511;

        public static int using_google_maps_offline = 2131954512;

        public static int valid_email = 2131954515;

        public static int valid_start_time_for_calendar_view_message = 2131954516;

        public static int verify_and_fix_before_submitting = 2131954517;

        public static int version_number = 2131954518;

        public static int video_call = 2131954519;

        public static int view = 2131954520;

        public static int view_activity_details = 2131954521;

        public static int view_all = 2131954522;

        public static int view_chat = 2131954523;

        public static int view_form = 2131954524;

        public static int view_full_description = 2131954525;

        public static int view_ideas_calendar_suggestions_showcase = 2131954526;

        public static int view_members = 2131954527;

        public static int view_privacy_notice = 2131954528;

        public static int view_privacy_notice__ceb = 2131954529;

        public static int view_privacy_notice__de = 2131954530;

        public static int view_privacy_notice__en = 2131954531;

        public static int view_privacy_notice__es = 2131954532;

        public static int view_privacy_notice__fj = 2131954533;

        public static int view_privacy_notice__fr = 2131954534;

        public static int view_privacy_notice__hil = 2131954535;

        public static int view_privacy_notice__ht = 2131954536;

        public static int view_privacy_notice__in = 2131954537;

        public static int view_privacy_notice__it = 2131954538;

        public static int view_privacy_notice__ja = 2131954539;

        public static int view_privacy_notice__km = 2131954540;

        public static int view_privacy_notice__ko = 2131954541;

        public static int view_privacy_notice__mg = 2131954542;

        public static int view_privacy_notice__ms = 2131954543;

        public static int view_privacy_notice__nl = 2131954544;

        public static int view_privacy_notice__pt = 2131954545;

        public static int view_privacy_notice__ru = 2131954546;

        public static int view_privacy_notice__sm = 2131954547;

        public static int view_privacy_notice__sv = 2131954548;

        public static int view_privacy_notice__sw = 2131954549;

        public static int view_privacy_notice__th = 2131954550;

        public static int view_privacy_notice__tl = 2131954551;

        public static int view_privacy_notice__to = 2131954552;

        public static int view_privacy_notice__uk = 2131954553;

        public static int view_privacy_notice__vi = 2131954554;

        public static int view_privacy_notice__zh_rCN = 2131954555;

        public static int view_privacy_notice__zh_rTW = 2131954556;

        public static int view_progress = 2131954557;

        public static int view_settings = 2131954558;

        public static int view_teaching_record = 2131954559;

        public static int visitor_center_trainer = 2131954560;

        public static int wait_for_auto_update_to_complete = 2131954561;

        public static int wait_for_auto_update_to_complete_before_signing_out = 2131954562;

        public static int wait_for_sync_to_complete_before_signing_out = 2131954563;

        public static int ward_branch = 2131954564;

        public static int ward_branch_members = 2131954565;

        public static int ward_branch_options = 2131954566;

        public static int ward_council = 2131954567;

        public static int ward_mission_leader = 2131954568;

        public static int wards = 2131954569;

        public static int wards_and_branches = 2131954570;

        public static int was_this_person_referred = 2131954571;

        public static int week = 2131954572;

        public static int weekday_afternoon = 2131954573;

        public static int weekday_evening = 2131954574;

        public static int weekday_morning = 2131954575;

        public static int weekly = 2131954576;

        public static int weekly_key_indicators = 2131954577;

        public static int weekly_on = 2131954578;

        public static int weekly_planning = 2131954579;

        public static int weeks = 2131954580;

        public static int whatsapp = 2131954581;

        public static int whatsapp_chat_started = 2131954582;

        public static int whatsapp_reply_time = 2131954583;

        public static int whatsapp_reply_time_message_1 = 2131954584;

        public static int whatsapp_reply_time_message_2 = 2131954585;

        public static int whatsapp_reply_time_message_3 = 2131954586;

        public static int where = 2131954587;

        public static int who_attended = 2131954588;

        public static int who_to_reassign = 2131954589;

        public static int who_was_taught = 2131954590;

        public static int why = 2131954591;

        public static int why_are_you_manually_syncing = 2131954592;

        public static int why_stop_teaching_person = 2131954593;

        public static int wifi = 2131954594;

        public static int will_friend_attend_church_this_week = 2131954595;

        public static int with_baptism_date = 2131954596;

        public static int with_events_today_only = 2131954597;

        public static int with_future_events_only = 2131954598;

        public static int with_in_person_events_only = 2131954599;

        public static int without_future_events_only = 2131954600;

        public static int without_members_participating_count = 2131954601;

        public static int work = 2131954602;

        public static int x_of_y = 2131954603;

        public static int x_of_y_people_with_plans = 2131954604;

        public static int yes = 2131954605;

        public static int yes__ceb = 2131954606;

        public static int yes__de = 2131954607;

        public static int yes__en = 2131954608;

        public static int yes__es = 2131954609;

        public static int yes__fj = 2131954610;

        public static int yes__fr = 2131954611;

        public static int yes__hil = 2131954612;

        public static int yes__ht = 2131954613;

        public static int yes__in = 2131954614;

        public static int yes__it = 2131954615;

        public static int yes__ja = 2131954616;

        public static int yes__km = 2131954617;

        public static int yes__ko = 2131954618;

        public static int yes__mg = 2131954619;

        public static int yes__ms = 2131954620;

        public static int yes__nl = 2131954621;

        public static int yes__pt = 2131954622;

        public static int yes__ru = 2131954623;

        public static int yes__sm = 2131954624;

        public static int yes__sv = 2131954625;

        public static int yes__sw = 2131954626;

        public static int yes__th = 2131954627;

        public static int yes__tl = 2131954628;

        public static int yes__to = 2131954629;

        public static int yes__uk = 2131954630;

        public static int yes__vi = 2131954631;

        public static int yes__zh_rCN = 2131954632;

        public static int yes__zh_rTW = 2131954633;

        public static int yesterday = 2131954634;

        public static int yesterday_at_time = 2131954635;

        public static int you_worked_all_referrals_in_your_queue = 2131954636;

        public static int you_worked_through_all_previously_taught_suggestions = 2131954637;

        public static int young_women = 2131954638;

        public static int your_location = 2131954639;

        public static int your_location_inaccurate = 2131954640;

        public static int youtube_ad = 2131954641;

        public static int zone = 2131954642;

        public static int zone_leader = 2131954643;

        public static int zone_leader_lead = 2131954644;

        private string() {
        }
    }

    public static final class style {

        public static int TextAppearance_Compat_Notification = 2132017702;

        public static int TextAppearance_Compat_Notification_Info = 2132017703;

        public static int TextAppearance_Compat_Notification_Line2 = 2132017705;

        public static int TextAppearance_Compat_Notification_Time = 2132017708;

        public static int TextAppearance_Compat_Notification_Title = 2132017710;

        public static int Widget_Compat_NotificationActionContainer = 2132018077;

        public static int Widget_Compat_NotificationActionText = 2132018078;

        public static int Widget_Support_CoordinatorLayout = 2132018387;

        private style() {
        }
    }

    public static final class styleable {

        public static int Capability_queryPatterns = 0;

        public static int Capability_shortcutMatchRequired = 1;

        public static int ColorStateListItem_alpha = 3;

        public static int ColorStateListItem_android_alpha = 1;

        public static int ColorStateListItem_android_color = 0;

        public static int ColorStateListItem_android_lStar = 2;

        public static int ColorStateListItem_lStar = 4;

        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;

        public static int CoordinatorLayout_Layout_layout_anchor = 1;

        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;

        public static int CoordinatorLayout_Layout_layout_behavior = 3;

        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;

        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;

        public static int CoordinatorLayout_Layout_layout_keyline = 6;

        public static int CoordinatorLayout_keylines = 0;

        public static int CoordinatorLayout_statusBarBackground = 1;

        public static int FontFamilyFont_android_font = 0;

        public static int FontFamilyFont_android_fontStyle = 2;

        public static int FontFamilyFont_android_fontVariationSettings = 4;

        public static int FontFamilyFont_android_fontWeight = 1;

        public static int FontFamilyFont_android_ttcIndex = 3;

        public static int FontFamilyFont_font = 5;

        public static int FontFamilyFont_fontStyle = 6;

        public static int FontFamilyFont_fontVariationSettings = 7;

        public static int FontFamilyFont_fontWeight = 8;

        public static int FontFamilyFont_ttcIndex = 9;

        public static int FontFamily_fontProviderAuthority = 0;

        public static int FontFamily_fontProviderCerts = 1;

        public static int FontFamily_fontProviderFallbackQuery = 2;

        public static int FontFamily_fontProviderFetchStrategy = 3;

        public static int FontFamily_fontProviderFetchTimeout = 4;

        public static int FontFamily_fontProviderPackage = 5;

        public static int FontFamily_fontProviderQuery = 6;

        public static int FontFamily_fontProviderSystemFontFamily = 7;

        public static int FragmentContainerView_android_name = 0;

        public static int FragmentContainerView_android_tag = 1;

        public static int Fragment_android_id = 1;

        public static int Fragment_android_name = 0;

        public static int Fragment_android_tag = 2;

        public static int GradientColorItem_android_color = 0;

        public static int GradientColorItem_android_offset = 1;

        public static int GradientColor_android_centerColor = 7;

        public static int GradientColor_android_centerX = 3;

        public static int GradientColor_android_centerY = 4;

        public static int GradientColor_android_endColor = 1;

        public static int GradientColor_android_endX = 10;

        public static int GradientColor_android_endY = 11;

        public static int GradientColor_android_gradientRadius = 5;

        public static int GradientColor_android_startColor = 0;

        public static int GradientColor_android_startX = 8;

        public static int GradientColor_android_startY = 9;

        public static int GradientColor_android_tileMode = 6;

        public static int GradientColor_android_type = 2;

        public static int[] Capability = {R.attr.queryPatterns, R.attr.shortcutMatchRequired};

        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, R.attr.alpha, R.attr.lStar};

        public static int[] CoordinatorLayout = {R.attr.keylines, R.attr.statusBarBackground};

        public static int[] CoordinatorLayout_Layout = {16842931, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};

        public static int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, 2130969156, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};

        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};

        public static int[] Fragment = {16842755, 16842960, 16842961};

        public static int[] FragmentContainerView = {16842755, 16842961};

        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }
}
