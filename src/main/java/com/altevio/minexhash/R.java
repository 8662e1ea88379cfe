package com.altevio.minexhash;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int error_frame_in = 2130771996;
        public static int slide_in_bottom = 2130772008;
        public static int slide_out_bottom = 2130772009;

        private anim() {
        }
    }

    public static final class array {
        public static int network_list = 2130903040;
        public static int token_name = 2130903041;

        private array() {
        }
    }

    public static final class attr {
        public static int fullscreenBackgroundColor = 2130969053;
        public static int fullscreenTextColor = 2130969054;

        private attr() {
        }
    }

    public static final class color {
        public static int Bronze = 2131099648;
        public static int Diamond = 2131099649;
        public static int Gold = 2131099650;
        public static int Platinum = 2131099651;
        public static int Silver = 2131099652;
        public static int app_logo_background = 2131099682;
        public static int bg_p = 2131099687;
        public static int black = 2131099688;
        public static int black_overlay = 2131099689;
        public static int blue = 2131099690;
        public static int colorAccent = 2131099711;
        public static int colorPrimary = 2131099712;
        public static int colorPrimaryDark = 2131099713;
        public static int green = 2131099783;
        public static int grey = 2131099784;
        public static int light_blue_600 = 2131099787;
        public static int light_blue_900 = 2131099788;
        public static int light_blue_A200 = 2131099789;
        public static int light_blue_A400 = 2131099790;
        public static int light_green = 2131099791;
        public static int light_grey = 2131099792;
        public static int link_color = 2131099793;
        public static int main_blue_color = 2131099794;
        public static int mining = 2131099847;
        public static int neu_bg = 2131099899;
        public static int neu_bg_1 = 2131099900;
        public static int neu_bg_1_dark = 2131099901;
        public static int neu_bg_1_light = 2131099902;
        public static int orange = 2131099911;
        public static int package_color = 2131099912;
        public static int peach_red = 2131099913;
        public static int profit_color = 2131099923;
        public static int red = 2131099925;
        public static int white = 2131099954;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165266;
        public static int activity_vertical_margin = 2131165267;
        public static int fab_margin = 2131165349;
        public static int logo_w_h = 2131165372;
        public static int nav_header_height = 2131165603;
        public static int nav_header_vertical_spacing = 2131165604;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int add_black = 2131230806;
        public static int alert_icon = 2131230810;
        public static int arrow_back = 2131230811;
        public static int arrow_back_red = 2131230812;
        public static int arrow_down = 2131230813;
        public static int arrow_up = 2131230814;
        public static int baseline_done_24 = 2131230817;
        public static int baseline_edit_24 = 2131230818;
        public static int bottom_sheet_background = 2131230820;
        public static int bronze_ribbon = 2131230821;
        public static int cancel_border = 2131230838;
        public static int capture_button_backgroud = 2131230839;
        public static int close = 2131230841;
        public static int close_eye = 2131230842;
        public static int convert_icon = 2131230862;
        public static int copy = 2131230863;
        public static int cursor = 2131230864;
        public static int custom_alert_dialog_confirm_button = 2131230865;
        public static int custom_dialog_background = 2131230866;
        public static int dashboard = 2131230868;
        public static int default_border = 2131230869;
        public static int deposit = 2131230871;
        public static int diamond_ribbon = 2131230879;
        public static int done_green = 2131230880;
        public static int dotted_underline = 2131230881;
        public static int face_recognition = 2131230884;
        public static int gold_ribbon = 2131231134;
        public static int google = 2131231135;
        public static int green_up = 2131231140;
        public static int home = 2131231141;
        public static int ic_dot = 2131231145;
        public static int ic_history = 2131231146;
        public static int ic_launcher_background = 2131231148;
        public static int ic_launcher_foreground = 2131231149;
        public static int ic_notification = 2131231154;
        public static int ic_share_24 = 2131231158;
        public static int ic_upload = 2131231159;
        public static int id = 2131231160;
        public static int investment = 2131231161;
        public static int kyc = 2131231162;
        public static int kyc_image_bg = 2131231163;
        public static int logout_icon = 2131231165;
        public static int menu = 2131231176;
        public static int microworks = 2131231177;
        public static int minex_hash_logo = 2131231178;
        public static int mining = 2131231179;
        public static int minus_black = 2131231180;
        public static int more_rounded_corner = 2131231181;
        public static int open_eye = 2131231212;
        public static int pay = 2131231213;
        public static int pin_layout_border = 2131231214;
        public static int platinum_ribbon = 2131231215;
        public static int play_to_earn = 2131231216;
        public static int profit_share_background = 2131231217;
        public static int profit_sheet = 2131231218;
        public static int red_cross = 2131231220;
        public static int red_down = 2131231221;
        public static int ref_dialog_bg = 2131231222;
        public static int ref_earning = 2131231223;
        public static int ref_text_bg = 2131231224;
        public static int referral = 2131231225;
        public static int round_black_border = 2131231226;
        public static int round_indicator = 2131231227;
        public static int rounded_corner_background = 2131231228;
        public static int shrimmer_rounded_border = 2131231229;
        public static int silver_ribbon = 2131231230;
        public static int splash_screen = 2131231231;
        public static int stake = 2131231232;
        public static int toast_background = 2131231236;
        public static int tuktuk = 2131231239;
        public static int usdtlogo = 2131231240;
        public static int verification_edit_text_border = 2131231241;
        public static int verification_top_layout = 2131231242;
        public static int verifybuttonborder = 2131231243;
        public static int wallet = 2131231244;
        public static int withdraw = 2131231247;
        public static int xorb = 2131231248;
        public static int xorb_usdt_convert = 2131231249;

        private drawable() {
        }
    }

    public static final class font {
        public static int domine_regular = 2131296256;
        public static int font_digit = 2131296257;
        public static int gemola_wooyn = 2131296258;
        public static int paris_forbel = 2131296259;
        public static int sarasvati = 2131296260;
        public static int softcakes = 2131296261;
        public static int spotnik = 2131296262;

        private font() {
        }
    }

    public static final class id {
        public static int amount = 2131361944;
        public static int amount__ = 2131361945;
        public static int arrow_indicator = 2131361951;
        public static int back_btn = 2131361960;
        public static int body = 2131361968;
        public static int bonuscoin = 2131361969;
        public static int bottomNavigationLayout = 2131361971;
        public static int bottom_layout = 2131361972;
        public static int btn_about_us = 2131361983;
        public static int btn_back = 2131361984;
        public static int btn_cancel = 2131361985;
        public static int btn_checkout = 2131361986;
        public static int btn_confirm = 2131361987;
        public static int btn_convertXorb = 2131361988;
        public static int btn_copy_uid = 2131361989;
        public static int btn_dashboard = 2131361990;
        public static int btn_delete_all = 2131361991;
        public static int btn_deposit = 2131361992;
        public static int btn_deposit_home = 2131361993;
        public static int btn_faq = 2131361994;
        public static int btn_feedback = 2131361995;
        public static int btn_go_to_next_page = 2131361996;
        public static int btn_help_support = 2131361997;
        public static int btn_history = 2131361998;
        public static int btn_home = 2131361999;
        public static int btn_investment = 2131362000;
        public static int btn_login = 2131362001;
        public static int btn_logout = 2131362002;
        public static int btn_mark_as_read = 2131362003;
        public static int btn_menu = 2131362004;
        public static int btn_microworks = 2131362005;
        public static int btn_minexPay = 2131362006;
        public static int btn_mining = 2131362007;
        public static int btn_next = 2131362008;
        public static int btn_notification = 2131362009;
        public static int btn_notificationPermission = 2131362010;
        public static int btn_play_to_earn = 2131362011;
        public static int btn_previous = 2131362012;
        public static int btn_profile = 2131362013;
        public static int btn_record = 2131362014;
        public static int btn_ref_copy_toClipboard = 2131362015;
        public static int btn_referral = 2131362016;
        public static int btn_referral_history = 2131362017;
        public static int btn_send = 2131362018;
        public static int btn_settings = 2131362019;
        public static int btn_setupPIN = 2131362020;
        public static int btn_stake = 2131362021;
        public static int btn_start_kyc = 2131362022;
        public static int btn_subscrive_telegram = 2131362023;
        public static int btn_terms_conditions = 2131362024;
        public static int btn_transferCommission = 2131362025;
        public static int btn_upload_back = 2131362026;
        public static int btn_upload_front = 2131362027;
        public static int btn_verify_kyc = 2131362028;
        public static int btn_wallet = 2131362029;
        public static int btn_withdraw = 2131362030;
        public static int btn_withdrawCheckout = 2131362031;
        public static int btn_withdraw_home = 2131362032;
        public static int button0 = 2131362033;
        public static int button1 = 2131362034;
        public static int button2 = 2131362035;
        public static int button3 = 2131362036;
        public static int button4 = 2131362037;
        public static int button5 = 2131362038;
        public static int button6 = 2131362039;
        public static int button7 = 2131362040;
        public static int button8 = 2131362041;
        public static int button9 = 2131362042;
        public static int button_cancel = 2131362044;
        public static int button_confirm = 2131362045;
        public static int button_layout = 2131362046;
        public static int c_balance = 2131362048;
        public static int cancel_btn = 2131362051;
        public static int cancel_button = 2131362052;
        public static int category = 2131362055;
        public static int ccp = 2131362056;
        public static int chain_name = 2131362061;
        public static int check_term = 2131362063;
        public static int child_layout_confirmPIN = 2131362066;
        public static int child_layout_newPIN = 2131362067;
        public static int child_layout_oldPIN = 2131362068;
        public static int commission_amount = 2131362084;
        public static int confirm_btn = 2131362087;
        public static int confirm_button = 2131362088;
        public static int confirm_purchase = 2131362089;
        public static int confirm_signup = 2131362090;
        public static int copy_network_address = 2131362100;
        public static int current_Xorb = 2131362105;
        public static int current_balance_txt = 2131362106;
        public static int current_commision = 2131362107;
        public static int current_price = 2131362108;
        public static int default_price_txt = 2131362120;
        public static int desc = 2131362123;
        public static int duration = 2131362147;
        public static int endTime = 2131362156;
        public static int et_Amount = 2131362163;
        public static int et_amount = 2131362164;
        public static int et_otp = 2131362165;
        public static int et_referCode = 2131362166;
        public static int et_trxHash = 2131362167;
        public static int et_userID = 2131362168;
        public static int et_user_wallet = 2131362169;
        public static int final_hashRate = 2131362182;
        public static int fragment_container = 2131362197;
        public static int get_extra_btn = 2131362200;
        public static int goto_checkout = 2131362205;
        public static int guideline = 2131362211;
        public static int hashRate_indicator = 2131362213;
        public static int hash_change_rate_txt = 2131362214;
        public static int hash_rate = 2131362215;
        public static int hash_rate_txt = 2131362216;
        public static int hash_rate_txt1 = 2131362217;
        public static int hashrate_indicator = 2131362218;
        public static int header = 2131362219;
        public static int hijibiji = 2131362222;
        public static int hourly_return = 2131362228;
        public static int how_to_deposit_indicator = 2131362229;
        public static int how_to_pay_layout = 2131362230;
        public static int how_to_pay_layout_child = 2131362231;
        public static int how_to_pay_layout_indicator = 2131362232;
        public static int img_backButton = 2131362242;
        public static int img_confirmPIN = 2131362244;
        public static int img_newPIN = 2131362246;
        public static int img_notification_status = 2131362247;
        public static int img_oldPIN = 2131362248;
        public static int indicator = 2131362251;
        public static int investment_dashboard = 2131362253;
        public static int layout1 = 2131362271;
        public static int layout_afterRecord = 2131362272;
        public static int layout_availableBalance = 2131362273;
        public static int layout_available_xorb_in_usdt = 2131362274;
        public static int layout_btn_verify_kyc = 2131362275;
        public static int layout_cancel = 2131362276;
        public static int layout_confirmPIN = 2131362277;
        public static int layout_connect = 2131362278;
        public static int layout_emailSent = 2131362279;
        public static int layout_how_to_deposit = 2131362280;
        public static int layout_how_to_mine = 2131362281;
        public static int layout_how_to_mine_child = 2131362282;
        public static int layout_how_to_mine_indicator = 2131362283;
        public static int layout_how_to_withdraw = 2131362284;
        public static int layout_how_to_withdraw_child = 2131362285;
        public static int layout_how_to_withdraw_indicator = 2131362286;
        public static int layout_howtoDeposit = 2131362287;
        public static int layout_howtoDeposit_dropdown = 2131362288;
        public static int layout_howtoDeposit_dropdown_child = 2131362289;
        public static int layout_howtoDeposit_dropdown_indicator = 2131362290;
        public static int layout_investmentViewmore = 2131362291;
        public static int layout_keyPad = 2131362292;
        public static int layout_networkAdress = 2131362293;
        public static int layout_newPIN = 2131362294;
        public static int layout_ok = 2131362295;
        public static int layout_oldPIN = 2131362296;
        public static int layout_otpVerification = 2131362297;
        public static int layout_root = 2131362298;
        public static int layout_select_month = 2131362299;
        public static int layout_select_month_child = 2131362300;
        public static int layout_select_month_indicator = 2131362301;
        public static int layout_select_network = 2131362302;
        public static int layout_select_network_child = 2131362303;
        public static int layout_select_network_indicator = 2131362304;
        public static int layout_setupPin = 2131362305;
        public static int layout_share_profit = 2131362306;
        public static int layout_title = 2131362307;
        public static int layout_verify = 2131362308;
        public static int linearLayout12 = 2131362319;
        public static int linearLayout3 = 2131362320;
        public static int loading_anim = 2131362333;
        public static int loading_anim2 = 2131362334;
        public static int lottieAnimationView = 2131362335;
        public static int lottieAnimationView1 = 2131362336;
        public static int lottie_animation_view = 2131362337;
        public static int main = 2131362339;
        public static int maintenance_lottie = 2131362340;
        public static int maintenance_text_view = 2131362341;
        public static int max_actual_title_txt = 2131362366;
        public static int mdsf = 2131362367;
        public static int mining_dashBoard = 2131362372;
        public static int minus_btn = 2131362373;
        public static int month_1 = 2131362374;
        public static int month_2 = 2131362375;
        public static int month_3 = 2131362376;
        public static int month_4 = 2131362377;
        public static int month_5 = 2131362378;
        public static int month_6 = 2131362379;
        public static int moreInfo_text_view = 2131362386;
        public static int network1 = 2131362419;
        public static int network2 = 2131362420;
        public static int network_address = 2131362421;
        public static int otp_anim = 2131362439;
        public static int package_flag = 2131362444;
        public static int package_name_txt = 2131362445;
        public static int package_select_btn = 2131362446;
        public static int pay_layout = 2131362456;
        public static int per_hour_xorb = 2131362459;
        public static int plus_btn = 2131362463;
        public static int previewView = 2131362468;
        public static int profile_status = 2131362469;
        public static int profit = 2131362470;
        public static int progress = 2131362471;
        public static int progress1 = 2131362472;
        public static int radioGroup = 2131362479;
        public static int radio_button_layout = 2131362480;
        public static int radio_group = 2131362481;
        public static int reason = 2131362483;
        public static int reason_layout = 2131362484;
        public static int recent_transaction_layout = 2131362485;
        public static int recording_layout = 2131362486;
        public static int recording_progress = 2131362487;
        public static int recycle_view = 2131362490;
        public static int recyclerView = 2131362491;
        public static int recycler_view = 2131362493;
        public static int recyclerview = 2131362494;
        public static int reward_xorb = 2131362498;
        public static int root_layout = 2131362509;
        public static int running_machine = 2131362512;
        public static int see_password = 2131362534;
        public static int select_id_type = 2131362536;
        public static int select_network_layout = 2131362537;
        public static int select_network_layout_indicator = 2131362538;
        public static int shimmer_KYC_status = 2131362543;
        public static int shimmer_active_time = 2131362544;
        public static int shimmer_approx_profit = 2131362545;
        public static int shimmer_approx_profitPercent = 2131362546;
        public static int shimmer_availableBalance = 2131362547;
        public static int shimmer_available_balance = 2131362548;
        public static int shimmer_commission_balance = 2131362549;
        public static int shimmer_end_time = 2131362550;
        public static int shimmer_invest_amount = 2131362551;
        public static int shimmer_locked_balance = 2131362552;
        public static int shimmer_max_profit = 2131362553;
        public static int shimmer_minimumInvestAmount = 2131362554;
        public static int shimmer_packageName = 2131362555;
        public static int shimmer_phone_number = 2131362556;
        public static int shimmer_telegram_id = 2131362557;
        public static int shimmer_total_balance = 2131362558;
        public static int shimmer_total_commission = 2131362559;
        public static int shimmer_total_referral = 2131362560;
        public static int shimmer_total_valid_referral = 2131362561;
        public static int shimmer_userEmail = 2131362562;
        public static int shimmer_userName = 2131362563;
        public static int shimmer_userUID = 2131362564;
        public static int shimmer_view = 2131362565;
        public static int shimmer_wallet = 2131362566;
        public static int shimmer_xorb_balance = 2131362567;
        public static int splash_screen_id = 2131362584;
        public static int startTime = 2131362597;
        public static int status = 2131362602;
        public static int subject = 2131362606;
        public static int subject_layout = 2131362607;
        public static int tablayout = 2131362615;
        public static int terms_and_cond = 2131362629;
        public static int textView = 2131362641;
        public static int textViewTitle = 2131362642;
        public static int text_PIN = 2131362648;
        public static int time = 2131362659;
        public static int time__ = 2131362660;
        public static int timestamp = 2131362661;
        public static int title = 2131362662;
        public static int top_layout = 2131362669;
        public static int topbar_layout = 2131362671;
        public static int totalCost = 2131362672;
        public static int total_cost = 2131362673;
        public static int trx = 2131362683;
        public static int tv_active_time = 2131362684;
        public static int tv_availableBalance = 2131362688;
        public static int tv_available_balance = 2131362689;
        public static int tv_backPart_name = 2131362690;
        public static int tv_changed_hashRate = 2131362695;
        public static int tv_commission = 2131362696;
        public static int tv_commission_balance = 2131362697;
        public static int tv_connect_telegram = 2131362698;
        public static int tv_currentHashrate = 2131362699;
        public static int tv_endTimestamp = 2131362701;
        public static int tv_end_time = 2131362702;
        public static int tv_expected_arrival = 2131362703;
        public static int tv_expected_unlock = 2131362704;
        public static int tv_frontPart_name = 2131362705;
        public static int tv_invest_amount = 2131362706;
        public static int tv_investment_status = 2131362707;
        public static int tv_kyc_consent = 2131362708;
        public static int tv_locked_balance = 2131362709;
        public static int tv_max_or_actual_amount = 2131362710;
        public static int tv_max_profit = 2131362711;
        public static int tv_minexBot = 2131362712;
        public static int tv_minimumWithdraw = 2131362713;
        public static int tv_minimum_Deposit = 2131362714;
        public static int tv_minimum_confirmation_time = 2131362715;
        public static int tv_minimum_invest = 2131362716;
        public static int tv_month = 2131362717;
        public static int tv_networkFee = 2131362718;
        public static int tv_packageName = 2131362719;
        public static int tv_package_name = 2131362720;
        public static int tv_per_hour_xor = 2131362721;
        public static int tv_period = 2131362722;
        public static int tv_phone_number = 2131362723;
        public static int tv_profit_percent = 2131362724;
        public static int tv_profit_title = 2131362725;
        public static int tv_profit_usdt = 2131362726;
        public static int tv_record_again = 2131362727;
        public static int tv_recording_status = 2131362728;
        public static int tv_referralCode = 2131362729;
        public static int tv_return_percent = 2131362730;
        public static int tv_return_title = 2131362731;
        public static int tv_running_machine = 2131362732;
        public static int tv_select_network = 2131362733;
        public static int tv_startTimestamp = 2131362734;
        public static int tv_status = 2131362735;
        public static int tv_status_ = 2131362736;
        public static int tv_telegramHandle = 2131362737;
        public static int tv_telegram_id = 2131362738;
        public static int tv_total_balance = 2131362740;
        public static int tv_total_earn = 2131362741;
        public static int tv_total_investment = 2131362742;
        public static int tv_total_referral = 2131362743;
        public static int tv_userEmail = 2131362744;
        public static int tv_userName = 2131362745;
        public static int tv_userUID = 2131362746;
        public static int tv_user_KYC_status = 2131362747;
        public static int tv_valid_referral = 2131362748;
        public static int tv_view_more_history = 2131362749;
        public static int tv_xorb_balance = 2131362750;
        public static int tv_xorbbalance_in_USDT = 2131362751;
        public static int txt1 = 2131362752;
        public static int txt2 = 2131362753;
        public static int txt3 = 2131362754;
        public static int txt4 = 2131362755;
        public static int txt_1 = 2131362756;
        public static int txt_2 = 2131362757;
        public static int txt_3 = 2131362758;
        public static int txt_confirmPIN = 2131362759;
        public static int txt_forget_pin = 2131362760;
        public static int txt_message = 2131362761;
        public static int txt_networkName = 2131362762;
        public static int txt_newPIN = 2131362763;
        public static int txt_oldPIN = 2131362764;
        public static int txt_resend_email = 2131362765;
        public static int txt_title = 2131362766;
        public static int userID = 2131362772;
        public static int user_name_txt = 2131362773;
        public static int user_uniqueID_txt = 2131362774;
        public static int versionID = 2131362775;
        public static int viewPager = 2131362778;
        public static int view_ = 2131362779;
        public static int viewpager = 2131362785;
        public static int wallet_address = 2131362788;
        public static int wallet_qr = 2131362789;
        public static int warning1 = 2131362790;
        public static int webView = 2131362792;
        public static int webViewX = 2131362793;
        public static int xorb_basePrice = 2131362806;
        public static int xorb_mined = 2131362807;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about_us = 2131558428;
        public static int activity_all_transaction_history = 2131558429;
        public static int activity_deposit = 2131558430;
        public static int activity_face_verification = 2131558431;
        public static int activity_faq = 2131558432;
        public static int activity_investment_card = 2131558433;
        public static int activity_investment_history = 2131558434;
        public static int activity_kyc_verification = 2131558435;
        public static int activity_login = 2131558436;
        public static int activity_main = 2131558437;
        public static int activity_maintenance = 2131558438;
        public static int activity_minex_pay = 2131558439;
        public static int activity_minex_pay_log = 2131558440;
        public static int activity_mining = 2131558441;
        public static int activity_mining_history = 2131558442;
        public static int activity_notification = 2131558443;
        public static int activity_package_purchase = 2131558444;
        public static int activity_profile = 2131558445;
        public static int activity_referral = 2131558446;
        public static int activity_referral_history = 2131558447;
        public static int activity_settings = 2131558448;
        public static int activity_setup_pin = 2131558449;
        public static int activity_terms_an_conditions = 2131558450;
        public static int activity_transaction_history = 2131558451;
        public static int activity_withdraw = 2131558452;
        public static int activity_x = 2131558453;
        public static int bottom_sheet_convert_xorb = 2131558456;
        public static int bottom_sheet_transfer_commission = 2131558457;
        public static int custom_progress_dialog = 2131558461;
        public static int dialog_announcement = 2131558477;
        public static int dialog_checkout = 2131558478;
        public static int dialog_deposit_checkout = 2131558479;
        public static int dialog_face_verification = 2131558480;
        public static int dialog_kyc_success = 2131558481;
        public static int dialog_mining_checkout = 2131558482;
        public static int dialog_no_network = 2131558483;
        public static int dialog_refer_code_input = 2131558484;
        public static int dialog_toast = 2131558485;
        public static int fragment_active_investment = 2131558487;
        public static int fragment_complete_investment = 2131558488;
        public static int fragment_complete_mining = 2131558489;
        public static int fragment_connect_telegram = 2131558490;
        public static int fragment_dashboard = 2131558491;
        public static int fragment_home = 2131558492;
        public static int fragment_kyc_welcome = 2131558493;
        public static int fragment_menu = 2131558494;
        public static int fragment_ongoing_mining = 2131558495;
        public static int fragment_upload_docs = 2131558496;
        public static int fragment_wallet = 2131558497;
        public static int item_complete_mining = 2131558498;
        public static int item_investment_data = 2131558499;
        public static int item_investment_package = 2131558500;
        public static int item_list_for_select = 2131558501;
        public static int item_log = 2131558502;
        public static int item_notification = 2131558503;
        public static int item_notification_shimmer_layout = 2131558504;
        public static int item_ongoing_mining = 2131558505;
        public static int item_pay_log = 2131558506;
        public static int item_referral_history = 2131558507;
        public static int item_solo_shimmer_layout = 2131558508;
        public static int item_transaction_history = 2131558509;
        public static int layout_enter_pin = 2131558511;
        public static int layout_toast = 2131558515;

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
        public static int app_name = 2131820576;
        public static int default_web_client_id = 2131820606;
        public static int dummy_button = 2131820611;
        public static int dummy_content = 2131820612;
        public static int earn = 2131820613;
        public static int firebase_database_url = 2131820622;
        public static int firebase_url = 2131820623;
        public static int first_line = 2131820624;
        public static int forth_line = 2131820625;
        public static int gcm_defaultSenderId = 2131820626;
        public static int google_api_key = 2131820627;
        public static int google_app_id = 2131820628;
        public static int google_crash_reporting_api_key = 2131820629;
        public static int google_storage_bucket = 2131820632;
        public static int hello_blank_fragment = 2131820633;
        public static int message = 2131820657;
        public static int project_id = 2131820719;
        public static int second_line = 2131820729;
        public static int text1 = 2131820732;
        public static int text2 = 2131820733;
        public static int text3 = 2131820734;
        public static int text4 = 2131820735;
        public static int text5 = 2131820736;
        public static int thrid_line = 2131820737;
        public static int title_activity_transaction_history = 2131820738;

        private string() {
        }
    }

    public static final class style {
        public static int DialogAnimation = 2131886325;
        public static int ThemeOverlay_MineXHash_FullscreenContainer = 2131886656;
        public static int Theme_MineXHash = 2131886582;
        public static int Theme_MineXHash_AppBarOverlay = 2131886583;
        public static int Theme_MineXHash_Fullscreen = 2131886584;
        public static int Theme_MineXHash_NoActionBar = 2131886585;
        public static int Theme_MineXHash_PopupOverlay = 2131886586;
        public static int TransparentBottomSheet = 2131886663;
        public static int TransparentBottomSheetDialog = 2131886664;
        public static int Widget_Theme_MineXHash_ActionBar_Fullscreen = 2131886879;
        public static int Widget_Theme_MineXHash_ButtonBar_Fullscreen = 2131886880;

        private style() {
        }
    }

    public static final class styleable {
        public static int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static int FullscreenAttrs_fullscreenTextColor = 1;
        public static int[] FullscreenAttrs = {2130969053, 2130969054};

        private styleable() {
        }
    }

    public static final class xml {
        public static int file_paths = 2132017152;

        private xml() {
        }
    }
}
