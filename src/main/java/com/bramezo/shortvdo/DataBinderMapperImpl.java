/*
 * Maps Android layout resource ids and view tags to the generated data binding classes for 79
 * layouts, as a subclass of the androidx DataBinderMapper. A static SparseIntArray turns an
 * R.layout id into a private ordinal from 1 to 79. getDataBinder switches on that ordinal, checks
 * the root view's tag against the one accepted "layout/<name>_0" string for that layout, and
 * constructs the matching BindingImpl. getLayoutId goes the other way, from a tag string to an
 * R.layout id, through a HashMap built in a nested holder class. convertBrIdToString names the
 * four binding variable ids, and collectDependencies hands back the base adapters mapper; unknown
 * ids and tags yield null or 0 rather than an error.
 */
package com.bramezo.shortvdo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bramezo.shortvdo.databinding.ActAppUpdateBdJFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActCreateMenuJFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActCreateOrUploadMediaJFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActDownloadAllJFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActFullVideoStatusBdJFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActGalleryJFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActHameSamparkKareJFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActLanguageSelectionBdJFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActMaintenanceBdJFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActNotificationJFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActivityArticleDetailsFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActivityDetailGifBdFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActivityDetailImageBdFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActivityDetailTextBdFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActivityDetailVideoBdFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActivityMainDownloaderbdFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActivityMyDownloadFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActivityOtherCategoryFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActivityOtherCategoryOldFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActivitySearchFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActivitySplashMianFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActivityStartBdFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActivityTemppFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActivityThemingFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActivityUserPostBdFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActivityViewPagerBdFsBindingImpl;
import com.bramezo.shortvdo.databinding.ActivityWeMovedBdFsBindingImpl;
import com.bramezo.shortvdo.databinding.AfpNodataLayoutFsBindingImpl;
import com.bramezo.shortvdo.databinding.AppBarArticleFsBindingImpl;
import com.bramezo.shortvdo.databinding.AppBarArticledetailFsBindingImpl;
import com.bramezo.shortvdo.databinding.AppBarDownloadallFsBindingImpl;
import com.bramezo.shortvdo.databinding.AppBarGameFsBindingImpl;
import com.bramezo.shortvdo.databinding.AppBarNewFeaturesFsBindingImpl;
import com.bramezo.shortvdo.databinding.AppBarNotificationDrawerFsBindingImpl;
import com.bramezo.shortvdo.databinding.AppBarOtherFsBindingImpl;
import com.bramezo.shortvdo.databinding.AppBarStatusFsBindingImpl;
import com.bramezo.shortvdo.databinding.AppBarVideoFsBindingImpl;
import com.bramezo.shortvdo.databinding.AppBarVideoonlyFragmentFsBindingImpl;
import com.bramezo.shortvdo.databinding.AppBarWithProfileFsBindingImpl;
import com.bramezo.shortvdo.databinding.ArticleItemFsBindingImpl;
import com.bramezo.shortvdo.databinding.DbActivityArticleFsBindingImpl;
import com.bramezo.shortvdo.databinding.DbFragmentArticleFsBindingImpl;
import com.bramezo.shortvdo.databinding.DilogLanguageItemBdFsBindingImpl;
import com.bramezo.shortvdo.databinding.FragDownBdJFsBindingImpl;
import com.bramezo.shortvdo.databinding.FragErnIntroJFsBindingImpl;
import com.bramezo.shortvdo.databinding.FragHelpBdJFsBindingImpl;
import com.bramezo.shortvdo.databinding.FragMoreJFsBindingImpl;
import com.bramezo.shortvdo.databinding.FragNewFeaturesJFsBindingImpl;
import com.bramezo.shortvdo.databinding.FragPopularFeedBdJFsBindingImpl;
import com.bramezo.shortvdo.databinding.FragRecentBdJFsBindingImpl;
import com.bramezo.shortvdo.databinding.FragmentSavedBdFsBindingImpl;
import com.bramezo.shortvdo.databinding.FragmentStatusBdFsBindingImpl;
import com.bramezo.shortvdo.databinding.FragmentStatuswallBdFsBindingImpl;
import com.bramezo.shortvdo.databinding.FragmentTabOtherBdFsBindingImpl;
import com.bramezo.shortvdo.databinding.FragmentVideoOnlyFsBindingImpl;
import com.bramezo.shortvdo.databinding.HomeBannerLayoutFsBindingImpl;
import com.bramezo.shortvdo.databinding.HoyBannerAdWldCommonFsBindingImpl;
import com.bramezo.shortvdo.databinding.HoyLayoutDialogWldFsBindingImpl;
import com.bramezo.shortvdo.databinding.HoyNativeWldAdCommonFsBindingImpl;
import com.bramezo.shortvdo.databinding.IncludeCaptiontextFsBindingImpl;
import com.bramezo.shortvdo.databinding.IncludeTagsBdFsBindingImpl;
import com.bramezo.shortvdo.databinding.ItemAdsLayFsBindingImpl;
import com.bramezo.shortvdo.databinding.ItemRecentStatusBdFsBindingImpl;
import com.bramezo.shortvdo.databinding.ItemSavedStatusBdFsBindingImpl;
import com.bramezo.shortvdo.databinding.NativeSingleGadVdWldFsBindingImpl;
import com.bramezo.shortvdo.databinding.NodataLayoutFsBindingImpl;
import com.bramezo.shortvdo.databinding.PostChipsLayoutBdFsBindingImpl;
import com.bramezo.shortvdo.databinding.RawArticleTagsFsBindingImpl;
import com.bramezo.shortvdo.databinding.RowLoadFsBindingImpl;
import com.bramezo.shortvdo.databinding.RowLoadListBdFsBindingImpl;
import com.bramezo.shortvdo.databinding.RowLoadStateFsBindingImpl;
import com.bramezo.shortvdo.databinding.RowViewBottomVidFsBindingImpl;
import com.bramezo.shortvdo.databinding.RowViewHeaderUserLikeBdFsBindingImpl;
import com.bramezo.shortvdo.databinding.StkItemExploreInnerListFsBindingImpl;
import com.bramezo.shortvdo.databinding.StkItemExploreinneritemgridadapterFsBindingImpl;
import com.bramezo.shortvdo.databinding.StkItemExplorelistFsBindingImpl;
import com.bramezo.shortvdo.databinding.ThemeItemBdFsBindingImpl;
import com.bramezo.shortvdo.databinding.TrendingListLayoutBdFsBindingImpl;
import com.bramezo.shortvdo.databinding.VideoonlyItemUserBdFsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state here is static and is filled in static initializers, so instances carry no fields and
 * share the same lookup tables. No method writes to those tables after initialization; each call
 * only reads them, apart from collectDependencies, which builds a fresh list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ordinals start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not a layout of this mapper". A layout given ordinal 0 could never
   * reach its case. Each ordinal is also a switch case label, which is why they are compile-time
   * constants.
   */
  private static final int LAYOUT_ACTAPPUPDATEBDJFS = 1;

  /**
   * Ordinals follow the layout file names in sorted order. For example act_create_menu_j_fs (2)
   * sorts before act_create_or_upload_media_j_fs (3) because 'm' sorts before 'o'. The code
   * depends only on each value being distinct and positive, not on that order.
   */
  private static final int LAYOUT_ACTCREATEMENUJFS = 2;

  private static final int LAYOUT_ACTCREATEORUPLOADMEDIAJFS = 3;

  private static final int LAYOUT_ACTDOWNLOADALLJFS = 4;

  private static final int LAYOUT_ACTFULLVIDEOSTATUSBDJFS = 5;

  private static final int LAYOUT_ACTGALLERYJFS = 6;

  private static final int LAYOUT_ACTHAMESAMPARKKAREJFS = 7;

  private static final int LAYOUT_ACTLANGUAGESELECTIONBDJFS = 8;

  private static final int LAYOUT_ACTMAINTENANCEBDJFS = 9;

  /**
   * act_notification_j_fs takes 10 and activity_article_details_fs takes 11: after the shared
   * "act" prefix, '_' sorts before 'i', so every "act_" name comes before every "activity_" name.
   */
  private static final int LAYOUT_ACTNOTIFICATIONJFS = 10;

  private static final int LAYOUT_ACTIVITYARTICLEDETAILSFS = 11;

  private static final int LAYOUT_ACTIVITYDETAILGIFBDFS = 12;

  private static final int LAYOUT_ACTIVITYDETAILIMAGEBDFS = 13;

  private static final int LAYOUT_ACTIVITYDETAILTEXTBDFS = 14;

  private static final int LAYOUT_ACTIVITYDETAILVIDEOBDFS = 15;

  private static final int LAYOUT_ACTIVITYMAINDOWNLOADERBDFS = 16;

  private static final int LAYOUT_ACTIVITYMYDOWNLOADFS = 17;

  private static final int LAYOUT_ACTIVITYOTHERCATEGORYFS = 18;

  /**
   * activity_other_category_old_fs needs its own ordinal (19) apart from
   * activity_other_category_fs (18). Two equal values would make duplicate case labels in
   * getDataBinder's switch, which Java rejects at compile time.
   */
  private static final int LAYOUT_ACTIVITYOTHERCATEGORYOLDFS = 19;

  private static final int LAYOUT_ACTIVITYSEARCHFS = 20;

  private static final int LAYOUT_ACTIVITYSPLASHMIANFS = 21;

  private static final int LAYOUT_ACTIVITYSTARTBDFS = 22;

  private static final int LAYOUT_ACTIVITYTEMPPFS = 23;

  private static final int LAYOUT_ACTIVITYTHEMINGFS = 24;

  private static final int LAYOUT_ACTIVITYUSERPOSTBDFS = 25;

  private static final int LAYOUT_ACTIVITYVIEWPAGERBDFS = 26;

  private static final int LAYOUT_ACTIVITYWEMOVEDBDFS = 27;

  /**
   * From here on the names leave the "act"/"activity" families; the numbering simply continues at
   * 28 with no gap, so the ordinals stay a dense run from 1 to 79.
   */
  private static final int LAYOUT_AFPNODATALAYOUTFS = 28;

  private static final int LAYOUT_APPBARARTICLEFS = 29;

  /**
   * app_bar_articledetail_fs (30) follows app_bar_article_fs (29) because "article_" sorts before
   * "articled" ('_' is below 'd'); the two layouts stay fully separate entries with separate tags.
   */
  private static final int LAYOUT_APPBARARTICLEDETAILFS = 30;

  private static final int LAYOUT_APPBARDOWNLOADALLFS = 31;

  private static final int LAYOUT_APPBARGAMEFS = 32;

  private static final int LAYOUT_APPBARNEWFEATURESFS = 33;

  private static final int LAYOUT_APPBARNOTIFICATIONDRAWERFS = 34;

  private static final int LAYOUT_APPBAROTHERFS = 35;

  private static final int LAYOUT_APPBARSTATUSFS = 36;

  private static final int LAYOUT_APPBARVIDEOFS = 37;

  private static final int LAYOUT_APPBARVIDEOONLYFRAGMENTFS = 38;

  private static final int LAYOUT_APPBARWITHPROFILEFS = 39;

  private static final int LAYOUT_ARTICLEITEMFS = 40;

  private static final int LAYOUT_DBACTIVITYARTICLEFS = 41;

  private static final int LAYOUT_DBFRAGMENTARTICLEFS = 42;

  private static final int LAYOUT_DILOGLANGUAGEITEMBDFS = 43;

  /**
   * The "frag_" layouts (44 to 50) come before the "fragment_" layouts (51 to 55). They are
   * unrelated entries, each with its own resource id, tag and binding class.
   */
  private static final int LAYOUT_FRAGDOWNBDJFS = 44;

  private static final int LAYOUT_FRAGERNINTROJFS = 45;

  private static final int LAYOUT_FRAGHELPBDJFS = 46;

  private static final int LAYOUT_FRAGMOREJFS = 47;

  private static final int LAYOUT_FRAGNEWFEATURESJFS = 48;

  private static final int LAYOUT_FRAGPOPULARFEEDBDJFS = 49;

  private static final int LAYOUT_FRAGRECENTBDJFS = 50;

  private static final int LAYOUT_FRAGMENTSAVEDBDFS = 51;

  private static final int LAYOUT_FRAGMENTSTATUSBDFS = 52;

  private static final int LAYOUT_FRAGMENTSTATUSWALLBDFS = 53;

  private static final int LAYOUT_FRAGMENTTABOTHERBDFS = 54;

  private static final int LAYOUT_FRAGMENTVIDEOONLYFS = 55;

  private static final int LAYOUT_HOMEBANNERLAYOUTFS = 56;

  private static final int LAYOUT_HOYBANNERADWLDCOMMONFS = 57;

  private static final int LAYOUT_HOYLAYOUTDIALOGWLDFS = 58;

  private static final int LAYOUT_HOYNATIVEWLDADCOMMONFS = 59;

  private static final int LAYOUT_INCLUDECAPTIONTEXTFS = 60;

  private static final int LAYOUT_INCLUDETAGSBDFS = 61;

  private static final int LAYOUT_ITEMADSLAYFS = 62;

  private static final int LAYOUT_ITEMRECENTSTATUSBDFS = 63;

  private static final int LAYOUT_ITEMSAVEDSTATUSBDFS = 64;

  private static final int LAYOUT_NATIVESINGLEGADVDWLDFS = 65;

  /**
   * nodata_layout_fs (66) and afp_nodata_layout_fs (28) are distinct layouts with distinct tags. A
   * view tagged for one is rejected when passed with the other's id.
   */
  private static final int LAYOUT_NODATALAYOUTFS = 66;

  private static final int LAYOUT_POSTCHIPSLAYOUTBDFS = 67;

  private static final int LAYOUT_RAWARTICLETAGSFS = 68;

  private static final int LAYOUT_ROWLOADFS = 69;

  private static final int LAYOUT_ROWLOADLISTBDFS = 70;

  private static final int LAYOUT_ROWLOADSTATEFS = 71;

  private static final int LAYOUT_ROWVIEWBOTTOMVIDFS = 72;

  private static final int LAYOUT_ROWVIEWHEADERUSERLIKEBDFS = 73;

  private static final int LAYOUT_STKITEMEXPLOREINNERLISTFS = 74;

  /**
   * stk_item_exploreinneritemgridadapter_fs (75) sits between stk_item_explore_inner_list_fs (74)
   * and stk_item_explorelist_fs (76), since '_' sorts before 'i' and 'i' sorts before 'l'.
   */
  private static final int LAYOUT_STKITEMEXPLOREINNERITEMGRIDADAPTERFS = 75;

  private static final int LAYOUT_STKITEMEXPLORELISTFS = 76;

  private static final int LAYOUT_THEMEITEMBDFS = 77;

  private static final int LAYOUT_TRENDINGLISTLAYOUTBDFS = 78;

  /**
   * The highest ordinal, 79, equals the number of entries put into INTERNAL_LAYOUT_ID_LOOKUP and
   * the initial capacity passed to both lookup tables. A new layout needs a new ordinal here, a
   * put below, a case in getDataBinder and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIDEOONLYITEMUSERBDFS = 79;

  /**
   * Keys are the app's R.layout ids and values are the ordinals above. SparseIntArray keeps its
   * keys sorted and looks them up by binary search. The capacity of 79 is only an initial size;
   * more puts would grow the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // Each put ties one R.layout id to its ordinal. When getDataBinder later receives
    // R.layout.act_app_update_bd_j_fs, the lookup yields 1 and control enters the first case. A
    // layout left out of this block would return null from getDataBinder even though its case
    // exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_app_update_bd_j_fs, LAYOUT_ACTAPPUPDATEBDJFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_create_menu_j_fs, LAYOUT_ACTCREATEMENUJFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_create_or_upload_media_j_fs, LAYOUT_ACTCREATEORUPLOADMEDIAJFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_download_all_j_fs, LAYOUT_ACTDOWNLOADALLJFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_full_video_status_bd_j_fs, LAYOUT_ACTFULLVIDEOSTATUSBDJFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_gallery_j_fs, LAYOUT_ACTGALLERYJFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_hame_sampark_kare_j_fs, LAYOUT_ACTHAMESAMPARKKAREJFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_language_selection_bd_j_fs, LAYOUT_ACTLANGUAGESELECTIONBDJFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_maintenance_bd_j_fs, LAYOUT_ACTMAINTENANCEBDJFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_notification_j_fs, LAYOUT_ACTNOTIFICATIONJFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_details_fs, LAYOUT_ACTIVITYARTICLEDETAILSFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_gif_bd_fs, LAYOUT_ACTIVITYDETAILGIFBDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_image_bd_fs, LAYOUT_ACTIVITYDETAILIMAGEBDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_text_bd_fs, LAYOUT_ACTIVITYDETAILTEXTBDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_video_bd_fs, LAYOUT_ACTIVITYDETAILVIDEOBDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_downloaderbd_fs, LAYOUT_ACTIVITYMAINDOWNLOADERBDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_download_fs, LAYOUT_ACTIVITYMYDOWNLOADFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_category_fs, LAYOUT_ACTIVITYOTHERCATEGORYFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_category_old_fs, LAYOUT_ACTIVITYOTHERCATEGORYOLDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_fs, LAYOUT_ACTIVITYSEARCHFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_mian_fs, LAYOUT_ACTIVITYSPLASHMIANFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_bd_fs, LAYOUT_ACTIVITYSTARTBDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tempp_fs, LAYOUT_ACTIVITYTEMPPFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theming_fs, LAYOUT_ACTIVITYTHEMINGFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_post_bd_fs, LAYOUT_ACTIVITYUSERPOSTBDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_pager_bd_fs, LAYOUT_ACTIVITYVIEWPAGERBDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_we_moved_bd_fs, LAYOUT_ACTIVITYWEMOVEDBDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.afp_nodata_layout_fs, LAYOUT_AFPNODATALAYOUTFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_article_fs, LAYOUT_APPBARARTICLEFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_articledetail_fs, LAYOUT_APPBARARTICLEDETAILFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_downloadall_fs, LAYOUT_APPBARDOWNLOADALLFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_game_fs, LAYOUT_APPBARGAMEFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_new_features_fs, LAYOUT_APPBARNEWFEATURESFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_notification_drawer_fs, LAYOUT_APPBARNOTIFICATIONDRAWERFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_other_fs, LAYOUT_APPBAROTHERFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_status_fs, LAYOUT_APPBARSTATUSFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_video_fs, LAYOUT_APPBARVIDEOFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_videoonly_fragment_fs, LAYOUT_APPBARVIDEOONLYFRAGMENTFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_with_profile_fs, LAYOUT_APPBARWITHPROFILEFS);
    // SparseIntArray.put replaces the value for an equal key. Listing the same R.layout id twice
    // would therefore keep only the later ordinal, and the earlier case would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_item_fs, LAYOUT_ARTICLEITEMFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_activity_article_fs, LAYOUT_DBACTIVITYARTICLEFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.db_fragment_article_fs, LAYOUT_DBFRAGMENTARTICLEFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilog_language_item_bd_fs, LAYOUT_DILOGLANGUAGEITEMBDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_down_bd_j_fs, LAYOUT_FRAGDOWNBDJFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_ern_intro_j_fs, LAYOUT_FRAGERNINTROJFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_help_bd_j_fs, LAYOUT_FRAGHELPBDJFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_more_j_fs, LAYOUT_FRAGMOREJFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_new_features_j_fs, LAYOUT_FRAGNEWFEATURESJFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_popular_feed_bd_j_fs, LAYOUT_FRAGPOPULARFEEDBDJFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_recent_bd_j_fs, LAYOUT_FRAGRECENTBDJFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_bd_fs, LAYOUT_FRAGMENTSAVEDBDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_status_bd_fs, LAYOUT_FRAGMENTSTATUSBDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statuswall_bd_fs, LAYOUT_FRAGMENTSTATUSWALLBDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_other_bd_fs, LAYOUT_FRAGMENTTABOTHERBDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_only_fs, LAYOUT_FRAGMENTVIDEOONLYFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner_layout_fs, LAYOUT_HOMEBANNERLAYOUTFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hoy_banner_ad_wld_common_fs, LAYOUT_HOYBANNERADWLDCOMMONFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hoy_layout_dialog_wld_fs, LAYOUT_HOYLAYOUTDIALOGWLDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hoy_native_wld_ad_common_fs, LAYOUT_HOYNATIVEWLDADCOMMONFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_captiontext_fs, LAYOUT_INCLUDECAPTIONTEXTFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tags_bd_fs, LAYOUT_INCLUDETAGSBDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads_lay_fs, LAYOUT_ITEMADSLAYFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_status_bd_fs, LAYOUT_ITEMRECENTSTATUSBDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_status_bd_fs, LAYOUT_ITEMSAVEDSTATUSBDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_single_gad_vd_wld_fs, LAYOUT_NATIVESINGLEGADVDWLDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nodata_layout_fs, LAYOUT_NODATALAYOUTFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_chips_layout_bd_fs, LAYOUT_POSTCHIPSLAYOUTBDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_article_tags_fs, LAYOUT_RAWARTICLETAGSFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_load_fs, LAYOUT_ROWLOADFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_load_list_bd_fs, LAYOUT_ROWLOADLISTBDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_load_state_fs, LAYOUT_ROWLOADSTATEFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_view_bottom_vid_fs, LAYOUT_ROWVIEWBOTTOMVIDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_view_header_user_like_bd_fs, LAYOUT_ROWVIEWHEADERUSERLIKEBDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stk_item_explore_inner_list_fs, LAYOUT_STKITEMEXPLOREINNERLISTFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stk_item_exploreinneritemgridadapter_fs, LAYOUT_STKITEMEXPLOREINNERITEMGRIDADAPTERFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stk_item_explorelist_fs, LAYOUT_STKITEMEXPLORELISTFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_item_bd_fs, LAYOUT_THEMEITEMBDFS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trending_list_layout_bd_fs, LAYOUT_TRENDINGLISTLAYOUTBDFS);
    // After this last put the table holds 79 entries. Nothing in the class modifies it again, so
    // every later lookup sees the same mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videoonly_item_user_bd_fs, LAYOUT_VIDEOONLYITEMUSERBDFS);
  }

  /**
   * Receives a root view and the R.layout id it was inflated from. An id not in
   * INTERNAL_LAYOUT_ID_LOOKUP returns null, which is how this mapper declines layouts it does not
   * own. For an owned id the view must carry a tag, and that tag must equal the exact string for
   * that layout, or an exception is thrown. A view and id from different layouts therefore fail
   * instead of producing a binding for the wrong layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.row_load_fs the lookup gives 69. For an id from another module, or 0, the
    // missing-key default of 0 comes back.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive ordinal means the id belongs to this mapper; 0 skips straight to the final
    // return null.
    if(localizedLayoutId > 0) {
      // The tag is read only for owned layouts. An unknown layout id paired with an untagged view
      // therefore returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, not the IllegalArgumentException used for
        // a wrong tag, so a caller catching only IllegalArgumentException will not catch this
        // case.
        throw new RuntimeException("view must have a tag");
      }
      // Each case ends in a return or a throw, so no case falls through to the next. The 79 cases
      // match the 79 ordinals in the table. An ordinal added to the table without a case would
      // leave the switch and reach the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTAPPUPDATEBDJFS: {
          // equals is called on the literal, so a tag that is not a String compares unequal and
          // leads to the throw below.
          if ("layout/act_app_update_bd_j_fs_0".equals(tag)) {
            return new ActAppUpdateBdJFsBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString. Passing R.layout.act_app_update_bd_j_fs
          // with a view tagged "layout/act_gallery_j_fs_0" gives "The tag for
          // act_app_update_bd_j_fs is invalid. Received: layout/act_gallery_j_fs_0".
          throw new IllegalArgumentException("The tag for act_app_update_bd_j_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCREATEMENUJFS: {
          // Trace: the id of act_create_menu_j_fs gives ordinal 2. A view inflated from
          // act_create_or_upload_media_j_fs carries "layout/act_create_or_upload_media_j_fs_0",
          // which fails this equals, so the call throws rather than returning a menu binding.
          if ("layout/act_create_menu_j_fs_0".equals(tag)) {
            return new ActCreateMenuJFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_create_menu_j_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCREATEORUPLOADMEDIAJFS: {
          if ("layout/act_create_or_upload_media_j_fs_0".equals(tag)) {
            return new ActCreateOrUploadMediaJFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_create_or_upload_media_j_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDOWNLOADALLJFS: {
          if ("layout/act_download_all_j_fs_0".equals(tag)) {
            return new ActDownloadAllJFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_download_all_j_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFULLVIDEOSTATUSBDJFS: {
          if ("layout/act_full_video_status_bd_j_fs_0".equals(tag)) {
            return new ActFullVideoStatusBdJFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_full_video_status_bd_j_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGALLERYJFS: {
          if ("layout/act_gallery_j_fs_0".equals(tag)) {
            return new ActGalleryJFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_gallery_j_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTHAMESAMPARKKAREJFS: {
          // Each accepted tag is the layout file name with "layout/" in front and "_0" behind,
          // here "layout/act_hame_sampark_kare_j_fs_0". The same string is this layout's key in
          // InnerLayoutIdLookup, so the two must be changed together.
          if ("layout/act_hame_sampark_kare_j_fs_0".equals(tag)) {
            return new ActHameSamparkKareJFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_hame_sampark_kare_j_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLANGUAGESELECTIONBDJFS: {
          if ("layout/act_language_selection_bd_j_fs_0".equals(tag)) {
            return new ActLanguageSelectionBdJFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_language_selection_bd_j_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAINTENANCEBDJFS: {
          if ("layout/act_maintenance_bd_j_fs_0".equals(tag)) {
            return new ActMaintenanceBdJFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_maintenance_bd_j_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNOTIFICATIONJFS: {
          if ("layout/act_notification_j_fs_0".equals(tag)) {
            return new ActNotificationJFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_notification_j_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEDETAILSFS: {
          if ("layout/activity_article_details_fs_0".equals(tag)) {
            return new ActivityArticleDetailsFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_details_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILGIFBDFS: {
          if ("layout/activity_detail_gif_bd_fs_0".equals(tag)) {
            return new ActivityDetailGifBdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_gif_bd_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILIMAGEBDFS: {
          if ("layout/activity_detail_image_bd_fs_0".equals(tag)) {
            return new ActivityDetailImageBdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_image_bd_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILTEXTBDFS: {
          if ("layout/activity_detail_text_bd_fs_0".equals(tag)) {
            return new ActivityDetailTextBdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_text_bd_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILVIDEOBDFS: {
          if ("layout/activity_detail_video_bd_fs_0".equals(tag)) {
            return new ActivityDetailVideoBdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_video_bd_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINDOWNLOADERBDFS: {
          if ("layout/activity_main_downloaderbd_fs_0".equals(tag)) {
            return new ActivityMainDownloaderbdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_downloaderbd_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDOWNLOADFS: {
          if ("layout/activity_my_download_fs_0".equals(tag)) {
            return new ActivityMyDownloadFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_download_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERCATEGORYFS: {
          if ("layout/activity_other_category_fs_0".equals(tag)) {
            return new ActivityOtherCategoryFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_category_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTHERCATEGORYOLDFS: {
          // Sharing a prefix does not matter, because equals compares whole strings. The tag
          // "layout/activity_other_category_fs_0" fails here and is accepted only by the case for
          // ordinal 18.
          if ("layout/activity_other_category_old_fs_0".equals(tag)) {
            return new ActivityOtherCategoryOldFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_category_old_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHFS: {
          if ("layout/activity_search_fs_0".equals(tag)) {
            return new ActivitySearchFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHMIANFS: {
          if ("layout/activity_splash_mian_fs_0".equals(tag)) {
            return new ActivitySplashMianFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_mian_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTBDFS: {
          if ("layout/activity_start_bd_fs_0".equals(tag)) {
            return new ActivityStartBdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_bd_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPPFS: {
          if ("layout/activity_tempp_fs_0".equals(tag)) {
            return new ActivityTemppFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tempp_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEMINGFS: {
          if ("layout/activity_theming_fs_0".equals(tag)) {
            return new ActivityThemingFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theming_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPOSTBDFS: {
          if ("layout/activity_user_post_bd_fs_0".equals(tag)) {
            return new ActivityUserPostBdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_post_bd_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPAGERBDFS: {
          if ("layout/activity_view_pager_bd_fs_0".equals(tag)) {
            return new ActivityViewPagerBdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_pager_bd_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEMOVEDBDFS: {
          if ("layout/activity_we_moved_bd_fs_0".equals(tag)) {
            return new ActivityWeMovedBdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_we_moved_bd_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_AFPNODATALAYOUTFS: {
          if ("layout/afp_nodata_layout_fs_0".equals(tag)) {
            return new AfpNodataLayoutFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for afp_nodata_layout_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARARTICLEFS: {
          if ("layout/app_bar_article_fs_0".equals(tag)) {
            return new AppBarArticleFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_article_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARARTICLEDETAILFS: {
          if ("layout/app_bar_articledetail_fs_0".equals(tag)) {
            return new AppBarArticledetailFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_articledetail_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARDOWNLOADALLFS: {
          if ("layout/app_bar_downloadall_fs_0".equals(tag)) {
            return new AppBarDownloadallFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_downloadall_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARGAMEFS: {
          if ("layout/app_bar_game_fs_0".equals(tag)) {
            return new AppBarGameFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_game_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARNEWFEATURESFS: {
          if ("layout/app_bar_new_features_fs_0".equals(tag)) {
            return new AppBarNewFeaturesFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_new_features_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARNOTIFICATIONDRAWERFS: {
          if ("layout/app_bar_notification_drawer_fs_0".equals(tag)) {
            return new AppBarNotificationDrawerFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_notification_drawer_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBAROTHERFS: {
          if ("layout/app_bar_other_fs_0".equals(tag)) {
            return new AppBarOtherFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_other_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARSTATUSFS: {
          if ("layout/app_bar_status_fs_0".equals(tag)) {
            return new AppBarStatusFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_status_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARVIDEOFS: {
          if ("layout/app_bar_video_fs_0".equals(tag)) {
            return new AppBarVideoFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_video_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARVIDEOONLYFRAGMENTFS: {
          // The video-only app bar and the plain video app bar (ordinal 37) each accept only their
          // own tag. A view tagged "layout/app_bar_video_fs_0" passed with this layout's id
          // throws.
          if ("layout/app_bar_videoonly_fragment_fs_0".equals(tag)) {
            return new AppBarVideoonlyFragmentFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_videoonly_fragment_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARWITHPROFILEFS: {
          if ("layout/app_bar_with_profile_fs_0".equals(tag)) {
            return new AppBarWithProfileFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_with_profile_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEITEMFS: {
          if ("layout/article_item_fs_0".equals(tag)) {
            return new ArticleItemFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_item_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_DBACTIVITYARTICLEFS: {
          if ("layout/db_activity_article_fs_0".equals(tag)) {
            return new DbActivityArticleFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for db_activity_article_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_DBFRAGMENTARTICLEFS: {
          if ("layout/db_fragment_article_fs_0".equals(tag)) {
            return new DbFragmentArticleFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for db_fragment_article_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_DILOGLANGUAGEITEMBDFS: {
          if ("layout/dilog_language_item_bd_fs_0".equals(tag)) {
            return new DilogLanguageItemBdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilog_language_item_bd_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDOWNBDJFS: {
          if ("layout/frag_down_bd_j_fs_0".equals(tag)) {
            return new FragDownBdJFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_down_bd_j_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGERNINTROJFS: {
          if ("layout/frag_ern_intro_j_fs_0".equals(tag)) {
            return new FragErnIntroJFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_ern_intro_j_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHELPBDJFS: {
          if ("layout/frag_help_bd_j_fs_0".equals(tag)) {
            return new FragHelpBdJFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_help_bd_j_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMOREJFS: {
          if ("layout/frag_more_j_fs_0".equals(tag)) {
            return new FragMoreJFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_more_j_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGNEWFEATURESJFS: {
          if ("layout/frag_new_features_j_fs_0".equals(tag)) {
            return new FragNewFeaturesJFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_new_features_j_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPOPULARFEEDBDJFS: {
          if ("layout/frag_popular_feed_bd_j_fs_0".equals(tag)) {
            return new FragPopularFeedBdJFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_popular_feed_bd_j_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGRECENTBDJFS: {
          if ("layout/frag_recent_bd_j_fs_0".equals(tag)) {
            return new FragRecentBdJFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_recent_bd_j_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVEDBDFS: {
          // "fragment_saved_bd_fs" belongs to the "fragment_" family of ordinals 51 to 55. It does
          // not match any "frag_" tag, since every comparison is an exact string match.
          if ("layout/fragment_saved_bd_fs_0".equals(tag)) {
            return new FragmentSavedBdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_saved_bd_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATUSBDFS: {
          if ("layout/fragment_status_bd_fs_0".equals(tag)) {
            return new FragmentStatusBdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_status_bd_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATUSWALLBDFS: {
          if ("layout/fragment_statuswall_bd_fs_0".equals(tag)) {
            return new FragmentStatuswallBdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statuswall_bd_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABOTHERBDFS: {
          if ("layout/fragment_tab_other_bd_fs_0".equals(tag)) {
            return new FragmentTabOtherBdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_other_bd_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOONLYFS: {
          if ("layout/fragment_video_only_fs_0".equals(tag)) {
            return new FragmentVideoOnlyFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_only_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBANNERLAYOUTFS: {
          if ("layout/home_banner_layout_fs_0".equals(tag)) {
            return new HomeBannerLayoutFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_banner_layout_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_HOYBANNERADWLDCOMMONFS: {
          if ("layout/hoy_banner_ad_wld_common_fs_0".equals(tag)) {
            return new HoyBannerAdWldCommonFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hoy_banner_ad_wld_common_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_HOYLAYOUTDIALOGWLDFS: {
          if ("layout/hoy_layout_dialog_wld_fs_0".equals(tag)) {
            return new HoyLayoutDialogWldFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hoy_layout_dialog_wld_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_HOYNATIVEWLDADCOMMONFS: {
          if ("layout/hoy_native_wld_ad_common_fs_0".equals(tag)) {
            return new HoyNativeWldAdCommonFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hoy_native_wld_ad_common_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECAPTIONTEXTFS: {
          if ("layout/include_captiontext_fs_0".equals(tag)) {
            return new IncludeCaptiontextFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_captiontext_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETAGSBDFS: {
          if ("layout/include_tags_bd_fs_0".equals(tag)) {
            return new IncludeTagsBdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_tags_bd_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADSLAYFS: {
          if ("layout/item_ads_lay_fs_0".equals(tag)) {
            return new ItemAdsLayFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ads_lay_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTSTATUSBDFS: {
          // The recent and saved status items (ordinals 63 and 64) construct different binding
          // classes. Mixing up their ids and views surfaces here as an IllegalArgumentException,
          // not as a binding of the wrong type.
          if ("layout/item_recent_status_bd_fs_0".equals(tag)) {
            return new ItemRecentStatusBdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_status_bd_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDSTATUSBDFS: {
          if ("layout/item_saved_status_bd_fs_0".equals(tag)) {
            return new ItemSavedStatusBdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_status_bd_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_NATIVESINGLEGADVDWLDFS: {
          if ("layout/native_single_gad_vd_wld_fs_0".equals(tag)) {
            return new NativeSingleGadVdWldFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for native_single_gad_vd_wld_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_NODATALAYOUTFS: {
          if ("layout/nodata_layout_fs_0".equals(tag)) {
            return new NodataLayoutFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nodata_layout_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTCHIPSLAYOUTBDFS: {
          if ("layout/post_chips_layout_bd_fs_0".equals(tag)) {
            return new PostChipsLayoutBdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_chips_layout_bd_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWARTICLETAGSFS: {
          if ("layout/raw_article_tags_fs_0".equals(tag)) {
            return new RawArticleTagsFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_article_tags_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLOADFS: {
          if ("layout/row_load_fs_0".equals(tag)) {
            return new RowLoadFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_load_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLOADLISTBDFS: {
          if ("layout/row_load_list_bd_fs_0".equals(tag)) {
            return new RowLoadListBdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_load_list_bd_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLOADSTATEFS: {
          if ("layout/row_load_state_fs_0".equals(tag)) {
            return new RowLoadStateFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_load_state_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIEWBOTTOMVIDFS: {
          if ("layout/row_view_bottom_vid_fs_0".equals(tag)) {
            return new RowViewBottomVidFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_view_bottom_vid_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIEWHEADERUSERLIKEBDFS: {
          if ("layout/row_view_header_user_like_bd_fs_0".equals(tag)) {
            return new RowViewHeaderUserLikeBdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_view_header_user_like_bd_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_STKITEMEXPLOREINNERLISTFS: {
          if ("layout/stk_item_explore_inner_list_fs_0".equals(tag)) {
            return new StkItemExploreInnerListFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stk_item_explore_inner_list_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_STKITEMEXPLOREINNERITEMGRIDADAPTERFS: {
          // The longest layout name still follows the same rule: the tag literal must match the
          // layout name exactly, "exploreinneritemgridadapter" included. Any change to the file
          // name needs matching edits here, in the constant's put and in InnerLayoutIdLookup.
          if ("layout/stk_item_exploreinneritemgridadapter_fs_0".equals(tag)) {
            return new StkItemExploreinneritemgridadapterFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stk_item_exploreinneritemgridadapter_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_STKITEMEXPLORELISTFS: {
          if ("layout/stk_item_explorelist_fs_0".equals(tag)) {
            return new StkItemExplorelistFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stk_item_explorelist_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMEITEMBDFS: {
          if ("layout/theme_item_bd_fs_0".equals(tag)) {
            return new ThemeItemBdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theme_item_bd_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_TRENDINGLISTLAYOUTBDFS: {
          if ("layout/trending_list_layout_bd_fs_0".equals(tag)) {
            return new TrendingListLayoutBdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trending_list_layout_bd_fs is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOONLYITEMUSERBDFS: {
          // Last case, ordinal 79. Reaching the closing brace of the switch without returning is
          // possible only for an ordinal that has no case.
          if ("layout/videoonly_item_user_bd_fs_0".equals(tag)) {
            return new VideoonlyItemUserBdFsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for videoonly_item_user_bd_fs is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an id missing from INTERNAL_LAYOUT_ID_LOOKUP; every listed ordinal either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Array form of the same lookup. A null or empty array returns null before any table access. For
   * an owned id, only the tag of the first element is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same ordinal lookup as the single-view method: unknown ids give 0 and return null
    // without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted; tags on later elements are never read by this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, an untagged first view of an owned layout raises
        // RuntimeException. In this overload that is the only outcome other than null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so every ordinal falls through and the method returns null.
      // None of the 79 layouts above gets a binding from this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag such as "layout/row_load_fs_0" to R.layout.row_load_fs.
   * An unknown tag, or null, gives 0, the same "not found" value the SparseIntArray gives in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched also means a null tag never triggers initialization of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static block, so the 79-entry map is
    // built on the first call with a non-null tag and reused afterwards.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes tmpVal only when it is non-null. A missing key therefore returns 0
    // instead of throwing NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. SparseArray.get returns null
   * for a missing key, so 2 gives "splashViewModel" while 4 or -1 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, holding a new instance of the base adapters
   * mapper. The list is sized to 1 to match that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its table is built the first time sKeys is read, which happens on the
   * first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the variable ids 0 to 3; the capacity of 4 matches the four puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is named "_all"; the other three ids name binding variables, and any id outside 0 to
      // 3 has no entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "articleModel");
      sKeys.put(2, "splashViewModel");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map used only by getLayoutId. Like InnerBrLookup, it is
   * initialized on first use of sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a HashMap created with 79 rounds its table up to 128
     * slots and resizes only above 96 entries, so the 79 puts below need no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Values are R.layout ids, the same ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
      // getLayoutId("layout/act_app_update_bd_j_fs_0") then getDataBinder with that id reaches
      // ordinal 1, whose case checks this same string.
      sKeys.put("layout/act_app_update_bd_j_fs_0", R.layout.act_app_update_bd_j_fs);
      sKeys.put("layout/act_create_menu_j_fs_0", R.layout.act_create_menu_j_fs);
      sKeys.put("layout/act_create_or_upload_media_j_fs_0", R.layout.act_create_or_upload_media_j_fs);
      sKeys.put("layout/act_download_all_j_fs_0", R.layout.act_download_all_j_fs);
      sKeys.put("layout/act_full_video_status_bd_j_fs_0", R.layout.act_full_video_status_bd_j_fs);
      sKeys.put("layout/act_gallery_j_fs_0", R.layout.act_gallery_j_fs);
      sKeys.put("layout/act_hame_sampark_kare_j_fs_0", R.layout.act_hame_sampark_kare_j_fs);
      sKeys.put("layout/act_language_selection_bd_j_fs_0", R.layout.act_language_selection_bd_j_fs);
      sKeys.put("layout/act_maintenance_bd_j_fs_0", R.layout.act_maintenance_bd_j_fs);
      sKeys.put("layout/act_notification_j_fs_0", R.layout.act_notification_j_fs);
      sKeys.put("layout/activity_article_details_fs_0", R.layout.activity_article_details_fs);
      sKeys.put("layout/activity_detail_gif_bd_fs_0", R.layout.activity_detail_gif_bd_fs);
      sKeys.put("layout/activity_detail_image_bd_fs_0", R.layout.activity_detail_image_bd_fs);
      sKeys.put("layout/activity_detail_text_bd_fs_0", R.layout.activity_detail_text_bd_fs);
      sKeys.put("layout/activity_detail_video_bd_fs_0", R.layout.activity_detail_video_bd_fs);
      sKeys.put("layout/activity_main_downloaderbd_fs_0", R.layout.activity_main_downloaderbd_fs);
      sKeys.put("layout/activity_my_download_fs_0", R.layout.activity_my_download_fs);
      sKeys.put("layout/activity_other_category_fs_0", R.layout.activity_other_category_fs);
      sKeys.put("layout/activity_other_category_old_fs_0", R.layout.activity_other_category_old_fs);
      sKeys.put("layout/activity_search_fs_0", R.layout.activity_search_fs);
      sKeys.put("layout/activity_splash_mian_fs_0", R.layout.activity_splash_mian_fs);
      sKeys.put("layout/activity_start_bd_fs_0", R.layout.activity_start_bd_fs);
      sKeys.put("layout/activity_tempp_fs_0", R.layout.activity_tempp_fs);
      sKeys.put("layout/activity_theming_fs_0", R.layout.activity_theming_fs);
      sKeys.put("layout/activity_user_post_bd_fs_0", R.layout.activity_user_post_bd_fs);
      sKeys.put("layout/activity_view_pager_bd_fs_0", R.layout.activity_view_pager_bd_fs);
      sKeys.put("layout/activity_we_moved_bd_fs_0", R.layout.activity_we_moved_bd_fs);
      sKeys.put("layout/afp_nodata_layout_fs_0", R.layout.afp_nodata_layout_fs);
      sKeys.put("layout/app_bar_article_fs_0", R.layout.app_bar_article_fs);
      sKeys.put("layout/app_bar_articledetail_fs_0", R.layout.app_bar_articledetail_fs);
      sKeys.put("layout/app_bar_downloadall_fs_0", R.layout.app_bar_downloadall_fs);
      sKeys.put("layout/app_bar_game_fs_0", R.layout.app_bar_game_fs);
      sKeys.put("layout/app_bar_new_features_fs_0", R.layout.app_bar_new_features_fs);
      sKeys.put("layout/app_bar_notification_drawer_fs_0", R.layout.app_bar_notification_drawer_fs);
      sKeys.put("layout/app_bar_other_fs_0", R.layout.app_bar_other_fs);
      sKeys.put("layout/app_bar_status_fs_0", R.layout.app_bar_status_fs);
      sKeys.put("layout/app_bar_video_fs_0", R.layout.app_bar_video_fs);
      // The key "layout/app_bar_videoonly_fragment_fs_0" differs from "layout/app_bar_video_fs_0"
      // one entry above, so the two tags resolve to different layout ids.
      sKeys.put("layout/app_bar_videoonly_fragment_fs_0", R.layout.app_bar_videoonly_fragment_fs);
      sKeys.put("layout/app_bar_with_profile_fs_0", R.layout.app_bar_with_profile_fs);
      sKeys.put("layout/article_item_fs_0", R.layout.article_item_fs);
      sKeys.put("layout/db_activity_article_fs_0", R.layout.db_activity_article_fs);
      sKeys.put("layout/db_fragment_article_fs_0", R.layout.db_fragment_article_fs);
      sKeys.put("layout/dilog_language_item_bd_fs_0", R.layout.dilog_language_item_bd_fs);
      sKeys.put("layout/frag_down_bd_j_fs_0", R.layout.frag_down_bd_j_fs);
      sKeys.put("layout/frag_ern_intro_j_fs_0", R.layout.frag_ern_intro_j_fs);
      sKeys.put("layout/frag_help_bd_j_fs_0", R.layout.frag_help_bd_j_fs);
      sKeys.put("layout/frag_more_j_fs_0", R.layout.frag_more_j_fs);
      sKeys.put("layout/frag_new_features_j_fs_0", R.layout.frag_new_features_j_fs);
      sKeys.put("layout/frag_popular_feed_bd_j_fs_0", R.layout.frag_popular_feed_bd_j_fs);
      sKeys.put("layout/frag_recent_bd_j_fs_0", R.layout.frag_recent_bd_j_fs);
      sKeys.put("layout/fragment_saved_bd_fs_0", R.layout.fragment_saved_bd_fs);
      sKeys.put("layout/fragment_status_bd_fs_0", R.layout.fragment_status_bd_fs);
      sKeys.put("layout/fragment_statuswall_bd_fs_0", R.layout.fragment_statuswall_bd_fs);
      sKeys.put("layout/fragment_tab_other_bd_fs_0", R.layout.fragment_tab_other_bd_fs);
      sKeys.put("layout/fragment_video_only_fs_0", R.layout.fragment_video_only_fs);
      sKeys.put("layout/home_banner_layout_fs_0", R.layout.home_banner_layout_fs);
      sKeys.put("layout/hoy_banner_ad_wld_common_fs_0", R.layout.hoy_banner_ad_wld_common_fs);
      sKeys.put("layout/hoy_layout_dialog_wld_fs_0", R.layout.hoy_layout_dialog_wld_fs);
      sKeys.put("layout/hoy_native_wld_ad_common_fs_0", R.layout.hoy_native_wld_ad_common_fs);
      sKeys.put("layout/include_captiontext_fs_0", R.layout.include_captiontext_fs);
      sKeys.put("layout/include_tags_bd_fs_0", R.layout.include_tags_bd_fs);
      sKeys.put("layout/item_ads_lay_fs_0", R.layout.item_ads_lay_fs);
      sKeys.put("layout/item_recent_status_bd_fs_0", R.layout.item_recent_status_bd_fs);
      sKeys.put("layout/item_saved_status_bd_fs_0", R.layout.item_saved_status_bd_fs);
      sKeys.put("layout/native_single_gad_vd_wld_fs_0", R.layout.native_single_gad_vd_wld_fs);
      sKeys.put("layout/nodata_layout_fs_0", R.layout.nodata_layout_fs);
      sKeys.put("layout/post_chips_layout_bd_fs_0", R.layout.post_chips_layout_bd_fs);
      sKeys.put("layout/raw_article_tags_fs_0", R.layout.raw_article_tags_fs);
      sKeys.put("layout/row_load_fs_0", R.layout.row_load_fs);
      sKeys.put("layout/row_load_list_bd_fs_0", R.layout.row_load_list_bd_fs);
      sKeys.put("layout/row_load_state_fs_0", R.layout.row_load_state_fs);
      sKeys.put("layout/row_view_bottom_vid_fs_0", R.layout.row_view_bottom_vid_fs);
      sKeys.put("layout/row_view_header_user_like_bd_fs_0", R.layout.row_view_header_user_like_bd_fs);
      sKeys.put("layout/stk_item_explore_inner_list_fs_0", R.layout.stk_item_explore_inner_list_fs);
      sKeys.put("layout/stk_item_exploreinneritemgridadapter_fs_0", R.layout.stk_item_exploreinneritemgridadapter_fs);
      sKeys.put("layout/stk_item_explorelist_fs_0", R.layout.stk_item_explorelist_fs);
      sKeys.put("layout/theme_item_bd_fs_0", R.layout.theme_item_bd_fs);
      sKeys.put("layout/trending_list_layout_bd_fs_0", R.layout.trending_list_layout_bd_fs);
      // Last of the 79 keys. Its string must stay identical to the literal in the case for ordinal
      // 79, or the tag-to-id-to-binding round trip breaks for this layout.
      sKeys.put("layout/videoonly_item_user_bd_fs_0", R.layout.videoonly_item_user_bd_fs);
    }
  }
}
