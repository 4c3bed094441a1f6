package com.alveza.ghost.text;

public final class R {

	public static final class anim {
		public static int anim_fade_in = 2130837516;
		public static int anim_fade_out = 2130837517;
		public static int anim_in = 2130837518;
		public static int anim_out = 2130837519;
		public static int bri_anim = 2130837520;
		public static int in_bottom = 2130837538;
		public static int out_bottom = 2130837554;

		private anim() {
		}
	}

	public static final class color {
		public static int colorAccent = 2131034163;
		public static int colorPrimary = 2131034164;
		public static int colorPrimaryDark = 2131034165;
		public static int ic_launcher_background = 2131034225;
		public static int tint_bottom_menu = 2131034902;

		private color() {
		}
	}

	public static final class drawable {
		public static int back = 2131165309;
		public static int bg_banner_ads = 2131165310;
		public static int bg_bt = 2131165311;
		public static int bg_bt_button = 2131165312;
		public static int bg_bt_rate = 2131165313;
		public static int bg_edit_text = 2131165314;
		public static int bg_home = 2131165315;
		public static int bg_main = 2131165316;
		public static int bg_main_button = 2131165317;
		public static int bg_main_button2 = 2131165318;
		public static int bg_main_button_one = 2131165319;
		public static int bg_main_button_two = 2131165320;
		public static int bg_tab = 2131165321;
		public static int bg_text_preview = 2131165322;
		public static int bubble_blank_text = 2131165331;
		public static int button_native_ads = 2131165332;
		public static int emoji = 2131165357;
		public static int emotions = 2131165358;
		public static int flip_text = 2131165359;
		public static int giftbox = 2131165360;
		public static int glitch_text = 2131165361;
		public static int ic_arrow_end = 2131165365;
		public static int ic_backspace = 2131165366;
		public static int ic_baseline_clear_24 = 2131165367;
		public static int ic_bin = 2131165368;
		public static int ic_blank_text = 2131165369;
		public static int ic_clear = 2131165376;
		public static int ic_copy = 2131165379;
		public static int ic_history = 2131165380;
		public static int ic_hot = 2131165381;
		public static int ic_launcher_background = 2131165383;
		public static int ic_launcher_foreground = 2131165384;
		public static int ic_magic_wand = 2131165388;
		public static int ic_more = 2131165389;
		public static int ic_pen = 2131165394;
		public static int ic_pro = 2131165395;
		public static int ic_share = 2131165397;
		public static int ic_star_rate = 2131165398;
		public static int recommended = 2131165474;
		public static int round_close_24 = 2131165475;
		public static int scan_text = 2131165476;
		public static int stars5 = 2131165477;
		public static int text_decoration = 2131165479;

		private drawable() {
		}
	}

	public static final class font {
		public static int font_1 = 2131230720;
		public static int font_3 = 2131230721;

		private font() {
		}
	}

	public static final class id {
		public static int adView_container = 2131296327;
		public static int ad_body = 2131296328;
		public static int ad_call_to_action = 2131296329;
		public static int ad_headline = 2131296330;
		public static int ad_icon = 2131296331;
		public static int ad_media = 2131296332;
		public static int ad_view = 2131296333;
		public static int banner_ad = 2131296354;
		public static int bt_back = 2131296372;
		public static int bt_backspace = 2131296373;
		public static int bt_blank_text = 2131296374;
		public static int bt_buy_pro = 2131296375;
		public static int bt_cancel = 2131296376;
		public static int bt_clear = 2131296377;
		public static int bt_clear_text = 2131296378;
		public static int bt_close = 2131296379;
		public static int bt_continue = 2131296380;
		public static int bt_copy = 2131296381;
		public static int bt_emoji_letter = 2131296382;
		public static int bt_emoticon = 2131296383;
		public static int bt_exit = 2131296384;
		public static int bt_fancy_text = 2131296385;
		public static int bt_flip_text = 2131296386;
		public static int bt_ghost_text = 2131296387;
		public static int bt_history = 2131296388;
		public static int bt_menu = 2131296389;
		public static int bt_nickname = 2131296390;
		public static int bt_ok = 2131296391;
		public static int bt_pro = 2131296392;
		public static int bt_rate = 2131296393;
		public static int bt_share = 2131296394;
		public static int bt_stylish = 2131296395;
		public static int bt_top_name = 2131296396;
		public static int cb_thickness = 2131296402;
		public static int crop_image = 2131296433;
		public static int cv_icon = 2131296438;
		public static int dialog_copied = 2131296453;
		public static int edt_emoji = 2131296477;
		public static int edt_input = 2131296478;
		public static int edt_input2 = 2131296479;
		public static int header = 2131296515;
		public static int icon = 2131296524;
		public static int imgRate = 2131296531;
		public static int input = 2131296536;
		public static int ln = 2131296554;
		public static int loading = 2131296555;
		public static int main = 2131296557;
		public static int native_ads = 2131296617;
		public static int native_back = 2131296618;
		public static int pager_decoration = 2131296661;
		public static int pager_emoticon = 2131296662;
		public static int pb_loading = 2131296671;
		public static int rcv_emotion = 2131296682;
		public static int rcv_result = 2131296683;
		public static int rootView = 2131296691;
		public static int sb_1 = 2131296697;
		public static int sb_2 = 2131296698;
		public static int sb_3 = 2131296699;
		public static int tab_layout = 2131296759;
		public static int top = 2131296794;
		public static int tvAppName = 2131296808;
		public static int tvPleaseRate = 2131296809;
		public static int tv_detect = 2131296810;
		public static int tv_loading = 2131296811;
		public static int tv_position = 2131296812;
		public static int tv_price = 2131296813;
		public static int tv_result = 2131296814;
		public static int tv_title = 2131296815;
		public static int view_body = 2131296823;
		public static int view_d = 2131296824;
		public static int view_result = 2131296826;

		private id() {
		}
	}

	public static final class layout {
		public static int activity_fix_open_ads = 2131492892;
		public static int activity_home = 2131492893;
		public static int activity_main = 2131492894;
		public static int activity_splash = 2131492895;
		public static int ads_banner_home = 2131492897;
		public static int dialog_back = 2131492916;
		public static int dialog_buy_pro = 2131492917;
		public static int dialog_copied = 2131492918;
		public static int dialog_show_rate = 2131492919;
		public static int fragment_blank_text = 2131492920;
		public static int fragment_cool_text = 2131492921;
		public static int fragment_emoji_letter = 2131492922;
		public static int fragment_emoticon_list = 2131492923;
		public static int fragment_emoticons = 2131492924;
		public static int fragment_fancy_text = 2131492925;
		public static int fragment_flip_text = 2131492926;
		public static int fragment_ghost_text = 2131492927;
		public static int fragment_history = 2131492928;
		public static int fragment_nickname = 2131492929;
		public static int fragment_scan_text = 2131492930;
		public static int fragment_scan_text_result = 2131492931;
		public static int fragment_top_name = 2131492932;
		public static int inter_ads_break = 2131492935;
		public static int item_blank_text = 2131492936;
		public static int item_emoji_letter_history = 2131492937;
		public static int item_emoticon = 2131492938;
		public static int item_emoticon_history = 2131492939;
		public static int item_fancy_text = 2131492940;
		public static int item_flip_text = 2131492941;
		public static int item_ghost_text_history = 2131492942;
		public static int item_scan_text_result = 2131492943;
		public static int item_symbols = 2131492944;
		public static int item_top_name = 2131492945;
		public static int native_home = 2131492997;

		private layout() {
		}
	}

	public static final class mipmap {
		public static int ic_launcher = 2131623936;
		public static int ic_launcher_foreground = 2131623937;
		public static int ic_launcher_round = 2131623938;

		private mipmap() {
		}
	}

	public static final class string {
		public static int app_name = 2131820572;
		public static int cancel = 2131820587;
		public static int com_google_firebase_crashlytics_mapping_file_id = 2131820592;
		public static int confirm = 2131820611;
		public static int copy = 2131820612;
		public static int default_web_client_id = 2131820614;
		public static int gcm_defaultSenderId = 2131820623;
		public static int glitch_text = 2131820624;
		public static int google_api_key = 2131820625;
		public static int google_app_id = 2131820626;
		public static int google_crash_reporting_api_key = 2131820627;
		public static int google_storage_bucket = 2131820628;
		public static int next = 2131820735;
		public static int project_id = 2131820752;
		public static int share = 2131820764;

		private string() {
		}
	}

	public static final class style {
		public static int AdsDialog = 2131886080;
		public static int AppTheme = 2131886092;

		private style() {
		}
	}

	public static final class xml {
		public static int backup_rules = 2132017152;
		public static int data_extraction_rules = 2132017153;

		private xml() {
		}
	}

	private R() {
	}
}
