package app.ads;

import cn.app.dialer.R;

/**
 * Resource ids under the names this code uses; each field is the program's R field.
 */
public final class LayoutResources {
    public static final class DefaultIds {
        public static final int defaultLayout = R.id.defaultLayout;
    }

    public static final class DrawableRes {
        public static final int checkedDrawable = R.drawable.checked_drawable;
        public static final int uncheckedDrawable = R.drawable.unchecked_drawable;
    }

    public static final class FragmentIds {
        public static final int gridFragment = R.id.gridFragment;
    }

    public static final class Icons {
        public static final int CHECKED = R.drawable.checked;
        public static final int UNCHECKED = R.drawable.unchecked;
    }

    public static final class Id {
        public static final int player = R.id.player;
        public static final int thumbnail = R.id.thumbnail;
    }

    public static final class IdRes {
        public static final int checkMark = R.id.checkMark;
        public static final int checkView = R.id.checkView;
        public static final int iconView = R.id.iconView;
        public static final int image = R.id.image;
        public static final int titleView = R.id.titleView;
    }

    public static final class ImageRes {
        public static final int CHECKED = R.drawable.checked;
        public static final int UNCHECKED = R.drawable.unchecked;
    }

    public static final class InfoIds {
        public static final int contentId = R.id.contentId;
        public static final int titleId = R.id.titleId;
    }

    public static final class ItemIds {
        public static final int CHECK = R.id.check;
        public static final int IMAGE = R.id.image;
        public static final int ITEM_ROOT = R.id.item_root;
        public static final int TITLE = R.id.title;
    }

    public static final class ItemLayouts {
        public static final int HEADER = R.layout.header;
        public static final int HEADER_ITEM = R.layout.header_item;
        public static final int IMAGE = R.layout.image;
        public static final int IMAGE_ITEM = R.layout.image_item;
        public static final int TEXT = R.layout.text;
        public static final int TEXT_ITEM = R.layout.text_item;
    }

    public static final class Layout {
        public static final int fragment_audio_list = R.layout.fragment_audio_list;
        public static final int item = R.layout.video_preview_activity_item;
        public static final int videoPreview = R.layout.video_preview;
    }

    public static final class LayoutRes {
        public static final int itemLayout = R.layout.checkable_item_adapter_item_layout;
    }

    public static final class Layouts {
        public static final int appList = R.layout.app_list;
        public static final int tipLayout = R.layout.tip_layout;
    }

    public static final class TipIds {
        public static final int messageText = R.id.messageText;
        public static final int titleText = R.id.titleText;
    }

    public static final class ViewIds {
        public static final int CHECK = R.id.check;
        public static final int DESC = R.id.desc;
        public static final int IMAGE = R.id.image;
        public static final int SELECT_ALL = R.id.select_all;
        public static final int TITLE = R.id.title;
    }

    public static final class anim {
        public static final int nextInAnimRes = R.anim.next_in_anim_res;
        public static final int nextOutAnimRes = R.anim.next_out_anim_res;
    }

    public static final class drawable {
        public static final int ic_checked = R.drawable.ic_checked;
        public static final int ic_tab_checked = R.drawable.ic_tab_checked;
        public static final int ic_tab_unchecked = R.drawable.ic_tab_unchecked;
    }

    public static final class id {
        public static final int back_button = R.id.back_button;
        public static final int bottom_bar = R.id.bottom_bar;
        public static final int delete_button = R.id.delete_button;
        public static final int empty_view = R.id.empty_view;
        public static final int imageSwitcherId = R.id.imageSwitcherId;
        public static final int recycler_view = R.id.recycler_view;
        public static final int select_toggle = R.id.select_toggle;
        public static final int selected_list = R.id.selected_list;
        public static final int tab_icon = R.id.tab_icon;
        public static final int tab_select_all = R.id.tab_select_all;
        public static final int tab_title = R.id.tab_title;
    }

    public static final class layout {
        public static final int dialog_confirm_selected = R.layout.dialog_confirm_selected;
        public static final int dialog_delete_confirm = R.layout.dialog_delete_confirm;
        public static final int dialog_permission = R.layout.base_file_list_fragment_dialog_permission;
        public static final int layoutId = R.layout.image_preview_activity_layout_id;
        public static final int view_toggle_tab = R.layout.view_toggle_tab;
    }

    public static final class mipmap {
        public static final int ic_unchecked = R.mipmap.ic_unchecked;
    }
}
