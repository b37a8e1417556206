/*
 * Maps layout resource ids and layout tag strings to the binding classes for this app's screens,
 * dialogs and list items, and maps binding variable indexes to their names. A resource id is first
 * turned into a small local id from 1 to 100 through a static sparse table. A switch on that local
 * id then checks the root view's tag string and builds the matching binding. A second table runs
 * the other way, from tag string back to resource id, and a third holds five variable names by
 * index. All three tables are filled once in static initializers and only read afterwards.
 */
package ebiz.finazer.mpay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.databinding.ActBillPayListBindingImpl;
import ebiz.finazer.mpay.databinding.ActivityNotificationListBindingImpl;
import ebiz.finazer.mpay.databinding.ActivityScannerBindingImpl;
import ebiz.finazer.mpay.databinding.AepsMainActivityBindingImpl;
import ebiz.finazer.mpay.databinding.AepsMiniStatActivityBindingImpl;
import ebiz.finazer.mpay.databinding.BalEnquirActivityBindingImpl;
import ebiz.finazer.mpay.databinding.BenificiaryListActivityBindingImpl;
import ebiz.finazer.mpay.databinding.BillerInfoListActivityBindingImpl;
import ebiz.finazer.mpay.databinding.ChangePasswordBindingImpl;
import ebiz.finazer.mpay.databinding.CsDepositActivityBindingImpl;
import ebiz.finazer.mpay.databinding.CsWithdrawActivityBindingImpl;
import ebiz.finazer.mpay.databinding.DashboardMainBindingImpl;
import ebiz.finazer.mpay.databinding.DefaultWebActivityBindingImpl;
import ebiz.finazer.mpay.databinding.DialogAccountReceiptBindingImpl;
import ebiz.finazer.mpay.databinding.DialogAepsReceiptBindingImpl;
import ebiz.finazer.mpay.databinding.DialogFetchBillerDetailsBindingImpl;
import ebiz.finazer.mpay.databinding.DialogMobileOtpValidateBindingImpl;
import ebiz.finazer.mpay.databinding.DialogMoneyTransferBindingImpl;
import ebiz.finazer.mpay.databinding.DialogOpenAcDetailsBindingImpl;
import ebiz.finazer.mpay.databinding.DialogReceiptHtmlBindingImpl;
import ebiz.finazer.mpay.databinding.DialogRegisterReceiptBindingImpl;
import ebiz.finazer.mpay.databinding.EditProfileBindingImpl;
import ebiz.finazer.mpay.databinding.ForgotPasswordBindingImpl;
import ebiz.finazer.mpay.databinding.FragmentAeps2AwdBindingImpl;
import ebiz.finazer.mpay.databinding.FragmentAeps2BcBindingImpl;
import ebiz.finazer.mpay.databinding.FragmentAeps2BindingImpl;
import ebiz.finazer.mpay.databinding.FragmentAeps2MsBindingImpl;
import ebiz.finazer.mpay.databinding.FragmentAeps2MsListDetailBindingImpl;
import ebiz.finazer.mpay.databinding.FragmentAeps2WdBindingImpl;
import ebiz.finazer.mpay.databinding.FragmentCmsBindingImpl;
import ebiz.finazer.mpay.databinding.FragmentFinoAtmBindingImpl;
import ebiz.finazer.mpay.databinding.HomeFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.InflateCategoryBindingImpl;
import ebiz.finazer.mpay.databinding.InflateCategoryOrderBindingImpl;
import ebiz.finazer.mpay.databinding.InflateGridItemHomeBindingImpl;
import ebiz.finazer.mpay.databinding.InflateMenuListItemBindingImpl;
import ebiz.finazer.mpay.databinding.InflateNotiListItemBindingImpl;
import ebiz.finazer.mpay.databinding.InflateOrderHeaderListItemBindingImpl;
import ebiz.finazer.mpay.databinding.InflateOrderListItemBindingImpl;
import ebiz.finazer.mpay.databinding.InflatePlanListItemBindingImpl;
import ebiz.finazer.mpay.databinding.InflateWalletItemBindingImpl;
import ebiz.finazer.mpay.databinding.InflateWalletItemNewBindingImpl;
import ebiz.finazer.mpay.databinding.KycActivityBindingImpl;
import ebiz.finazer.mpay.databinding.LayoutAeps2MsListItemBindingImpl;
import ebiz.finazer.mpay.databinding.LayoutAeps2SuccessBindingImpl;
import ebiz.finazer.mpay.databinding.LayoutMatmReceiptBindingImpl;
import ebiz.finazer.mpay.databinding.LoginActivityBindingImpl;
import ebiz.finazer.mpay.databinding.MallFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.MyWalletActivityBindingImpl;
import ebiz.finazer.mpay.databinding.NavHeaderHomeActivityBindingImpl;
import ebiz.finazer.mpay.databinding.OrderFragBindingImpl;
import ebiz.finazer.mpay.databinding.PaySendMoneyBindingImpl;
import ebiz.finazer.mpay.databinding.PayyouWebActivityBindingImpl;
import ebiz.finazer.mpay.databinding.PhoneCodeValidationBindingImpl;
import ebiz.finazer.mpay.databinding.PhoneNumberValidationBindingImpl;
import ebiz.finazer.mpay.databinding.ProfileFragBindingImpl;
import ebiz.finazer.mpay.databinding.QrMoneyTransferBindingImpl;
import ebiz.finazer.mpay.databinding.RdAccountDepositFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.RdAgentLoanDetailFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.RdAgentLoanListItemBindingImpl;
import ebiz.finazer.mpay.databinding.RdAgentLoanPaymentFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.RdAgentLoanStatementFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.RdAgentLoanStatementListItemBindingImpl;
import ebiz.finazer.mpay.databinding.RdCustomerListFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.RdCustomerListItemBindingImpl;
import ebiz.finazer.mpay.databinding.RdCustomerRegistrationFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.RdCustomerRenewalFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.RdCustomerRenewalListFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.RdCustomerRenewalListItemBindingImpl;
import ebiz.finazer.mpay.databinding.RdCustomerSelfAccountRenewalListFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.RdCustomerSelfAccountRenewalListItemBindingImpl;
import ebiz.finazer.mpay.databinding.RdCustomerSelfAccountStatementBindingImpl;
import ebiz.finazer.mpay.databinding.RdCustomerSelfRenewalFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.RdCustomerSelfSavingAccountListFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.RdCustomerSelfSavingAccountListItemBindingImpl;
import ebiz.finazer.mpay.databinding.RdMicroBranchNameItemBindingImpl;
import ebiz.finazer.mpay.databinding.RdMicroCenterNameItemBindingImpl;
import ebiz.finazer.mpay.databinding.RdMicroGroupNameItemBindingImpl;
import ebiz.finazer.mpay.databinding.RdMicroLoanDetailItemBindingImpl;
import ebiz.finazer.mpay.databinding.RdMicroLoanPaymentFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.RdMicroSelectionFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.RdOptionsDialogFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.RdPlanBookingFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.RdProductListFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.RdProductListItemBindingImpl;
import ebiz.finazer.mpay.databinding.RdRenewalAccountStatementFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.RdRenewalAccountStatementItemBindingImpl;
import ebiz.finazer.mpay.databinding.RdSchemeListFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.RdSchemeListItemBindingImpl;
import ebiz.finazer.mpay.databinding.RechageDthBindingImpl;
import ebiz.finazer.mpay.databinding.RechageMobileBindingImpl;
import ebiz.finazer.mpay.databinding.RegisterActivityBindingImpl;
import ebiz.finazer.mpay.databinding.StockAvailableFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.StockHomeFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.StockItemAvailableBindingImpl;
import ebiz.finazer.mpay.databinding.StockItemBindingImpl;
import ebiz.finazer.mpay.databinding.StockPurchaseFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.StockTopupFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.StockTransferFragmentBindingImpl;
import ebiz.finazer.mpay.databinding.WebFragBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's mapper base type, so each override below answers one kind of
 * query: single view to binding, view array to binding, tag to layout id, variable index to name,
 * and the list of mappers this one depends on. The class holds no instance fields. Every answer
 * comes from the static tables or from fresh objects built per call, so any number of instances
 * behave alike, and no constructor is declared.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 100 in steps of one, one per layout, in the alphabetical order of the
   * layout names. Zero is never used as a local id, and that matters: the sparse lookup returns 0
   * for a resource id it does not hold, and getDataBinder treats 0 as "not handled here". A new
   * layout needs four things kept in step: an unused positive value here, an entry in the sparse
   * table, a case in the switch and a key in the tag map. Leaving out any one breaks lookup for
   * that layout.
   */
  private static final int LAYOUT_ACTBILLPAYLIST = 1;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 2;

  private static final int LAYOUT_ACTIVITYSCANNER = 3;

  private static final int LAYOUT_AEPSMAINACTIVITY = 4;

  private static final int LAYOUT_AEPSMINISTATACTIVITY = 5;

  private static final int LAYOUT_BALENQUIRACTIVITY = 6;

  private static final int LAYOUT_BENIFICIARYLISTACTIVITY = 7;

  private static final int LAYOUT_BILLERINFOLISTACTIVITY = 8;

  private static final int LAYOUT_CHANGEPASSWORD = 9;

  private static final int LAYOUT_CSDEPOSITACTIVITY = 10;

  private static final int LAYOUT_CSWITHDRAWACTIVITY = 11;

  private static final int LAYOUT_DASHBOARDMAIN = 12;

  private static final int LAYOUT_DEFAULTWEBACTIVITY = 13;

  private static final int LAYOUT_DIALOGACCOUNTRECEIPT = 14;

  private static final int LAYOUT_DIALOGAEPSRECEIPT = 15;

  private static final int LAYOUT_DIALOGFETCHBILLERDETAILS = 16;

  private static final int LAYOUT_DIALOGMOBILEOTPVALIDATE = 17;

  private static final int LAYOUT_DIALOGMONEYTRANSFER = 18;

  private static final int LAYOUT_DIALOGOPENACDETAILS = 19;

  private static final int LAYOUT_DIALOGRECEIPTHTML = 20;

  private static final int LAYOUT_DIALOGREGISTERRECEIPT = 21;

  private static final int LAYOUT_EDITPROFILE = 22;

  private static final int LAYOUT_FORGOTPASSWORD = 23;

  /**
   * FRAGMENTAEPS2 takes 24, and the longer names sharing its prefix follow at 25 to 29. The values
   * only have to be distinct and positive. Their order carries no meaning to the code; it just
   * follows the sorted layout names.
   */
  private static final int LAYOUT_FRAGMENTAEPS2 = 24;

  private static final int LAYOUT_FRAGMENTAEPS2AWD = 25;

  private static final int LAYOUT_FRAGMENTAEPS2BC = 26;

  private static final int LAYOUT_FRAGMENTAEPS2MS = 27;

  private static final int LAYOUT_FRAGMENTAEPS2MSLISTDETAIL = 28;

  private static final int LAYOUT_FRAGMENTAEPS2WD = 29;

  private static final int LAYOUT_FRAGMENTCMS = 30;

  private static final int LAYOUT_FRAGMENTFINOATM = 31;

  private static final int LAYOUT_HOMEFRAGMENT = 32;

  private static final int LAYOUT_INFLATECATEGORY = 33;

  private static final int LAYOUT_INFLATECATEGORYORDER = 34;

  private static final int LAYOUT_INFLATEGRIDITEMHOME = 35;

  private static final int LAYOUT_INFLATEMENULISTITEM = 36;

  private static final int LAYOUT_INFLATENOTILISTITEM = 37;

  private static final int LAYOUT_INFLATEORDERHEADERLISTITEM = 38;

  private static final int LAYOUT_INFLATEORDERLISTITEM = 39;

  private static final int LAYOUT_INFLATEPLANLISTITEM = 40;

  private static final int LAYOUT_INFLATEWALLETITEM = 41;

  private static final int LAYOUT_INFLATEWALLETITEMNEW = 42;

  private static final int LAYOUT_KYCACTIVITY = 43;

  /**
   * The constant name repeats LAYOUT because the layout name itself begins with layout_, giving
   * LAYOUT_LAYOUT... here and for the next two constants.
   */
  private static final int LAYOUT_LAYOUTAEPS2MSLISTITEM = 44;

  private static final int LAYOUT_LAYOUTAEPS2SUCCESS = 45;

  private static final int LAYOUT_LAYOUTMATMRECEIPT = 46;

  private static final int LAYOUT_LOGINACTIVITY = 47;

  private static final int LAYOUT_MALLFRAGMENT = 48;

  private static final int LAYOUT_MYWALLETACTIVITY = 49;

  /**
   * The constant name drops the trailing underscore of its layout, nav_header_home_activity_. The
   * resource reference and tag strings below keep that underscore, and only those two have to
   * match the layout exactly; the constant name has no effect on matching.
   */
  private static final int LAYOUT_NAVHEADERHOMEACTIVITY = 50;

  private static final int LAYOUT_ORDERFRAG = 51;

  private static final int LAYOUT_PAYSENDMONEY = 52;

  private static final int LAYOUT_PAYYOUWEBACTIVITY = 53;

  private static final int LAYOUT_PHONECODEVALIDATION = 54;

  private static final int LAYOUT_PHONENUMBERVALIDATION = 55;

  private static final int LAYOUT_PROFILEFRAG = 56;

  private static final int LAYOUT_QRMONEYTRANSFER = 57;

  /**
   * Ids 58 to 89 cover the 32 layouts whose names start with rd_. Each still has its own case in
   * the switch; nothing in the code treats this block as a range.
   */
  private static final int LAYOUT_RDACCOUNTDEPOSITFRAGMENT = 58;

  private static final int LAYOUT_RDAGENTLOANDETAILFRAGMENT = 59;

  private static final int LAYOUT_RDAGENTLOANLISTITEM = 60;

  private static final int LAYOUT_RDAGENTLOANPAYMENTFRAGMENT = 61;

  private static final int LAYOUT_RDAGENTLOANSTATEMENTFRAGMENT = 62;

  private static final int LAYOUT_RDAGENTLOANSTATEMENTLISTITEM = 63;

  private static final int LAYOUT_RDCUSTOMERLISTFRAGMENT = 64;

  private static final int LAYOUT_RDCUSTOMERLISTITEM = 65;

  private static final int LAYOUT_RDCUSTOMERREGISTRATIONFRAGMENT = 66;

  private static final int LAYOUT_RDCUSTOMERRENEWALFRAGMENT = 67;

  private static final int LAYOUT_RDCUSTOMERRENEWALLISTFRAGMENT = 68;

  private static final int LAYOUT_RDCUSTOMERRENEWALLISTITEM = 69;

  private static final int LAYOUT_RDCUSTOMERSELFACCOUNTRENEWALLISTFRAGMENT = 70;

  private static final int LAYOUT_RDCUSTOMERSELFACCOUNTRENEWALLISTITEM = 71;

  private static final int LAYOUT_RDCUSTOMERSELFACCOUNTSTATEMENT = 72;

  private static final int LAYOUT_RDCUSTOMERSELFRENEWALFRAGMENT = 73;

  private static final int LAYOUT_RDCUSTOMERSELFSAVINGACCOUNTLISTFRAGMENT = 74;

  private static final int LAYOUT_RDCUSTOMERSELFSAVINGACCOUNTLISTITEM = 75;

  private static final int LAYOUT_RDMICROBRANCHNAMEITEM = 76;

  private static final int LAYOUT_RDMICROCENTERNAMEITEM = 77;

  private static final int LAYOUT_RDMICROGROUPNAMEITEM = 78;

  private static final int LAYOUT_RDMICROLOANDETAILITEM = 79;

  private static final int LAYOUT_RDMICROLOANPAYMENTFRAGMENT = 80;

  private static final int LAYOUT_RDMICROSELECTIONFRAGMENT = 81;

  private static final int LAYOUT_RDOPTIONSDIALOGFRAGMENT = 82;

  private static final int LAYOUT_RDPLANBOOKINGFRAGMENT = 83;

  private static final int LAYOUT_RDPRODUCTLISTFRAGMENT = 84;

  private static final int LAYOUT_RDPRODUCTLISTITEM = 85;

  private static final int LAYOUT_RDRENEWALACCOUNTSTATEMENTFRAGMENT = 86;

  private static final int LAYOUT_RDRENEWALACCOUNTSTATEMENTITEM = 87;

  private static final int LAYOUT_RDSCHEMELISTFRAGMENT = 88;

  private static final int LAYOUT_RDSCHEMELISTITEM = 89;

  private static final int LAYOUT_RECHAGEDTH = 90;

  private static final int LAYOUT_RECHAGEMOBILE = 91;

  private static final int LAYOUT_REGISTERACTIVITY = 92;

  private static final int LAYOUT_STOCKAVAILABLEFRAGMENT = 93;

  private static final int LAYOUT_STOCKHOMEFRAGMENT = 94;

  /**
   * STOCKITEM and STOCKITEMAVAILABLE take 95 and 96, in the sorted order of their layout names.
   * They are separate layouts with separate tags, binding classes and cases.
   */
  private static final int LAYOUT_STOCKITEM = 95;

  private static final int LAYOUT_STOCKITEMAVAILABLE = 96;

  private static final int LAYOUT_STOCKPURCHASEFRAGMENT = 97;

  private static final int LAYOUT_STOCKTOPUPFRAGMENT = 98;

  private static final int LAYOUT_STOCKTRANSFERFRAGMENT = 99;

  /**
   * 100 is the highest local id, equal to the count of layouts and to the initial capacity given
   * to the sparse table below.
   */
  private static final int LAYOUT_WEBFRAG = 100;

  /**
   * Key is the layout's resource id from R.layout; value is the local id above. Resource ids are
   * large, scattered ints, so a sparse array holds just these pairs. Its get does a binary search
   * over the sorted keys and yields 0 for a missing key instead of throwing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(100);

  static {
    // Filled in a static block that runs once, when the class is initialized, before any method
    // here can read the table. Each put pairs one R.layout field with its LAYOUT_ constant. For
    // example, if act_bill_pay_list resolves to some resource id r, then get(r) later returns 1
    // and the switch picks the ActBillPayList case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.act_bill_pay_list, LAYOUT_ACTBILLPAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.activity_scanner, LAYOUT_ACTIVITYSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.aeps_main_activity, LAYOUT_AEPSMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.aeps_mini_stat_activity, LAYOUT_AEPSMINISTATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.bal_enquir_activity, LAYOUT_BALENQUIRACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.benificiary_list_activity, LAYOUT_BENIFICIARYLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.biller_info_list_activity, LAYOUT_BILLERINFOLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.change_password, LAYOUT_CHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.cs_deposit_activity, LAYOUT_CSDEPOSITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.cs_withdraw_activity, LAYOUT_CSWITHDRAWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.dashboard_main, LAYOUT_DASHBOARDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.default_web_activity, LAYOUT_DEFAULTWEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.dialog_account_receipt, LAYOUT_DIALOGACCOUNTRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.dialog_aeps_receipt, LAYOUT_DIALOGAEPSRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.dialog_fetch_biller_details, LAYOUT_DIALOGFETCHBILLERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.dialog_mobile_otp_validate, LAYOUT_DIALOGMOBILEOTPVALIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.dialog_money_transfer, LAYOUT_DIALOGMONEYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.dialog_open_ac_details, LAYOUT_DIALOGOPENACDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.dialog_receipt_html, LAYOUT_DIALOGRECEIPTHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.dialog_register_receipt, LAYOUT_DIALOGREGISTERRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.edit_profile, LAYOUT_EDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.forgot_password, LAYOUT_FORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.fragment_aeps2, LAYOUT_FRAGMENTAEPS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.fragment_aeps2_awd, LAYOUT_FRAGMENTAEPS2AWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.fragment_aeps2_bc, LAYOUT_FRAGMENTAEPS2BC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.fragment_aeps2_ms, LAYOUT_FRAGMENTAEPS2MS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.fragment_aeps2_ms_list_detail, LAYOUT_FRAGMENTAEPS2MSLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.fragment_aeps2_wd, LAYOUT_FRAGMENTAEPS2WD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.fragment_cms, LAYOUT_FRAGMENTCMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.fragment_fino_atm, LAYOUT_FRAGMENTFINOATM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.inflate_category, LAYOUT_INFLATECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.inflate_category_order, LAYOUT_INFLATECATEGORYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.inflate_grid_item_home, LAYOUT_INFLATEGRIDITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.inflate_menu_list_item, LAYOUT_INFLATEMENULISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.inflate_noti_list_item, LAYOUT_INFLATENOTILISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.inflate_order_header_list_item, LAYOUT_INFLATEORDERHEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.inflate_order_list_item, LAYOUT_INFLATEORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.inflate_plan_list_item, LAYOUT_INFLATEPLANLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.inflate_wallet_item, LAYOUT_INFLATEWALLETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.inflate_wallet_item_new, LAYOUT_INFLATEWALLETITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.kyc_activity, LAYOUT_KYCACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.layout_aeps2_ms_list_item, LAYOUT_LAYOUTAEPS2MSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.layout_aeps2_success, LAYOUT_LAYOUTAEPS2SUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.layout_matm_receipt, LAYOUT_LAYOUTMATMRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.mall_fragment, LAYOUT_MALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.my_wallet_activity, LAYOUT_MYWALLETACTIVITY);
    // This layout name ends in an underscore, nav_header_home_activity_, and the resource field
    // keeps it. The switch literal and the tag-map key use the same spelling, so the view's tag
    // can match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.nav_header_home_activity_, LAYOUT_NAVHEADERHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.order_frag, LAYOUT_ORDERFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.pay_send_money, LAYOUT_PAYSENDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.payyou_web_activity, LAYOUT_PAYYOUWEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.phone_code_validation, LAYOUT_PHONECODEVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.phone_number_validation, LAYOUT_PHONENUMBERVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.profile_frag, LAYOUT_PROFILEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.qr_money_transfer, LAYOUT_QRMONEYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_account_deposit_fragment, LAYOUT_RDACCOUNTDEPOSITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_agent_loan_detail_fragment, LAYOUT_RDAGENTLOANDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_agent_loan_list_item, LAYOUT_RDAGENTLOANLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_agent_loan_payment_fragment, LAYOUT_RDAGENTLOANPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_agent_loan_statement_fragment, LAYOUT_RDAGENTLOANSTATEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_agent_loan_statement_list_item, LAYOUT_RDAGENTLOANSTATEMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_customer_list_fragment, LAYOUT_RDCUSTOMERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_customer_list_item, LAYOUT_RDCUSTOMERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_customer_registration_fragment, LAYOUT_RDCUSTOMERREGISTRATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_customer_renewal_fragment, LAYOUT_RDCUSTOMERRENEWALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_customer_renewal_list_fragment, LAYOUT_RDCUSTOMERRENEWALLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_customer_renewal_list_item, LAYOUT_RDCUSTOMERRENEWALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_customer_self_account_renewal_list_fragment, LAYOUT_RDCUSTOMERSELFACCOUNTRENEWALLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_customer_self_account_renewal_list_item, LAYOUT_RDCUSTOMERSELFACCOUNTRENEWALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_customer_self_account_statement, LAYOUT_RDCUSTOMERSELFACCOUNTSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_customer_self_renewal_fragment, LAYOUT_RDCUSTOMERSELFRENEWALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_customer_self_saving_account_list_fragment, LAYOUT_RDCUSTOMERSELFSAVINGACCOUNTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_customer_self_saving_account_list_item, LAYOUT_RDCUSTOMERSELFSAVINGACCOUNTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_micro_branch_name_item, LAYOUT_RDMICROBRANCHNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_micro_center_name_item, LAYOUT_RDMICROCENTERNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_micro_group_name_item, LAYOUT_RDMICROGROUPNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_micro_loan_detail_item, LAYOUT_RDMICROLOANDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_micro_loan_payment_fragment, LAYOUT_RDMICROLOANPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_micro_selection_fragment, LAYOUT_RDMICROSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_options_dialog_fragment, LAYOUT_RDOPTIONSDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_plan_booking_fragment, LAYOUT_RDPLANBOOKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_product_list_fragment, LAYOUT_RDPRODUCTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_product_list_item, LAYOUT_RDPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_renewal_account_statement_fragment, LAYOUT_RDRENEWALACCOUNTSTATEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_renewal_account_statement_item, LAYOUT_RDRENEWALACCOUNTSTATEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_scheme_list_fragment, LAYOUT_RDSCHEMELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rd_scheme_list_item, LAYOUT_RDSCHEMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rechage_dth, LAYOUT_RECHAGEDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.rechage_mobile, LAYOUT_RECHAGEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.register_activity, LAYOUT_REGISTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.stock_available_fragment, LAYOUT_STOCKAVAILABLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.stock_home_fragment, LAYOUT_STOCKHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.stock_item, LAYOUT_STOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.stock_item_available, LAYOUT_STOCKITEMAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.stock_purchase_fragment, LAYOUT_STOCKPURCHASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.stock_topup_fragment, LAYOUT_STOCKTOPUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.stock_transfer_fragment, LAYOUT_STOCKTRANSFERFRAGMENT);
    // Last of the 100 puts. If two puts shared a resource id, the later would overwrite the
    // earlier and one local id could never be reached. Each R.layout field listed here appears
    // once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ebiz.finazer.mpay.R.layout.web_frag, LAYOUT_WEBFRAG);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id selects a case through the
   * sparse table, and the view's tag then has to equal that layout's tag string exactly, or an
   * exception is thrown. It returns null only when the layout id is not in the table, which tells
   * the caller this mapper has no binding for it. A known layout never yields null, because every
   * case either returns a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into a local id. For any id that was never put in the static
    // block, including 0, the sparse array returns its default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids are handled. A 0 skips the whole block and falls through to the
    // final return null without touching the view, so an unknown layout id never throws here, even
    // when the view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled by this mapper. The cases
      // below expect a String of the form layout/ plus the layout name plus _0 and compare against
      // that exact text.
      final Object tag = view.getTag();
      // A null tag throws before the switch runs. The two failure cases raise different types: a
      // plain RuntimeException here for a missing tag, and IllegalArgumentException, a subclass of
      // it, in the cases for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It compares the tag with the one accepted string, builds
      // the binding from the component and view on a match, and otherwise throws with the layout
      // name and the received tag. No case falls through, since each block ends in a return or a
      // throw, so no break statements are needed.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTBILLPAYLIST: {
          // The string literal sits on the left of equals. A tag that is not a String, such as an
          // Integer set on the view, therefore compares false and reaches the throw below, rather
          // than causing a ClassCastException.
          if ("layout/act_bill_pay_list_0".equals(tag)) {
            // The new binding is returned directly. Nothing in this method caches it, so two calls
            // with the same view and layout id build two separate binding objects.
            return new ActBillPayListBindingImpl(component, view);
          }
          // The message includes the received tag through string concatenation, so a non-String
          // tag appears as its toString text. For example, a view tagged
          // layout/act_bill_pay_list_1 passed with this layout id lands here, because only the
          // exact _0 form is accepted.
          throw new IllegalArgumentException("The tag for act_bill_pay_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
          if ("layout/activity_notification_list_0".equals(tag)) {
            return new ActivityNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNER: {
          if ("layout/activity_scanner_0".equals(tag)) {
            return new ActivityScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_AEPSMAINACTIVITY: {
          if ("layout/aeps_main_activity_0".equals(tag)) {
            return new AepsMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aeps_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_AEPSMINISTATACTIVITY: {
          if ("layout/aeps_mini_stat_activity_0".equals(tag)) {
            return new AepsMiniStatActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for aeps_mini_stat_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BALENQUIRACTIVITY: {
          if ("layout/bal_enquir_activity_0".equals(tag)) {
            return new BalEnquirActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bal_enquir_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BENIFICIARYLISTACTIVITY: {
          if ("layout/benificiary_list_activity_0".equals(tag)) {
            return new BenificiaryListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for benificiary_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLERINFOLISTACTIVITY: {
          if ("layout/biller_info_list_activity_0".equals(tag)) {
            return new BillerInfoListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for biller_info_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORD: {
          if ("layout/change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_CSDEPOSITACTIVITY: {
          if ("layout/cs_deposit_activity_0".equals(tag)) {
            return new CsDepositActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cs_deposit_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CSWITHDRAWACTIVITY: {
          if ("layout/cs_withdraw_activity_0".equals(tag)) {
            return new CsWithdrawActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cs_withdraw_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDMAIN: {
          if ("layout/dashboard_main_0".equals(tag)) {
            return new DashboardMainBindingImpl(component, view);
          }
          // The message names the layout of the case, not of the tag. So "The tag for
          // dashboard_main is invalid. Received: layout/home_fragment_0" means a home_fragment
          // view was passed together with the dashboard_main resource id.
          throw new IllegalArgumentException("The tag for dashboard_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTWEBACTIVITY: {
          if ("layout/default_web_activity_0".equals(tag)) {
            return new DefaultWebActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_web_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCOUNTRECEIPT: {
          if ("layout/dialog_account_receipt_0".equals(tag)) {
            return new DialogAccountReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAEPSRECEIPT: {
          if ("layout/dialog_aeps_receipt_0".equals(tag)) {
            return new DialogAepsReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_aeps_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFETCHBILLERDETAILS: {
          if ("layout/dialog_fetch_biller_details_0".equals(tag)) {
            return new DialogFetchBillerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fetch_biller_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOBILEOTPVALIDATE: {
          if ("layout/dialog_mobile_otp_validate_0".equals(tag)) {
            return new DialogMobileOtpValidateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mobile_otp_validate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMONEYTRANSFER: {
          if ("layout/dialog_money_transfer_0".equals(tag)) {
            return new DialogMoneyTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_money_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENACDETAILS: {
          if ("layout/dialog_open_ac_details_0".equals(tag)) {
            return new DialogOpenAcDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_ac_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECEIPTHTML: {
          if ("layout/dialog_receipt_html_0".equals(tag)) {
            return new DialogReceiptHtmlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receipt_html is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGISTERRECEIPT: {
          if ("layout/dialog_register_receipt_0".equals(tag)) {
            return new DialogRegisterReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPROFILE: {
          if ("layout/edit_profile_0".equals(tag)) {
            return new EditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORD: {
          if ("layout/forgot_password_0".equals(tag)) {
            return new ForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAEPS2: {
          // Exact matching keeps similar names apart. A view tagged layout/fragment_aeps2_awd_0
          // but passed with the fragment_aeps2 resource id fails this check and throws, even
          // though the two layout names share a prefix.
          if ("layout/fragment_aeps2_0".equals(tag)) {
            return new FragmentAeps2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aeps2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAEPS2AWD: {
          if ("layout/fragment_aeps2_awd_0".equals(tag)) {
            return new FragmentAeps2AwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aeps2_awd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAEPS2BC: {
          if ("layout/fragment_aeps2_bc_0".equals(tag)) {
            return new FragmentAeps2BcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aeps2_bc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAEPS2MS: {
          if ("layout/fragment_aeps2_ms_0".equals(tag)) {
            return new FragmentAeps2MsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aeps2_ms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAEPS2MSLISTDETAIL: {
          if ("layout/fragment_aeps2_ms_list_detail_0".equals(tag)) {
            return new FragmentAeps2MsListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aeps2_ms_list_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAEPS2WD: {
          if ("layout/fragment_aeps2_wd_0".equals(tag)) {
            return new FragmentAeps2WdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aeps2_wd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCMS: {
          if ("layout/fragment_cms_0".equals(tag)) {
            return new FragmentCmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINOATM: {
          if ("layout/fragment_fino_atm_0".equals(tag)) {
            return new FragmentFinoAtmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fino_atm is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        // Item layouts such as inflate_category go through exactly the same check as whole screens
        // and dialogs. The mapper tells layouts apart only by resource id and tag, never by what
        // kind of view they describe.
        case  LAYOUT_INFLATECATEGORY: {
          if ("layout/inflate_category_0".equals(tag)) {
            return new InflateCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_category is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATECATEGORYORDER: {
          if ("layout/inflate_category_order_0".equals(tag)) {
            return new InflateCategoryOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_category_order is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEGRIDITEMHOME: {
          if ("layout/inflate_grid_item_home_0".equals(tag)) {
            return new InflateGridItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_grid_item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEMENULISTITEM: {
          if ("layout/inflate_menu_list_item_0".equals(tag)) {
            return new InflateMenuListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_menu_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATENOTILISTITEM: {
          if ("layout/inflate_noti_list_item_0".equals(tag)) {
            return new InflateNotiListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_noti_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEORDERHEADERLISTITEM: {
          if ("layout/inflate_order_header_list_item_0".equals(tag)) {
            return new InflateOrderHeaderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_order_header_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEORDERLISTITEM: {
          if ("layout/inflate_order_list_item_0".equals(tag)) {
            return new InflateOrderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_order_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEPLANLISTITEM: {
          if ("layout/inflate_plan_list_item_0".equals(tag)) {
            return new InflatePlanListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_plan_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEWALLETITEM: {
          if ("layout/inflate_wallet_item_0".equals(tag)) {
            return new InflateWalletItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_wallet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INFLATEWALLETITEMNEW: {
          if ("layout/inflate_wallet_item_new_0".equals(tag)) {
            return new InflateWalletItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inflate_wallet_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_KYCACTIVITY: {
          if ("layout/kyc_activity_0".equals(tag)) {
            return new KycActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kyc_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAEPS2MSLISTITEM: {
          // The layout name itself begins with layout_, so the full tag repeats the word: the
          // fixed prefix layout/, then layout_aeps2_ms_list_item, then _0.
          if ("layout/layout_aeps2_ms_list_item_0".equals(tag)) {
            return new LayoutAeps2MsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_aeps2_ms_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAEPS2SUCCESS: {
          if ("layout/layout_aeps2_success_0".equals(tag)) {
            return new LayoutAeps2SuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_aeps2_success is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMATMRECEIPT: {
          if ("layout/layout_matm_receipt_0".equals(tag)) {
            return new LayoutMatmReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_matm_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLFRAGMENT: {
          if ("layout/mall_fragment_0".equals(tag)) {
            return new MallFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYWALLETACTIVITY: {
          if ("layout/my_wallet_activity_0".equals(tag)) {
            return new MyWalletActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_wallet_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERHOMEACTIVITY: {
          // The expected tag has two underscores before 0. The trailing underscore of
          // nav_header_home_activity_ is followed by the _0 suffix. The same doubled form is the
          // key in the tag map, while the error message below names the layout with its single
          // trailing underscore.
          if ("layout/nav_header_home_activity__0".equals(tag)) {
            return new NavHeaderHomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_home_activity_ is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAG: {
          if ("layout/order_frag_0".equals(tag)) {
            return new OrderFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYSENDMONEY: {
          if ("layout/pay_send_money_0".equals(tag)) {
            return new PaySendMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_send_money is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYYOUWEBACTIVITY: {
          if ("layout/payyou_web_activity_0".equals(tag)) {
            return new PayyouWebActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payyou_web_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONECODEVALIDATION: {
          if ("layout/phone_code_validation_0".equals(tag)) {
            return new PhoneCodeValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_code_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONENUMBERVALIDATION: {
          if ("layout/phone_number_validation_0".equals(tag)) {
            return new PhoneNumberValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_number_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAG: {
          if ("layout/profile_frag_0".equals(tag)) {
            return new ProfileFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_QRMONEYTRANSFER: {
          if ("layout/qr_money_transfer_0".equals(tag)) {
            return new QrMoneyTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_money_transfer is invalid. Received: " + tag);
        }
        // No shared helper builds these blocks; each case repeats its literal by hand. Renaming a
        // layout means updating its constant, sparse-table entry, tag literal, error text, binding
        // import and tag-map key together, or the layout will either miss the switch or fail the
        // tag check.
        case  LAYOUT_RDACCOUNTDEPOSITFRAGMENT: {
          if ("layout/rd_account_deposit_fragment_0".equals(tag)) {
            return new RdAccountDepositFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_account_deposit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RDAGENTLOANDETAILFRAGMENT: {
          if ("layout/rd_agent_loan_detail_fragment_0".equals(tag)) {
            return new RdAgentLoanDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_agent_loan_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RDAGENTLOANLISTITEM: {
          if ("layout/rd_agent_loan_list_item_0".equals(tag)) {
            return new RdAgentLoanListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_agent_loan_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RDAGENTLOANPAYMENTFRAGMENT: {
          if ("layout/rd_agent_loan_payment_fragment_0".equals(tag)) {
            return new RdAgentLoanPaymentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_agent_loan_payment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RDAGENTLOANSTATEMENTFRAGMENT: {
          if ("layout/rd_agent_loan_statement_fragment_0".equals(tag)) {
            return new RdAgentLoanStatementFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_agent_loan_statement_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RDAGENTLOANSTATEMENTLISTITEM: {
          if ("layout/rd_agent_loan_statement_list_item_0".equals(tag)) {
            return new RdAgentLoanStatementListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_agent_loan_statement_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RDCUSTOMERLISTFRAGMENT: {
          if ("layout/rd_customer_list_fragment_0".equals(tag)) {
            return new RdCustomerListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_customer_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RDCUSTOMERLISTITEM: {
          if ("layout/rd_customer_list_item_0".equals(tag)) {
            return new RdCustomerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_customer_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RDCUSTOMERREGISTRATIONFRAGMENT: {
          if ("layout/rd_customer_registration_fragment_0".equals(tag)) {
            return new RdCustomerRegistrationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_customer_registration_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RDCUSTOMERRENEWALFRAGMENT: {
          if ("layout/rd_customer_renewal_fragment_0".equals(tag)) {
            return new RdCustomerRenewalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_customer_renewal_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RDCUSTOMERRENEWALLISTFRAGMENT: {
          if ("layout/rd_customer_renewal_list_fragment_0".equals(tag)) {
            return new RdCustomerRenewalListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_customer_renewal_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RDCUSTOMERRENEWALLISTITEM: {
          if ("layout/rd_customer_renewal_list_item_0".equals(tag)) {
            return new RdCustomerRenewalListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_customer_renewal_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RDCUSTOMERSELFACCOUNTRENEWALLISTFRAGMENT: {
          if ("layout/rd_customer_self_account_renewal_list_fragment_0".equals(tag)) {
            return new RdCustomerSelfAccountRenewalListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_customer_self_account_renewal_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RDCUSTOMERSELFACCOUNTRENEWALLISTITEM: {
          if ("layout/rd_customer_self_account_renewal_list_item_0".equals(tag)) {
            return new RdCustomerSelfAccountRenewalListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_customer_self_account_renewal_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RDCUSTOMERSELFACCOUNTSTATEMENT: {
          if ("layout/rd_customer_self_account_statement_0".equals(tag)) {
            return new RdCustomerSelfAccountStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_customer_self_account_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_RDCUSTOMERSELFRENEWALFRAGMENT: {
          if ("layout/rd_customer_self_renewal_fragment_0".equals(tag)) {
            return new RdCustomerSelfRenewalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_customer_self_renewal_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RDCUSTOMERSELFSAVINGACCOUNTLISTFRAGMENT: {
          if ("layout/rd_customer_self_saving_account_list_fragment_0".equals(tag)) {
            return new RdCustomerSelfSavingAccountListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_customer_self_saving_account_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RDCUSTOMERSELFSAVINGACCOUNTLISTITEM: {
          if ("layout/rd_customer_self_saving_account_list_item_0".equals(tag)) {
            return new RdCustomerSelfSavingAccountListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_customer_self_saving_account_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RDMICROBRANCHNAMEITEM: {
          if ("layout/rd_micro_branch_name_item_0".equals(tag)) {
            return new RdMicroBranchNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_micro_branch_name_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RDMICROCENTERNAMEITEM: {
          if ("layout/rd_micro_center_name_item_0".equals(tag)) {
            return new RdMicroCenterNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_micro_center_name_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RDMICROGROUPNAMEITEM: {
          if ("layout/rd_micro_group_name_item_0".equals(tag)) {
            return new RdMicroGroupNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_micro_group_name_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RDMICROLOANDETAILITEM: {
          if ("layout/rd_micro_loan_detail_item_0".equals(tag)) {
            return new RdMicroLoanDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_micro_loan_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RDMICROLOANPAYMENTFRAGMENT: {
          if ("layout/rd_micro_loan_payment_fragment_0".equals(tag)) {
            return new RdMicroLoanPaymentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_micro_loan_payment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RDMICROSELECTIONFRAGMENT: {
          if ("layout/rd_micro_selection_fragment_0".equals(tag)) {
            return new RdMicroSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_micro_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RDOPTIONSDIALOGFRAGMENT: {
          if ("layout/rd_options_dialog_fragment_0".equals(tag)) {
            return new RdOptionsDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_options_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RDPLANBOOKINGFRAGMENT: {
          if ("layout/rd_plan_booking_fragment_0".equals(tag)) {
            return new RdPlanBookingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_plan_booking_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RDPRODUCTLISTFRAGMENT: {
          if ("layout/rd_product_list_fragment_0".equals(tag)) {
            return new RdProductListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_product_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RDPRODUCTLISTITEM: {
          if ("layout/rd_product_list_item_0".equals(tag)) {
            return new RdProductListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_product_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RDRENEWALACCOUNTSTATEMENTFRAGMENT: {
          if ("layout/rd_renewal_account_statement_fragment_0".equals(tag)) {
            return new RdRenewalAccountStatementFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_renewal_account_statement_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RDRENEWALACCOUNTSTATEMENTITEM: {
          if ("layout/rd_renewal_account_statement_item_0".equals(tag)) {
            return new RdRenewalAccountStatementItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_renewal_account_statement_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RDSCHEMELISTFRAGMENT: {
          if ("layout/rd_scheme_list_fragment_0".equals(tag)) {
            return new RdSchemeListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_scheme_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RDSCHEMELISTITEM: {
          if ("layout/rd_scheme_list_item_0".equals(tag)) {
            return new RdSchemeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rd_scheme_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHAGEDTH: {
          // The layout and class names use the spelling rechage as it stands. The tag has to match
          // that spelling letter for letter, because equals compares every character and is
          // case-sensitive.
          if ("layout/rechage_dth_0".equals(tag)) {
            return new RechageDthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rechage_dth is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHAGEMOBILE: {
          if ("layout/rechage_mobile_0".equals(tag)) {
            return new RechageMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rechage_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERACTIVITY: {
          if ("layout/register_activity_0".equals(tag)) {
            return new RegisterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKAVAILABLEFRAGMENT: {
          if ("layout/stock_available_fragment_0".equals(tag)) {
            return new StockAvailableFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_available_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKHOMEFRAGMENT: {
          if ("layout/stock_home_fragment_0".equals(tag)) {
            return new StockHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKITEM: {
          // stock_item and stock_item_available have separate tags. Because of the _0 ending,
          // layout/stock_item_0 is not a prefix of layout/stock_item_available_0, and equals
          // compares whole strings in any case, so the two never match each other.
          if ("layout/stock_item_0".equals(tag)) {
            return new StockItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKITEMAVAILABLE: {
          if ("layout/stock_item_available_0".equals(tag)) {
            return new StockItemAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_item_available is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKPURCHASEFRAGMENT: {
          if ("layout/stock_purchase_fragment_0".equals(tag)) {
            return new StockPurchaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_purchase_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKTOPUPFRAGMENT: {
          if ("layout/stock_topup_fragment_0".equals(tag)) {
            return new StockTopupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_topup_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKTRANSFERFRAGMENT: {
          if ("layout/stock_transfer_fragment_0".equals(tag)) {
            return new StockTransferFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_transfer_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBFRAG: {
          // Last case, for local id 100. Every value in the sparse table lies between 1 and 100
          // and has a case, so a positive local id never leaves the switch without a return or a
          // throw.
          if ("layout/web_frag_0".equals(tag)) {
            return new WebFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_frag is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the sparse table has no entry for layoutId, since every case inside the
    // switch returns or throws. The null tells the caller this mapper has no binding for that
    // layout.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views, passed as an array. It checks the
   * input shape and the first view's tag but builds no binding. For a null or empty array, or an
   * unknown layout id, it returns null. For a layout that is in the table, it returns null once
   * the first tag is non-null. So every path ends in null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or zero-length input returns null at once, before views[0] is read. Without this check
    // that read would throw NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. An id that is not in the table gives 0, and
    // then the views are never examined.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not looked at. Unlike
      // the single-view overload, a non-null tag is not compared with any expected string. It only
      // has to exist to avoid the exception below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here with null, whatever layout id
    // was passed.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the layout resource id. The tag map holds the same
   * layouts as the sparse table, keyed by the exact strings the switch accepts. A tag found here
   * therefore leads, through getDataBinder, back to the case that accepts it. As in the sparse
   * lookup, 0 stands for "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. This also means a null tag never triggers
    // initialization of the nested lookup class.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class. Its puts
    // therefore run on the first call here, not when this outer class is initialized. The result
    // is a boxed Integer, or null for any tag that is not a key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a null result maps to 0. For
    // example, layout/web_frag_0 returns the value of R.layout.web_frag, while layout/web_frag_1
    // or plain web_frag returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable index into its name. Indexes 0 to 4 are defined in InnerBrLookup. Any
   * other index returns null, because SparseArray.get gives null for a missing key and that value
   * is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys initializes InnerBrLookup on first use, as with the tag map. For example, 3
    // yields stockItemPurchase, while 5 or -1 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one depends on; here there is exactly one, from the library's base
   * adapters package. A new list and a new mapper instance are created on each call, so a caller
   * that changes the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency is named by its full package path because its simple name,
    // DataBinderMapperImpl, is the same as this class's, and an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested static class, it is initialized only when its
   * field is first read, which happens in convertBrIdToString. If no name is ever asked for, this
   * table is never filled. The capacity of 5 matches its five entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Index 0 holds the library's _all entry. Indexes 1 to 4 follow it, holding the variable
      // names in alphabetical order.
      sKeys.put(0, "_all");
      // These indexes have to agree with the variable ids the binding classes use. If they drifted
      // apart, the name returned for an index would belong to a different variable.
      sKeys.put(1, "model");
      sKeys.put(2, "planDetail");
      sKeys.put(3, "stockItemPurchase");
      sKeys.put(4, "stockList");
    }
  }

  /**
   * Holder for the tag-to-resource-id map read by getLayoutId, initialized on first read of its
   * field, like InnerBrLookup. It mirrors the sparse table in reverse. For each layout, the key is
   * the tag the switch accepts and the value is the same R.layout id that the sparse table maps to
   * a local id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with String keys matches the whole tag exactly and case-sensitively. There is no
     * prefix or pattern matching, so an almost-right tag finds nothing and getLayoutId returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(100);

    static {
      // Each key is layout/ plus the layout name plus _0, the same literal the matching case in
      // getDataBinder compares. For example, layout/act_bill_pay_list_0 maps to
      // R.layout.act_bill_pay_list. Calling getDataBinder with that id and a view carrying that
      // tag returns an ActBillPayListBindingImpl.
      sKeys.put("layout/act_bill_pay_list_0", ebiz.finazer.mpay.R.layout.act_bill_pay_list);
      sKeys.put("layout/activity_notification_list_0", ebiz.finazer.mpay.R.layout.activity_notification_list);
      sKeys.put("layout/activity_scanner_0", ebiz.finazer.mpay.R.layout.activity_scanner);
      sKeys.put("layout/aeps_main_activity_0", ebiz.finazer.mpay.R.layout.aeps_main_activity);
      sKeys.put("layout/aeps_mini_stat_activity_0", ebiz.finazer.mpay.R.layout.aeps_mini_stat_activity);
      sKeys.put("layout/bal_enquir_activity_0", ebiz.finazer.mpay.R.layout.bal_enquir_activity);
      sKeys.put("layout/benificiary_list_activity_0", ebiz.finazer.mpay.R.layout.benificiary_list_activity);
      sKeys.put("layout/biller_info_list_activity_0", ebiz.finazer.mpay.R.layout.biller_info_list_activity);
      sKeys.put("layout/change_password_0", ebiz.finazer.mpay.R.layout.change_password);
      sKeys.put("layout/cs_deposit_activity_0", ebiz.finazer.mpay.R.layout.cs_deposit_activity);
      sKeys.put("layout/cs_withdraw_activity_0", ebiz.finazer.mpay.R.layout.cs_withdraw_activity);
      sKeys.put("layout/dashboard_main_0", ebiz.finazer.mpay.R.layout.dashboard_main);
      sKeys.put("layout/default_web_activity_0", ebiz.finazer.mpay.R.layout.default_web_activity);
      sKeys.put("layout/dialog_account_receipt_0", ebiz.finazer.mpay.R.layout.dialog_account_receipt);
      sKeys.put("layout/dialog_aeps_receipt_0", ebiz.finazer.mpay.R.layout.dialog_aeps_receipt);
      sKeys.put("layout/dialog_fetch_biller_details_0", ebiz.finazer.mpay.R.layout.dialog_fetch_biller_details);
      sKeys.put("layout/dialog_mobile_otp_validate_0", ebiz.finazer.mpay.R.layout.dialog_mobile_otp_validate);
      sKeys.put("layout/dialog_money_transfer_0", ebiz.finazer.mpay.R.layout.dialog_money_transfer);
      sKeys.put("layout/dialog_open_ac_details_0", ebiz.finazer.mpay.R.layout.dialog_open_ac_details);
      sKeys.put("layout/dialog_receipt_html_0", ebiz.finazer.mpay.R.layout.dialog_receipt_html);
      sKeys.put("layout/dialog_register_receipt_0", ebiz.finazer.mpay.R.layout.dialog_register_receipt);
      sKeys.put("layout/edit_profile_0", ebiz.finazer.mpay.R.layout.edit_profile);
      sKeys.put("layout/forgot_password_0", ebiz.finazer.mpay.R.layout.forgot_password);
      sKeys.put("layout/fragment_aeps2_0", ebiz.finazer.mpay.R.layout.fragment_aeps2);
      sKeys.put("layout/fragment_aeps2_awd_0", ebiz.finazer.mpay.R.layout.fragment_aeps2_awd);
      sKeys.put("layout/fragment_aeps2_bc_0", ebiz.finazer.mpay.R.layout.fragment_aeps2_bc);
      sKeys.put("layout/fragment_aeps2_ms_0", ebiz.finazer.mpay.R.layout.fragment_aeps2_ms);
      sKeys.put("layout/fragment_aeps2_ms_list_detail_0", ebiz.finazer.mpay.R.layout.fragment_aeps2_ms_list_detail);
      sKeys.put("layout/fragment_aeps2_wd_0", ebiz.finazer.mpay.R.layout.fragment_aeps2_wd);
      sKeys.put("layout/fragment_cms_0", ebiz.finazer.mpay.R.layout.fragment_cms);
      sKeys.put("layout/fragment_fino_atm_0", ebiz.finazer.mpay.R.layout.fragment_fino_atm);
      sKeys.put("layout/home_fragment_0", ebiz.finazer.mpay.R.layout.home_fragment);
      sKeys.put("layout/inflate_category_0", ebiz.finazer.mpay.R.layout.inflate_category);
      sKeys.put("layout/inflate_category_order_0", ebiz.finazer.mpay.R.layout.inflate_category_order);
      sKeys.put("layout/inflate_grid_item_home_0", ebiz.finazer.mpay.R.layout.inflate_grid_item_home);
      sKeys.put("layout/inflate_menu_list_item_0", ebiz.finazer.mpay.R.layout.inflate_menu_list_item);
      sKeys.put("layout/inflate_noti_list_item_0", ebiz.finazer.mpay.R.layout.inflate_noti_list_item);
      sKeys.put("layout/inflate_order_header_list_item_0", ebiz.finazer.mpay.R.layout.inflate_order_header_list_item);
      sKeys.put("layout/inflate_order_list_item_0", ebiz.finazer.mpay.R.layout.inflate_order_list_item);
      sKeys.put("layout/inflate_plan_list_item_0", ebiz.finazer.mpay.R.layout.inflate_plan_list_item);
      sKeys.put("layout/inflate_wallet_item_0", ebiz.finazer.mpay.R.layout.inflate_wallet_item);
      sKeys.put("layout/inflate_wallet_item_new_0", ebiz.finazer.mpay.R.layout.inflate_wallet_item_new);
      sKeys.put("layout/kyc_activity_0", ebiz.finazer.mpay.R.layout.kyc_activity);
      sKeys.put("layout/layout_aeps2_ms_list_item_0", ebiz.finazer.mpay.R.layout.layout_aeps2_ms_list_item);
      sKeys.put("layout/layout_aeps2_success_0", ebiz.finazer.mpay.R.layout.layout_aeps2_success);
      sKeys.put("layout/layout_matm_receipt_0", ebiz.finazer.mpay.R.layout.layout_matm_receipt);
      sKeys.put("layout/login_activity_0", ebiz.finazer.mpay.R.layout.login_activity);
      sKeys.put("layout/mall_fragment_0", ebiz.finazer.mpay.R.layout.mall_fragment);
      sKeys.put("layout/my_wallet_activity_0", ebiz.finazer.mpay.R.layout.my_wallet_activity);
      // Both this key and the switch literal carry the doubled underscore. If one were changed
      // without the other, getLayoutId and getDataBinder would disagree about this layout.
      sKeys.put("layout/nav_header_home_activity__0", ebiz.finazer.mpay.R.layout.nav_header_home_activity_);
      sKeys.put("layout/order_frag_0", ebiz.finazer.mpay.R.layout.order_frag);
      sKeys.put("layout/pay_send_money_0", ebiz.finazer.mpay.R.layout.pay_send_money);
      sKeys.put("layout/payyou_web_activity_0", ebiz.finazer.mpay.R.layout.payyou_web_activity);
      sKeys.put("layout/phone_code_validation_0", ebiz.finazer.mpay.R.layout.phone_code_validation);
      sKeys.put("layout/phone_number_validation_0", ebiz.finazer.mpay.R.layout.phone_number_validation);
      sKeys.put("layout/profile_frag_0", ebiz.finazer.mpay.R.layout.profile_frag);
      sKeys.put("layout/qr_money_transfer_0", ebiz.finazer.mpay.R.layout.qr_money_transfer);
      sKeys.put("layout/rd_account_deposit_fragment_0", ebiz.finazer.mpay.R.layout.rd_account_deposit_fragment);
      sKeys.put("layout/rd_agent_loan_detail_fragment_0", ebiz.finazer.mpay.R.layout.rd_agent_loan_detail_fragment);
      sKeys.put("layout/rd_agent_loan_list_item_0", ebiz.finazer.mpay.R.layout.rd_agent_loan_list_item);
      sKeys.put("layout/rd_agent_loan_payment_fragment_0", ebiz.finazer.mpay.R.layout.rd_agent_loan_payment_fragment);
      sKeys.put("layout/rd_agent_loan_statement_fragment_0", ebiz.finazer.mpay.R.layout.rd_agent_loan_statement_fragment);
      sKeys.put("layout/rd_agent_loan_statement_list_item_0", ebiz.finazer.mpay.R.layout.rd_agent_loan_statement_list_item);
      sKeys.put("layout/rd_customer_list_fragment_0", ebiz.finazer.mpay.R.layout.rd_customer_list_fragment);
      sKeys.put("layout/rd_customer_list_item_0", ebiz.finazer.mpay.R.layout.rd_customer_list_item);
      sKeys.put("layout/rd_customer_registration_fragment_0", ebiz.finazer.mpay.R.layout.rd_customer_registration_fragment);
      sKeys.put("layout/rd_customer_renewal_fragment_0", ebiz.finazer.mpay.R.layout.rd_customer_renewal_fragment);
      sKeys.put("layout/rd_customer_renewal_list_fragment_0", ebiz.finazer.mpay.R.layout.rd_customer_renewal_list_fragment);
      sKeys.put("layout/rd_customer_renewal_list_item_0", ebiz.finazer.mpay.R.layout.rd_customer_renewal_list_item);
      sKeys.put("layout/rd_customer_self_account_renewal_list_fragment_0", ebiz.finazer.mpay.R.layout.rd_customer_self_account_renewal_list_fragment);
      sKeys.put("layout/rd_customer_self_account_renewal_list_item_0", ebiz.finazer.mpay.R.layout.rd_customer_self_account_renewal_list_item);
      sKeys.put("layout/rd_customer_self_account_statement_0", ebiz.finazer.mpay.R.layout.rd_customer_self_account_statement);
      sKeys.put("layout/rd_customer_self_renewal_fragment_0", ebiz.finazer.mpay.R.layout.rd_customer_self_renewal_fragment);
      sKeys.put("layout/rd_customer_self_saving_account_list_fragment_0", ebiz.finazer.mpay.R.layout.rd_customer_self_saving_account_list_fragment);
      sKeys.put("layout/rd_customer_self_saving_account_list_item_0", ebiz.finazer.mpay.R.layout.rd_customer_self_saving_account_list_item);
      sKeys.put("layout/rd_micro_branch_name_item_0", ebiz.finazer.mpay.R.layout.rd_micro_branch_name_item);
      sKeys.put("layout/rd_micro_center_name_item_0", ebiz.finazer.mpay.R.layout.rd_micro_center_name_item);
      sKeys.put("layout/rd_micro_group_name_item_0", ebiz.finazer.mpay.R.layout.rd_micro_group_name_item);
      sKeys.put("layout/rd_micro_loan_detail_item_0", ebiz.finazer.mpay.R.layout.rd_micro_loan_detail_item);
      sKeys.put("layout/rd_micro_loan_payment_fragment_0", ebiz.finazer.mpay.R.layout.rd_micro_loan_payment_fragment);
      sKeys.put("layout/rd_micro_selection_fragment_0", ebiz.finazer.mpay.R.layout.rd_micro_selection_fragment);
      sKeys.put("layout/rd_options_dialog_fragment_0", ebiz.finazer.mpay.R.layout.rd_options_dialog_fragment);
      sKeys.put("layout/rd_plan_booking_fragment_0", ebiz.finazer.mpay.R.layout.rd_plan_booking_fragment);
      sKeys.put("layout/rd_product_list_fragment_0", ebiz.finazer.mpay.R.layout.rd_product_list_fragment);
      sKeys.put("layout/rd_product_list_item_0", ebiz.finazer.mpay.R.layout.rd_product_list_item);
      sKeys.put("layout/rd_renewal_account_statement_fragment_0", ebiz.finazer.mpay.R.layout.rd_renewal_account_statement_fragment);
      sKeys.put("layout/rd_renewal_account_statement_item_0", ebiz.finazer.mpay.R.layout.rd_renewal_account_statement_item);
      sKeys.put("layout/rd_scheme_list_fragment_0", ebiz.finazer.mpay.R.layout.rd_scheme_list_fragment);
      sKeys.put("layout/rd_scheme_list_item_0", ebiz.finazer.mpay.R.layout.rd_scheme_list_item);
      sKeys.put("layout/rechage_dth_0", ebiz.finazer.mpay.R.layout.rechage_dth);
      sKeys.put("layout/rechage_mobile_0", ebiz.finazer.mpay.R.layout.rechage_mobile);
      sKeys.put("layout/register_activity_0", ebiz.finazer.mpay.R.layout.register_activity);
      sKeys.put("layout/stock_available_fragment_0", ebiz.finazer.mpay.R.layout.stock_available_fragment);
      sKeys.put("layout/stock_home_fragment_0", ebiz.finazer.mpay.R.layout.stock_home_fragment);
      sKeys.put("layout/stock_item_0", ebiz.finazer.mpay.R.layout.stock_item);
      sKeys.put("layout/stock_item_available_0", ebiz.finazer.mpay.R.layout.stock_item_available);
      sKeys.put("layout/stock_purchase_fragment_0", ebiz.finazer.mpay.R.layout.stock_purchase_fragment);
      sKeys.put("layout/stock_topup_fragment_0", ebiz.finazer.mpay.R.layout.stock_topup_fragment);
      sKeys.put("layout/stock_transfer_fragment_0", ebiz.finazer.mpay.R.layout.stock_transfer_fragment);
      // Final entry, matching the last case of the switch. A new layout needs its key here as
      // well; otherwise getLayoutId returns 0 for a tag that getDataBinder would accept.
      sKeys.put("layout/web_frag_0", ebiz.finazer.mpay.R.layout.web_frag);
    }
  }
}
