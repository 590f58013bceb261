package app.ads;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class ResIds {
    public static final class BackgroundIds {
        public static final int cardBgA = R.drawable.card_bg_a;
        public static final int cardBgB = R.drawable.card_bg_b;
        public static final int cardBgC = R.drawable.card_bg_c;
        public static final int tagBgA = R.drawable.tag_bg_a;
        public static final int tagBgB = R.drawable.tag_bg_b;
        public static final int tagBgC = R.drawable.tag_bg_c;
    }

    public static final class Backgrounds {
        public static final int errorBg = R.drawable.error_bg;
        public static final int neutralBg = R.drawable.neutral_bg;
    }

    public static final class Drawable {
        public static final int icon = R.drawable.icon;
    }

    public static final class DrawableIds {
        public static final int bg_btn_active = R.drawable.bg_btn_active;
        public static final int bg_btn_done = R.drawable.bg_btn_done;
        public static final int bg_collect = R.drawable.bg_collect;
        public static final int bg_collected = R.drawable.bg_collected;
        public static final int bgEpisodeNormal = R.drawable.bg_episode_normal;
        public static final int bgEpisodeSelected = R.drawable.bg_episode_selected;
        public static final int bingeOff = R.drawable.binge_off;
        public static final int bingeOn = R.drawable.binge_on;
        public static final int flyIcon = R.drawable.fly_icon;
        public static final int ic_empty = R.drawable.ic_empty;
        public static final int ic_follow = R.drawable.ic_follow;
        public static final int ic_go_vip = R.drawable.ic_go_vip;
        public static final int ic_no_more = R.drawable.ic_no_more;
        public static final int ic_unfollow = R.drawable.ic_unfollow;
        public static final int ICON = R.drawable.icon;
        public static final int normalTabBg = R.drawable.normal_tab_bg;
        public static final int rankBgNormal = R.drawable.rank_bg_normal;
        public static final int rankBgTop = R.drawable.rank_bg_top;
        public static final int selectedBackground = R.drawable.selected_background;
        public static final int selectedTabBg = R.drawable.selected_tab_bg;
        public static final int unselectedBackground = R.drawable.unselected_background;
    }

    public static final class DrawableRes {
        public static final int iconDefault = R.drawable.icon_default;
        public static final int iconMatched = R.drawable.icon_matched;
    }

    public static final class Drawables {
        public static final int emptyIcon = R.drawable.empty_icon;
        public static final int errorIcon = R.drawable.error_icon;
        public static final int ic_mission_default = R.drawable.ic_mission_default;
        public static final int ic_mission_type_24 = R.drawable.ic_mission_type_24;
        public static final int ic_mission_type_25 = R.drawable.ic_mission_type_25;
        public static final int payOptionBgHorizontal = R.drawable.pay_option_bg_horizontal;
        public static final int payOptionBgVertical = R.drawable.pay_option_bg_vertical;
        public static final int payOptionIndicator = R.drawable.pay_option_indicator;
    }

    public static final class Icons {
        public static final int fallbackIconHorizontal = R.drawable.fallback_icon_horizontal;
        public static final int fallbackIconVertical = R.drawable.fallback_icon_vertical;
        public static final int primaryIconHorizontal = R.drawable.primary_icon_horizontal;
        public static final int primaryIconVertical = R.drawable.primary_icon_vertical;
        public static final int secondaryIconHorizontal = R.drawable.secondary_icon_horizontal;
        public static final int secondaryIconVertical = R.drawable.secondary_icon_vertical;
    }

    public static final class IdRes {
        public static final int accountText = R.id.accountText;
        public static final int amountText = R.id.amountText;
        public static final int channelIcon = R.id.channelIcon;
        public static final int channelText = R.id.channelText;
        public static final int claimButton = R.id.claimButton;
        public static final int closeImage = R.id.closeImage;
        public static final int content_root = R.id.content_root;
        public static final int detailText = R.id.detailText;
        public static final int hintText = R.id.hintText;
        public static final int titleText = R.id.titleText;
        public static final int unitText = R.id.unitText;
    }

    public static final class Ids {
        public static final int countId = R.id.countId;
        public static final int coverId = R.id.coverId;
        public static final int titleId = R.id.titleId;
    }

    public static final class IndicatorRes {
        public static final int SELECTED = R.drawable.selected;
        public static final int UNSELECTED = R.drawable.unselected;
    }

    public static final class ItemTypes {
        public static final int itemHeader = R.drawable.item_header;
        public static final int itemLogin = R.drawable.item_login;
    }

    public static final class LayoutIds {
        public static final int activity_album_list = R.layout.activity_album_list;
        public static final int activity_countdown = R.layout.countdown_activity_activity_countdown;
        public static final int activity_item_detail = R.layout.activity_item_detail;
        public static final int activity_recommend = R.layout.activity_recommend;
        public static final int activity_search = R.layout.search_activity2_activity_search;
        public static final int activity_simple_page = R.layout.activity_simple_page;
        public static final int activityDramaDetail = R.layout.activity_drama_detail;
        public static final int activityLaunch = R.layout.activity_launch;
        public static final int activityLayout = R.layout.refresh_list_activity_activity_layout;
        public static final int activityPinLock = R.layout.activity_pin_lock;
        public static final int activitySearch = R.layout.drama_search_activity_activity_search;
        public static final int activityTube = R.layout.activity_tube;
        public static final int adActivity = R.layout.ad_activity;
        public static final int BANNER_ITEM = R.layout.banner_item;
        public static final int bannerLayout = R.layout.banner_view_banner_layout;
        public static final int CATEGORY_LAYOUT = R.layout.category_layout;
        public static final int CATEGORY_LIST = R.layout.category_list;
        public static final int CHANNEL_LIST = R.layout.channel_list;
        public static final int CLOSE_PAGE_LAYOUT = R.layout.close_page_layout;
        public static final int compilationLayout = R.layout.compilation_layout;
        public static final int CONTENT_LAYOUT = R.layout.category_grid_fragment_content_layout;
        public static final int contentFragment = R.layout.content_fragment;
        public static final int DEFAULT_LAYOUT = R.layout.balance_view_default_layout;
        public static final int defaultLayout = R.layout.show_adapter_default_layout;
        public static final int detailItemLayout = R.layout.detail_item_layout;
        public static final int dialog_cancel_follow = R.layout.dialog_cancel_follow;
        public static final int dialogLayout = R.layout.video_pick_activity_dialog_layout;
        public static final int DRAMA_DETAIL = R.layout.drama_detail;
        public static final int EMPTY_LAYOUT = R.layout.refresh_list_fragment_empty_layout;
        public static final int EMPTY_VIEW = R.layout.empty_view;
        public static final int emptyLayout = R.layout.episode_adapter_empty_layout;
        public static final int EPISODE_ITEM = R.layout.episode_item;
        public static final int episodeLayout = R.layout.episode_layout;
        public static final int fragment_drama_home = R.layout.fragment_drama_home;
        public static final int fragment_goods_list = R.layout.fragment_goods_list;
        public static final int FRAGMENT_LAYOUT = R.layout.selector_fragment_fragment_layout;
        public static final int fragment_list = R.layout.base_compilation_list_fragment_fragment_list;
        public static final int fragment_mine = R.layout.fragment_mine;
        public static final int fragment_mission = R.layout.fragment_mission;
        public static final int fragment_mix_tab = R.layout.fragment_mix_tab;
        public static final int fragment_video_list = R.layout.video_list_fragment2_fragment_video_list;
        public static final int fragmentDrama = R.layout.drama_fragment_fragment_drama;
        public static final int header_video_list = R.layout.header_video_list;
        public static final int headerLayout = R.layout.header_layout;
        public static final int historyFooter = R.layout.history_footer;
        public static final int historyItem = R.layout.history_item;
        public static final int HORIZONTAL_CARD = R.layout.horizontal_card;
        public static final int item_category_card = R.layout.item_category_card;
        public static final int item_default = R.layout.history_list_adapter_item_default;
        public static final int item_drama = R.layout.search_result_layout_item_drama;
        public static final int item_drama_banner = R.layout.item_drama_banner;
        public static final int item_drama_grid = R.layout.item_drama_grid;
        public static final int item_drama_recommend = R.layout.item_drama_recommend;
        public static final int item_goods = R.layout.item_goods;
        public static final int item_history = R.layout.history_list_adapter_item_history;
        public static final int ITEM_LAYOUT = R.layout.album_adapter_item_layout;
        public static final int item_media = R.layout.media_list_adapter_item_media;
        public static final int item_more = R.layout.item_more;
        public static final int item_recommend_card = R.layout.item_recommend_card;
        public static final int item_task = R.layout.item_task;
        public static final int itemAd = R.layout.item_ad;
        public static final int itemAlbum = R.layout.item_album;
        public static final int itemDefault = R.layout.follow_history_adapter_item_default;
        public static final int itemDrama = R.layout.drama_search_activity_item_drama;
        public static final int itemDramaEpisode = R.layout.item_drama_episode;
        public static final int itemFollow = R.layout.item_follow;
        public static final int itemHistory = R.layout.follow_history_adapter_item_history;
        public static final int itemLayout = R.layout.album_list_fragment_item_layout;
        public static final int itemLayoutId = R.layout.mix_banner_view_item_layout_id;
        public static final int layout = R.layout.coin_anim_view_layout;
        public static final int LAYOUT = R.layout.launch_activity_layout;
        public static final int LAYOUT_CONFIRM = R.layout.layout_confirm;
        public static final int layout_drama_grid = R.layout.layout_drama_grid;
        public static final int layout_empty = R.layout.layout_empty;
        public static final int LAYOUT_FRAGMENT = R.layout.layout_fragment;
        public static final int layout_goods_grid = R.layout.layout_goods_grid;
        public static final int layout_goods_header = R.layout.layout_goods_header;
        public static final int layoutOverlay = R.layout.layout_overlay;
        public static final int LIST_LAYOUT = R.layout.video_list_fragment_list_layout;
        public static final int listItem = R.layout.list_item;
        public static final int listLayout = R.layout.goods_list_activity_list_layout;
        public static final int mainLayout = R.layout.video_pick_activity_main_layout;
        public static final int mixScreen = R.layout.mix_screen;
        public static final int PAGE_LAYOUT = R.layout.refresh_list_fragment_page_layout;
        public static final int pagedLayout = R.layout.paged_layout;
        public static final int pageLayout = R.layout.album_list_fragment_page_layout;
        public static final int panelLayout = R.layout.panel_layout;
        public static final int recentItem = R.layout.recent_item;
        public static final int recentLayout = R.layout.recent_layout;
        public static final int RECORD_LIST_LAYOUT = R.layout.record_list_layout;
        public static final int REWARD_LAYOUT = R.layout.vip_pay_activity_reward_layout;
        public static final int showGridLayout = R.layout.show_grid_layout;
        public static final int showItemLayout = R.layout.show_item_layout;
        public static final int statusLayout = R.layout.status_layout;
        public static final int tabCustomView = R.layout.tab_custom_view;
        public static final int tabItemLayout = R.layout.tab_item_layout;
        public static final int tabLayoutRes = R.layout.tab_layout_res;
        public static final int TERMS_LAYOUT = R.layout.terms_layout;
        public static final int TRANSPARENT_WINDOW = R.layout.transparent_window;
        public static final int tubeLayout = R.layout.tube_layout;
        public static final int VIDEO_CARD = R.layout.video_card;
        public static final int view_balance_entry = R.layout.view_balance_entry;
        public static final int view_episode_selector = R.layout.view_episode_selector;
        public static final int view_promo_card = R.layout.view_promo_card;
        public static final int viewBalance = R.layout.view_balance;
        public static final int widgetLayout = R.layout.widget_layout;
    }

    public static final class LayoutRes {
        public static final int activityReward = R.layout.activity_reward;
        public static final int dialogAuthorize = R.layout.dialog_authorize;
    }

    public static final class Layouts {
        public static final int layoutAdItem = R.layout.layout_ad_item;
        public static final int layoutItem = R.layout.drama_list_adapter_layout_item;
    }

    public static final class MenuIds {
        public static final int MAIN_MENU = R.menu.main_menu;
        public static final int menuId = R.menu.classify_list_activity_menu_id;
        public static final int TOOLBAR_MENU = R.menu.toolbar_menu;
    }

    public static final class Styleable {
        public static final int[] ATTRS = R.styleable.BalanceView;
        public static final int TEXT_SIZE = R.styleable.BalanceView_textSize;
    }

    public static final class ToolbarIds {
        public static final int MENU_ID = R.menu.refresh_list_fragment_menu_id;
    }

    public static final class ViewIds {
        public static final int ACTION_VIEW = R.id.action_view;
        public static final int agreementLink = R.id.agreementLink;
        public static final int APP_BAR = R.id.app_bar;
        public static final int appBar = R.id.appBar;
        public static final int backButton = R.id.backButton;
        public static final int BALANCE_TEXT = R.id.balance_text;
        public static final int balanceText = R.id.balanceText;
        public static final int BANNER = R.id.banner;
        public static final int banner_indicator = R.id.banner_indicator;
        public static final int banner_pager = R.id.banner_pager;
        public static final int bannerView = R.id.bannerView;
        public static final int bingeButton = R.id.bingeButton;
        public static final int btn_action = R.id.btn_action;
        public static final int btn_close = R.id.btn_close;
        public static final int btn_open = R.id.btn_open;
        public static final int btn_start = R.id.btn_start;
        public static final int btn_withdraw = R.id.btn_withdraw;
        public static final int BUTTON = R.id.button;
        public static final int CANCEL_VIEW = R.id.cancel_view;
        public static final int card_content = R.id.card_content;
        public static final int card_list = R.id.card_list;
        public static final int cardBackground = R.id.cardBackground;
        public static final int cardView = R.id.cardView;
        public static final int carousel = R.id.carousel;
        public static final int CAROUSEL = R.id.carousel;
        public static final int carouselId = R.id.carouselId;
        public static final int category_name = R.id.category_name;
        public static final int categoryName = R.id.categoryName;
        public static final int centerImageView = R.id.centerImageView;
        public static final int CHECKBOX = R.id.checkbox;
        public static final int classify = R.id.classify;
        public static final int classifyId = R.id.classifyId;
        public static final int clickTarget = R.id.clickTarget;
        public static final int CLOSE_BUTTON = R.id.close_button;
        public static final int close_button = R.id.close_button;
        public static final int closeButton = R.id.closeButton;
        public static final int collect_button = R.id.collect_button;
        public static final int CONFIRM_BUTTON = R.id.confirm_button;
        public static final int CONFIRM_VIEW = R.id.confirm_view;
        public static final int containerId = R.id.containerId;
        public static final int containerView = R.id.containerView;
        public static final int content_root = R.id.content_root;
        public static final int contentContainer = R.id.contentContainer;
        public static final int contentList = R.id.contentList;
        public static final int control_panel = R.id.control_panel;
        public static final int countdownTextId = R.id.countdownTextId;
        public static final int countId = R.id.countId;
        public static final int countText = R.id.countText;
        public static final int indexText = R.id.indexText;
        public static final int remarkText = R.id.remarkText;
        public static final int countTextView = R.id.countTextView;
        public static final int countView = R.id.countView;
        public static final int cover = R.id.cover;
        public static final int COVER = R.id.cover;
        public static final int cover_background = R.id.cover_background;
        public static final int COVER_IMAGE = R.id.cover_image;
        public static final int cover_image = R.id.cover_image;
        public static final int COVER_VIEW = R.id.cover_view;
        public static final int coverId = R.id.coverId;
        public static final int coverImage = R.id.coverImage;
        public static final int coverImage1 = R.id.coverImage1;
        public static final int coverImage2 = R.id.coverImage2;
        public static final int coverImage3 = R.id.coverImage3;
        public static final int coverView = R.id.coverView;
        public static final int data_list = R.id.data_list;
        public static final int dataListView = R.id.dataListView;
        public static final int DAYS_TEXT = R.id.days_text;
        public static final int DETAIL_BUTTON = R.id.detail_button;
        public static final int detailButton = R.id.detailButton;
        public static final int detailTextId = R.id.detailTextId;
        public static final int drama_grid = R.id.drama_grid;
        public static final int drama_list = R.id.drama_list;
        public static final int EMPTY_ACTION_BUTTON = R.id.empty_action_button;
        public static final int EMPTY_TEXT = R.id.empty_text;
        public static final int empty_view = R.id.empty_view;
        public static final int emptyView = R.id.emptyView;
        public static final int entry_content = R.id.entry_content;
        public static final int entry_drama_list = R.id.entry_drama_list;
        public static final int entry_ranking = R.id.entry_ranking;
        public static final int entry_recommend = R.id.entry_recommend;
        public static final int EPISODE_COUNT = R.id.episode_count;
        public static final int EPISODE_TEXT = R.id.episode_text;
        public static final int episodeCountText = R.id.episodeCountText;
        public static final int episodes = R.id.episodes;
        public static final int episodesText = R.id.episodesText;
        public static final int et_search = R.id.et_search;
        public static final int extraButton = R.id.extraButton;
        public static final int FAVORITE_BUTTON = R.id.favorite_button;
        public static final int favoriteItemId = R.id.favoriteItemId;
        public static final int feedbackButtonId = R.id.feedbackButtonId;
        public static final int firstTabId = R.id.firstTabId;
        public static final int floatButton = R.id.floatButton;
        public static final int floater_view = R.id.floater_view;
        public static final int followNumber = R.id.followNumber;
        public static final int fragmentContainer = R.id.fragmentContainer;
        public static final int helpButtonId = R.id.helpButtonId;
        public static final int historyIndexText = R.id.historyIndexText;
        public static final int iconId = R.id.iconId;
        public static final int IMAGE = R.id.image;
        public static final int imageView = R.id.imageView;
        public static final int info_text = R.id.info_text;
        public static final int introduce = R.id.introduce;
        public static final int introduceId = R.id.introduceId;
        public static final int itemBinder = R.id.itemBinder;
        public static final int iv_back = R.id.iv_back;
        public static final int iv_clear = R.id.iv_clear;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_cover = R.id.iv_cover;
        public static final int iv_go_vip = R.id.iv_go_vip;
        public static final int iv_icon = R.id.iv_icon;
        public static final int iv_mark = R.id.iv_mark;
        public static final int ivLock = R.id.ivLock;
        public static final int ivSelected = R.id.ivSelected;
        public static final int LABEL_TEXT = R.id.label_text;
        public static final int layout_record_card = R.id.layout_record_card;
        public static final int LINK_TEXT = R.id.link_text;
        public static final int list_entry = R.id.list_entry;
        public static final int LIST_ID = R.id.list_id;
        public static final int list_presenter = R.id.list_presenter;
        public static final int list_view = R.id.list_view;
        public static final int loadingView = R.id.loadingView;
        public static final int loadingViewId = R.id.loadingViewId;
        public static final int login_item = R.id.login_item;
        public static final int loginEntry = R.id.loginEntry;
        public static final int loginTip = R.id.loginTip;
        public static final int MENU_PAY = R.id.menu_pay;
        public static final int MENU_SEARCH = R.id.menu_search;
        public static final int mixButton = R.id.mixButton;
        public static final int more_button = R.id.more_button;
        public static final int moreButton = R.id.moreButton;
        public static final int nameText = R.id.nameText;
        public static final int NOTE_TEXT = R.id.note_text;
        public static final int noticeView = R.id.noticeView;
        public static final int number = R.id.number;
        public static final int PAGE_MESSAGE = R.id.page_message;
        public static final int PAGE_TITLE = R.id.page_title;
        public static final int PAGER = R.id.pager;
        public static final int pagerId = R.id.pagerId;
        public static final int pagerView = R.id.pagerView;
        public static final int payOptionFallback = R.id.payOptionFallback;
        public static final int payOptionPrimary = R.id.payOptionPrimary;
        public static final int payOptionSecondary = R.id.payOptionSecondary;
        public static final int pinConfirm = R.id.pinConfirm;
        public static final int pinHelp = R.id.pinHelp;
        public static final int pinInput1 = R.id.pinInput1;
        public static final int pinInput2 = R.id.pinInput2;
        public static final int pinInput3 = R.id.pinInput3;
        public static final int pinInput4 = R.id.pinInput4;
        public static final int pinTitle = R.id.pinTitle;
        public static final int PLAY_BUTTON = R.id.play_button;
        public static final int playButton = R.id.playButton;
        public static final int player_container = R.id.player_container;
        public static final int presenterId = R.id.presenterId;
        public static final int priceHint = R.id.priceHint;
        public static final int priceText = R.id.priceText;
        public static final int progressContainer = R.id.progressContainer;
        public static final int progressView = R.id.progressView;
        public static final int PROMO = R.id.promo;
        public static final int PROMO_CARD = R.id.promo_card;
        public static final int promoCard = R.id.promoCard;
        public static final int promoCardView = R.id.promoCardView;
        public static final int rankText = R.id.rankText;
        public static final int rankViewId = R.id.rankViewId;
        public static final int RECENT_LIST = R.id.recent_list;
        public static final int recentList = R.id.recentList;
        public static final int RECYCLER = R.id.recycler;
        public static final int recycler_view = R.id.recycler_view;
        public static final int RECYCLER_VIEW = R.id.recycler_view;
        public static final int recyclerView = R.id.recyclerView;
        public static final int REDEEM_BUTTON = R.id.redeem_button;
        public static final int REFRESH = R.id.refresh;
        public static final int REFRESH_LAYOUT = R.id.refresh_layout;
        public static final int refresh_layout = R.id.refresh_layout;
        public static final int REFRESH_VIEW = R.id.refresh_view;
        public static final int refreshLayout = R.id.refreshLayout;
        public static final int result_view = R.id.result_view;
        public static final int resultView = R.id.resultView;
        public static final int rewardButton = R.id.rewardButton;
        public static final int ROW_CREATE_TIME = R.id.row_create_time;
        public static final int ROW_DATA = R.id.row_data;
        public static final int ROW_RATE = R.id.row_rate;
        public static final int ROW_RECORD_ID = R.id.row_record_id;
        public static final int rv_goods = R.id.rv_goods;
        public static final int rv_mission = R.id.rv_mission;
        public static final int scoreId = R.id.scoreId;
        public static final int scoreText = R.id.scoreText;
        public static final int SEARCH_BUTTON = R.id.search_button;
        public static final int SEARCH_MENU_ITEM = R.id.search_menu_item;
        public static final int searchButton = R.id.searchButton;
        public static final int searchEdit = R.id.searchEdit;
        public static final int searchInput = R.id.searchInput;
        public static final int secondTabId = R.id.secondTabId;
        public static final int settingsButton = R.id.settingsButton;
        public static final int settingsButtonId = R.id.settingsButtonId;
        public static final int shareButtonId = R.id.shareButtonId;
        public static final int skipButton = R.id.skipButton;
        public static final int status_badge = R.id.status_badge;
        public static final int subtitle = R.id.subtitle;
        public static final int SUBTITLE = R.id.subtitle;
        public static final int SUBTITLE_VIEW = R.id.subtitle_view;
        public static final int subtitleView = R.id.subtitleView;
        public static final int suggest_view = R.id.suggest_view;
        public static final int tab_bar = R.id.tab_bar;
        public static final int TAB_LAYOUT = R.id.tab_layout;
        public static final int tabBarId = R.id.tabBarId;
        public static final int tabContainer = R.id.tabContainer;
        public static final int tabLayout = R.id.tabLayout;
        public static final int tabRecycler = R.id.tabRecycler;
        public static final int tagBackground = R.id.tagBackground;
        public static final int TIME_VIEW = R.id.time_view;
        public static final int TIMER_TEXT = R.id.timer_text;
        public static final int title = R.id.title;
        public static final int TITLE = R.id.title;
        public static final int TITLE_TEXT = R.id.title_text;
        public static final int title_text = R.id.title_text;
        public static final int TITLE_VIEW = R.id.title_view;
        public static final int titleId = R.id.titleId;
        public static final int titleText = R.id.titleText;
        public static final int titleTextId = R.id.titleTextId;
        public static final int titleView = R.id.titleView;
        public static final int toolbarTitle = R.id.toolbarTitle;
        public static final int tubeContainer = R.id.tubeContainer;
        public static final int tv_balance = R.id.tv_balance;
        public static final int tv_balance_label = R.id.tv_balance_label;
        public static final int tv_classify = R.id.tv_classify;
        public static final int tv_countdown = R.id.tv_countdown;
        public static final int tv_desc = R.id.tv_desc;
        public static final int tv_episodes = R.id.tv_episodes;
        public static final int tv_heat = R.id.tv_heat;
        public static final int tv_history_index = R.id.tv_history_index;
        public static final int tv_more = R.id.tv_more;
        public static final int tv_nickname = R.id.tv_nickname;
        public static final int tv_record_count = R.id.tv_record_count;
        public static final int tv_record_title = R.id.tv_record_title;
        public static final int tv_search = R.id.tv_search;
        public static final int tv_subtitle = R.id.tv_subtitle;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_total_episodes = R.id.tv_total_episodes;
        public static final int tvEpisode = R.id.tvEpisode;
        public static final int unlockButton = R.id.unlockButton;
        public static final int update_info = R.id.update_info;
        public static final int VALUE_TEXT = R.id.value_text;
        public static final int videoContainer = R.id.videoContainer;
        public static final int VIEW_PAGER = R.id.view_pager;
        public static final int view_pager = R.id.view_pager;
        public static final int viewCount = R.id.viewCount;
        public static final int viewCountId = R.id.viewCountId;
        public static final int viewPager = R.id.viewPager;
        public static final int VIP_BADGE = R.id.vip_badge;
        public static final int vip_icon = R.id.vip_icon;
        public static final int vip_tag = R.id.vip_tag;
        public static final int vipBadge = R.id.vipBadge;
        public static final int vipBadgeId = R.id.vipBadgeId;
        public static final int vipId = R.id.vipId;
        public static final int vipTagId = R.id.vipTagId;
        public static final int WITHDRAW_BUTTON = R.id.withdraw_button;
        public static final int withdrawEntry = R.id.withdrawEntry;
    }

    public static final class drawable {
        public static final int bg_vip_status = R.drawable.bg_vip_status;
        public static final int fifth_tag = R.drawable.fifth_tag;
        public static final int first_tag = R.drawable.first_tag;
        public static final int second_tag = R.drawable.second_tag;
        public static final int selectedDot = R.drawable.selected_dot;
        public static final int selection_left = R.drawable.selection_left;
        public static final int selection_right = R.drawable.selection_right;
        public static final int unselectedDot = R.drawable.unselected_dot;
    }

    public static final class id {
        public static final int anchorView = R.id.anchorView;
        public static final int animView = R.id.animView;
        public static final int bingeArea = R.id.bingeArea;
        public static final int bingeButton = R.id.bingeButton;
        public static final int classifyText = R.id.classifyText;
        public static final int coverImage = R.id.coverImage;
        public static final int coverView = R.id.coverView;
        public static final int descView = R.id.descView;
        public static final int dramaSetView = R.id.dramaSetView;
        public static final int expandText = R.id.expandText;
        public static final int followNumber = R.id.followNumber;
        public static final int followView = R.id.followView;
        public static final int fragment_container = R.id.fragment_container;
        public static final int lockView = R.id.lockView;
        public static final int menuSearch = R.id.menuSearch;
        public static final int playButton = R.id.playButton;
        public static final int playerContainer = R.id.playerContainer;
        public static final int playerView = R.id.playerView;
        public static final int progressView = R.id.progressView;
        public static final int recycler = R.id.recycler;
        public static final int refresh = R.id.refresh;
        public static final int selectionView = R.id.selectionView;
        public static final int title = R.id.title;
        public static final int titleView = R.id.titleView;
        public static final int viewCount = R.id.viewCount;
        public static final int viewPager = R.id.viewPager;
        public static final int vip_expiry_text = R.id.vip_expiry_text;
        public static final int vip_hint_layout = R.id.vip_hint_layout;
        public static final int vip_level_text = R.id.vip_level_text;
        public static final int vipBadge = R.id.vipBadge;
    }

    public static final class layout {
        public static final int activity_welcome = R.layout.activity_welcome;
        public static final int activityBanner = R.layout.activity_banner;
        public static final int activitySubscribe = R.layout.video_banner_activity_activity_subscribe;
        public static final int card_item = R.layout.drama_card_adapter_card_item;
        public static final int content = R.layout.content;
        public static final int item = R.layout.drama_card_adapter_item;
        public static final int item_footer = R.layout.item_footer;
        public static final int loadingDialog = R.layout.loading_dialog;
        public static final int videoItem = R.layout.video_banner_activity_video_item;
        public static final int view_vip_status = R.layout.view_vip_status;
    }

    public static final class menu {
        public static final int toolbar = R.menu.toolbar;
    }

    public static final class mipmap {
        public static final int binge_off = R.mipmap.binge_off;
        public static final int binge_on = R.mipmap.binge_on;
    }
}
