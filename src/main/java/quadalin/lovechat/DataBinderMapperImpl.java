/*
 * Resolves Android data binding requests for this app's layouts. Given an inflated root view and a
 * layout resource id, it picks and constructs the matching binding class. It also answers two
 * reverse lookups: from a root-view tag string to a layout id, and from a binding variable id to
 * its name. Two kinds of static tables drive the work. INTERNAL_LAYOUT_ID_LOOKUP turns a resource
 * id into a small local constant that the switch in getDataBinder dispatches on. The nested holder
 * classes serve getLayoutId and convertBrIdToString and are initialized on first use.
 * collectDependencies returns the androidx base adapters mapper, so layouts missing from these
 * tables can be resolved there.
 */
package quadalin.lovechat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import quadalin.lovechat.databinding.ActivityAddChatBindingImpl;
import quadalin.lovechat.databinding.ActivityAuthFirebaseBindingImpl;
import quadalin.lovechat.databinding.ActivityCallBindingImpl;
import quadalin.lovechat.databinding.ActivityLanguageBindingImpl;
import quadalin.lovechat.databinding.ActivityModerationBindingImpl;
import quadalin.lovechat.databinding.ActivityModerationPreviewChatBindingImpl;
import quadalin.lovechat.databinding.ActivityNotificationBindingImpl;
import quadalin.lovechat.databinding.ActivityProfileBindingImpl;
import quadalin.lovechat.databinding.ActivityPublishPreviewBindingImpl;
import quadalin.lovechat.databinding.ActivityReaderBindingImpl;
import quadalin.lovechat.databinding.ActivityRootBindingImpl;
import quadalin.lovechat.databinding.ActivitySettingsBindingImpl;
import quadalin.lovechat.databinding.ActivityStarterBindingImpl;
import quadalin.lovechat.databinding.ActivityUserRatingBindingImpl;
import quadalin.lovechat.databinding.EmptyFlatAlertBindingImpl;
import quadalin.lovechat.databinding.FlatAlertBindingImpl;
import quadalin.lovechat.databinding.FlatProgressBindingImpl;
import quadalin.lovechat.databinding.FragmentCatalogBindingImpl;
import quadalin.lovechat.databinding.FragmentCatalogChatInfoBottomSheetBindingImpl;
import quadalin.lovechat.databinding.FragmentChatsBindingImpl;
import quadalin.lovechat.databinding.FragmentCommentChatDialogBindingImpl;
import quadalin.lovechat.databinding.FragmentContextMenuDialogBindingImpl;
import quadalin.lovechat.databinding.FragmentDraftListBindingImpl;
import quadalin.lovechat.databinding.FragmentEditChatBottomSheetBindingImpl;
import quadalin.lovechat.databinding.FragmentEditUserBottomSheetBindingImpl;
import quadalin.lovechat.databinding.FragmentMenuDraftChatBottomSheetBindingImpl;
import quadalin.lovechat.databinding.FragmentMoreBindingImpl;
import quadalin.lovechat.databinding.FragmentPreviewChatDialogBindingImpl;
import quadalin.lovechat.databinding.FragmentPublishChatBottomSheetBindingImpl;
import quadalin.lovechat.databinding.FragmentPublishedListBindingImpl;
import quadalin.lovechat.databinding.FragmentSandboxBindingImpl;
import quadalin.lovechat.databinding.FragmentSelectAvatarDialogBindingImpl;
import quadalin.lovechat.databinding.FragmentShareChatBottomSheetBindingImpl;
import quadalin.lovechat.databinding.FragmentSharedChatInstallBottomSheetBindingImpl;
import quadalin.lovechat.databinding.FragmentStudioBindingImpl;
import quadalin.lovechat.databinding.FragmentSubscribersDialogBindingImpl;
import quadalin.lovechat.databinding.ItemAdBindingImpl;
import quadalin.lovechat.databinding.ItemAvatarSquareBindingImpl;
import quadalin.lovechat.databinding.ItemCatalogChatBindingImpl;
import quadalin.lovechat.databinding.ItemCatalogChatNewBindingImpl;
import quadalin.lovechat.databinding.ItemChatBindingImpl;
import quadalin.lovechat.databinding.ItemChatMoreBindingImpl;
import quadalin.lovechat.databinding.ItemCommentBindingImpl;
import quadalin.lovechat.databinding.ItemContextClickMenuBindingImpl;
import quadalin.lovechat.databinding.ItemContextDividerMenuBindingImpl;
import quadalin.lovechat.databinding.ItemContextHeaderMenuBindingImpl;
import quadalin.lovechat.databinding.ItemContextImageTextMenuBindingImpl;
import quadalin.lovechat.databinding.ItemContextSelectMenuBindingImpl;
import quadalin.lovechat.databinding.ItemDraftChatBindingImpl;
import quadalin.lovechat.databinding.ItemDraftChatLoadingBindingImpl;
import quadalin.lovechat.databinding.ItemHeaderAndValueBindingImpl;
import quadalin.lovechat.databinding.ItemHeaderBindingImpl;
import quadalin.lovechat.databinding.ItemLanguageBindingImpl;
import quadalin.lovechat.databinding.ItemLanguageOldBindingImpl;
import quadalin.lovechat.databinding.ItemMessageComplainBindingImpl;
import quadalin.lovechat.databinding.ItemMessageIncomingBindingImpl;
import quadalin.lovechat.databinding.ItemMessageOutgoingBindingImpl;
import quadalin.lovechat.databinding.ItemMessagePremiumBindingImpl;
import quadalin.lovechat.databinding.ItemMessageSystemBindingImpl;
import quadalin.lovechat.databinding.ItemMessageTheEndBindingImpl;
import quadalin.lovechat.databinding.ItemModerationChatBindingImpl;
import quadalin.lovechat.databinding.ItemModerationSubtabBindingImpl;
import quadalin.lovechat.databinding.ItemMoreAdBindingImpl;
import quadalin.lovechat.databinding.ItemMoreBackgroundBindingImpl;
import quadalin.lovechat.databinding.ItemMoreButtonBindingImpl;
import quadalin.lovechat.databinding.ItemMoreDividerBindingImpl;
import quadalin.lovechat.databinding.ItemMoreHeaderBindingImpl;
import quadalin.lovechat.databinding.ItemNotificationBindingImpl;
import quadalin.lovechat.databinding.ItemNotificationCommentBindingImpl;
import quadalin.lovechat.databinding.ItemProfileChatBindingImpl;
import quadalin.lovechat.databinding.ItemPublishedChatBindingImpl;
import quadalin.lovechat.databinding.ItemSandboxChatBindingImpl;
import quadalin.lovechat.databinding.ItemSandboxSubtabBindingImpl;
import quadalin.lovechat.databinding.ItemStatusBindingImpl;
import quadalin.lovechat.databinding.ItemStudioMessageIncomingBindingImpl;
import quadalin.lovechat.databinding.ItemStudioMessageOutgoingBindingImpl;
import quadalin.lovechat.databinding.ItemStudioMessageSystemBindingImpl;
import quadalin.lovechat.databinding.ItemSubHeaderBindingImpl;
import quadalin.lovechat.databinding.ItemSubscriberBindingImpl;
import quadalin.lovechat.databinding.ItemUserRatingBindingImpl;
import quadalin.lovechat.databinding.ItemUserRatingCurrentBindingImpl;
import quadalin.lovechat.databinding.LayoutMessageTypeRadioBindingImpl;

/**
 * Maps layout resource ids and view tags to the binding classes in quadalin.lovechat.databinding,
 * with layout ids taken from quadalin.telefake.R. Four places must stay in step for each layout:
 * its LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, its case in getDataBinder, and its
 * tag key in InnerLayoutIdLookup. If one is dropped, that layout returns null or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run densely from 1 to 82 with no gaps, and numbering starts at 1 on
   * purpose. SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value
   * above 0 as a hit. If a layout were ever given 0, it could not be told apart from an unknown
   * resource id, so its binding would never be built. A new layout should take the next free
   * number, 83, and get a matching case.
   */
  private static final int LAYOUT_ACTIVITYADDCHAT = 1;

  private static final int LAYOUT_ACTIVITYAUTHFIREBASE = 2;

  private static final int LAYOUT_ACTIVITYCALL = 3;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 4;

  private static final int LAYOUT_ACTIVITYMODERATION = 5;

  private static final int LAYOUT_ACTIVITYMODERATIONPREVIEWCHAT = 6;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 7;

  private static final int LAYOUT_ACTIVITYPROFILE = 8;

  private static final int LAYOUT_ACTIVITYPUBLISHPREVIEW = 9;

  private static final int LAYOUT_ACTIVITYREADER = 10;

  private static final int LAYOUT_ACTIVITYROOT = 11;

  private static final int LAYOUT_ACTIVITYSETTINGS = 12;

  private static final int LAYOUT_ACTIVITYSTARTER = 13;

  private static final int LAYOUT_ACTIVITYUSERRATING = 14;

  private static final int LAYOUT_EMPTYFLATALERT = 15;

  private static final int LAYOUT_FLATALERT = 16;

  private static final int LAYOUT_FLATPROGRESS = 17;

  private static final int LAYOUT_FRAGMENTCATALOG = 18;

  private static final int LAYOUT_FRAGMENTCATALOGCHATINFOBOTTOMSHEET = 19;

  private static final int LAYOUT_FRAGMENTCHATS = 20;

  private static final int LAYOUT_FRAGMENTCOMMENTCHATDIALOG = 21;

  private static final int LAYOUT_FRAGMENTCONTEXTMENUDIALOG = 22;

  private static final int LAYOUT_FRAGMENTDRAFTLIST = 23;

  private static final int LAYOUT_FRAGMENTEDITCHATBOTTOMSHEET = 24;

  private static final int LAYOUT_FRAGMENTEDITUSERBOTTOMSHEET = 25;

  private static final int LAYOUT_FRAGMENTMENUDRAFTCHATBOTTOMSHEET = 26;

  private static final int LAYOUT_FRAGMENTMORE = 27;

  private static final int LAYOUT_FRAGMENTPREVIEWCHATDIALOG = 28;

  private static final int LAYOUT_FRAGMENTPUBLISHCHATBOTTOMSHEET = 29;

  private static final int LAYOUT_FRAGMENTPUBLISHEDLIST = 30;

  private static final int LAYOUT_FRAGMENTSANDBOX = 31;

  private static final int LAYOUT_FRAGMENTSELECTAVATARDIALOG = 32;

  private static final int LAYOUT_FRAGMENTSHARECHATBOTTOMSHEET = 33;

  private static final int LAYOUT_FRAGMENTSHAREDCHATINSTALLBOTTOMSHEET = 34;

  private static final int LAYOUT_FRAGMENTSTUDIO = 35;

  private static final int LAYOUT_FRAGMENTSUBSCRIBERSDIALOG = 36;

  /**
   * Constants from here to LAYOUT_ITEMUSERRATINGCURRENT cover the item_ layouts. They keep the
   * same alphabetical order as the imports and the switch cases, which makes a missing or
   * misplaced entry easy to spot when the three lists are compared side by side.
   */
  private static final int LAYOUT_ITEMAD = 37;

  private static final int LAYOUT_ITEMAVATARSQUARE = 38;

  private static final int LAYOUT_ITEMCATALOGCHAT = 39;

  private static final int LAYOUT_ITEMCATALOGCHATNEW = 40;

  private static final int LAYOUT_ITEMCHAT = 41;

  private static final int LAYOUT_ITEMCHATMORE = 42;

  private static final int LAYOUT_ITEMCOMMENT = 43;

  private static final int LAYOUT_ITEMCONTEXTCLICKMENU = 44;

  private static final int LAYOUT_ITEMCONTEXTDIVIDERMENU = 45;

  private static final int LAYOUT_ITEMCONTEXTHEADERMENU = 46;

  private static final int LAYOUT_ITEMCONTEXTIMAGETEXTMENU = 47;

  private static final int LAYOUT_ITEMCONTEXTSELECTMENU = 48;

  private static final int LAYOUT_ITEMDRAFTCHAT = 49;

  private static final int LAYOUT_ITEMDRAFTCHATLOADING = 50;

  private static final int LAYOUT_ITEMHEADER = 51;

  private static final int LAYOUT_ITEMHEADERANDVALUE = 52;

  private static final int LAYOUT_ITEMLANGUAGE = 53;

  private static final int LAYOUT_ITEMLANGUAGEOLD = 54;

  private static final int LAYOUT_ITEMMESSAGECOMPLAIN = 55;

  private static final int LAYOUT_ITEMMESSAGEINCOMING = 56;

  private static final int LAYOUT_ITEMMESSAGEOUTGOING = 57;

  private static final int LAYOUT_ITEMMESSAGEPREMIUM = 58;

  private static final int LAYOUT_ITEMMESSAGESYSTEM = 59;

  private static final int LAYOUT_ITEMMESSAGETHEEND = 60;

  private static final int LAYOUT_ITEMMODERATIONCHAT = 61;

  private static final int LAYOUT_ITEMMODERATIONSUBTAB = 62;

  /**
   * The name LAYOUT_ITEMMOREAD stands for the layout item_more_ad: underscores are dropped, so
   * item_more_ad and a hypothetical item_morea_d would collide. The tag string and the table
   * entry, not this name, decide which binding is built.
   */
  private static final int LAYOUT_ITEMMOREAD = 63;

  private static final int LAYOUT_ITEMMOREBACKGROUND = 64;

  private static final int LAYOUT_ITEMMOREBUTTON = 65;

  private static final int LAYOUT_ITEMMOREDIVIDER = 66;

  private static final int LAYOUT_ITEMMOREHEADER = 67;

  private static final int LAYOUT_ITEMNOTIFICATION = 68;

  private static final int LAYOUT_ITEMNOTIFICATIONCOMMENT = 69;

  private static final int LAYOUT_ITEMPROFILECHAT = 70;

  private static final int LAYOUT_ITEMPUBLISHEDCHAT = 71;

  private static final int LAYOUT_ITEMSANDBOXCHAT = 72;

  private static final int LAYOUT_ITEMSANDBOXSUBTAB = 73;

  private static final int LAYOUT_ITEMSTATUS = 74;

  private static final int LAYOUT_ITEMSTUDIOMESSAGEINCOMING = 75;

  private static final int LAYOUT_ITEMSTUDIOMESSAGEOUTGOING = 76;

  private static final int LAYOUT_ITEMSTUDIOMESSAGESYSTEM = 77;

  private static final int LAYOUT_ITEMSUBHEADER = 78;

  private static final int LAYOUT_ITEMSUBSCRIBER = 79;

  private static final int LAYOUT_ITEMUSERRATING = 80;

  private static final int LAYOUT_ITEMUSERRATINGCURRENT = 81;

  /**
   * This is the highest local constant, 82. It equals both the number of LAYOUT_ constants and the
   * initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys, so those
   * tables are sized to hold every entry without growing.
   */
  private static final int LAYOUT_LAYOUTMESSAGETYPERADIO = 82;

  /**
   * Keys are app layout resource ids from quadalin.telefake.R.layout and values are the local
   * constants above. A SparseIntArray keeps int keys in a sorted array, and get does a binary
   * search. With 82 entries that takes at most 7 comparisons, and no Integer boxing is needed on
   * the lookup path in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(82);

  static {
    // Each put pairs a resource id with its local constant. For example,
    // R.layout.activity_add_chat is stored with value 1, so getDataBinder later maps that resource
    // id to case LAYOUT_ACTIVITYADDCHAT. A duplicate put with the same key would silently
    // overwrite the earlier value, so each resource id must appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.activity_add_chat, LAYOUT_ACTIVITYADDCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.activity_auth_firebase, LAYOUT_ACTIVITYAUTHFIREBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.activity_call, LAYOUT_ACTIVITYCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.activity_moderation, LAYOUT_ACTIVITYMODERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.activity_moderation_preview_chat, LAYOUT_ACTIVITYMODERATIONPREVIEWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.activity_publish_preview, LAYOUT_ACTIVITYPUBLISHPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.activity_reader, LAYOUT_ACTIVITYREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.activity_root, LAYOUT_ACTIVITYROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.activity_starter, LAYOUT_ACTIVITYSTARTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.activity_user_rating, LAYOUT_ACTIVITYUSERRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.empty_flat_alert, LAYOUT_EMPTYFLATALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.flat_alert, LAYOUT_FLATALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.flat_progress, LAYOUT_FLATPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.fragment_catalog, LAYOUT_FRAGMENTCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.fragment_catalog_chat_info_bottom_sheet, LAYOUT_FRAGMENTCATALOGCHATINFOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.fragment_chats, LAYOUT_FRAGMENTCHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.fragment_comment_chat_dialog, LAYOUT_FRAGMENTCOMMENTCHATDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.fragment_context_menu_dialog, LAYOUT_FRAGMENTCONTEXTMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.fragment_draft_list, LAYOUT_FRAGMENTDRAFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.fragment_edit_chat_bottom_sheet, LAYOUT_FRAGMENTEDITCHATBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.fragment_edit_user_bottom_sheet, LAYOUT_FRAGMENTEDITUSERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.fragment_menu_draft_chat_bottom_sheet, LAYOUT_FRAGMENTMENUDRAFTCHATBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.fragment_preview_chat_dialog, LAYOUT_FRAGMENTPREVIEWCHATDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.fragment_publish_chat_bottom_sheet, LAYOUT_FRAGMENTPUBLISHCHATBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.fragment_published_list, LAYOUT_FRAGMENTPUBLISHEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.fragment_sandbox, LAYOUT_FRAGMENTSANDBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.fragment_select_avatar_dialog, LAYOUT_FRAGMENTSELECTAVATARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.fragment_share_chat_bottom_sheet, LAYOUT_FRAGMENTSHARECHATBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.fragment_shared_chat_install_bottom_sheet, LAYOUT_FRAGMENTSHAREDCHATINSTALLBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.fragment_studio, LAYOUT_FRAGMENTSTUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.fragment_subscribers_dialog, LAYOUT_FRAGMENTSUBSCRIBERSDIALOG);
    // From here the item_ layouts begin, continuing the numbering at 37. Their bindings are
    // typically built one per list row, so this lookup and switch run for every row inflated
    // through data binding, not just once per screen.
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_ad, LAYOUT_ITEMAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_avatar_square, LAYOUT_ITEMAVATARSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_catalog_chat, LAYOUT_ITEMCATALOGCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_catalog_chat_new, LAYOUT_ITEMCATALOGCHATNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_chat_more, LAYOUT_ITEMCHATMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_context_click_menu, LAYOUT_ITEMCONTEXTCLICKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_context_divider_menu, LAYOUT_ITEMCONTEXTDIVIDERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_context_header_menu, LAYOUT_ITEMCONTEXTHEADERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_context_image_text_menu, LAYOUT_ITEMCONTEXTIMAGETEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_context_select_menu, LAYOUT_ITEMCONTEXTSELECTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_draft_chat, LAYOUT_ITEMDRAFTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_draft_chat_loading, LAYOUT_ITEMDRAFTCHATLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_header_and_value, LAYOUT_ITEMHEADERANDVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_language_old, LAYOUT_ITEMLANGUAGEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_message_complain, LAYOUT_ITEMMESSAGECOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_message_incoming, LAYOUT_ITEMMESSAGEINCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_message_outgoing, LAYOUT_ITEMMESSAGEOUTGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_message_premium, LAYOUT_ITEMMESSAGEPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_message_system, LAYOUT_ITEMMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_message_the_end, LAYOUT_ITEMMESSAGETHEEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_moderation_chat, LAYOUT_ITEMMODERATIONCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_moderation_subtab, LAYOUT_ITEMMODERATIONSUBTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_more_ad, LAYOUT_ITEMMOREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_more_background, LAYOUT_ITEMMOREBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_more_button, LAYOUT_ITEMMOREBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_more_divider, LAYOUT_ITEMMOREDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_more_header, LAYOUT_ITEMMOREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_notification_comment, LAYOUT_ITEMNOTIFICATIONCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_profile_chat, LAYOUT_ITEMPROFILECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_published_chat, LAYOUT_ITEMPUBLISHEDCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_sandbox_chat, LAYOUT_ITEMSANDBOXCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_sandbox_subtab, LAYOUT_ITEMSANDBOXSUBTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_status, LAYOUT_ITEMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_studio_message_incoming, LAYOUT_ITEMSTUDIOMESSAGEINCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_studio_message_outgoing, LAYOUT_ITEMSTUDIOMESSAGEOUTGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_studio_message_system, LAYOUT_ITEMSTUDIOMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_sub_header, LAYOUT_ITEMSUBHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_subscriber, LAYOUT_ITEMSUBSCRIBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_user_rating, LAYOUT_ITEMUSERRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.item_user_rating_current, LAYOUT_ITEMUSERRATINGCURRENT);
    // This last entry closes the table at 82 pairs. Any layout that appears in the switch but is
    // not put here makes the lookup return 0, so getDataBinder returns null for it instead of
    // building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(quadalin.telefake.R.layout.layout_message_type_radio, LAYOUT_LAYOUTMESSAGETYPERADIO);
  }

  /**
   * Returns the mappers this one depends on. Layout ids that this class does not recognise can be
   * resolved by a mapper in the returned list. The list has exactly one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base adapters mapper is created fresh on every call, along with a new list. The
    // list and the mapper are not cached here, so callers that hold on to them own those
    // instances.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout. The resource id is first translated to a local
   * constant. Then the root view's tag is checked against the exact string expected for that
   * layout, and only on a match is the binding class constructed. Unknown ids yield null so that
   * other mappers can try. A known id with a wrong or missing tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the app resource id into the dense local range. A resource id that was never put
    // in the table gives 0, which skips the whole tag check and falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this class's, so views from
      // unrelated layouts are never inspected. A known layout inflated without data binding markup
      // has no tag, which is caught next.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a known layout throws a plain RuntimeException before the switch. The
        // switch below therefore never sees a null tag, and its equals calls only have to cope
        // with wrong values, not missing ones.
        throw new RuntimeException("view must have a tag");
      }
      // Every local constant from 1 to 82 has a case, and each case either returns a binding or
      // throws. Reaching the code after the switch is therefore only possible for a lookup value
      // that has no case, which the current tables never produce.
      switch(localizedLayoutId) {
        // For example, with layoutId R.layout.activity_add_chat the lookup gives 1, so this case
        // runs. If the root view's tag is "layout/activity_add_chat_0", an
        // ActivityAddChatBindingImpl is returned for it. Any other non-null tag reaches the throw
        // below.
        case  LAYOUT_ACTIVITYADDCHAT: {
          // The literal is placed on the left of equals, so a tag of any type can be compared. A
          // non-String tag, such as an Integer set by other code, is simply not equal and leads to
          // the exception rather than a ClassCastException.
          if ("layout/activity_add_chat_0".equals(tag)) {
            // A new binding object is constructed on every call. It receives the component passed
            // in by the caller and the root view whose tag was just checked, so two calls for the
            // same view produce two separate bindings.
            return new ActivityAddChatBindingImpl(component, view);
          }
          // A mismatch throws rather than returning null. Returning null would let the caller fall
          // back to other mappers and hide that the view was inflated from a different layout than
          // the id claims. The message appends the tag's string form to help find which layout the
          // view really came from.
          throw new IllegalArgumentException("The tag for activity_add_chat is invalid. Received: " + tag);
        }
        // Each remaining case follows the same three steps: compare the tag to one fixed string,
        // construct one binding class, or throw naming the layout. Adding a layout means copying
        // that shape with the new constant, tag, class and name.
        case  LAYOUT_ACTIVITYAUTHFIREBASE: {
          if ("layout/activity_auth_firebase_0".equals(tag)) {
            return new ActivityAuthFirebaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_firebase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALL: {
          if ("layout/activity_call_0".equals(tag)) {
            return new ActivityCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODERATION: {
          if ("layout/activity_moderation_0".equals(tag)) {
            return new ActivityModerationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moderation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODERATIONPREVIEWCHAT: {
          if ("layout/activity_moderation_preview_chat_0".equals(tag)) {
            return new ActivityModerationPreviewChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moderation_preview_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHPREVIEW: {
          if ("layout/activity_publish_preview_0".equals(tag)) {
            return new ActivityPublishPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADER: {
          if ("layout/activity_reader_0".equals(tag)) {
            return new ActivityReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reader is invalid. Received: " + tag);
        }
        // activity_root follows the same pattern as the other activity layouts. Its tag must be
        // exactly "layout/activity_root_0"; a tag written for any other activity makes this case
        // throw, even though that other layout is also known to this mapper.
        case  LAYOUT_ACTIVITYROOT: {
          if ("layout/activity_root_0".equals(tag)) {
            return new ActivityRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_root is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTER: {
          if ("layout/activity_starter_0".equals(tag)) {
            return new ActivityStarterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_starter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERRATING: {
          if ("layout/activity_user_rating_0".equals(tag)) {
            return new ActivityUserRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_rating is invalid. Received: " + tag);
        }
        // The match is exact, not by suffix. "layout/flat_alert_0" is a suffix of
        // "layout/empty_flat_alert_0" only after the "empty_" part, and the two strings are
        // different. A root view from flat_alert passed with the empty_flat_alert id therefore
        // throws here instead of getting the wrong binding.
        case  LAYOUT_EMPTYFLATALERT: {
          if ("layout/empty_flat_alert_0".equals(tag)) {
            return new EmptyFlatAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_flat_alert is invalid. Received: " + tag);
        }
        // flat_alert has its own local constant, 16, and its own binding class, separate from
        // empty_flat_alert at 15. Which case runs depends only on the layoutId passed in; the tag
        // then confirms it.
        case  LAYOUT_FLATALERT: {
          if ("layout/flat_alert_0".equals(tag)) {
            return new FlatAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flat_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FLATPROGRESS: {
          if ("layout/flat_progress_0".equals(tag)) {
            return new FlatProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flat_progress is invalid. Received: " + tag);
        }
        // fragment_catalog and fragment_catalog_chat_info_bottom_sheet share a prefix in both
        // their names and their tags. They still resolve independently, because the switch works
        // on distinct local constants (18 and 19) and each tag is compared in full.
        case  LAYOUT_FRAGMENTCATALOG: {
          if ("layout/fragment_catalog_0".equals(tag)) {
            return new FragmentCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOGCHATINFOBOTTOMSHEET: {
          if ("layout/fragment_catalog_chat_info_bottom_sheet_0".equals(tag)) {
            return new FragmentCatalogChatInfoBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_chat_info_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATS: {
          if ("layout/fragment_chats_0".equals(tag)) {
            return new FragmentChatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTCHATDIALOG: {
          if ("layout/fragment_comment_chat_dialog_0".equals(tag)) {
            return new FragmentCommentChatDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_chat_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTEXTMENUDIALOG: {
          if ("layout/fragment_context_menu_dialog_0".equals(tag)) {
            return new FragmentContextMenuDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_context_menu_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAFTLIST: {
          if ("layout/fragment_draft_list_0".equals(tag)) {
            return new FragmentDraftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draft_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITCHATBOTTOMSHEET: {
          if ("layout/fragment_edit_chat_bottom_sheet_0".equals(tag)) {
            return new FragmentEditChatBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_chat_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITUSERBOTTOMSHEET: {
          if ("layout/fragment_edit_user_bottom_sheet_0".equals(tag)) {
            return new FragmentEditUserBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_user_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENUDRAFTCHATBOTTOMSHEET: {
          if ("layout/fragment_menu_draft_chat_bottom_sheet_0".equals(tag)) {
            return new FragmentMenuDraftChatBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_draft_chat_bottom_sheet is invalid. Received: " + tag);
        }
        // fragment_more is unrelated to the item_more_ layouts further down despite the shared
        // word. Each of them has its own constant, tag and binding class, so a change to one case
        // does not affect the others.
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWCHATDIALOG: {
          if ("layout/fragment_preview_chat_dialog_0".equals(tag)) {
            return new FragmentPreviewChatDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_chat_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLISHCHATBOTTOMSHEET: {
          if ("layout/fragment_publish_chat_bottom_sheet_0".equals(tag)) {
            return new FragmentPublishChatBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_chat_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLISHEDLIST: {
          if ("layout/fragment_published_list_0".equals(tag)) {
            return new FragmentPublishedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_published_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSANDBOX: {
          if ("layout/fragment_sandbox_0".equals(tag)) {
            return new FragmentSandboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sandbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTAVATARDIALOG: {
          if ("layout/fragment_select_avatar_dialog_0".equals(tag)) {
            return new FragmentSelectAvatarDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_avatar_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARECHATBOTTOMSHEET: {
          if ("layout/fragment_share_chat_bottom_sheet_0".equals(tag)) {
            return new FragmentShareChatBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_chat_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREDCHATINSTALLBOTTOMSHEET: {
          if ("layout/fragment_shared_chat_install_bottom_sheet_0".equals(tag)) {
            return new FragmentSharedChatInstallBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shared_chat_install_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDIO: {
          if ("layout/fragment_studio_0".equals(tag)) {
            return new FragmentStudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_studio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIBERSDIALOG: {
          if ("layout/fragment_subscribers_dialog_0".equals(tag)) {
            return new FragmentSubscribersDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscribers_dialog is invalid. Received: " + tag);
        }
        // item_ad is distinct from item_more_ad. The tags "layout/item_ad_0" and
        // "layout/item_more_ad_0" differ, and each case accepts only its own, so the two ad rows
        // cannot be bound with each other's classes.
        case  LAYOUT_ITEMAD: {
          if ("layout/item_ad_0".equals(tag)) {
            return new ItemAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVATARSQUARE: {
          if ("layout/item_avatar_square_0".equals(tag)) {
            return new ItemAvatarSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avatar_square is invalid. Received: " + tag);
        }
        // item_catalog_chat and item_catalog_chat_new are two separate layouts with separate
        // bindings. A view inflated from item_catalog_chat_new but passed with the
        // item_catalog_chat id fails the comparison here and throws, since
        // "layout/item_catalog_chat_new_0" is not equal to "layout/item_catalog_chat_0".
        case  LAYOUT_ITEMCATALOGCHAT: {
          if ("layout/item_catalog_chat_0".equals(tag)) {
            return new ItemCatalogChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOGCHATNEW: {
          if ("layout/item_catalog_chat_new_0".equals(tag)) {
            return new ItemCatalogChatNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog_chat_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAT: {
          if ("layout/item_chat_0".equals(tag)) {
            return new ItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMORE: {
          if ("layout/item_chat_more_0".equals(tag)) {
            return new ItemChatMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTEXTCLICKMENU: {
          if ("layout/item_context_click_menu_0".equals(tag)) {
            return new ItemContextClickMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_context_click_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTEXTDIVIDERMENU: {
          if ("layout/item_context_divider_menu_0".equals(tag)) {
            return new ItemContextDividerMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_context_divider_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTEXTHEADERMENU: {
          if ("layout/item_context_header_menu_0".equals(tag)) {
            return new ItemContextHeaderMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_context_header_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTEXTIMAGETEXTMENU: {
          if ("layout/item_context_image_text_menu_0".equals(tag)) {
            return new ItemContextImageTextMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_context_image_text_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTEXTSELECTMENU: {
          if ("layout/item_context_select_menu_0".equals(tag)) {
            return new ItemContextSelectMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_context_select_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAFTCHAT: {
          if ("layout/item_draft_chat_0".equals(tag)) {
            return new ItemDraftChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draft_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAFTCHATLOADING: {
          if ("layout/item_draft_chat_loading_0".equals(tag)) {
            return new ItemDraftChatLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draft_chat_loading is invalid. Received: " + tag);
        }
        // item_header, item_header_and_value and item_sub_header each have their own case.
        // Comparing whole strings keeps "layout/item_header_0" from matching the longer tag of
        // item_header_and_value.
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new ItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERANDVALUE: {
          if ("layout/item_header_and_value_0".equals(tag)) {
            return new ItemHeaderAndValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_and_value is invalid. Received: " + tag);
        }
        // item_language and item_language_old live side by side with constants 53 and 54. Both are
        // fully wired in all four tables, so either can be inflated and bound; removing one
        // requires dropping it everywhere, or its lookups return null or throw.
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGEOLD: {
          if ("layout/item_language_old_0".equals(tag)) {
            return new ItemLanguageOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGECOMPLAIN: {
          if ("layout/item_message_complain_0".equals(tag)) {
            return new ItemMessageComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_complain is invalid. Received: " + tag);
        }
        // The message rows come in several kinds, each with its own binding: complain, incoming,
        // outgoing, premium, system and the_end. An adapter that picks the layout per message type
        // must pass the matching layout id, or this switch throws on the tag check.
        case  LAYOUT_ITEMMESSAGEINCOMING: {
          if ("layout/item_message_incoming_0".equals(tag)) {
            return new ItemMessageIncomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_incoming is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEOUTGOING: {
          if ("layout/item_message_outgoing_0".equals(tag)) {
            return new ItemMessageOutgoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_outgoing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEPREMIUM: {
          if ("layout/item_message_premium_0".equals(tag)) {
            return new ItemMessagePremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGESYSTEM: {
          if ("layout/item_message_system_0".equals(tag)) {
            return new ItemMessageSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGETHEEND: {
          if ("layout/item_message_the_end_0".equals(tag)) {
            return new ItemMessageTheEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_the_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMODERATIONCHAT: {
          if ("layout/item_moderation_chat_0".equals(tag)) {
            return new ItemModerationChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moderation_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMODERATIONSUBTAB: {
          if ("layout/item_moderation_subtab_0".equals(tag)) {
            return new ItemModerationSubtabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moderation_subtab is invalid. Received: " + tag);
        }
        // This is the case for the item_more_ad layout under the LAYOUT_ITEMMOREAD constant. It
        // sits among the item_more_ row layouts: background, button, divider and header, each with
        // its own case following.
        case  LAYOUT_ITEMMOREAD: {
          if ("layout/item_more_ad_0".equals(tag)) {
            return new ItemMoreAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREBACKGROUND: {
          if ("layout/item_more_background_0".equals(tag)) {
            return new ItemMoreBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_background is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREBUTTON: {
          if ("layout/item_more_button_0".equals(tag)) {
            return new ItemMoreButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREDIVIDER: {
          if ("layout/item_more_divider_0".equals(tag)) {
            return new ItemMoreDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREHEADER: {
          if ("layout/item_more_header_0".equals(tag)) {
            return new ItemMoreHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONCOMMENT: {
          if ("layout/item_notification_comment_0".equals(tag)) {
            return new ItemNotificationCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILECHAT: {
          if ("layout/item_profile_chat_0".equals(tag)) {
            return new ItemProfileChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLISHEDCHAT: {
          if ("layout/item_published_chat_0".equals(tag)) {
            return new ItemPublishedChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_published_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSANDBOXCHAT: {
          if ("layout/item_sandbox_chat_0".equals(tag)) {
            return new ItemSandboxChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sandbox_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSANDBOXSUBTAB: {
          if ("layout/item_sandbox_subtab_0".equals(tag)) {
            return new ItemSandboxSubtabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sandbox_subtab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATUS: {
          if ("layout/item_status_0".equals(tag)) {
            return new ItemStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_status is invalid. Received: " + tag);
        }
        // The studio message layouts are separate from the item_message_ ones above. For instance,
        // "layout/item_studio_message_incoming_0" only builds
        // ItemStudioMessageIncomingBindingImpl, never ItemMessageIncomingBindingImpl, even though
        // both represent incoming rows.
        case  LAYOUT_ITEMSTUDIOMESSAGEINCOMING: {
          if ("layout/item_studio_message_incoming_0".equals(tag)) {
            return new ItemStudioMessageIncomingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_studio_message_incoming is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDIOMESSAGEOUTGOING: {
          if ("layout/item_studio_message_outgoing_0".equals(tag)) {
            return new ItemStudioMessageOutgoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_studio_message_outgoing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDIOMESSAGESYSTEM: {
          if ("layout/item_studio_message_system_0".equals(tag)) {
            return new ItemStudioMessageSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_studio_message_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBHEADER: {
          if ("layout/item_sub_header_0".equals(tag)) {
            return new ItemSubHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIBER: {
          if ("layout/item_subscriber_0".equals(tag)) {
            return new ItemSubscriberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscriber is invalid. Received: " + tag);
        }
        // item_user_rating and item_user_rating_current differ only by the suffix. As with the
        // other near-duplicates, full-string comparison keeps their bindings apart.
        case  LAYOUT_ITEMUSERRATING: {
          if ("layout/item_user_rating_0".equals(tag)) {
            return new ItemUserRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERRATINGCURRENT: {
          if ("layout/item_user_rating_current_0".equals(tag)) {
            return new ItemUserRatingCurrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_rating_current is invalid. Received: " + tag);
        }
        // This is the last case, local constant 82. Its tag begins with "layout/layout_" because
        // the layout's own name starts with "layout_", and the "layout/" prefix is added in front
        // like every other tag.
        case  LAYOUT_LAYOUTMESSAGETYPERADIO: {
          if ("layout/layout_message_type_radio_0".equals(tag)) {
            return new LayoutMessageTypeRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_type_radio is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, so the lookup gave 0.
    // Returning null here, instead of throwing, signals that this mapper does not own the layout.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. It checks only the first view's
   * tag, and only for layout ids known here. After that it returns null for every input, including
   * known layouts, because none of the cases above is repeated for multi-root use.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Check if there is any view to check
    if(views == null || views.length == 0) {
      // A null or empty array returns null before the lookup, so views[0] below is never read from
      // an empty array.
      return null;
    }
    // Uses the same translation as the single-view overload. Unknown ids give 0, skip the tag
    // check and return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The same rule as the single-view overload applies: a known layout whose first root has
        // no tag throws. The other views in the array are not examined.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the app layout resource id. Its keys are the
   * same strings that getDataBinder compares against. A null or unknown tag returns 0, which
   * matches the "not found" value the other lookup table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null avoids calling HashMap.get with a null key. A HashMap would allow
    // that key, but since no entry is stored under null it would only return null anyway.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers loading of InnerLayoutIdLookup, so its 82 puts run then, not
    // when this class is loaded. Callers that never use getLayoutId never fill that map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer from the map is unboxed only after the null check. For example, the tag
    // "layout/item_chat_0" gives R.layout.item_chat, while a misspelled tag gives 0 instead of a
    // NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for its numeric id. For example, id 2 gives "chat" and
   * id 62 gives "viewModel". Ids outside 0 to 63 return null, since SparseArray.get yields null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the variable-name table in its own class, so the table is filled on the first call to
   * convertBrIdToString, not when the mapper is loaded. Ids run densely from 0 to 63 in
   * alphabetical order of their names, which is why the initial capacity is 64.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      // Id 0 is the "_all" entry, and it sorts first because of its leading underscore. The real
      // variable names follow alphabetically from id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "achievement");
      sKeys.put(2, "chat");
      sKeys.put(3, "comment");
      sKeys.put(4, "customEmptyText");
      sKeys.put(5, "draft");
      sKeys.put(6, "foulExample");
      sKeys.put(7, "foulLang");
      sKeys.put(8, "image");
      sKeys.put(9, "imageUrl");
      sKeys.put(10, "isAdDisabled");
      sKeys.put(11, "isCommented");
      sKeys.put(12, "isEmpty");
      sKeys.put(13, "isInstalled");
      sKeys.put(14, "isLikeEnabled");
      sKeys.put(15, "isLiked");
      sKeys.put(16, "isLoading");
      sKeys.put(17, "isNeedModerate");
      sKeys.put(18, "isPending");
      sKeys.put(19, "isSelected");
      sKeys.put(20, "isShowSubscribeButton");
      sKeys.put(21, "isSubscribed");
      sKeys.put(22, "isVisible");
      sKeys.put(23, "isVisibleDot");
      sKeys.put(24, "itemMenu");
      sKeys.put(25, "language");
      // The names here must match the ids that the binding classes use for their variables. If a
      // variable is added and the numbering shifts, every later entry here has to move with it, or
      // convertBrIdToString returns the wrong name for those ids.
      sKeys.put(26, "me");
      sKeys.put(27, "message");
      sKeys.put(28, "messageType");
      sKeys.put(29, "messagesCount");
      sKeys.put(30, "notification");
      sKeys.put(31, "number");
      sKeys.put(32, "onAdd");
      sKeys.put(33, "onBuyAction");
      sKeys.put(34, "onClick");
      sKeys.put(35, "onCloseAction");
      sKeys.put(36, "onCommentChat");
      sKeys.put(37, "onComplain");
      sKeys.put(38, "onInstallAction");
      sKeys.put(39, "onLikeChat");
      sKeys.put(40, "onLongClick");
      sKeys.put(41, "onLongPressed");
      sKeys.put(42, "onLongSelect");
      sKeys.put(43, "onLongTap");
      sKeys.put(44, "onPress");
      sKeys.put(45, "onPressed");
      sKeys.put(46, "onProfileTap");
      sKeys.put(47, "onReadMore");
      sKeys.put(48, "onRetryTap");
      sKeys.put(49, "onSelect");
      sKeys.put(50, "onStorePress");
      sKeys.put(51, "onSubscribeTap");
      sKeys.put(52, "onTap");
      sKeys.put(53, "onUnLikeChat");
      sKeys.put(54, "onUserTap");
      sKeys.put(55, "product");
      sKeys.put(56, "state");
      sKeys.put(57, "text");
      sKeys.put(58, "title");
      sKeys.put(59, "type");
      sKeys.put(60, "user");
      sKeys.put(61, "value");
      sKeys.put(62, "viewModel");
      // This is the last entry, id 63, which brings the table to 64 names and exactly fills the
      // initial capacity.
      sKeys.put(63, "weak");
    }
  }

  /**
   * Maps each root tag string to its app layout resource id, the inverse of the tag checks in
   * getDataBinder. The initial capacity of 82 becomes a 128-slot table with a resize threshold of
   * 96 at the default load factor. All 82 puts therefore fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

    static {
      // Each key must equal, character for character, the string tested in the matching
      // getDataBinder case. Otherwise getLayoutId returns 0 for a tag that getDataBinder would
      // accept, and the two directions disagree.
      sKeys.put("layout/activity_add_chat_0", quadalin.telefake.R.layout.activity_add_chat);
      sKeys.put("layout/activity_auth_firebase_0", quadalin.telefake.R.layout.activity_auth_firebase);
      sKeys.put("layout/activity_call_0", quadalin.telefake.R.layout.activity_call);
      sKeys.put("layout/activity_language_0", quadalin.telefake.R.layout.activity_language);
      sKeys.put("layout/activity_moderation_0", quadalin.telefake.R.layout.activity_moderation);
      sKeys.put("layout/activity_moderation_preview_chat_0", quadalin.telefake.R.layout.activity_moderation_preview_chat);
      sKeys.put("layout/activity_notification_0", quadalin.telefake.R.layout.activity_notification);
      sKeys.put("layout/activity_profile_0", quadalin.telefake.R.layout.activity_profile);
      sKeys.put("layout/activity_publish_preview_0", quadalin.telefake.R.layout.activity_publish_preview);
      sKeys.put("layout/activity_reader_0", quadalin.telefake.R.layout.activity_reader);
      sKeys.put("layout/activity_root_0", quadalin.telefake.R.layout.activity_root);
      sKeys.put("layout/activity_settings_0", quadalin.telefake.R.layout.activity_settings);
      sKeys.put("layout/activity_starter_0", quadalin.telefake.R.layout.activity_starter);
      sKeys.put("layout/activity_user_rating_0", quadalin.telefake.R.layout.activity_user_rating);
      sKeys.put("layout/empty_flat_alert_0", quadalin.telefake.R.layout.empty_flat_alert);
      sKeys.put("layout/flat_alert_0", quadalin.telefake.R.layout.flat_alert);
      sKeys.put("layout/flat_progress_0", quadalin.telefake.R.layout.flat_progress);
      sKeys.put("layout/fragment_catalog_0", quadalin.telefake.R.layout.fragment_catalog);
      sKeys.put("layout/fragment_catalog_chat_info_bottom_sheet_0", quadalin.telefake.R.layout.fragment_catalog_chat_info_bottom_sheet);
      sKeys.put("layout/fragment_chats_0", quadalin.telefake.R.layout.fragment_chats);
      sKeys.put("layout/fragment_comment_chat_dialog_0", quadalin.telefake.R.layout.fragment_comment_chat_dialog);
      sKeys.put("layout/fragment_context_menu_dialog_0", quadalin.telefake.R.layout.fragment_context_menu_dialog);
      sKeys.put("layout/fragment_draft_list_0", quadalin.telefake.R.layout.fragment_draft_list);
      sKeys.put("layout/fragment_edit_chat_bottom_sheet_0", quadalin.telefake.R.layout.fragment_edit_chat_bottom_sheet);
      sKeys.put("layout/fragment_edit_user_bottom_sheet_0", quadalin.telefake.R.layout.fragment_edit_user_bottom_sheet);
      sKeys.put("layout/fragment_menu_draft_chat_bottom_sheet_0", quadalin.telefake.R.layout.fragment_menu_draft_chat_bottom_sheet);
      sKeys.put("layout/fragment_more_0", quadalin.telefake.R.layout.fragment_more);
      sKeys.put("layout/fragment_preview_chat_dialog_0", quadalin.telefake.R.layout.fragment_preview_chat_dialog);
      sKeys.put("layout/fragment_publish_chat_bottom_sheet_0", quadalin.telefake.R.layout.fragment_publish_chat_bottom_sheet);
      sKeys.put("layout/fragment_published_list_0", quadalin.telefake.R.layout.fragment_published_list);
      sKeys.put("layout/fragment_sandbox_0", quadalin.telefake.R.layout.fragment_sandbox);
      sKeys.put("layout/fragment_select_avatar_dialog_0", quadalin.telefake.R.layout.fragment_select_avatar_dialog);
      sKeys.put("layout/fragment_share_chat_bottom_sheet_0", quadalin.telefake.R.layout.fragment_share_chat_bottom_sheet);
      sKeys.put("layout/fragment_shared_chat_install_bottom_sheet_0", quadalin.telefake.R.layout.fragment_shared_chat_install_bottom_sheet);
      sKeys.put("layout/fragment_studio_0", quadalin.telefake.R.layout.fragment_studio);
      sKeys.put("layout/fragment_subscribers_dialog_0", quadalin.telefake.R.layout.fragment_subscribers_dialog);
      // The item_ tags begin here. As in the other tables, each layout has exactly one tag ending
      // in "_0", so one HashMap entry per layout is enough.
      sKeys.put("layout/item_ad_0", quadalin.telefake.R.layout.item_ad);
      sKeys.put("layout/item_avatar_square_0", quadalin.telefake.R.layout.item_avatar_square);
      sKeys.put("layout/item_catalog_chat_0", quadalin.telefake.R.layout.item_catalog_chat);
      sKeys.put("layout/item_catalog_chat_new_0", quadalin.telefake.R.layout.item_catalog_chat_new);
      sKeys.put("layout/item_chat_0", quadalin.telefake.R.layout.item_chat);
      sKeys.put("layout/item_chat_more_0", quadalin.telefake.R.layout.item_chat_more);
      sKeys.put("layout/item_comment_0", quadalin.telefake.R.layout.item_comment);
      sKeys.put("layout/item_context_click_menu_0", quadalin.telefake.R.layout.item_context_click_menu);
      sKeys.put("layout/item_context_divider_menu_0", quadalin.telefake.R.layout.item_context_divider_menu);
      sKeys.put("layout/item_context_header_menu_0", quadalin.telefake.R.layout.item_context_header_menu);
      sKeys.put("layout/item_context_image_text_menu_0", quadalin.telefake.R.layout.item_context_image_text_menu);
      sKeys.put("layout/item_context_select_menu_0", quadalin.telefake.R.layout.item_context_select_menu);
      sKeys.put("layout/item_draft_chat_0", quadalin.telefake.R.layout.item_draft_chat);
      sKeys.put("layout/item_draft_chat_loading_0", quadalin.telefake.R.layout.item_draft_chat_loading);
      sKeys.put("layout/item_header_0", quadalin.telefake.R.layout.item_header);
      sKeys.put("layout/item_header_and_value_0", quadalin.telefake.R.layout.item_header_and_value);
      sKeys.put("layout/item_language_0", quadalin.telefake.R.layout.item_language);
      sKeys.put("layout/item_language_old_0", quadalin.telefake.R.layout.item_language_old);
      sKeys.put("layout/item_message_complain_0", quadalin.telefake.R.layout.item_message_complain);
      sKeys.put("layout/item_message_incoming_0", quadalin.telefake.R.layout.item_message_incoming);
      sKeys.put("layout/item_message_outgoing_0", quadalin.telefake.R.layout.item_message_outgoing);
      sKeys.put("layout/item_message_premium_0", quadalin.telefake.R.layout.item_message_premium);
      sKeys.put("layout/item_message_system_0", quadalin.telefake.R.layout.item_message_system);
      sKeys.put("layout/item_message_the_end_0", quadalin.telefake.R.layout.item_message_the_end);
      sKeys.put("layout/item_moderation_chat_0", quadalin.telefake.R.layout.item_moderation_chat);
      sKeys.put("layout/item_moderation_subtab_0", quadalin.telefake.R.layout.item_moderation_subtab);
      sKeys.put("layout/item_more_ad_0", quadalin.telefake.R.layout.item_more_ad);
      sKeys.put("layout/item_more_background_0", quadalin.telefake.R.layout.item_more_background);
      sKeys.put("layout/item_more_button_0", quadalin.telefake.R.layout.item_more_button);
      sKeys.put("layout/item_more_divider_0", quadalin.telefake.R.layout.item_more_divider);
      sKeys.put("layout/item_more_header_0", quadalin.telefake.R.layout.item_more_header);
      sKeys.put("layout/item_notification_0", quadalin.telefake.R.layout.item_notification);
      sKeys.put("layout/item_notification_comment_0", quadalin.telefake.R.layout.item_notification_comment);
      sKeys.put("layout/item_profile_chat_0", quadalin.telefake.R.layout.item_profile_chat);
      sKeys.put("layout/item_published_chat_0", quadalin.telefake.R.layout.item_published_chat);
      sKeys.put("layout/item_sandbox_chat_0", quadalin.telefake.R.layout.item_sandbox_chat);
      sKeys.put("layout/item_sandbox_subtab_0", quadalin.telefake.R.layout.item_sandbox_subtab);
      sKeys.put("layout/item_status_0", quadalin.telefake.R.layout.item_status);
      sKeys.put("layout/item_studio_message_incoming_0", quadalin.telefake.R.layout.item_studio_message_incoming);
      sKeys.put("layout/item_studio_message_outgoing_0", quadalin.telefake.R.layout.item_studio_message_outgoing);
      sKeys.put("layout/item_studio_message_system_0", quadalin.telefake.R.layout.item_studio_message_system);
      sKeys.put("layout/item_sub_header_0", quadalin.telefake.R.layout.item_sub_header);
      sKeys.put("layout/item_subscriber_0", quadalin.telefake.R.layout.item_subscriber);
      sKeys.put("layout/item_user_rating_0", quadalin.telefake.R.layout.item_user_rating);
      sKeys.put("layout/item_user_rating_current_0", quadalin.telefake.R.layout.item_user_rating_current);
      // This is the final entry, bringing the map to 82 tags, one per LAYOUT_ constant. A layout
      // added to the switch but not here can still be bound, but its tag would not resolve through
      // getLayoutId.
      sKeys.put("layout/layout_message_type_radio_0", quadalin.telefake.R.layout.layout_message_type_radio);
    }
  }
}
