/*
 * Maps this app's data-bound layout resources to their binding classes for the AndroidX data
 * binding library. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a small
 * internal id from 1 to 66. getDataBinder then uses that id to pick one of two switch methods.
 * That method checks the root view's tag against the expected "layout/<name>_0" string and builds
 * the matching *BindingImpl. getLayoutId runs the reverse path, from such a tag string back to a
 * resource id, through a lazily loaded map, and convertBrIdToString resolves binding variable ids
 * to names. All lookup tables are static, filled once during class initialization and only read
 * afterwards.
 */
package com.sc.meihaomall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sc.meihaomall.databinding.ActivityAccountBalanceBindingImpl;
import com.sc.meihaomall.databinding.ActivityAccountListBindingImpl;
import com.sc.meihaomall.databinding.ActivityAdListBindingImpl;
import com.sc.meihaomall.databinding.ActivityAddAccountBindingImpl;
import com.sc.meihaomall.databinding.ActivityAddAddressBindingImpl;
import com.sc.meihaomall.databinding.ActivityAddBillBindingImpl;
import com.sc.meihaomall.databinding.ActivityAddressListBindingImpl;
import com.sc.meihaomall.databinding.ActivityApplyFeedbackBindingImpl;
import com.sc.meihaomall.databinding.ActivityBalanceListBindingImpl;
import com.sc.meihaomall.databinding.ActivityBigPicBindingImpl;
import com.sc.meihaomall.databinding.ActivityCartBindingImpl;
import com.sc.meihaomall.databinding.ActivityCollectionBindingImpl;
import com.sc.meihaomall.databinding.ActivityCommentBindingImpl;
import com.sc.meihaomall.databinding.ActivityCouponBindingImpl;
import com.sc.meihaomall.databinding.ActivityCredentialsBindingImpl;
import com.sc.meihaomall.databinding.ActivityCzkRechargeBindingImpl;
import com.sc.meihaomall.databinding.ActivityGoodCommentBindingImpl;
import com.sc.meihaomall.databinding.ActivityGoodDetailBindingImpl;
import com.sc.meihaomall.databinding.ActivityInviteListBindingImpl;
import com.sc.meihaomall.databinding.ActivityInviteWebviewBindingImpl;
import com.sc.meihaomall.databinding.ActivityLoginBindBindingImpl;
import com.sc.meihaomall.databinding.ActivityLoginBindingImpl;
import com.sc.meihaomall.databinding.ActivityLoginForgetpwdBindingImpl;
import com.sc.meihaomall.databinding.ActivityLoginPwdBindingImpl;
import com.sc.meihaomall.databinding.ActivityLogisticsListBindingImpl;
import com.sc.meihaomall.databinding.ActivityMenuGoodlistBindingImpl;
import com.sc.meihaomall.databinding.ActivityMessageListBindingImpl;
import com.sc.meihaomall.databinding.ActivityMineWalletBindingImpl;
import com.sc.meihaomall.databinding.ActivityMyOrderBindingImpl;
import com.sc.meihaomall.databinding.ActivityNewGoodCommentBindingImpl;
import com.sc.meihaomall.databinding.ActivityOneCodeBindingImpl;
import com.sc.meihaomall.databinding.ActivityOrderCommentBindingImpl;
import com.sc.meihaomall.databinding.ActivityOrderConfirmBindingImpl;
import com.sc.meihaomall.databinding.ActivityOrderConfirmNewBindingImpl;
import com.sc.meihaomall.databinding.ActivityOrderConfirmSingalBindingImpl;
import com.sc.meihaomall.databinding.ActivityOrderConfirmTotalBindingImpl;
import com.sc.meihaomall.databinding.ActivityOrderDetailBindingImpl;
import com.sc.meihaomall.databinding.ActivityPayBindingImpl;
import com.sc.meihaomall.databinding.ActivityPaySuccessBindingImpl;
import com.sc.meihaomall.databinding.ActivityPointListBindingImpl;
import com.sc.meihaomall.databinding.ActivityRechargeBindingImpl;
import com.sc.meihaomall.databinding.ActivityRechargeSuccessBindingImpl;
import com.sc.meihaomall.databinding.ActivityRefundDetailBindingImpl;
import com.sc.meihaomall.databinding.ActivitySearchBindingImpl;
import com.sc.meihaomall.databinding.ActivitySelectCouponBindingImpl;
import com.sc.meihaomall.databinding.ActivitySendMessageBindingImpl;
import com.sc.meihaomall.databinding.ActivitySendMessageListBindingImpl;
import com.sc.meihaomall.databinding.ActivityServiceEnsureBindingImpl;
import com.sc.meihaomall.databinding.ActivitySettingBindingImpl;
import com.sc.meihaomall.databinding.ActivityShopstoreSearchBindingImpl;
import com.sc.meihaomall.databinding.ActivitySignBindingImpl;
import com.sc.meihaomall.databinding.ActivitySubmitFeedbackBindingImpl;
import com.sc.meihaomall.databinding.ActivitySubmitSingalFeedbackBindingImpl;
import com.sc.meihaomall.databinding.ActivityTestBindingImpl;
import com.sc.meihaomall.databinding.ActivityUpdatePhoneBindingImpl;
import com.sc.meihaomall.databinding.ActivityUpdateUserinfoBindingImpl;
import com.sc.meihaomall.databinding.ActivityUserCodeBindingImpl;
import com.sc.meihaomall.databinding.ActivityUserinfoBindingImpl;
import com.sc.meihaomall.databinding.ActivityWebviewBindingImpl;
import com.sc.meihaomall.databinding.ActivityWithdrawBindingImpl;
import com.sc.meihaomall.databinding.FragmentCartBindingImpl;
import com.sc.meihaomall.databinding.FragmentCategoryBindingImpl;
import com.sc.meihaomall.databinding.FragmentHomeBindingImpl;
import com.sc.meihaomall.databinding.FragmentMemberBindingImpl;
import com.sc.meihaomall.databinding.FragmentMineBindingImpl;
import com.sc.meihaomall.databinding.FragmentStorefrontBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper. It holds no instance state, since every
 * table it reads is static, so any number of instances behave alike and can share the tables
 * without coordination.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids for each bound layout, numbered from 1 to 66 with no gaps. They start at 1
   * because SparseIntArray.get returns 0 for a missing key, so 0 can mean "not one of these
   * layouts" in getDataBinder. The value also picks the dispatch method: ids 1 to 50 go to
   * internalGetViewDataBinding0 and 51 to 66 to internalGetViewDataBinding1. Renumbering a
   * constant therefore moves its case between the two switches.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTBALANCE = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTLIST = 2;

  private static final int LAYOUT_ACTIVITYADLIST = 3;

  private static final int LAYOUT_ACTIVITYADDACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 5;

  private static final int LAYOUT_ACTIVITYADDBILL = 6;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 7;

  private static final int LAYOUT_ACTIVITYAPPLYFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYBALANCELIST = 9;

  private static final int LAYOUT_ACTIVITYBIGPIC = 10;

  private static final int LAYOUT_ACTIVITYCART = 11;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 12;

  private static final int LAYOUT_ACTIVITYCOMMENT = 13;

  private static final int LAYOUT_ACTIVITYCOUPON = 14;

  private static final int LAYOUT_ACTIVITYCREDENTIALS = 15;

  private static final int LAYOUT_ACTIVITYCZKRECHARGE = 16;

  private static final int LAYOUT_ACTIVITYGOODCOMMENT = 17;

  private static final int LAYOUT_ACTIVITYGOODDETAIL = 18;

  private static final int LAYOUT_ACTIVITYINVITELIST = 19;

  private static final int LAYOUT_ACTIVITYINVITEWEBVIEW = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYLOGINBIND = 22;

  private static final int LAYOUT_ACTIVITYLOGINFORGETPWD = 23;

  private static final int LAYOUT_ACTIVITYLOGINPWD = 24;

  private static final int LAYOUT_ACTIVITYLOGISTICSLIST = 25;

  private static final int LAYOUT_ACTIVITYMENUGOODLIST = 26;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 27;

  private static final int LAYOUT_ACTIVITYMINEWALLET = 28;

  private static final int LAYOUT_ACTIVITYMYORDER = 29;

  private static final int LAYOUT_ACTIVITYNEWGOODCOMMENT = 30;

  private static final int LAYOUT_ACTIVITYONECODE = 31;

  private static final int LAYOUT_ACTIVITYORDERCOMMENT = 32;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 33;

  private static final int LAYOUT_ACTIVITYORDERCONFIRMNEW = 34;

  private static final int LAYOUT_ACTIVITYORDERCONFIRMSINGAL = 35;

  private static final int LAYOUT_ACTIVITYORDERCONFIRMTOTAL = 36;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 37;

  private static final int LAYOUT_ACTIVITYPAY = 38;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 39;

  private static final int LAYOUT_ACTIVITYPOINTLIST = 40;

  private static final int LAYOUT_ACTIVITYRECHARGE = 41;

  private static final int LAYOUT_ACTIVITYRECHARGESUCCESS = 42;

  private static final int LAYOUT_ACTIVITYREFUNDDETAIL = 43;

  private static final int LAYOUT_ACTIVITYSEARCH = 44;

  private static final int LAYOUT_ACTIVITYSELECTCOUPON = 45;

  private static final int LAYOUT_ACTIVITYSENDMESSAGE = 46;

  private static final int LAYOUT_ACTIVITYSENDMESSAGELIST = 47;

  private static final int LAYOUT_ACTIVITYSERVICEENSURE = 48;

  private static final int LAYOUT_ACTIVITYSETTING = 49;

  private static final int LAYOUT_ACTIVITYSHOPSTORESEARCH = 50;

  private static final int LAYOUT_ACTIVITYSIGN = 51;

  private static final int LAYOUT_ACTIVITYSUBMITFEEDBACK = 52;

  private static final int LAYOUT_ACTIVITYSUBMITSINGALFEEDBACK = 53;

  private static final int LAYOUT_ACTIVITYTEST = 54;

  private static final int LAYOUT_ACTIVITYUPDATEUSERINFO = 55;

  private static final int LAYOUT_ACTIVITYUSERCODE = 56;

  private static final int LAYOUT_ACTIVITYUSERINFO = 57;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 58;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 59;

  /**
   * The fragment layouts continue the same sequence at 60 to 65, so all of them fall in the second
   * group of fifty and are built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCART = 60;

  private static final int LAYOUT_FRAGMENTCATEGORY = 61;

  private static final int LAYOUT_FRAGMENTHOME = 62;

  private static final int LAYOUT_FRAGMENTMEMBER = 63;

  private static final int LAYOUT_FRAGMENTMINE = 64;

  private static final int LAYOUT_FRAGMENTSTOREFRONT = 65;

  /**
   * Numbered last, after the fragments, instead of in name order beside activity_update_userinfo.
   * As 66 it is still dispatched to internalGetViewDataBinding1, where its case sits at the end of
   * the switch.
   */
  private static final int LAYOUT_ACTIVITYUPDATEPHONE = 66;

  /**
   * Maps R.layout resource ids, which are large and sparse, to the dense internal ids above.
   * SparseIntArray keeps its keys sorted and finds them by binary search without boxing. The
   * constructor argument is only its starting capacity. A key that was never put reads back as 0,
   * which getDataBinder treats as an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it. Each resource id must be put only once, because a second put with the same
    // key replaces the earlier internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_balance, LAYOUT_ACTIVITYACCOUNTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_list, LAYOUT_ACTIVITYACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_list, LAYOUT_ACTIVITYADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_account, LAYOUT_ACTIVITYADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bill, LAYOUT_ACTIVITYADDBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_feedback, LAYOUT_ACTIVITYAPPLYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_list, LAYOUT_ACTIVITYBALANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_pic, LAYOUT_ACTIVITYBIGPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credentials, LAYOUT_ACTIVITYCREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_czk_recharge, LAYOUT_ACTIVITYCZKRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_comment, LAYOUT_ACTIVITYGOODCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_detail, LAYOUT_ACTIVITYGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_list, LAYOUT_ACTIVITYINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_webview, LAYOUT_ACTIVITYINVITEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_bind, LAYOUT_ACTIVITYLOGINBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_forgetpwd, LAYOUT_ACTIVITYLOGINFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_pwd, LAYOUT_ACTIVITYLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_list, LAYOUT_ACTIVITYLOGISTICSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_goodlist, LAYOUT_ACTIVITYMENUGOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_wallet, LAYOUT_ACTIVITYMINEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_good_comment, LAYOUT_ACTIVITYNEWGOODCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_code, LAYOUT_ACTIVITYONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_comment, LAYOUT_ACTIVITYORDERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm_new, LAYOUT_ACTIVITYORDERCONFIRMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm_singal, LAYOUT_ACTIVITYORDERCONFIRMSINGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm_total, LAYOUT_ACTIVITYORDERCONFIRMTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_list, LAYOUT_ACTIVITYPOINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_success, LAYOUT_ACTIVITYRECHARGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_detail, LAYOUT_ACTIVITYREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_coupon, LAYOUT_ACTIVITYSELECTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_message, LAYOUT_ACTIVITYSENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_message_list, LAYOUT_ACTIVITYSENDMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_ensure, LAYOUT_ACTIVITYSERVICEENSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopstore_search, LAYOUT_ACTIVITYSHOPSTORESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_feedback, LAYOUT_ACTIVITYSUBMITFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_singal_feedback, LAYOUT_ACTIVITYSUBMITSINGALFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_userinfo, LAYOUT_ACTIVITYUPDATEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_code, LAYOUT_ACTIVITYUSERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_storefront, LAYOUT_FRAGMENTSTOREFRONT);
    // Put after the fragment entries to pair with its internal id of 66. The order of puts does
    // not affect lookups, because SparseIntArray sorts its entries by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone, LAYOUT_ACTIVITYUPDATEPHONE);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case accepts only the one tag string for its
   * layout, "layout/<name>_0", and then passes the component and root view to that layout's
   * binding constructor. Any other tag, even one belonging to a different layout, throws
   * IllegalArgumentException with the received tag in the message. Its caller, getDataBinder,
   * rejects a null tag before calling it.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 1 to 50 have a case here. Any other id falls through to the null return at the end
    // of the method.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCOUNTBALANCE: {
        // The string constant is the receiver of equals, so a tag of any type compares without
        // throwing. A tag that is not a String never matches and leads to the exception below.
        if ("layout/activity_account_balance_0".equals(tag)) {
          return new ActivityAccountBalanceBindingImpl(component, view);
        }
        // Reached when the view arrives under this layout's id but carries another tag. For
        // example, a view tagged "layout/activity_cart_0" passed with the internal id for
        // activity_account_balance ends here, and the message shows the tag actually received.
        throw new IllegalArgumentException("The tag for activity_account_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTLIST: {
        if ("layout/activity_account_list_0".equals(tag)) {
          return new ActivityAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADLIST: {
        if ("layout/activity_ad_list_0".equals(tag)) {
          return new ActivityAdListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDACCOUNT: {
        if ("layout/activity_add_account_0".equals(tag)) {
          return new ActivityAddAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDADDRESS: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDBILL: {
        if ("layout/activity_add_bill_0".equals(tag)) {
          return new ActivityAddBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYFEEDBACK: {
        if ("layout/activity_apply_feedback_0".equals(tag)) {
          return new ActivityApplyFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBALANCELIST: {
        if ("layout/activity_balance_list_0".equals(tag)) {
          return new ActivityBalanceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_balance_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIGPIC: {
        if ("layout/activity_big_pic_0".equals(tag)) {
          return new ActivityBigPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_big_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCART: {
        if ("layout/activity_cart_0".equals(tag)) {
          return new ActivityCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPON: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDENTIALS: {
        if ("layout/activity_credentials_0".equals(tag)) {
          return new ActivityCredentialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credentials is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCZKRECHARGE: {
        if ("layout/activity_czk_recharge_0".equals(tag)) {
          return new ActivityCzkRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_czk_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODCOMMENT: {
        if ("layout/activity_good_comment_0".equals(tag)) {
          return new ActivityGoodCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODDETAIL: {
        if ("layout/activity_good_detail_0".equals(tag)) {
          return new ActivityGoodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITELIST: {
        if ("layout/activity_invite_list_0".equals(tag)) {
          return new ActivityInviteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEWEBVIEW: {
        if ("layout/activity_invite_webview_0".equals(tag)) {
          return new ActivityInviteWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_webview is invalid. Received: " + tag);
      }
      // activity_login and activity_login_bind are separate layouts with separate ids, 21 and 22.
      // Because the check is an exact equals, "layout/activity_login_bind_0" cannot satisfy this
      // case even though it starts with the same text, and the same holds the other way round.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINBIND: {
        if ("layout/activity_login_bind_0".equals(tag)) {
          return new ActivityLoginBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_bind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINFORGETPWD: {
        if ("layout/activity_login_forgetpwd_0".equals(tag)) {
          return new ActivityLoginForgetpwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_forgetpwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINPWD: {
        if ("layout/activity_login_pwd_0".equals(tag)) {
          return new ActivityLoginPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGISTICSLIST: {
        if ("layout/activity_logistics_list_0".equals(tag)) {
          return new ActivityLogisticsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMENUGOODLIST: {
        if ("layout/activity_menu_goodlist_0".equals(tag)) {
          return new ActivityMenuGoodlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_menu_goodlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGELIST: {
        if ("layout/activity_message_list_0".equals(tag)) {
          return new ActivityMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEWALLET: {
        if ("layout/activity_mine_wallet_0".equals(tag)) {
          return new ActivityMineWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWGOODCOMMENT: {
        if ("layout/activity_new_good_comment_0".equals(tag)) {
          return new ActivityNewGoodCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_good_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONECODE: {
        if ("layout/activity_one_code_0".equals(tag)) {
          return new ActivityOneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCOMMENT: {
        if ("layout/activity_order_comment_0".equals(tag)) {
          return new ActivityOrderCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCONFIRM: {
        if ("layout/activity_order_confirm_0".equals(tag)) {
          return new ActivityOrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
      }
      // The four order-confirm layouts, ids 33 to 36, each have their own tag and binding class. A
      // view inflated from one of them fails the tag check if it is passed with another's id.
      case  LAYOUT_ACTIVITYORDERCONFIRMNEW: {
        if ("layout/activity_order_confirm_new_0".equals(tag)) {
          return new ActivityOrderConfirmNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirm_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCONFIRMSINGAL: {
        if ("layout/activity_order_confirm_singal_0".equals(tag)) {
          return new ActivityOrderConfirmSingalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirm_singal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCONFIRMTOTAL: {
        if ("layout/activity_order_confirm_total_0".equals(tag)) {
          return new ActivityOrderConfirmTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirm_total is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYSUCCESS: {
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTLIST: {
        if ("layout/activity_point_list_0".equals(tag)) {
          return new ActivityPointListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGE: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGESUCCESS: {
        if ("layout/activity_recharge_success_0".equals(tag)) {
          return new ActivityRechargeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUNDDETAIL: {
        if ("layout/activity_refund_detail_0".equals(tag)) {
          return new ActivityRefundDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOUPON: {
        if ("layout/activity_select_coupon_0".equals(tag)) {
          return new ActivitySelectCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDMESSAGE: {
        if ("layout/activity_send_message_0".equals(tag)) {
          return new ActivitySendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDMESSAGELIST: {
        if ("layout/activity_send_message_list_0".equals(tag)) {
          return new ActivitySendMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEENSURE: {
        if ("layout/activity_service_ensure_0".equals(tag)) {
          return new ActivityServiceEnsureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_ensure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // Id 50 is the last one handled by this method. In getDataBinder, (50 - 1) / 50 gives 0,
      // while id 51 gives (51 - 1) / 50 = 1 and goes to the next method.
      case  LAYOUT_ACTIVITYSHOPSTORESEARCH: {
        if ("layout/activity_shopstore_search_0".equals(tag)) {
          return new ActivityShopstoreSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopstore_search is invalid. Received: " + tag);
      }
    }
    // getDataBinder routes only ids 1 to 50 here, and each of them has a case above. This return
    // is therefore reached only if a new constant in that range is added without a matching case.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 66, with the same tag rule as
   * internalGetViewDataBinding0. The tag must equal "layout/<name>_0" for the layout of that id,
   * or IllegalArgumentException is thrown.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the second group. LAYOUT_ACTIVITYSIGN is 51, and getDataBinder computes (51
      // - 1) / 50 = 1 for it.
      case  LAYOUT_ACTIVITYSIGN: {
        if ("layout/activity_sign_0".equals(tag)) {
          return new ActivitySignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITFEEDBACK: {
        if ("layout/activity_submit_feedback_0".equals(tag)) {
          return new ActivitySubmitFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITSINGALFEEDBACK: {
        if ("layout/activity_submit_singal_feedback_0".equals(tag)) {
          return new ActivitySubmitSingalFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_singal_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEUSERINFO: {
        if ("layout/activity_update_userinfo_0".equals(tag)) {
          return new ActivityUpdateUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCODE: {
        if ("layout/activity_user_code_0".equals(tag)) {
          return new ActivityUserCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_userinfo_0".equals(tag)) {
          return new ActivityUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      // Fragment layouts follow the same tag pattern as activity layouts, so the same equality
      // check and the same constructor shape apply to them.
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBER: {
        if ("layout/fragment_member_0".equals(tag)) {
          return new FragmentMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREFRONT: {
        if ("layout/fragment_storefront_0".equals(tag)) {
          return new FragmentStorefrontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_storefront is invalid. Received: " + tag);
      }
      // Case for id 66, the highest internal id. It belongs to this method because (66 - 1) / 50 =
      // 1, even though it is declared after the fragments. Ids up to 100 would still land here,
      // while an id of 101 would give (101 - 1) / 50 = 2, which getDataBinder has no case for, so
      // it would get null back.
      case  LAYOUT_ACTIVITYUPDATEPHONE: {
        if ("layout/activity_update_phone_0".equals(tag)) {
          return new ActivityUpdatePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 51 and above here, and every id from 51 to 66 has a case above.
    // This return is reached only for an id in that group without a matching case.
    return null;
  }

  /**
   * Entry point for a layout inflated with a single root view. It returns null when layoutId is
   * not one of these layouts and throws RuntimeException when the root view has no tag. Otherwise
   * it returns a new binding, or throws IllegalArgumentException on a mismatched tag. Each call
   * constructs a fresh binding object, and nothing is cached in this class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id reads back as 0, the default that SparseIntArray.get returns for a
    // missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive internal ids belong to this table. For 0 the method returns null without
    // reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to be in the table, so views of other
      // layouts are never inspected here.
      final Object tag = view.getTag();
      // Every case downstream expects a "layout/<name>_0" tag. A view with no tag is rejected
      // here, before dispatch, with a RuntimeException instead of the per-layout
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the internal ids into groups of fifty to pick a method. Subtracting 1 first makes
      // id 50 give 49 / 50 = 0 and id 51 give 50 / 50 = 1. With ids from 1 to 66 the result is
      // always 0 or 1, so the two cases cover every id in the table.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Ids 1 to 50, from activity_account_balance through activity_shopstore_search.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 66: the remaining activity layouts, the six fragments and
          // activity_update_phone.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for any layout id not in the table, and for an internal id whose group is neither 0
    // nor 1.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views. It returns null for a null or
   * empty array. For a layout id in the table it only checks that the first view has a tag,
   * throwing RuntimeException if not, and then returns null as well. As written, no layout listed
   * here receives a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so the method returns before views[0]
    // is accessed.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string, such as "layout/activity_pay_0", to its R.layout
   * id. It returns 0 for a null tag and for any string not in the map, the same 0 that
   * INTERNAL_LAYOUT_ID_LOOKUP yields for an unknown layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read, so InnerLayoutIdLookup is not loaded just to
    // answer it.
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup initializes it, so its map is built on the first
    // non-null call here rather than when this class loads. The match is on the exact string, so
    // "layout/activity_pay" without the "_0" suffix finds nothing and the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal as an int when the key is absent
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. The table holds only id 0, named "_all". Any other
   * id returns null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the other mappers this one depends on: a single instance of the base adapters mapper
   * from androidx.databinding.library. A new list and a new mapper object are created on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable id table read by convertBrIdToString. As a nested static class it is
   * initialized only when that method first references it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable id registered, so "_all" is the only name convertBrIdToString
      // can return.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. As a nested static class it is
   * initialized only when first referenced, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same "layout/<name>_0" strings that the switch cases in
     * internalGetViewDataBinding0 and internalGetViewDataBinding1 compare against. The values are
     * R.layout ids, so getLayoutId(tag) returns the layout whose binding accepts that tag. The 65
     * passed in is only a starting capacity, and HashMap grows past it when more entries are
     * added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Each key must stay unique. A put with an existing key replaces the earlier layout id, and
      // getLayoutId would then return the later one for that tag.
      sKeys.put("layout/activity_account_balance_0", R.layout.activity_account_balance);
      sKeys.put("layout/activity_account_list_0", R.layout.activity_account_list);
      sKeys.put("layout/activity_ad_list_0", R.layout.activity_ad_list);
      sKeys.put("layout/activity_add_account_0", R.layout.activity_add_account);
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_add_bill_0", R.layout.activity_add_bill);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_apply_feedback_0", R.layout.activity_apply_feedback);
      sKeys.put("layout/activity_balance_list_0", R.layout.activity_balance_list);
      sKeys.put("layout/activity_big_pic_0", R.layout.activity_big_pic);
      sKeys.put("layout/activity_cart_0", R.layout.activity_cart);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_credentials_0", R.layout.activity_credentials);
      sKeys.put("layout/activity_czk_recharge_0", R.layout.activity_czk_recharge);
      sKeys.put("layout/activity_good_comment_0", R.layout.activity_good_comment);
      sKeys.put("layout/activity_good_detail_0", R.layout.activity_good_detail);
      sKeys.put("layout/activity_invite_list_0", R.layout.activity_invite_list);
      sKeys.put("layout/activity_invite_webview_0", R.layout.activity_invite_webview);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_bind_0", R.layout.activity_login_bind);
      sKeys.put("layout/activity_login_forgetpwd_0", R.layout.activity_login_forgetpwd);
      sKeys.put("layout/activity_login_pwd_0", R.layout.activity_login_pwd);
      sKeys.put("layout/activity_logistics_list_0", R.layout.activity_logistics_list);
      sKeys.put("layout/activity_menu_goodlist_0", R.layout.activity_menu_goodlist);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_mine_wallet_0", R.layout.activity_mine_wallet);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_new_good_comment_0", R.layout.activity_new_good_comment);
      sKeys.put("layout/activity_one_code_0", R.layout.activity_one_code);
      sKeys.put("layout/activity_order_comment_0", R.layout.activity_order_comment);
      sKeys.put("layout/activity_order_confirm_0", R.layout.activity_order_confirm);
      sKeys.put("layout/activity_order_confirm_new_0", R.layout.activity_order_confirm_new);
      sKeys.put("layout/activity_order_confirm_singal_0", R.layout.activity_order_confirm_singal);
      sKeys.put("layout/activity_order_confirm_total_0", R.layout.activity_order_confirm_total);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      sKeys.put("layout/activity_point_list_0", R.layout.activity_point_list);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_success_0", R.layout.activity_recharge_success);
      sKeys.put("layout/activity_refund_detail_0", R.layout.activity_refund_detail);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_coupon_0", R.layout.activity_select_coupon);
      sKeys.put("layout/activity_send_message_0", R.layout.activity_send_message);
      sKeys.put("layout/activity_send_message_list_0", R.layout.activity_send_message_list);
      sKeys.put("layout/activity_service_ensure_0", R.layout.activity_service_ensure);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_shopstore_search_0", R.layout.activity_shopstore_search);
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      sKeys.put("layout/activity_submit_feedback_0", R.layout.activity_submit_feedback);
      sKeys.put("layout/activity_submit_singal_feedback_0", R.layout.activity_submit_singal_feedback);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_update_userinfo_0", R.layout.activity_update_userinfo);
      sKeys.put("layout/activity_user_code_0", R.layout.activity_user_code);
      sKeys.put("layout/activity_userinfo_0", R.layout.activity_userinfo);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_member_0", R.layout.fragment_member);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_storefront_0", R.layout.fragment_storefront);
      // Put after the fragment entries, in the same order as the internal-id table. HashMap
      // lookups do not depend on insertion order, so the position has no effect on getLayoutId.
      sKeys.put("layout/activity_update_phone_0", R.layout.activity_update_phone);
    }
  }
}
