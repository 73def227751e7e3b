package pelvivex.poscard;

public final class R {

    public static final class attr {
        public static final int dot_radius=0x7f010000;
        public static final int dot_span=0x7f010001;
        public static final int dot_unselected_color=0x7f010002;
        public static final int dot_selected_color=0x7f010003;

        public static final int more_action_dot_radius=0x7f010004;
        public static final int more_action_dot_span=0x7f010005;
        public static final int more_action_dot_color=0x7f010006;

        public static final int scrollheaderframe_header=0x7f010007;
        public static final int scrollheaderframe_conent_container=0x7f010008;
        public static final int scrollheaderframe_footer=0x7f010009;
        public static final int scrollheaderframe_disable=0x7f01000a;

        public static final int slider_banner_indicator=0x7f01000b;
        public static final int slider_banner_pager=0x7f01000c;
        public static final int slider_banner_time_interval=0x7f01000d;
    }
    public static final class color {
        public static final int actionbar_background_end = 0x7f040000;

        public static final int actionbar_background_start = 0x7f040001;

        public static final int background_selected = 0x7f040002;

        public static final int bootstrap_divider_bottom = 0x7f040003;

        public static final int bootstrap_divider_top = 0x7f040004;

        public static final int button_background_disabled_end = 0x7f040005;

        public static final int button_background_disabled_start = 0x7f040006;

        public static final int button_background_enabled_end = 0x7f040007;

        public static final int button_background_enabled_start = 0x7f040008;

        public static final int button_background_pressed_end = 0x7f040009;

        public static final int button_background_pressed_start = 0x7f04000a;

        public static final int cube_holo_blue_bright = 0x7f04000b;

        public static final int cube_holo_blue_dark = 0x7f04000c;

        public static final int cube_holo_blue_light = 0x7f04000d;

        public static final int cube_holo_green_dark = 0x7f04000e;

        public static final int cube_holo_green_light = 0x7f04000f;

        public static final int cube_holo_orange_dark = 0x7f040010;

        public static final int cube_holo_orange_light = 0x7f040011;

        public static final int cube_holo_purple = 0x7f040012;

        public static final int cube_holo_red_dark = 0x7f040013;

        public static final int cube_holo_red_light = 0x7f040014;

        public static final int cube_mints_333333 = 0x7f040015;

        public static final int cube_mints_4d90fe = 0x7f040016;

        public static final int cube_mints_666666 = 0x7f040017;

        public static final int cube_mints_999999 = 0x7f040018;

        public static final int cube_mints_app_base_background = 0x7f040019;

        public static final int cube_mints_base_font_color = 0x7f04001a;

        public static final int cube_mints_black = 0x7f04001b;

        public static final int cube_mints_f1f1f1 = 0x7f04001c;

        public static final int cube_mints_main_color = 0x7f04001d;

        public static final int cube_mints_white = 0x7f04001e;

        public static final int edit_text_background_end = 0x7f04001f;

        public static final int edit_text_background_start = 0x7f040020;

        public static final int font_bg = 0x7f040021;

        public static final int green = 0x7f040022;

        public static final int header_background_bottom = 0x7f040023;

        public static final int header_background_end = 0x7f040024;

        public static final int header_background_start = 0x7f040025;

        public static final int header_background_top = 0x7f040026;

        public static final int label_info = 0x7f040027;

        public static final int label_warning = 0x7f040028;

        public static final int main_background_end = 0x7f040029;

        public static final int main_background_start = 0x7f04002a;

        public static final int main_bg = 0x7f04002b;

        public static final int nav_background = 0x7f04002c;

        public static final int nav_button_disabled = 0x7f04002d;

        public static final int nav_button_pressed = 0x7f04002e;

        public static final int nav_button_text_disabled = 0x7f04002f;

        public static final int nav_button_text_light = 0x7f040030;

        public static final int pager_background = 0x7f040031;

        public static final int pager_background_alternate = 0x7f040032;

        public static final int pager_footer = 0x7f040033;

        public static final int pager_selected_text = 0x7f040034;

        public static final int red = 0x7f040035;

        public static final int table_text = 0x7f040036;

        public static final int table_text_header = 0x7f040037;

        public static final int table_text_inverted = 0x7f040038;

        public static final int table_text_light = 0x7f040039;

        public static final int text = 0x7f04003a;

        public static final int text_inverted = 0x7f04003b;

        public static final int text_light = 0x7f04003c;

        public static final int text_link = 0x7f04003d;

        public static final int text_shadow = 0x7f04003e;

        public static final int text_title = 0x7f04003f;

        public static final int vert_sep_color = 0x7f040040;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f050000;

        public static final int activity_vertical_margin = 0x7f050001;

        public static final int cube_mints_content_view_padding = 0x7f050002;

        public static final int cube_mints_header_height = 0x7f050003;
    }
    public static final class drawable {
        /**
         * 按钮 不可用 背景
         */
        public static final int button_background_disabled = 0x7f020000;

        /**
         * 按钮 可用 背景
         */
        public static final int button_background_enabled = 0x7f020001;

        /**
         * 按钮 点击后 背景
         */
        public static final int button_background_pressed = 0x7f020002;

        public static final int button_background_states = 0x7f020003;

        /**
         * 费用 的 背景
         */
        public static final int cost_bg = 0x7f020004;

        public static final int cube_mints_icon_top_back = 0x7f020005;

        /**
         * 图标
         */
        public static final int ic_launcher = 0x7f020006;

        /**
         *
         图标2
         */
        public static final int icon = 0x7f020007;

        public static final int item_exit = 0x7f020008;

        public static final int item_print = 0x7f020009;

        public static final int item_set = 0x7f02000a;

        public static final int jishi_bg1 = 0x7f02000b;

        /**
         *
         人图标
         */
        public static final int people = 0x7f02000c;

        public static final int pinyin_bg = 0x7f02000d;
    }
    public static final class id {
        public static final int btn_0 = 0x7f090006;

        public static final int btn_1 = 0x7f090007;

        public static final int btn_2 = 0x7f090008;

        public static final int btn_3 = 0x7f090009;

        public static final int btn_4 = 0x7f09000a;

        public static final int btn_5 = 0x7f09000b;

        public static final int btn_6 = 0x7f09000c;

        public static final int btn_7 = 0x7f09000d;

        public static final int btn_8 = 0x7f09000e;

        public static final int btn_9 = 0x7f09000f;

        public static final int btn_SetCancel = 0x7f090027;

        public static final int btn_SetOk = 0x7f090028;

        public static final int btn_clear = 0x7f090012;

        public static final int btn_delete = 0x7f090011;

        public static final int btn_jiShiCancel = 0x7f09001b;

        /**
         * 定义 信息框的 确认按钮。
         */
        public static final int btn_msgOk = 0x7f090017;

        public static final int btn_ok = 0x7f090013;

        public static final int btn_set = 0x7f090010;

        public static final int cube_mints_base_block_menu_item_title = 0x7f09001c;

        public static final int cube_mints_content_frame_content = 0x7f09001e;

        public static final int cube_mints_content_frame_title_header = 0x7f09001d;

        public static final int edt_ServerIP = 0x7f090025;

        public static final int edt_ServerPort = 0x7f090026;

        public static final int fragment_block_menu_block_list = 0x7f09001f;

        public static final int img_clerk = 0x7f090000;

        public static final int item_exit = 0x7f09002b;

        public static final int item_print = 0x7f09002a;

        public static final int item_set = 0x7f090029;

        public static final int iv_title_bar_left = 0x7f090021;

        public static final int layout_jiShi = 0x7f090018;

        public static final int layout_msg = 0x7f090014;

        public static final int ly_title_bar_center = 0x7f090022;

        public static final int ly_title_bar_left = 0x7f090020;

        public static final int ly_title_bar_right = 0x7f090024;

        public static final int tv_title_bar_title = 0x7f090023;

        public static final int txt_balance = 0x7f090003;

        public static final int txt_balance_ShiTang = 0x7f090004;

        public static final int txt_cardNo = 0x7f090001;

        /**
         * 金额 编号
         */
        public static final int txt_cost = 0x7f090005;

        public static final int txt_jiShiCardNo = 0x7f09001a;

        public static final int txt_jiShiLabel = 0x7f090019;

        public static final int txt_msgLabel = 0x7f090015;

        public static final int txt_msgValue = 0x7f090016;

        public static final int txt_name = 0x7f090002;
    }
    public static final class layout {
        public static final int activity_main = 0x7f030000;

        public static final int cube_mints_base_block_menu_item = 0x7f030001;

        /** title_bar的布局。
         */
        public static final int cube_mints_base_content_frame_with_title_header = 0x7f030002;

        public static final int cube_mints_base_fragment_block_menu = 0x7f030003;

        public static final int cube_mints_base_header_bar_title = 0x7f030004;

        public static final int fragment_set = 0x7f030005;
    }
    public static final class menu {
        public static final int main_menu = 0x7f080000;
    }
    public static final class string {
        public static final int Being_stored_fingerprint = 0x7f060000;

        public static final int Clear_fingerprint_database = 0x7f060001;

        public static final int Clear_receive_data = 0x7f060002;

        public static final int Current_status = 0x7f060003;

        public static final int Enroll_twice_successful_merger = 0x7f060004;

        public static final int Enroll_unsuccessful_please_try_again = 0x7f060005;

        public static final int Features_two_the_packet_is_empty = 0x7f060006;

        public static final int Fingerprint_image_is_normal_but_too_few_feature_points_is_born_not_feature = 0x7f060007;

        public static final int Fingerprint_image_is_too_messy = 0x7f060008;

        public static final int Fingerprint_input = 0x7f060009;

        public static final int Fingerprint_recognition = 0x7f06000a;

        public static final int Fingerprint_sampled_success = 0x7f06000b;

        public static final int Fingerprint_save_success = 0x7f06000c;

        public static final int Main_GetClerkMsg = 0x7f06000d;

        public static final int Main_Info = 0x7f06000e;

        public static final int Main_InfoHide = 0x7f06000f;

        public static final int Main_SetCostValueAfterPayed = 0x7f060010;

        public static final int Main_Toast = 0x7f060011;

        public static final int Main_Warning = 0x7f060012;

        public static final int Main_YKTConsume = 0x7f060013;

        public static final int No_matching_fingerprint_records = 0x7f060014;

        public static final int No_valid_source_image_buffer_born_not_figure_image = 0x7f060015;

        public static final int Note = 0x7f060016;

        public static final int Obtaining_the_fingerprint_image_again = 0x7f060017;

        public static final int PageID_beyond_the_scope_of_fingerprint_database = 0x7f060018;

        public static final int Please_enter_a_valid_name = 0x7f060019;

        public static final int Please_enter_your_name = 0x7f06001a;

        public static final int Please_input_card_information = 0x7f06001b;

        public static final int Please_select_one_of_the_following_Options = 0x7f06001c;

        public static final int Processing_results = 0x7f06001d;

        public static final int Read_data = 0x7f06001e;

        public static final int Successful_match = 0x7f06001f;

        public static final int Successful_match_Fingerprint_ID_is = 0x7f060020;

        public static final int Synthesizing_to_obtain_two_fingerprint_feature = 0x7f060021;

        public static final int Synthetic_fingerprint_failed_Two_different_fingerprint_entry = 0x7f060022;

        public static final int Synthetic_fingerprint_feature_four_successful = 0x7f060023;

        public static final int Synthetic_fingerprint_feature_one_successful = 0x7f060024;

        public static final int Synthetic_fingerprint_feature_three_successful = 0x7f060025;

        public static final int Synthetic_fingerprint_feature_two_successful = 0x7f060026;

        public static final int The_fingerprint_already_exists = 0x7f060027;

        public static final int Waiting_Input = 0x7f060028;

        public static final int about_msg = 0x7f060029;

        public static final int action_settings = 0x7f06002a;

        public static final int app_name = 0x7f06002b;

        public static final int balanceLabel = 0x7f06002c;

        public static final int balanceLabel_ShiTang = 0x7f06002d;

        public static final int beep_close = 0x7f06002e;

        public static final int beep_open = 0x7f06002f;

        public static final int button_reset1 = 0x7f060030;

        public static final int button_reset2 = 0x7f060031;

        public static final int cancel = 0x7f060032;

        public static final int cardNoLabel = 0x7f060033;

        public static final int card_data = 0x7f060034;

        public static final int card_num = 0x7f060035;

        public static final int card_type = 0x7f060036;

        public static final int chaoguo = 0x7f060037;

        public static final int choice_port = 0x7f060038;

        public static final int clear_enter = 0x7f060039;

        public static final int close_camera = 0x7f06003a;

        public static final int close_light = 0x7f06003b;

        public static final int confirm = 0x7f06003c;

        public static final int connect = 0x7f06003d;

        public static final int connect_error = 0x7f06003e;

        public static final int costLabel = 0x7f06003f;

        public static final int creat_mf1_file = 0x7f060040;

        public static final int creat_mf2_file = 0x7f060041;

        public static final int creat_mf_fail = 0x7f060042;

        public static final int creat_mf_files = 0x7f060043;

        public static final int creat_mf_success = 0x7f060044;

        public static final int cube_mints_exit_tip = 0x7f060045;

        public static final int data_packet_error = 0x7f060046;

        public static final int dayin_gb2312 = 0x7f060047;

        public static final int dayin_unicode = 0x7f060048;

        public static final int desc = 0x7f060049;

        public static final int detected_the_finger = 0x7f06004a;

        public static final int entry_key = 0x7f06004b;

        public static final int error = 0x7f06004c;

        public static final int error_configuration = 0x7f06004d;

        public static final int error_security = 0x7f06004e;

        public static final int error_unknown = 0x7f06004f;

        public static final int failure = 0x7f060050;

        public static final int fingerprint_clear_f = 0x7f060051;

        public static final int fingerprint_clear_s = 0x7f060052;

        public static final int ger_card_num = 0x7f060053;

        public static final int get_card_number = 0x7f060054;

        public static final int get_random = 0x7f060055;

        public static final int get_random2 = 0x7f060056;

        public static final int get_random_number_failed = 0x7f060057;

        public static final int hello_world = 0x7f060058;

        public static final int hex = 0x7f060059;

        public static final int information = 0x7f06005a;

        public static final int initialization = 0x7f06005b;

        public static final int input_password = 0x7f06005c;

        public static final int jiShiTitle = 0x7f06005d;

        public static final int key_error = 0x7f06005e;

        public static final int key_less = 0x7f06005f;

        public static final int laiser_close = 0x7f060060;

        public static final int laiser_open = 0x7f060061;

        public static final int match_finger = 0x7f060062;

        public static final int meesage = 0x7f060063;

        public static final int mf_exist = 0x7f060064;

        public static final int msgTitle = 0x7f060065;

        public static final int name = 0x7f060066;

        public static final int nameLabel = 0x7f060067;

        public static final int no_camera = 0x7f060068;

        public static final int no_data_back = 0x7f060069;

        public static final int no_mf_files = 0x7f06006a;

        public static final int notice = 0x7f06006b;

        public static final int notice_get_card_info_f = 0x7f06006c;

        public static final int notice_get_card_info_s = 0x7f06006d;

        public static final int notice_get_card_number_f = 0x7f06006e;

        public static final int notice_get_card_number_s = 0x7f06006f;

        public static final int notice_long_write = 0x7f060070;

        public static final int notice_no_infor = 0x7f060071;

        public static final int notice_write_f = 0x7f060072;

        public static final int notice_write_s = 0x7f060073;

        public static final int num0 = 0x7f060074;

        public static final int num1 = 0x7f060075;

        public static final int num2 = 0x7f060076;

        public static final int num3 = 0x7f060077;

        public static final int num4 = 0x7f060078;

        public static final int num5 = 0x7f060079;

        public static final int num6 = 0x7f06007a;

        public static final int num7 = 0x7f06007b;

        public static final int num8 = 0x7f06007c;

        public static final int num9 = 0x7f06007d;

        public static final int numClear = 0x7f06007e;

        public static final int numDelete = 0x7f06007f;

        public static final int numOk = 0x7f060080;

        public static final int numSet = 0x7f060081;

        public static final int ok = 0x7f060082;

        public static final int open_camera = 0x7f060083;

        public static final int open_light = 0x7f060084;

        public static final int password_error = 0x7f060085;

        public static final int power_off_error = 0x7f060086;

        public static final int power_off_success = 0x7f060087;

        public static final int power_on_error = 0x7f060088;

        public static final int power_on_failure = 0x7f060089;

        public static final int power_on_success = 0x7f06008a;

        public static final int print_convert = 0x7f06008b;

        public static final int print_image = 0x7f06008c;

        public static final int print_language = 0x7f06008d;

        public static final int print_qrcode = 0x7f06008e;

        public static final int print_zijian = 0x7f06008f;

        public static final int put_your_password = 0x7f060090;

        public static final int pwer_off_failure = 0x7f060091;

        public static final int read_attation = 0x7f060092;

        public static final int read_card = 0x7f060093;

        public static final int read_card_f = 0x7f060094;

        public static final int read_card_s = 0x7f060095;

        public static final int read_data = 0x7f060096;

        public static final int read_failure = 0x7f060097;

        public static final int read_success = 0x7f060098;

        public static final int reading = 0x7f060099;

        public static final int recive_data = 0x7f06009a;

        public static final int reset_failed_cannot_get_random_number1 = 0x7f06009b;

        public static final int reset_failed_cannot_get_random_number2 = 0x7f06009c;

        public static final int reset_import1 = 0x7f06009d;

        public static final int reset_import2 = 0x7f06009e;

        public static final int reset_password = 0x7f06009f;

        public static final int reset_psam1_failed = 0x7f0600a0;

        public static final int reset_psam1_success = 0x7f0600a1;

        public static final int reset_psam2_failed = 0x7f0600a2;

        public static final int reset_psam2_success = 0x7f0600a3;

        public static final int retry = 0x7f0600a4;

        public static final int scraping_module_one = 0x7f0600a5;

        public static final int scraping_module_three = 0x7f0600a6;

        public static final int scraping_module_two = 0x7f0600a7;

        public static final int select_baudrate = 0x7f0600a8;

        public static final int send = 0x7f0600a9;

        public static final int send_data = 0x7f0600aa;

        public static final int set_failure = 0x7f0600ab;

        public static final int set_success = 0x7f0600ac;

        public static final int success = 0x7f0600ad;

        public static final int sure_to_clear = 0x7f0600ae;

        public static final int title = 0x7f0600af;

        public static final int write_card = 0x7f0600b0;

        public static final int write_card_f = 0x7f0600b1;

        public static final int write_card_s = 0x7f0600b2;

        public static final int write_data = 0x7f0600b3;
    }
    public static final class style {
        /** 应用 的 默认 样式。
         */
        public static final int AppTheme = 0x7f070000;

        public static final int CubeTheme_NoBackground = 0x7f070001;

        public static final int CubeTheme_NoTitleFullScreen = 0x7f070002;

        public static final int CubeTheme_NoWindowAniAndNoTitle = 0x7f070003;

        public static final int MainActivity = 0x7f070004;

        public static final int MenuTextStyle = 0x7f070005;

        public static final int PinYinButton = 0x7f070006;

        public static final int PinYinButton2 = 0x7f070007;

        /** 设置 页面 的 样式。
         */
        public static final int SetFragment = 0x7f070008;
    }
    public static final class styleable {
        public static final int[] DotView={
            0x7f010000, 0x7f010001, 0x7f010002,
            0x7f010003
        };
        public static final int[] MoreActionView={
            0x7f010004, 0x7f010005, 0x7f010006
        };
        public static final int[] ScrollHeaderFrame={
            0x7f010007, 0x7f010008, 0x7f010009,
            0x7f01000a
        };
        public static final int[] SliderBanner={
            0x7f01000b, 0x7f01000c, 0x7f01000d
        };
        public static final int DotView_dot_radius = 0;
        public static final int DotView_dot_span = 1;
        public static final int DotView_dot_unselected_color = 2;
        public static final int DotView_dot_selected_color = 3;
        public static final int MoreActionView_more_action_dot_radius = 0;
        public static final int MoreActionView_more_action_dot_span = 1;
        public static final int MoreActionView_more_action_dot_color = 2;
        public static final int ScrollHeaderFrame_scrollheaderframe_header = 0;
        public static final int ScrollHeaderFrame_scrollheaderframe_conent_container = 1;
        public static final int ScrollHeaderFrame_scrollheaderframe_footer = 2;
        public static final int ScrollHeaderFrame_scrollheaderframe_disable = 3;
        public static final int SliderBanner_slider_banner_indicator = 0;
        public static final int SliderBanner_slider_banner_pager = 1;
        public static final int SliderBanner_slider_banner_time_interval = 2;
    }
}
