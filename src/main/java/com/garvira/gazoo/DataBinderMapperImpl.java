/*
 * Turns a layout resource id plus the root view inflated from it into the matching binding object,
 * after checking the view's tag. Each of the 161 layouts gets an internal number 1 to 161 via
 * INTERNAL_LAYOUT_ID_LOOKUP; getDataBinder splits numbers into buckets of 50 and passes each,
 * unchanged, to one of four switch methods whose cases compare the tag with a fixed string. Two
 * nested tables, built on first use, map tags back to layout ids and integer ids to property
 * names. A new layout needs its import, constant, both layout tables and a case in its bucket's
 * method.
 */
package com.garvira.gazoo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvira.gazoo.databinding.AActionsMenuBindingImpl;
import com.garvira.gazoo.databinding.ABankAccountAddBindingImpl;
import com.garvira.gazoo.databinding.ABankAccountEditBindingImpl;
import com.garvira.gazoo.databinding.AChangePasscodeBindingImpl;
import com.garvira.gazoo.databinding.ADepositReceiptsBindingImpl;
import com.garvira.gazoo.databinding.ADepositReceiptsListBindingImpl;
import com.garvira.gazoo.databinding.ADetailsOthersPortfolioBindingImpl;
import com.garvira.gazoo.databinding.ADetailsOthersPortfolioCompositionsBindingImpl;
import com.garvira.gazoo.databinding.ADetailsOthersPortfolioMovementsBindingImpl;
import com.garvira.gazoo.databinding.ADetailsOthersProductsBindingImpl;
import com.garvira.gazoo.databinding.ADetailsOthersProductsMovementsBindingImpl;
import com.garvira.gazoo.databinding.AEditAddBeneficiaryBindingImpl;
import com.garvira.gazoo.databinding.ALearnMoreBindingImpl;
import com.garvira.gazoo.databinding.ALinkedAccountsBindingImpl;
import com.garvira.gazoo.databinding.AMainBindingImpl;
import com.garvira.gazoo.databinding.AMainWealthBindingImpl;
import com.garvira.gazoo.databinding.AOptionsFilterableBindingImpl;
import com.garvira.gazoo.databinding.AProductFormBindingImpl;
import com.garvira.gazoo.databinding.AProductStarSuccessBindingImpl;
import com.garvira.gazoo.databinding.ATutorialBindingImpl;
import com.garvira.gazoo.databinding.AWelcomeBindingImpl;
import com.garvira.gazoo.databinding.ActivityWithStepsBarBindingImpl;
import com.garvira.gazoo.databinding.AlertdialogCancelMarketplaceQuizzBindingImpl;
import com.garvira.gazoo.databinding.AlertdialogCancelMarketplaceSendQuizBindingImpl;
import com.garvira.gazoo.databinding.AlertdialogCancelTermConditionsBindingImpl;
import com.garvira.gazoo.databinding.AlertdialogConfirmUnlinkBindingImpl;
import com.garvira.gazoo.databinding.AlertdialogDepurationUsbBindingImpl;
import com.garvira.gazoo.databinding.AlertdialogErrorAddOtherProviderBindingImpl;
import com.garvira.gazoo.databinding.AlertdialogErrorReLoginBindingImpl;
import com.garvira.gazoo.databinding.AlertdialogErrorReLoginUnlinkBindingImpl;
import com.garvira.gazoo.databinding.AlertdialogLoadingLinkedProvidersBindingImpl;
import com.garvira.gazoo.databinding.AlertdialogLoadingProvidersBindingImpl;
import com.garvira.gazoo.databinding.AlertdialogNoMoreMovementsBindingImpl;
import com.garvira.gazoo.databinding.AlertdialogNoMoreRequestBindingImpl;
import com.garvira.gazoo.databinding.AlertdialogNotFoundDepositBindingImpl;
import com.garvira.gazoo.databinding.AlertdialogPermisionBindingImpl;
import com.garvira.gazoo.databinding.AlertdialogQuizzCalenderBindingImpl;
import com.garvira.gazoo.databinding.AlertdialogRootDeviceUsbBindingImpl;
import com.garvira.gazoo.databinding.AlertdialogSelectFileBindingImpl;
import com.garvira.gazoo.databinding.AlertdialogStatementErrorNewBindingImpl;
import com.garvira.gazoo.databinding.AlertdialogSuccessAddOtherProviderBindingImpl;
import com.garvira.gazoo.databinding.AlertdialogWarningAddOtherProviderBindingImpl;
import com.garvira.gazoo.databinding.CustomRadioButtonBindingImpl;
import com.garvira.gazoo.databinding.DfInformationNeededBindingImpl;
import com.garvira.gazoo.databinding.DialogConfirmation2BindingImpl;
import com.garvira.gazoo.databinding.DialogContactUsBindingImpl;
import com.garvira.gazoo.databinding.DialogDirectDebitConfirmationBindingImpl;
import com.garvira.gazoo.databinding.DialogExpirationDatePickerBindingImpl;
import com.garvira.gazoo.databinding.DialogExternalCardConfirmationBindingImpl;
import com.garvira.gazoo.databinding.DialogGenericBottomSheetBindingImpl;
import com.garvira.gazoo.databinding.DialogInfoBindingImpl;
import com.garvira.gazoo.databinding.DialogInstallmentDayPickerBindingImpl;
import com.garvira.gazoo.databinding.DialogLinkedAccountsInfoBindingImpl;
import com.garvira.gazoo.databinding.DialogPayInstallmentsBindingImpl;
import com.garvira.gazoo.databinding.DialogPayInstallmentsFundsBindingImpl;
import com.garvira.gazoo.databinding.DialogProductStarConfirmationBindingImpl;
import com.garvira.gazoo.databinding.DialogPromocodeWarningBindingImpl;
import com.garvira.gazoo.databinding.DialogStatementBottomSheetBindingImpl;
import com.garvira.gazoo.databinding.DialogStatementCancelBottomBindingImpl;
import com.garvira.gazoo.databinding.DialogTopUpConfirmationBindingImpl;
import com.garvira.gazoo.databinding.DialogTopUpEditedBindingImpl;
import com.garvira.gazoo.databinding.FAccountBindingImpl;
import com.garvira.gazoo.databinding.FAddFundsBindingImpl;
import com.garvira.gazoo.databinding.FAmountTransferBindingImpl;
import com.garvira.gazoo.databinding.FAnotherServicesMainBindingImpl;
import com.garvira.gazoo.databinding.FBindDeviceBindingImpl;
import com.garvira.gazoo.databinding.FCardFlipperBindingImpl;
import com.garvira.gazoo.databinding.FCardHolderConfirmationBindingImpl;
import com.garvira.gazoo.databinding.FCardHolderInfoBindingImpl;
import com.garvira.gazoo.databinding.FCardHolderNameBindingImpl;
import com.garvira.gazoo.databinding.FChooseOptionsBindingImpl;
import com.garvira.gazoo.databinding.FChoosePoductInflationBindingImpl;
import com.garvira.gazoo.databinding.FChooseProductInstallmentBindingImpl;
import com.garvira.gazoo.databinding.FChooseProductInvestmentBindingImpl;
import com.garvira.gazoo.databinding.FChooseProductTermBindingImpl;
import com.garvira.gazoo.databinding.FCommunicationsManagementBindingImpl;
import com.garvira.gazoo.databinding.FCrowdfundingQuestionnaireBindingImpl;
import com.garvira.gazoo.databinding.FFinancialAdvisorBindingImpl;
import com.garvira.gazoo.databinding.FInstallmentPaidSuccessBindingImpl;
import com.garvira.gazoo.databinding.FInvestmentDetailsTabBindingImpl;
import com.garvira.gazoo.databinding.FMarketplaceBindingImpl;
import com.garvira.gazoo.databinding.FMarketplaceInsuranceBindingImpl;
import com.garvira.gazoo.databinding.FMarketplaceMortgageBindingImpl;
import com.garvira.gazoo.databinding.FMarketplaceParnersTcBindingImpl;
import com.garvira.gazoo.databinding.FMarketplaceQuizzBindingImpl;
import com.garvira.gazoo.databinding.FMarketplaceRequestsBindingImpl;
import com.garvira.gazoo.databinding.FMarketplaceSimulatorBindingImpl;
import com.garvira.gazoo.databinding.FMarketplaceTermConditionsBindingImpl;
import com.garvira.gazoo.databinding.FMarketplaceTermConditionsSettingsBindingImpl;
import com.garvira.gazoo.databinding.FProductDetailsBindingImpl;
import com.garvira.gazoo.databinding.FProductFormConfirmBindingImpl;
import com.garvira.gazoo.databinding.FProductStarDetailsBindingImpl;
import com.garvira.gazoo.databinding.FReferralCodeBindingImpl;
import com.garvira.gazoo.databinding.FRequiredDocumentsBindingImpl;
import com.garvira.gazoo.databinding.FSelectBeneficiaryBindingImpl;
import com.garvira.gazoo.databinding.FSettingsMyDocumentViewBindingImpl;
import com.garvira.gazoo.databinding.FSettingsSafeDevicesBindingImpl;
import com.garvira.gazoo.databinding.FSettingsScheduledTopupsBindingImpl;
import com.garvira.gazoo.databinding.FSettingsUserInfoBindingImpl;
import com.garvira.gazoo.databinding.FSourceOfFundsBindingImpl;
import com.garvira.gazoo.databinding.FStarBoostBindingImpl;
import com.garvira.gazoo.databinding.FStatementBindingImpl;
import com.garvira.gazoo.databinding.FStatementSuccessCancelBindingImpl;
import com.garvira.gazoo.databinding.FStatementWayBindingImpl;
import com.garvira.gazoo.databinding.FStatementWayScheduleBindingImpl;
import com.garvira.gazoo.databinding.FStpRegistrationAddressBindingImpl;
import com.garvira.gazoo.databinding.FStpRegistrationBirthInfoBindingImpl;
import com.garvira.gazoo.databinding.FStpRegistrationNameBindingImpl;
import com.garvira.gazoo.databinding.FStpRegistrationOccupationBankBindingImpl;
import com.garvira.gazoo.databinding.FSuccessBoostBindingImpl;
import com.garvira.gazoo.databinding.FTaxEditSuccessBindingImpl;
import com.garvira.gazoo.databinding.FTopUpOutcomeBindingImpl;
import com.garvira.gazoo.databinding.FTopUpScheduleBindingImpl;
import com.garvira.gazoo.databinding.FTopUpSourceBindingImpl;
import com.garvira.gazoo.databinding.FTransferSuccessBindingImpl;
import com.garvira.gazoo.databinding.FWelcomeFeatureBindingImpl;
import com.garvira.gazoo.databinding.FWithdrawAccountBindingImpl;
import com.garvira.gazoo.databinding.FWithdrawAmountBindingImpl;
import com.garvira.gazoo.databinding.FWithdrawSatisfactionSurveyBindingImpl;
import com.garvira.gazoo.databinding.FWithdrawSuccessBindingImpl;
import com.garvira.gazoo.databinding.RowAccountBindingImpl;
import com.garvira.gazoo.databinding.RowAccountExtraBindingImpl;
import com.garvira.gazoo.databinding.RowAccountHeaderBindingImpl;
import com.garvira.gazoo.databinding.RowBankAccountBindingImpl;
import com.garvira.gazoo.databinding.RowBeneficiaryBindingImpl;
import com.garvira.gazoo.databinding.RowBlockReasonsBindingImpl;
import com.garvira.gazoo.databinding.RowCardProviderBindingImpl;
import com.garvira.gazoo.databinding.RowDirectDebitAccountBindingImpl;
import com.garvira.gazoo.databinding.RowDocumentBindingImpl;
import com.garvira.gazoo.databinding.RowExternalCardBindingImpl;
import com.garvira.gazoo.databinding.RowInfoItemBindingImpl;
import com.garvira.gazoo.databinding.RowMovementBindingImpl;
import com.garvira.gazoo.databinding.RowMovementHeaderBindingImpl;
import com.garvira.gazoo.databinding.RowMovementPendingBindingImpl;
import com.garvira.gazoo.databinding.RowMovementTabBindingImpl;
import com.garvira.gazoo.databinding.RowMyDocumentBindingImpl;
import com.garvira.gazoo.databinding.RowMyDocumentHeaderBindingImpl;
import com.garvira.gazoo.databinding.RowOptionBindingImpl;
import com.garvira.gazoo.databinding.RowPaymentTypeBindingImpl;
import com.garvira.gazoo.databinding.RowProductBindingImpl;
import com.garvira.gazoo.databinding.RowSafeDeviceBindingImpl;
import com.garvira.gazoo.databinding.RowScheduledTopupBindingImpl;
import com.garvira.gazoo.databinding.RowTopUpFrequencyBindingImpl;
import com.garvira.gazoo.databinding.RowWireDetailBindingImpl;
import com.garvira.gazoo.databinding.RowWireDetailStpBindingImpl;
import com.garvira.gazoo.databinding.RowWithdrawAccountBindingImpl;
import com.garvira.gazoo.databinding.VTransferSuccessBindingImpl;
import com.garvira.gazoo.databinding.ViewAuthOtpInputBindingImpl;
import com.garvira.gazoo.databinding.ViewAuthPasscodeInputBindingImpl;
import com.garvira.gazoo.databinding.ViewAuthSafeDeviceValidatorBindingImpl;
import com.garvira.gazoo.databinding.ViewBalanceAndInterestBindingImpl;
import com.garvira.gazoo.databinding.ViewCreditCardBindingImpl;
import com.garvira.gazoo.databinding.ViewDisclaimerBindingImpl;
import com.garvira.gazoo.databinding.ViewInvestmentAlertBindingImpl;
import com.garvira.gazoo.databinding.ViewMontlyInstallmentScheduleBindingImpl;
import com.garvira.gazoo.databinding.ViewPaybackProgressBindingImpl;
import com.garvira.gazoo.databinding.ViewPaybackProgressSimpleBindingImpl;
import com.garvira.gazoo.databinding.ViewPromoCodeBindingImpl;
import com.garvira.gazoo.databinding.ViewStepBarBindingImpl;
import com.garvira.gazoo.databinding.ViewTopUpScheduleBindingImpl;
import com.garvira.gazoo.databinding.ViewWithdrawalSatistactionSurveyPageFourBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All tables are static and are written only inside static initialisers, so every instance method
 * here just reads them. The numbering rule everything hangs on: each LAYOUT_ value must be unique
 * and above zero, because SparseIntArray.get answers 0 for a resource id it does not hold, and
 * each value's switch case must sit in the method that (value - 1) / 50 selects. Nothing else in
 * the class depends on the particular numbers, and the constants are never handed out to callers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because INTERNAL_LAYOUT_ID_LOOKUP.get yields 0 for an
   * unknown layout and getDataBinder treats anything not above 0 as unknown; a layout numbered 0
   * could never be bound. Number 1 falls in bucket (1 - 1) / 50 = 0, so its case lives in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_AACTIONSMENU = 1;

  private static final int LAYOUT_ABANKACCOUNTADD = 2;

  private static final int LAYOUT_ABANKACCOUNTEDIT = 3;

  private static final int LAYOUT_ACHANGEPASSCODE = 4;

  private static final int LAYOUT_ADEPOSITRECEIPTS = 5;

  private static final int LAYOUT_ADEPOSITRECEIPTSLIST = 6;

  private static final int LAYOUT_ADETAILSOTHERSPORTFOLIO = 7;

  private static final int LAYOUT_ADETAILSOTHERSPORTFOLIOCOMPOSITIONS = 8;

  private static final int LAYOUT_ADETAILSOTHERSPORTFOLIOMOVEMENTS = 9;

  private static final int LAYOUT_ADETAILSOTHERSPRODUCTS = 10;

  private static final int LAYOUT_ADETAILSOTHERSPRODUCTSMOVEMENTS = 11;

  private static final int LAYOUT_AEDITADDBENEFICIARY = 12;

  private static final int LAYOUT_ALEARNMORE = 13;

  private static final int LAYOUT_ALINKEDACCOUNTS = 14;

  /**
   * Number 15 gives (15 - 1) / 50 = 0, bucket 0; a_main and the next constant, a_main_wealth, are
   * separate resources with separate numbers, and nothing in the lookups relates one to the other.
   */
  private static final int LAYOUT_AMAIN = 15;

  private static final int LAYOUT_AMAINWEALTH = 16;

  private static final int LAYOUT_AOPTIONSFILTERABLE = 17;

  private static final int LAYOUT_APRODUCTFORM = 18;

  private static final int LAYOUT_APRODUCTSTARSUCCESS = 19;

  private static final int LAYOUT_ATUTORIAL = 20;

  private static final int LAYOUT_AWELCOME = 21;

  /**
   * The numbers follow the code-point order of the layout file names, which is why
   * activity_with_steps_bar sits between the a_ names and the alertdialog_ names; the code itself
   * requires only uniqueness and the right bucket, not that order.
   */
  private static final int LAYOUT_ACTIVITYWITHSTEPSBAR = 22;

  /**
   * The alertdialog_ layouts take numbers 23 to 42, all in bucket 0, so every one of their cases
   * is in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ALERTDIALOGCANCELMARKETPLACEQUIZZ = 23;

  private static final int LAYOUT_ALERTDIALOGCANCELMARKETPLACESENDQUIZ = 24;

  private static final int LAYOUT_ALERTDIALOGCANCELTERMCONDITIONS = 25;

  private static final int LAYOUT_ALERTDIALOGCONFIRMUNLINK = 26;

  private static final int LAYOUT_ALERTDIALOGDEPURATIONUSB = 27;

  private static final int LAYOUT_ALERTDIALOGERRORADDOTHERPROVIDER = 28;

  private static final int LAYOUT_ALERTDIALOGERRORRELOGIN = 29;

  private static final int LAYOUT_ALERTDIALOGERRORRELOGINUNLINK = 30;

  private static final int LAYOUT_ALERTDIALOGLOADINGLINKEDPROVIDERS = 31;

  private static final int LAYOUT_ALERTDIALOGLOADINGPROVIDERS = 32;

  private static final int LAYOUT_ALERTDIALOGNOMOREMOVEMENTS = 33;

  private static final int LAYOUT_ALERTDIALOGNOMOREREQUEST = 34;

  private static final int LAYOUT_ALERTDIALOGNOTFOUNDDEPOSIT = 35;

  private static final int LAYOUT_ALERTDIALOGPERMISION = 36;

  private static final int LAYOUT_ALERTDIALOGQUIZZCALENDER = 37;

  private static final int LAYOUT_ALERTDIALOGROOTDEVICEUSB = 38;

  private static final int LAYOUT_ALERTDIALOGSELECTFILE = 39;

  private static final int LAYOUT_ALERTDIALOGSTATEMENTERRORNEW = 40;

  private static final int LAYOUT_ALERTDIALOGSUCCESSADDOTHERPROVIDER = 41;

  private static final int LAYOUT_ALERTDIALOGWARNINGADDOTHERPROVIDER = 42;

  /**
   * Number 43 gives (43 - 1) / 50 = 0, so custom_radio_button is still routed to the first switch
   * method.
   */
  private static final int LAYOUT_CUSTOMRADIOBUTTON = 43;

  private static final int LAYOUT_DFINFORMATIONNEEDED = 44;

  /**
   * The dialog_ layouts run from 45 to 61 and straddle buckets: 45 to 50 are cased in
   * internalGetViewDataBinding0, 51 to 61 in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGCONFIRMATION2 = 45;

  private static final int LAYOUT_DIALOGCONTACTUS = 46;

  private static final int LAYOUT_DIALOGDIRECTDEBITCONFIRMATION = 47;

  private static final int LAYOUT_DIALOGEXPIRATIONDATEPICKER = 48;

  private static final int LAYOUT_DIALOGEXTERNALCARDCONFIRMATION = 49;

  /**
   * 50 is the last number of bucket 0, since (50 - 1) / 50 = 0; dialog_generic_bottom_sheet is
   * therefore the final case in internalGetViewDataBinding0, and moving that case into another
   * method would make its lookup return null.
   */
  private static final int LAYOUT_DIALOGGENERICBOTTOMSHEET = 50;

  /**
   * 51 opens bucket 1, since (51 - 1) / 50 = 1; every number from 51 to 100 must have its case in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGINFO = 51;

  private static final int LAYOUT_DIALOGINSTALLMENTDAYPICKER = 52;

  private static final int LAYOUT_DIALOGLINKEDACCOUNTSINFO = 53;

  private static final int LAYOUT_DIALOGPAYINSTALLMENTS = 54;

  private static final int LAYOUT_DIALOGPAYINSTALLMENTSFUNDS = 55;

  private static final int LAYOUT_DIALOGPRODUCTSTARCONFIRMATION = 56;

  private static final int LAYOUT_DIALOGPROMOCODEWARNING = 57;

  private static final int LAYOUT_DIALOGSTATEMENTBOTTOMSHEET = 58;

  private static final int LAYOUT_DIALOGSTATEMENTCANCELBOTTOM = 59;

  private static final int LAYOUT_DIALOGTOPUPCONFIRMATION = 60;

  private static final int LAYOUT_DIALOGTOPUPEDITED = 61;

  /**
   * The f_ layouts run from 62 to 120 and also straddle buckets: 62 to 100 are cased in
   * internalGetViewDataBinding1 and 101 to 120 in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FACCOUNT = 62;

  private static final int LAYOUT_FADDFUNDS = 63;

  private static final int LAYOUT_FAMOUNTTRANSFER = 64;

  private static final int LAYOUT_FANOTHERSERVICESMAIN = 65;

  private static final int LAYOUT_FBINDDEVICE = 66;

  private static final int LAYOUT_FCARDFLIPPER = 67;

  private static final int LAYOUT_FCARDHOLDERCONFIRMATION = 68;

  private static final int LAYOUT_FCARDHOLDERINFO = 69;

  private static final int LAYOUT_FCARDHOLDERNAME = 70;

  private static final int LAYOUT_FCHOOSEOPTIONS = 71;

  private static final int LAYOUT_FCHOOSEPODUCTINFLATION = 72;

  private static final int LAYOUT_FCHOOSEPRODUCTINSTALLMENT = 73;

  private static final int LAYOUT_FCHOOSEPRODUCTINVESTMENT = 74;

  private static final int LAYOUT_FCHOOSEPRODUCTTERM = 75;

  private static final int LAYOUT_FCOMMUNICATIONSMANAGEMENT = 76;

  private static final int LAYOUT_FCROWDFUNDINGQUESTIONNAIRE = 77;

  private static final int LAYOUT_FFINANCIALADVISOR = 78;

  private static final int LAYOUT_FINSTALLMENTPAIDSUCCESS = 79;

  private static final int LAYOUT_FINVESTMENTDETAILSTAB = 80;

  /**
   * Numbers 81 to 89 cover the f_marketplace family; each gives bucket 1, for example (89 - 1) /
   * 50 = 1.
   */
  private static final int LAYOUT_FMARKETPLACE = 81;

  private static final int LAYOUT_FMARKETPLACEINSURANCE = 82;

  private static final int LAYOUT_FMARKETPLACEMORTGAGE = 83;

  private static final int LAYOUT_FMARKETPLACEPARNERSTC = 84;

  private static final int LAYOUT_FMARKETPLACEQUIZZ = 85;

  private static final int LAYOUT_FMARKETPLACEREQUESTS = 86;

  private static final int LAYOUT_FMARKETPLACESIMULATOR = 87;

  private static final int LAYOUT_FMARKETPLACETERMCONDITIONS = 88;

  private static final int LAYOUT_FMARKETPLACETERMCONDITIONSSETTINGS = 89;

  private static final int LAYOUT_FPRODUCTDETAILS = 90;

  private static final int LAYOUT_FPRODUCTFORMCONFIRM = 91;

  private static final int LAYOUT_FPRODUCTSTARDETAILS = 92;

  private static final int LAYOUT_FREFERRALCODE = 93;

  private static final int LAYOUT_FREQUIREDDOCUMENTS = 94;

  private static final int LAYOUT_FSELECTBENEFICIARY = 95;

  private static final int LAYOUT_FSETTINGSMYDOCUMENTVIEW = 96;

  private static final int LAYOUT_FSETTINGSSAFEDEVICES = 97;

  private static final int LAYOUT_FSETTINGSSCHEDULEDTOPUPS = 98;

  private static final int LAYOUT_FSETTINGSUSERINFO = 99;

  /**
   * 100 is the last number of bucket 1, because integer division gives (100 - 1) / 50 = 1 while
   * 101 already gives 2.
   */
  private static final int LAYOUT_FSOURCEOFFUNDS = 100;

  /**
   * 101 starts bucket 2, so f_star_boost is handled in internalGetViewDataBinding2 although the f_
   * layouts just before it are handled in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FSTARBOOST = 101;

  private static final int LAYOUT_FSTATEMENT = 102;

  private static final int LAYOUT_FSTATEMENTSUCCESSCANCEL = 103;

  private static final int LAYOUT_FSTATEMENTWAY = 104;

  private static final int LAYOUT_FSTATEMENTWAYSCHEDULE = 105;

  private static final int LAYOUT_FSTPREGISTRATIONADDRESS = 106;

  private static final int LAYOUT_FSTPREGISTRATIONBIRTHINFO = 107;

  private static final int LAYOUT_FSTPREGISTRATIONNAME = 108;

  private static final int LAYOUT_FSTPREGISTRATIONOCCUPATIONBANK = 109;

  private static final int LAYOUT_FSUCCESSBOOST = 110;

  private static final int LAYOUT_FTAXEDITSUCCESS = 111;

  private static final int LAYOUT_FTOPUPOUTCOME = 112;

  private static final int LAYOUT_FTOPUPSCHEDULE = 113;

  private static final int LAYOUT_FTOPUPSOURCE = 114;

  private static final int LAYOUT_FTRANSFERSUCCESS = 115;

  private static final int LAYOUT_FWELCOMEFEATURE = 116;

  private static final int LAYOUT_FWITHDRAWACCOUNT = 117;

  private static final int LAYOUT_FWITHDRAWAMOUNT = 118;

  private static final int LAYOUT_FWITHDRAWSATISFACTIONSURVEY = 119;

  private static final int LAYOUT_FWITHDRAWSUCCESS = 120;

  /**
   * The row_ layouts take numbers 121 to 146, all inside bucket 2 ((146 - 1) / 50 = 2), so all of
   * their cases sit together in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ROWACCOUNT = 121;

  private static final int LAYOUT_ROWACCOUNTEXTRA = 122;

  private static final int LAYOUT_ROWACCOUNTHEADER = 123;

  private static final int LAYOUT_ROWBANKACCOUNT = 124;

  private static final int LAYOUT_ROWBENEFICIARY = 125;

  private static final int LAYOUT_ROWBLOCKREASONS = 126;

  private static final int LAYOUT_ROWCARDPROVIDER = 127;

  private static final int LAYOUT_ROWDIRECTDEBITACCOUNT = 128;

  private static final int LAYOUT_ROWDOCUMENT = 129;

  private static final int LAYOUT_ROWEXTERNALCARD = 130;

  private static final int LAYOUT_ROWINFOITEM = 131;

  private static final int LAYOUT_ROWMOVEMENT = 132;

  private static final int LAYOUT_ROWMOVEMENTHEADER = 133;

  private static final int LAYOUT_ROWMOVEMENTPENDING = 134;

  private static final int LAYOUT_ROWMOVEMENTTAB = 135;

  private static final int LAYOUT_ROWMYDOCUMENT = 136;

  private static final int LAYOUT_ROWMYDOCUMENTHEADER = 137;

  private static final int LAYOUT_ROWOPTION = 138;

  private static final int LAYOUT_ROWPAYMENTTYPE = 139;

  private static final int LAYOUT_ROWPRODUCT = 140;

  private static final int LAYOUT_ROWSAFEDEVICE = 141;

  private static final int LAYOUT_ROWSCHEDULEDTOPUP = 142;

  private static final int LAYOUT_ROWTOPUPFREQUENCY = 143;

  private static final int LAYOUT_ROWWIREDETAIL = 144;

  private static final int LAYOUT_ROWWIREDETAILSTP = 145;

  private static final int LAYOUT_ROWWITHDRAWACCOUNT = 146;

  /**
   * 147 for v_transfer_success is distinct from 115 for f_transfer_success; the two share a base
   * name but are separate resources with separate tags and binding classes.
   */
  private static final int LAYOUT_VTRANSFERSUCCESS = 147;

  private static final int LAYOUT_VIEWAUTHOTPINPUT = 148;

  private static final int LAYOUT_VIEWAUTHPASSCODEINPUT = 149;

  /**
   * 150 closes bucket 2: (150 - 1) / 50 = 2, so view_auth_safe_device_validator is the last case
   * in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWAUTHSAFEDEVICEVALIDATOR = 150;

  /**
   * 151 starts bucket 3: (151 - 1) / 50 = 3; the view_ layouts from here to the end are handled in
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWBALANCEANDINTEREST = 151;

  private static final int LAYOUT_VIEWCREDITCARD = 152;

  private static final int LAYOUT_VIEWDISCLAIMER = 153;

  private static final int LAYOUT_VIEWINVESTMENTALERT = 154;

  private static final int LAYOUT_VIEWMONTLYINSTALLMENTSCHEDULE = 155;

  private static final int LAYOUT_VIEWPAYBACKPROGRESS = 156;

  private static final int LAYOUT_VIEWPAYBACKPROGRESSSIMPLE = 157;

  private static final int LAYOUT_VIEWPROMOCODE = 158;

  private static final int LAYOUT_VIEWSTEPBAR = 159;

  private static final int LAYOUT_VIEWTOPUPSCHEDULE = 160;

  /**
   * 161 is the highest number and equals the entry count used to size both layout tables. Bucket 3
   * covers 151 to 200, so new layouts can take 162 to 200 with cases in
   * internalGetViewDataBinding3; 201 or above gives bucket 4, which the switch in getDataBinder
   * has no case for, so the lookup would quietly return null.
   */
  private static final int LAYOUT_VIEWWITHDRAWALSATISTACTIONSURVEYPAGEFOUR = 161;

  /**
   * Translates an Android layout resource id, the key, into the internal number 1 to 161, the
   * value. SparseIntArray keeps its keys sorted and finds them by binary search, and its get
   * returns 0 for an absent key, which getDataBinder reads as a layout this class does not bind.
   * The constructor argument is only an initial capacity, so adding entries beyond 161 still
   * works.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(161);

  static {
    // Runs once when the class is initialised, before any instance method can read the table; each
    // put pairs an R.layout id with its internal number, and a second put with the same resource
    // id would replace the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_actions_menu, LAYOUT_AACTIONSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_bank_account_add, LAYOUT_ABANKACCOUNTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_bank_account_edit, LAYOUT_ABANKACCOUNTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_change_passcode, LAYOUT_ACHANGEPASSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_deposit_receipts, LAYOUT_ADEPOSITRECEIPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_deposit_receipts_list, LAYOUT_ADEPOSITRECEIPTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_details_others_portfolio, LAYOUT_ADETAILSOTHERSPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_details_others_portfolio_compositions, LAYOUT_ADETAILSOTHERSPORTFOLIOCOMPOSITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_details_others_portfolio_movements, LAYOUT_ADETAILSOTHERSPORTFOLIOMOVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_details_others_products, LAYOUT_ADETAILSOTHERSPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_details_others_products_movements, LAYOUT_ADETAILSOTHERSPRODUCTSMOVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_edit_add_beneficiary, LAYOUT_AEDITADDBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_learn_more, LAYOUT_ALEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_linked_accounts, LAYOUT_ALINKEDACCOUNTS);
    // a_main and a_main_wealth are registered separately with 15 and 16; a layout left out of this
    // block makes getDataBinder return null for it before the tag is ever looked at.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_main, LAYOUT_AMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_main_wealth, LAYOUT_AMAINWEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_options_filterable, LAYOUT_AOPTIONSFILTERABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_product_form, LAYOUT_APRODUCTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_product_star_success, LAYOUT_APRODUCTSTARSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_tutorial, LAYOUT_ATUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_welcome, LAYOUT_AWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_steps_bar, LAYOUT_ACTIVITYWITHSTEPSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_cancel_marketplace_quizz, LAYOUT_ALERTDIALOGCANCELMARKETPLACEQUIZZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_cancel_marketplace_send_quiz, LAYOUT_ALERTDIALOGCANCELMARKETPLACESENDQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_cancel_term_conditions, LAYOUT_ALERTDIALOGCANCELTERMCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_confirm_unlink, LAYOUT_ALERTDIALOGCONFIRMUNLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_depuration_usb, LAYOUT_ALERTDIALOGDEPURATIONUSB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_error_add_other_provider, LAYOUT_ALERTDIALOGERRORADDOTHERPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_error_re_login, LAYOUT_ALERTDIALOGERRORRELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_error_re_login_unlink, LAYOUT_ALERTDIALOGERRORRELOGINUNLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_loading_linked_providers, LAYOUT_ALERTDIALOGLOADINGLINKEDPROVIDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_loading_providers, LAYOUT_ALERTDIALOGLOADINGPROVIDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_no_more_movements, LAYOUT_ALERTDIALOGNOMOREMOVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_no_more_request, LAYOUT_ALERTDIALOGNOMOREREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_not_found_deposit, LAYOUT_ALERTDIALOGNOTFOUNDDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_permision, LAYOUT_ALERTDIALOGPERMISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_quizz_calender, LAYOUT_ALERTDIALOGQUIZZCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_root_device_usb, LAYOUT_ALERTDIALOGROOTDEVICEUSB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_select_file, LAYOUT_ALERTDIALOGSELECTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_statement_error_new, LAYOUT_ALERTDIALOGSTATEMENTERRORNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_success_add_other_provider, LAYOUT_ALERTDIALOGSUCCESSADDOTHERPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alertdialog_warning_add_other_provider, LAYOUT_ALERTDIALOGWARNINGADDOTHERPROVIDER);
    // Numbers are paired with their own constants rather than written as literals, so the value
    // stored here and the case label in the switch methods cannot drift apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_radio_button, LAYOUT_CUSTOMRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_information_needed, LAYOUT_DFINFORMATIONNEEDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation_2, LAYOUT_DIALOGCONFIRMATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_us, LAYOUT_DIALOGCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_direct_debit_confirmation, LAYOUT_DIALOGDIRECTDEBITCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_expiration_date_picker, LAYOUT_DIALOGEXPIRATIONDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_external_card_confirmation, LAYOUT_DIALOGEXTERNALCARDCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_generic_bottom_sheet, LAYOUT_DIALOGGENERICBOTTOMSHEET);
    // dialog_info maps to 51, the first number that getDataBinder routes to
    // internalGetViewDataBinding1; everything registered above this line goes to
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_installment_day_picker, LAYOUT_DIALOGINSTALLMENTDAYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_linked_accounts_info, LAYOUT_DIALOGLINKEDACCOUNTSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_installments, LAYOUT_DIALOGPAYINSTALLMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_installments_funds, LAYOUT_DIALOGPAYINSTALLMENTSFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_star_confirmation, LAYOUT_DIALOGPRODUCTSTARCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promocode_warning, LAYOUT_DIALOGPROMOCODEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_statement_bottom_sheet, LAYOUT_DIALOGSTATEMENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_statement_cancel_bottom, LAYOUT_DIALOGSTATEMENTCANCELBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_top_up_confirmation, LAYOUT_DIALOGTOPUPCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_top_up_edited, LAYOUT_DIALOGTOPUPEDITED);
    // f_account maps to 62, bucket (62 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_account, LAYOUT_FACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_add_funds, LAYOUT_FADDFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_amount_transfer, LAYOUT_FAMOUNTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_another_services_main, LAYOUT_FANOTHERSERVICESMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_bind_device, LAYOUT_FBINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_card_flipper, LAYOUT_FCARDFLIPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_card_holder_confirmation, LAYOUT_FCARDHOLDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_card_holder_info, LAYOUT_FCARDHOLDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_card_holder_name, LAYOUT_FCARDHOLDERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_choose_options, LAYOUT_FCHOOSEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_choose_poduct_inflation, LAYOUT_FCHOOSEPODUCTINFLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_choose_product_installment, LAYOUT_FCHOOSEPRODUCTINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_choose_product_investment, LAYOUT_FCHOOSEPRODUCTINVESTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_choose_product_term, LAYOUT_FCHOOSEPRODUCTTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_communications_management, LAYOUT_FCOMMUNICATIONSMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_crowdfunding_questionnaire, LAYOUT_FCROWDFUNDINGQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_financial_advisor, LAYOUT_FFINANCIALADVISOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_installment_paid_success, LAYOUT_FINSTALLMENTPAIDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_investment_details_tab, LAYOUT_FINVESTMENTDETAILSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_marketplace, LAYOUT_FMARKETPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_marketplace_insurance, LAYOUT_FMARKETPLACEINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_marketplace_mortgage, LAYOUT_FMARKETPLACEMORTGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_marketplace_parners_tc, LAYOUT_FMARKETPLACEPARNERSTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_marketplace_quizz, LAYOUT_FMARKETPLACEQUIZZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_marketplace_requests, LAYOUT_FMARKETPLACEREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_marketplace_simulator, LAYOUT_FMARKETPLACESIMULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_marketplace_term_conditions, LAYOUT_FMARKETPLACETERMCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_marketplace_term_conditions_settings, LAYOUT_FMARKETPLACETERMCONDITIONSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_product_details, LAYOUT_FPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_product_form_confirm, LAYOUT_FPRODUCTFORMCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_product_star_details, LAYOUT_FPRODUCTSTARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_referral_code, LAYOUT_FREFERRALCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_required_documents, LAYOUT_FREQUIREDDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_select_beneficiary, LAYOUT_FSELECTBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_settings_my_document_view, LAYOUT_FSETTINGSMYDOCUMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_settings_safe_devices, LAYOUT_FSETTINGSSAFEDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_settings_scheduled_topups, LAYOUT_FSETTINGSSCHEDULEDTOPUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_settings_user_info, LAYOUT_FSETTINGSUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_source_of_funds, LAYOUT_FSOURCEOFFUNDS);
    // f_star_boost maps to 101, the first number routed to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_star_boost, LAYOUT_FSTARBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_statement, LAYOUT_FSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_statement_success_cancel, LAYOUT_FSTATEMENTSUCCESSCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_statement_way, LAYOUT_FSTATEMENTWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_statement_way_schedule, LAYOUT_FSTATEMENTWAYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_stp_registration_address, LAYOUT_FSTPREGISTRATIONADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_stp_registration_birth_info, LAYOUT_FSTPREGISTRATIONBIRTHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_stp_registration_name, LAYOUT_FSTPREGISTRATIONNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_stp_registration_occupation_bank, LAYOUT_FSTPREGISTRATIONOCCUPATIONBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_success_boost, LAYOUT_FSUCCESSBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_tax_edit_success, LAYOUT_FTAXEDITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_top_up_outcome, LAYOUT_FTOPUPOUTCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_top_up_schedule, LAYOUT_FTOPUPSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_top_up_source, LAYOUT_FTOPUPSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_transfer_success, LAYOUT_FTRANSFERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_welcome_feature, LAYOUT_FWELCOMEFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_withdraw_account, LAYOUT_FWITHDRAWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_withdraw_amount, LAYOUT_FWITHDRAWAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_withdraw_satisfaction_survey, LAYOUT_FWITHDRAWSATISFACTIONSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_withdraw_success, LAYOUT_FWITHDRAWSUCCESS);
    // row_account maps to 121, bucket (121 - 1) / 50 = 2, the same method as the f_ layouts from
    // 101 onward.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account, LAYOUT_ROWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account_extra, LAYOUT_ROWACCOUNTEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account_header, LAYOUT_ROWACCOUNTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_bank_account, LAYOUT_ROWBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_beneficiary, LAYOUT_ROWBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_block_reasons, LAYOUT_ROWBLOCKREASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_card_provider, LAYOUT_ROWCARDPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_direct_debit_account, LAYOUT_ROWDIRECTDEBITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_document, LAYOUT_ROWDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_external_card, LAYOUT_ROWEXTERNALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_info_item, LAYOUT_ROWINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_movement, LAYOUT_ROWMOVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_movement_header, LAYOUT_ROWMOVEMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_movement_pending, LAYOUT_ROWMOVEMENTPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_movement_tab, LAYOUT_ROWMOVEMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_document, LAYOUT_ROWMYDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_document_header, LAYOUT_ROWMYDOCUMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_option, LAYOUT_ROWOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_type, LAYOUT_ROWPAYMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product, LAYOUT_ROWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_safe_device, LAYOUT_ROWSAFEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_scheduled_topup, LAYOUT_ROWSCHEDULEDTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_top_up_frequency, LAYOUT_ROWTOPUPFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wire_detail, LAYOUT_ROWWIREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wire_detail_stp, LAYOUT_ROWWIREDETAILSTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_withdraw_account, LAYOUT_ROWWITHDRAWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_transfer_success, LAYOUT_VTRANSFERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auth_otp_input, LAYOUT_VIEWAUTHOTPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auth_passcode_input, LAYOUT_VIEWAUTHPASSCODEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auth_safe_device_validator, LAYOUT_VIEWAUTHSAFEDEVICEVALIDATOR);
    // view_balance_and_interest maps to 151, the first number routed to
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_balance_and_interest, LAYOUT_VIEWBALANCEANDINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_credit_card, LAYOUT_VIEWCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_disclaimer, LAYOUT_VIEWDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_investment_alert, LAYOUT_VIEWINVESTMENTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_montly_installment_schedule, LAYOUT_VIEWMONTLYINSTALLMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payback_progress, LAYOUT_VIEWPAYBACKPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payback_progress_simple, LAYOUT_VIEWPAYBACKPROGRESSSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_promo_code, LAYOUT_VIEWPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_step_bar, LAYOUT_VIEWSTEPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_up_schedule, LAYOUT_VIEWTOPUPSCHEDULE);
    // The last registration, number 161. A layout missing from this block is never bound by
    // getDataBinder even if a case for it exists below, because its lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_withdrawal_satistaction_survey_page_four, LAYOUT_VIEWWITHDRAWALSATISTACTIONSURVEYPAGEFOUR);
  }

  /**
   * Builds bindings for internal numbers 1 to 50, the numbers for which (n - 1) / 50 = 0. It only
   * chooses the binding class and validates the tag; the component and view go straight into the
   * chosen constructor. internalId is the global number, not an offset inside the bucket, so the
   * case labels are the LAYOUT_ constants themselves.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The LAYOUT_ constants are allowed as case labels because they are static final ints with
    // literal initialisers; every case either returns a new binding or throws, so no case falls
    // through into the next one.
    switch(internalId) {
      // Example: a view inflated from a_actions_menu arrives with internal number 1; if its root
      // tag is the string layout/a_actions_menu_0 the method returns a new
      // AActionsMenuBindingImpl, and for any other tag it throws.
      case LAYOUT_AACTIONSMENU: {
        // The literal is the receiver of equals, so a tag that is not a String, or a String with
        // other text, simply compares false instead of failing; a null tag never reaches here
        // because getDataBinder rejects it first.
        if ("layout/a_actions_menu_0".equals(tag)) {
          // A fresh binding is constructed on every call; this class keeps no cache of bindings or
          // views.
          return new AActionsMenuBindingImpl(component, view);
        }
        // Reached when the resource id says a_actions_menu but the view's tag says something else,
        // for instance a view from another layout passed with this layout's id; the message names
        // the expected layout and appends the received tag through string concatenation, which
        // calls its toString.
        throw new IllegalArgumentException("The tag for a_actions_menu is invalid. Received: " + tag);
      }
      // a_bank_account_add and a_bank_account_edit, numbers 2 and 3, differ only in the last word
      // of their tags; whole-string equals means a view of one passed with the other's id throws
      // here rather than being bound as the wrong class.
      case LAYOUT_ABANKACCOUNTADD: {
        if ("layout/a_bank_account_add_0".equals(tag)) {
          return new ABankAccountAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_bank_account_add is invalid. Received: " + tag);
      }
      case LAYOUT_ABANKACCOUNTEDIT: {
        if ("layout/a_bank_account_edit_0".equals(tag)) {
          return new ABankAccountEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_bank_account_edit is invalid. Received: " + tag);
      }
      case LAYOUT_ACHANGEPASSCODE: {
        if ("layout/a_change_passcode_0".equals(tag)) {
          return new AChangePasscodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_change_passcode is invalid. Received: " + tag);
      }
      case LAYOUT_ADEPOSITRECEIPTS: {
        if ("layout/a_deposit_receipts_0".equals(tag)) {
          return new ADepositReceiptsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_deposit_receipts is invalid. Received: " + tag);
      }
      // layout/a_deposit_receipts_0 and layout/a_deposit_receipts_list_0 share a prefix but are
      // different strings, so a view tagged for the first layout that reaches this case throws
      // IllegalArgumentException instead of being bound to the list layout.
      case LAYOUT_ADEPOSITRECEIPTSLIST: {
        if ("layout/a_deposit_receipts_list_0".equals(tag)) {
          return new ADepositReceiptsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_deposit_receipts_list is invalid. Received: " + tag);
      }
      case LAYOUT_ADETAILSOTHERSPORTFOLIO: {
        if ("layout/a_details_others_portfolio_0".equals(tag)) {
          return new ADetailsOthersPortfolioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_details_others_portfolio is invalid. Received: " + tag);
      }
      // Numbers 7, 8 and 9 cover a_details_others_portfolio and its two longer variants; each case
      // checks its own full tag, so the order of cases within the switch has no effect on which
      // one matches.
      case LAYOUT_ADETAILSOTHERSPORTFOLIOCOMPOSITIONS: {
        if ("layout/a_details_others_portfolio_compositions_0".equals(tag)) {
          return new ADetailsOthersPortfolioCompositionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_details_others_portfolio_compositions is invalid. Received: " + tag);
      }
      case LAYOUT_ADETAILSOTHERSPORTFOLIOMOVEMENTS: {
        if ("layout/a_details_others_portfolio_movements_0".equals(tag)) {
          return new ADetailsOthersPortfolioMovementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_details_others_portfolio_movements is invalid. Received: " + tag);
      }
      case LAYOUT_ADETAILSOTHERSPRODUCTS: {
        if ("layout/a_details_others_products_0".equals(tag)) {
          return new ADetailsOthersProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_details_others_products is invalid. Received: " + tag);
      }
      case LAYOUT_ADETAILSOTHERSPRODUCTSMOVEMENTS: {
        if ("layout/a_details_others_products_movements_0".equals(tag)) {
          return new ADetailsOthersProductsMovementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_details_others_products_movements is invalid. Received: " + tag);
      }
      case LAYOUT_AEDITADDBENEFICIARY: {
        if ("layout/a_edit_add_beneficiary_0".equals(tag)) {
          return new AEditAddBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_edit_add_beneficiary is invalid. Received: " + tag);
      }
      case LAYOUT_ALEARNMORE: {
        if ("layout/a_learn_more_0".equals(tag)) {
          return new ALearnMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_learn_more is invalid. Received: " + tag);
      }
      case LAYOUT_ALINKEDACCOUNTS: {
        if ("layout/a_linked_accounts_0".equals(tag)) {
          return new ALinkedAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_linked_accounts is invalid. Received: " + tag);
      }
      // The case is picked from the resource id, and the tag only confirms that choice; a_main and
      // a_main_wealth each reach only their own case, so a tag mismatch between them is reported,
      // not silently accepted.
      case LAYOUT_AMAIN: {
        if ("layout/a_main_0".equals(tag)) {
          return new AMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_main is invalid. Received: " + tag);
      }
      case LAYOUT_AMAINWEALTH: {
        if ("layout/a_main_wealth_0".equals(tag)) {
          return new AMainWealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_main_wealth is invalid. Received: " + tag);
      }
      case LAYOUT_AOPTIONSFILTERABLE: {
        if ("layout/a_options_filterable_0".equals(tag)) {
          return new AOptionsFilterableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_options_filterable is invalid. Received: " + tag);
      }
      case LAYOUT_APRODUCTFORM: {
        if ("layout/a_product_form_0".equals(tag)) {
          return new AProductFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_product_form is invalid. Received: " + tag);
      }
      case LAYOUT_APRODUCTSTARSUCCESS: {
        if ("layout/a_product_star_success_0".equals(tag)) {
          return new AProductStarSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_product_star_success is invalid. Received: " + tag);
      }
      case LAYOUT_ATUTORIAL: {
        if ("layout/a_tutorial_0".equals(tag)) {
          return new ATutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_tutorial is invalid. Received: " + tag);
      }
      case LAYOUT_AWELCOME: {
        if ("layout/a_welcome_0".equals(tag)) {
          return new AWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_welcome is invalid. Received: " + tag);
      }
      // activity_with_steps_bar is the only layout here whose name begins with activity_; nothing
      // in this method depends on a name prefix, only on the exact tag string.
      case LAYOUT_ACTIVITYWITHSTEPSBAR: {
        if ("layout/activity_with_steps_bar_0".equals(tag)) {
          return new ActivityWithStepsBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_with_steps_bar is invalid. Received: " + tag);
      }
      case LAYOUT_ALERTDIALOGCANCELMARKETPLACEQUIZZ: {
        if ("layout/alertdialog_cancel_marketplace_quizz_0".equals(tag)) {
          return new AlertdialogCancelMarketplaceQuizzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_cancel_marketplace_quizz is invalid. Received: " + tag);
      }
      case LAYOUT_ALERTDIALOGCANCELMARKETPLACESENDQUIZ: {
        if ("layout/alertdialog_cancel_marketplace_send_quiz_0".equals(tag)) {
          return new AlertdialogCancelMarketplaceSendQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_cancel_marketplace_send_quiz is invalid. Received: " + tag);
      }
      case LAYOUT_ALERTDIALOGCANCELTERMCONDITIONS: {
        if ("layout/alertdialog_cancel_term_conditions_0".equals(tag)) {
          return new AlertdialogCancelTermConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_cancel_term_conditions is invalid. Received: " + tag);
      }
      case LAYOUT_ALERTDIALOGCONFIRMUNLINK: {
        if ("layout/alertdialog_confirm_unlink_0".equals(tag)) {
          return new AlertdialogConfirmUnlinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_confirm_unlink is invalid. Received: " + tag);
      }
      case LAYOUT_ALERTDIALOGDEPURATIONUSB: {
        if ("layout/alertdialog_depuration_usb_0".equals(tag)) {
          return new AlertdialogDepurationUsbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_depuration_usb is invalid. Received: " + tag);
      }
      case LAYOUT_ALERTDIALOGERRORADDOTHERPROVIDER: {
        if ("layout/alertdialog_error_add_other_provider_0".equals(tag)) {
          return new AlertdialogErrorAddOtherProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_error_add_other_provider is invalid. Received: " + tag);
      }
      // alertdialog_error_re_login and alertdialog_error_re_login_unlink, numbers 29 and 30, are
      // separate layouts with separate binding classes; their tags differ by the _unlink part
      // before the _0 ending.
      case LAYOUT_ALERTDIALOGERRORRELOGIN: {
        if ("layout/alertdialog_error_re_login_0".equals(tag)) {
          return new AlertdialogErrorReLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_error_re_login is invalid. Received: " + tag);
      }
      case LAYOUT_ALERTDIALOGERRORRELOGINUNLINK: {
        if ("layout/alertdialog_error_re_login_unlink_0".equals(tag)) {
          return new AlertdialogErrorReLoginUnlinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_error_re_login_unlink is invalid. Received: " + tag);
      }
      // alertdialog_loading_linked_providers and alertdialog_loading_providers are two distinct
      // resources, 31 and 32, each checked against its own full tag.
      case LAYOUT_ALERTDIALOGLOADINGLINKEDPROVIDERS: {
        if ("layout/alertdialog_loading_linked_providers_0".equals(tag)) {
          return new AlertdialogLoadingLinkedProvidersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_loading_linked_providers is invalid. Received: " + tag);
      }
      case LAYOUT_ALERTDIALOGLOADINGPROVIDERS: {
        if ("layout/alertdialog_loading_providers_0".equals(tag)) {
          return new AlertdialogLoadingProvidersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_loading_providers is invalid. Received: " + tag);
      }
      case LAYOUT_ALERTDIALOGNOMOREMOVEMENTS: {
        if ("layout/alertdialog_no_more_movements_0".equals(tag)) {
          return new AlertdialogNoMoreMovementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_no_more_movements is invalid. Received: " + tag);
      }
      case LAYOUT_ALERTDIALOGNOMOREREQUEST: {
        if ("layout/alertdialog_no_more_request_0".equals(tag)) {
          return new AlertdialogNoMoreRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_no_more_request is invalid. Received: " + tag);
      }
      case LAYOUT_ALERTDIALOGNOTFOUNDDEPOSIT: {
        if ("layout/alertdialog_not_found_deposit_0".equals(tag)) {
          return new AlertdialogNotFoundDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_not_found_deposit is invalid. Received: " + tag);
      }
      // The tag text must match the layout file name exactly as written, alertdialog_permision, so
      // renaming the layout means changing this string, the error message, the R.layout reference
      // and the InnerLayoutIdLookup key together.
      case LAYOUT_ALERTDIALOGPERMISION: {
        if ("layout/alertdialog_permision_0".equals(tag)) {
          return new AlertdialogPermisionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_permision is invalid. Received: " + tag);
      }
      case LAYOUT_ALERTDIALOGQUIZZCALENDER: {
        if ("layout/alertdialog_quizz_calender_0".equals(tag)) {
          return new AlertdialogQuizzCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_quizz_calender is invalid. Received: " + tag);
      }
      case LAYOUT_ALERTDIALOGROOTDEVICEUSB: {
        if ("layout/alertdialog_root_device_usb_0".equals(tag)) {
          return new AlertdialogRootDeviceUsbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_root_device_usb is invalid. Received: " + tag);
      }
      case LAYOUT_ALERTDIALOGSELECTFILE: {
        if ("layout/alertdialog_select_file_0".equals(tag)) {
          return new AlertdialogSelectFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_select_file is invalid. Received: " + tag);
      }
      case LAYOUT_ALERTDIALOGSTATEMENTERRORNEW: {
        if ("layout/alertdialog_statement_error_new_0".equals(tag)) {
          return new AlertdialogStatementErrorNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_statement_error_new is invalid. Received: " + tag);
      }
      case LAYOUT_ALERTDIALOGSUCCESSADDOTHERPROVIDER: {
        if ("layout/alertdialog_success_add_other_provider_0".equals(tag)) {
          return new AlertdialogSuccessAddOtherProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_success_add_other_provider is invalid. Received: " + tag);
      }
      case LAYOUT_ALERTDIALOGWARNINGADDOTHERPROVIDER: {
        if ("layout/alertdialog_warning_add_other_provider_0".equals(tag)) {
          return new AlertdialogWarningAddOtherProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alertdialog_warning_add_other_provider is invalid. Received: " + tag);
      }
      // custom_radio_button follows the same shape as every other case: exact tag test, then a
      // fresh binding built from the component and view.
      case LAYOUT_CUSTOMRADIOBUTTON: {
        if ("layout/custom_radio_button_0".equals(tag)) {
          return new CustomRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_radio_button is invalid. Received: " + tag);
      }
      case LAYOUT_DFINFORMATIONNEEDED: {
        if ("layout/df_information_needed_0".equals(tag)) {
          return new DfInformationNeededBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for df_information_needed is invalid. Received: " + tag);
      }
      // Number 45; (45 - 1) / 50 = 0, so this dialog case still belongs to the first method even
      // though later dialog_ layouts move to the second.
      case LAYOUT_DIALOGCONFIRMATION2: {
        // The _0 ending is appended after the full layout name, so a name that already ends in a
        // digit, dialog_confirmation_2, produces the tag layout/dialog_confirmation_2_0.
        if ("layout/dialog_confirmation_2_0".equals(tag)) {
          return new DialogConfirmation2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation_2 is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCONTACTUS: {
        if ("layout/dialog_contact_us_0".equals(tag)) {
          return new DialogContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_us is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGDIRECTDEBITCONFIRMATION: {
        if ("layout/dialog_direct_debit_confirmation_0".equals(tag)) {
          return new DialogDirectDebitConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_direct_debit_confirmation is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEXPIRATIONDATEPICKER: {
        if ("layout/dialog_expiration_date_picker_0".equals(tag)) {
          return new DialogExpirationDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_expiration_date_picker is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEXTERNALCARDCONFIRMATION: {
        if ("layout/dialog_external_card_confirmation_0".equals(tag)) {
          return new DialogExternalCardConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_external_card_confirmation is invalid. Received: " + tag);
      }
      // Number 50, the last case this method can be asked for; getDataBinder never passes 51 or
      // above here because (51 - 1) / 50 already selects bucket 1.
      case LAYOUT_DIALOGGENERICBOTTOMSHEET: {
        if ("layout/dialog_generic_bottom_sheet_0".equals(tag)) {
          return new DialogGenericBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_generic_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case above; getDataBinder's bucket arithmetic passes
    // this method only numbers 1 to 50, each of which has a case, so in that flow the switch
    // always returns or throws first.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100, the numbers for which (n - 1) / 50 = 1, with
   * the same tag check and error shape as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // As in the first method, each case returns or throws, so the cases can be reordered freely as
    // long as each stays in this bucket.
    switch(internalId) {
      // 51 is the first number routed here: getDataBinder computes (51 - 1) / 50 = 1 and passes 51
      // unchanged, so these labels keep their global numbers rather than an offset such as 1.
      case LAYOUT_DIALOGINFO: {
        if ("layout/dialog_info_0".equals(tag)) {
          return new DialogInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGINSTALLMENTDAYPICKER: {
        if ("layout/dialog_installment_day_picker_0".equals(tag)) {
          return new DialogInstallmentDayPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_installment_day_picker is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLINKEDACCOUNTSINFO: {
        if ("layout/dialog_linked_accounts_info_0".equals(tag)) {
          return new DialogLinkedAccountsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_linked_accounts_info is invalid. Received: " + tag);
      }
      // dialog_pay_installments and dialog_pay_installments_funds, 54 and 55, are distinct
      // layouts; the tag test keeps a view of the funds layout from being bound as the shorter
      // one.
      case LAYOUT_DIALOGPAYINSTALLMENTS: {
        if ("layout/dialog_pay_installments_0".equals(tag)) {
          return new DialogPayInstallmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_installments is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPAYINSTALLMENTSFUNDS: {
        if ("layout/dialog_pay_installments_funds_0".equals(tag)) {
          return new DialogPayInstallmentsFundsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_installments_funds is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPRODUCTSTARCONFIRMATION: {
        if ("layout/dialog_product_star_confirmation_0".equals(tag)) {
          return new DialogProductStarConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_product_star_confirmation is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGPROMOCODEWARNING: {
        if ("layout/dialog_promocode_warning_0".equals(tag)) {
          return new DialogPromocodeWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promocode_warning is invalid. Received: " + tag);
      }
      // dialog_statement_bottom_sheet and dialog_statement_cancel_bottom, 58 and 59, each have
      // their own binding class; the tag is compared as a whole string.
      case LAYOUT_DIALOGSTATEMENTBOTTOMSHEET: {
        if ("layout/dialog_statement_bottom_sheet_0".equals(tag)) {
          return new DialogStatementBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_statement_bottom_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSTATEMENTCANCELBOTTOM: {
        if ("layout/dialog_statement_cancel_bottom_0".equals(tag)) {
          return new DialogStatementCancelBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_statement_cancel_bottom is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTOPUPCONFIRMATION: {
        if ("layout/dialog_top_up_confirmation_0".equals(tag)) {
          return new DialogTopUpConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_top_up_confirmation is invalid. Received: " + tag);
      }
      // Number 61 is the last dialog_ layout; the f_ layouts follow from 62 in the same method.
      case LAYOUT_DIALOGTOPUPEDITED: {
        if ("layout/dialog_top_up_edited_0".equals(tag)) {
          return new DialogTopUpEditedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_top_up_edited is invalid. Received: " + tag);
      }
      // f_account, number 62, is the first f_ layout; the f_ layouts up to 100 are cased here and
      // those from 101 in internalGetViewDataBinding2.
      case LAYOUT_FACCOUNT: {
        if ("layout/f_account_0".equals(tag)) {
          return new FAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_account is invalid. Received: " + tag);
      }
      case LAYOUT_FADDFUNDS: {
        if ("layout/f_add_funds_0".equals(tag)) {
          return new FAddFundsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_add_funds is invalid. Received: " + tag);
      }
      case LAYOUT_FAMOUNTTRANSFER: {
        if ("layout/f_amount_transfer_0".equals(tag)) {
          return new FAmountTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_amount_transfer is invalid. Received: " + tag);
      }
      case LAYOUT_FANOTHERSERVICESMAIN: {
        if ("layout/f_another_services_main_0".equals(tag)) {
          return new FAnotherServicesMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_another_services_main is invalid. Received: " + tag);
      }
      case LAYOUT_FBINDDEVICE: {
        if ("layout/f_bind_device_0".equals(tag)) {
          return new FBindDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_bind_device is invalid. Received: " + tag);
      }
      case LAYOUT_FCARDFLIPPER: {
        if ("layout/f_card_flipper_0".equals(tag)) {
          return new FCardFlipperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_card_flipper is invalid. Received: " + tag);
      }
      case LAYOUT_FCARDHOLDERCONFIRMATION: {
        if ("layout/f_card_holder_confirmation_0".equals(tag)) {
          return new FCardHolderConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_card_holder_confirmation is invalid. Received: " + tag);
      }
      case LAYOUT_FCARDHOLDERINFO: {
        if ("layout/f_card_holder_info_0".equals(tag)) {
          return new FCardHolderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_card_holder_info is invalid. Received: " + tag);
      }
      case LAYOUT_FCARDHOLDERNAME: {
        if ("layout/f_card_holder_name_0".equals(tag)) {
          return new FCardHolderNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_card_holder_name is invalid. Received: " + tag);
      }
      // f_choose_options and the f_choose_ cases after it, 71 to 75, each check their own full
      // tag.
      case LAYOUT_FCHOOSEOPTIONS: {
        if ("layout/f_choose_options_0".equals(tag)) {
          return new FChooseOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_choose_options is invalid. Received: " + tag);
      }
      // The tag and layout name f_choose_poduct_inflation are used exactly as spelled; the string
      // here, the error message, the R.layout name and the InnerLayoutIdLookup key must all carry
      // the same spelling or the lookups will not line up.
      case LAYOUT_FCHOOSEPODUCTINFLATION: {
        if ("layout/f_choose_poduct_inflation_0".equals(tag)) {
          return new FChoosePoductInflationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_choose_poduct_inflation is invalid. Received: " + tag);
      }
      case LAYOUT_FCHOOSEPRODUCTINSTALLMENT: {
        if ("layout/f_choose_product_installment_0".equals(tag)) {
          return new FChooseProductInstallmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_choose_product_installment is invalid. Received: " + tag);
      }
      case LAYOUT_FCHOOSEPRODUCTINVESTMENT: {
        if ("layout/f_choose_product_investment_0".equals(tag)) {
          return new FChooseProductInvestmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_choose_product_investment is invalid. Received: " + tag);
      }
      case LAYOUT_FCHOOSEPRODUCTTERM: {
        if ("layout/f_choose_product_term_0".equals(tag)) {
          return new FChooseProductTermBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_choose_product_term is invalid. Received: " + tag);
      }
      case LAYOUT_FCOMMUNICATIONSMANAGEMENT: {
        if ("layout/f_communications_management_0".equals(tag)) {
          return new FCommunicationsManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_communications_management is invalid. Received: " + tag);
      }
      case LAYOUT_FCROWDFUNDINGQUESTIONNAIRE: {
        if ("layout/f_crowdfunding_questionnaire_0".equals(tag)) {
          return new FCrowdfundingQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_crowdfunding_questionnaire is invalid. Received: " + tag);
      }
      case LAYOUT_FFINANCIALADVISOR: {
        if ("layout/f_financial_advisor_0".equals(tag)) {
          return new FFinancialAdvisorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_financial_advisor is invalid. Received: " + tag);
      }
      case LAYOUT_FINSTALLMENTPAIDSUCCESS: {
        if ("layout/f_installment_paid_success_0".equals(tag)) {
          return new FInstallmentPaidSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_installment_paid_success is invalid. Received: " + tag);
      }
      case LAYOUT_FINVESTMENTDETAILSTAB: {
        if ("layout/f_investment_details_tab_0".equals(tag)) {
          return new FInvestmentDetailsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_investment_details_tab is invalid. Received: " + tag);
      }
      // f_marketplace, number 81, heads a family of nine layouts whose tags all begin
      // layout/f_marketplace; since equals compares whole strings, layout/f_marketplace_0 matches
      // only this case.
      case LAYOUT_FMARKETPLACE: {
        if ("layout/f_marketplace_0".equals(tag)) {
          return new FMarketplaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_marketplace is invalid. Received: " + tag);
      }
      case LAYOUT_FMARKETPLACEINSURANCE: {
        if ("layout/f_marketplace_insurance_0".equals(tag)) {
          return new FMarketplaceInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_marketplace_insurance is invalid. Received: " + tag);
      }
      case LAYOUT_FMARKETPLACEMORTGAGE: {
        if ("layout/f_marketplace_mortgage_0".equals(tag)) {
          return new FMarketplaceMortgageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_marketplace_mortgage is invalid. Received: " + tag);
      }
      // f_marketplace_parners_tc is matched by its exact tag as spelled, with no normalisation of
      // the text.
      case LAYOUT_FMARKETPLACEPARNERSTC: {
        if ("layout/f_marketplace_parners_tc_0".equals(tag)) {
          return new FMarketplaceParnersTcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_marketplace_parners_tc is invalid. Received: " + tag);
      }
      case LAYOUT_FMARKETPLACEQUIZZ: {
        if ("layout/f_marketplace_quizz_0".equals(tag)) {
          return new FMarketplaceQuizzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_marketplace_quizz is invalid. Received: " + tag);
      }
      case LAYOUT_FMARKETPLACEREQUESTS: {
        if ("layout/f_marketplace_requests_0".equals(tag)) {
          return new FMarketplaceRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_marketplace_requests is invalid. Received: " + tag);
      }
      case LAYOUT_FMARKETPLACESIMULATOR: {
        if ("layout/f_marketplace_simulator_0".equals(tag)) {
          return new FMarketplaceSimulatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_marketplace_simulator is invalid. Received: " + tag);
      }
      // f_marketplace_term_conditions and f_marketplace_term_conditions_settings, 88 and 89, are
      // separate layouts; the longer tag is not accepted here.
      case LAYOUT_FMARKETPLACETERMCONDITIONS: {
        if ("layout/f_marketplace_term_conditions_0".equals(tag)) {
          return new FMarketplaceTermConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_marketplace_term_conditions is invalid. Received: " + tag);
      }
      case LAYOUT_FMARKETPLACETERMCONDITIONSSETTINGS: {
        if ("layout/f_marketplace_term_conditions_settings_0".equals(tag)) {
          return new FMarketplaceTermConditionsSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_marketplace_term_conditions_settings is invalid. Received: " + tag);
      }
      case LAYOUT_FPRODUCTDETAILS: {
        if ("layout/f_product_details_0".equals(tag)) {
          return new FProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_product_details is invalid. Received: " + tag);
      }
      case LAYOUT_FPRODUCTFORMCONFIRM: {
        if ("layout/f_product_form_confirm_0".equals(tag)) {
          return new FProductFormConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_product_form_confirm is invalid. Received: " + tag);
      }
      case LAYOUT_FPRODUCTSTARDETAILS: {
        if ("layout/f_product_star_details_0".equals(tag)) {
          return new FProductStarDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_product_star_details is invalid. Received: " + tag);
      }
      case LAYOUT_FREFERRALCODE: {
        if ("layout/f_referral_code_0".equals(tag)) {
          return new FReferralCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_referral_code is invalid. Received: " + tag);
      }
      case LAYOUT_FREQUIREDDOCUMENTS: {
        if ("layout/f_required_documents_0".equals(tag)) {
          return new FRequiredDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_required_documents is invalid. Received: " + tag);
      }
      case LAYOUT_FSELECTBENEFICIARY: {
        if ("layout/f_select_beneficiary_0".equals(tag)) {
          return new FSelectBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_select_beneficiary is invalid. Received: " + tag);
      }
      // The f_settings_ layouts, 96 to 99, all fall in bucket 1, for example (99 - 1) / 50 = 1.
      case LAYOUT_FSETTINGSMYDOCUMENTVIEW: {
        if ("layout/f_settings_my_document_view_0".equals(tag)) {
          return new FSettingsMyDocumentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_settings_my_document_view is invalid. Received: " + tag);
      }
      case LAYOUT_FSETTINGSSAFEDEVICES: {
        if ("layout/f_settings_safe_devices_0".equals(tag)) {
          return new FSettingsSafeDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_settings_safe_devices is invalid. Received: " + tag);
      }
      case LAYOUT_FSETTINGSSCHEDULEDTOPUPS: {
        if ("layout/f_settings_scheduled_topups_0".equals(tag)) {
          return new FSettingsScheduledTopupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_settings_scheduled_topups is invalid. Received: " + tag);
      }
      case LAYOUT_FSETTINGSUSERINFO: {
        if ("layout/f_settings_user_info_0".equals(tag)) {
          return new FSettingsUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_settings_user_info is invalid. Received: " + tag);
      }
      // Number 100, the last case this method handles; (100 - 1) / 50 = 1, while 101 would select
      // internalGetViewDataBinding2.
      case LAYOUT_FSOURCEOFFUNDS: {
        if ("layout/f_source_of_funds_0".equals(tag)) {
          return new FSourceOfFundsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_source_of_funds is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 100, which getDataBinder does not pass here;
    // every number in that range has a case above that returns or throws.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 to 150, the numbers for which (n - 1) / 50 = 2: the
   * last f_ layouts, every row_ layout, v_transfer_success and the first view_ layouts.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Same contract as the other switch methods: one case per number in the bucket, each returning
    // a new binding or throwing on a tag mismatch.
    switch(internalId) {
      // 101 is the first number here: (101 - 1) / 50 = 2. f_star_boost follows f_source_of_funds
      // in the numbering but is handled in a different method.
      case LAYOUT_FSTARBOOST: {
        if ("layout/f_star_boost_0".equals(tag)) {
          return new FStarBoostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_star_boost is invalid. Received: " + tag);
      }
      case LAYOUT_FSTATEMENT: {
        if ("layout/f_statement_0".equals(tag)) {
          return new FStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_statement is invalid. Received: " + tag);
      }
      case LAYOUT_FSTATEMENTSUCCESSCANCEL: {
        if ("layout/f_statement_success_cancel_0".equals(tag)) {
          return new FStatementSuccessCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_statement_success_cancel is invalid. Received: " + tag);
      }
      // f_statement_way and f_statement_way_schedule, 104 and 105, are distinct layouts
      // distinguished by their full tags.
      case LAYOUT_FSTATEMENTWAY: {
        if ("layout/f_statement_way_0".equals(tag)) {
          return new FStatementWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_statement_way is invalid. Received: " + tag);
      }
      case LAYOUT_FSTATEMENTWAYSCHEDULE: {
        if ("layout/f_statement_way_schedule_0".equals(tag)) {
          return new FStatementWayScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_statement_way_schedule is invalid. Received: " + tag);
      }
      // The f_stp_registration_ layouts, 106 to 109, each check their own tag and build their own
      // binding class; nothing here links them into a sequence.
      case LAYOUT_FSTPREGISTRATIONADDRESS: {
        if ("layout/f_stp_registration_address_0".equals(tag)) {
          return new FStpRegistrationAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_stp_registration_address is invalid. Received: " + tag);
      }
      case LAYOUT_FSTPREGISTRATIONBIRTHINFO: {
        if ("layout/f_stp_registration_birth_info_0".equals(tag)) {
          return new FStpRegistrationBirthInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_stp_registration_birth_info is invalid. Received: " + tag);
      }
      case LAYOUT_FSTPREGISTRATIONNAME: {
        if ("layout/f_stp_registration_name_0".equals(tag)) {
          return new FStpRegistrationNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_stp_registration_name is invalid. Received: " + tag);
      }
      case LAYOUT_FSTPREGISTRATIONOCCUPATIONBANK: {
        if ("layout/f_stp_registration_occupation_bank_0".equals(tag)) {
          return new FStpRegistrationOccupationBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_stp_registration_occupation_bank is invalid. Received: " + tag);
      }
      case LAYOUT_FSUCCESSBOOST: {
        if ("layout/f_success_boost_0".equals(tag)) {
          return new FSuccessBoostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_success_boost is invalid. Received: " + tag);
      }
      case LAYOUT_FTAXEDITSUCCESS: {
        if ("layout/f_tax_edit_success_0".equals(tag)) {
          return new FTaxEditSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_tax_edit_success is invalid. Received: " + tag);
      }
      case LAYOUT_FTOPUPOUTCOME: {
        if ("layout/f_top_up_outcome_0".equals(tag)) {
          return new FTopUpOutcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_top_up_outcome is invalid. Received: " + tag);
      }
      case LAYOUT_FTOPUPSCHEDULE: {
        if ("layout/f_top_up_schedule_0".equals(tag)) {
          return new FTopUpScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_top_up_schedule is invalid. Received: " + tag);
      }
      case LAYOUT_FTOPUPSOURCE: {
        if ("layout/f_top_up_source_0".equals(tag)) {
          return new FTopUpSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_top_up_source is invalid. Received: " + tag);
      }
      // f_transfer_success, 115, and v_transfer_success, 147, have separate tags and binding
      // classes; a view of one passed with the other's resource id throws here.
      case LAYOUT_FTRANSFERSUCCESS: {
        if ("layout/f_transfer_success_0".equals(tag)) {
          return new FTransferSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_transfer_success is invalid. Received: " + tag);
      }
      case LAYOUT_FWELCOMEFEATURE: {
        if ("layout/f_welcome_feature_0".equals(tag)) {
          return new FWelcomeFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_welcome_feature is invalid. Received: " + tag);
      }
      case LAYOUT_FWITHDRAWACCOUNT: {
        if ("layout/f_withdraw_account_0".equals(tag)) {
          return new FWithdrawAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_withdraw_account is invalid. Received: " + tag);
      }
      case LAYOUT_FWITHDRAWAMOUNT: {
        if ("layout/f_withdraw_amount_0".equals(tag)) {
          return new FWithdrawAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_withdraw_amount is invalid. Received: " + tag);
      }
      case LAYOUT_FWITHDRAWSATISFACTIONSURVEY: {
        if ("layout/f_withdraw_satisfaction_survey_0".equals(tag)) {
          return new FWithdrawSatisfactionSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_withdraw_satisfaction_survey is invalid. Received: " + tag);
      }
      case LAYOUT_FWITHDRAWSUCCESS: {
        if ("layout/f_withdraw_success_0".equals(tag)) {
          return new FWithdrawSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_withdraw_success is invalid. Received: " + tag);
      }
      // row_account, 121, is the first row_ layout; row_account_extra and row_account_header
      // follow as 122 and 123, each with its own exact tag.
      case LAYOUT_ROWACCOUNT: {
        if ("layout/row_account_0".equals(tag)) {
          return new RowAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_account is invalid. Received: " + tag);
      }
      case LAYOUT_ROWACCOUNTEXTRA: {
        if ("layout/row_account_extra_0".equals(tag)) {
          return new RowAccountExtraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_account_extra is invalid. Received: " + tag);
      }
      case LAYOUT_ROWACCOUNTHEADER: {
        if ("layout/row_account_header_0".equals(tag)) {
          return new RowAccountHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_account_header is invalid. Received: " + tag);
      }
      case LAYOUT_ROWBANKACCOUNT: {
        if ("layout/row_bank_account_0".equals(tag)) {
          return new RowBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_bank_account is invalid. Received: " + tag);
      }
      case LAYOUT_ROWBENEFICIARY: {
        if ("layout/row_beneficiary_0".equals(tag)) {
          return new RowBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_beneficiary is invalid. Received: " + tag);
      }
      case LAYOUT_ROWBLOCKREASONS: {
        if ("layout/row_block_reasons_0".equals(tag)) {
          return new RowBlockReasonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_block_reasons is invalid. Received: " + tag);
      }
      case LAYOUT_ROWCARDPROVIDER: {
        if ("layout/row_card_provider_0".equals(tag)) {
          return new RowCardProviderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_card_provider is invalid. Received: " + tag);
      }
      case LAYOUT_ROWDIRECTDEBITACCOUNT: {
        if ("layout/row_direct_debit_account_0".equals(tag)) {
          return new RowDirectDebitAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_direct_debit_account is invalid. Received: " + tag);
      }
      case LAYOUT_ROWDOCUMENT: {
        if ("layout/row_document_0".equals(tag)) {
          return new RowDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_document is invalid. Received: " + tag);
      }
      case LAYOUT_ROWEXTERNALCARD: {
        if ("layout/row_external_card_0".equals(tag)) {
          return new RowExternalCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_external_card is invalid. Received: " + tag);
      }
      case LAYOUT_ROWINFOITEM: {
        if ("layout/row_info_item_0".equals(tag)) {
          return new RowInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_info_item is invalid. Received: " + tag);
      }
      // row_movement and its three longer variants, 132 to 135, share a prefix in their tags, but
      // only layout/row_movement_0 is accepted in this case.
      case LAYOUT_ROWMOVEMENT: {
        if ("layout/row_movement_0".equals(tag)) {
          return new RowMovementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_movement is invalid. Received: " + tag);
      }
      case LAYOUT_ROWMOVEMENTHEADER: {
        if ("layout/row_movement_header_0".equals(tag)) {
          return new RowMovementHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_movement_header is invalid. Received: " + tag);
      }
      case LAYOUT_ROWMOVEMENTPENDING: {
        if ("layout/row_movement_pending_0".equals(tag)) {
          return new RowMovementPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_movement_pending is invalid. Received: " + tag);
      }
      case LAYOUT_ROWMOVEMENTTAB: {
        if ("layout/row_movement_tab_0".equals(tag)) {
          return new RowMovementTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_movement_tab is invalid. Received: " + tag);
      }
      case LAYOUT_ROWMYDOCUMENT: {
        if ("layout/row_my_document_0".equals(tag)) {
          return new RowMyDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_document is invalid. Received: " + tag);
      }
      case LAYOUT_ROWMYDOCUMENTHEADER: {
        if ("layout/row_my_document_header_0".equals(tag)) {
          return new RowMyDocumentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_document_header is invalid. Received: " + tag);
      }
      case LAYOUT_ROWOPTION: {
        if ("layout/row_option_0".equals(tag)) {
          return new RowOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_option is invalid. Received: " + tag);
      }
      case LAYOUT_ROWPAYMENTTYPE: {
        if ("layout/row_payment_type_0".equals(tag)) {
          return new RowPaymentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_payment_type is invalid. Received: " + tag);
      }
      case LAYOUT_ROWPRODUCT: {
        if ("layout/row_product_0".equals(tag)) {
          return new RowProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product is invalid. Received: " + tag);
      }
      case LAYOUT_ROWSAFEDEVICE: {
        if ("layout/row_safe_device_0".equals(tag)) {
          return new RowSafeDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_safe_device is invalid. Received: " + tag);
      }
      case LAYOUT_ROWSCHEDULEDTOPUP: {
        if ("layout/row_scheduled_topup_0".equals(tag)) {
          return new RowScheduledTopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_scheduled_topup is invalid. Received: " + tag);
      }
      case LAYOUT_ROWTOPUPFREQUENCY: {
        if ("layout/row_top_up_frequency_0".equals(tag)) {
          return new RowTopUpFrequencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_top_up_frequency is invalid. Received: " + tag);
      }
      // row_wire_detail and row_wire_detail_stp, 144 and 145, are separate layouts; the tag check
      // accepts only the one selected by the resource id.
      case LAYOUT_ROWWIREDETAIL: {
        if ("layout/row_wire_detail_0".equals(tag)) {
          return new RowWireDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_wire_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ROWWIREDETAILSTP: {
        if ("layout/row_wire_detail_stp_0".equals(tag)) {
          return new RowWireDetailStpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_wire_detail_stp is invalid. Received: " + tag);
      }
      case LAYOUT_ROWWITHDRAWACCOUNT: {
        if ("layout/row_withdraw_account_0".equals(tag)) {
          return new RowWithdrawAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_withdraw_account is invalid. Received: " + tag);
      }
      // v_transfer_success, number 147, is the only v_ layout; its tag begins layout/v_ and is
      // compared in full like every other.
      case LAYOUT_VTRANSFERSUCCESS: {
        if ("layout/v_transfer_success_0".equals(tag)) {
          return new VTransferSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_transfer_success is invalid. Received: " + tag);
      }
      // view_auth_otp_input, 148, starts the view_ layouts; 148 to 150 are cased here and 151
      // onward in internalGetViewDataBinding3.
      case LAYOUT_VIEWAUTHOTPINPUT: {
        if ("layout/view_auth_otp_input_0".equals(tag)) {
          return new ViewAuthOtpInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_auth_otp_input is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWAUTHPASSCODEINPUT: {
        if ("layout/view_auth_passcode_input_0".equals(tag)) {
          return new ViewAuthPasscodeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_auth_passcode_input is invalid. Received: " + tag);
      }
      // Number 150, the last case in this bucket: (150 - 1) / 50 = 2, while 151 already selects
      // bucket 3.
      case LAYOUT_VIEWAUTHSAFEDEVICEVALIDATOR: {
        if ("layout/view_auth_safe_device_validator_0".equals(tag)) {
          return new ViewAuthSafeDeviceValidatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_auth_safe_device_validator is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 101 to 150, which getDataBinder does not pass here.
    return null;
  }

  /**
   * Builds bindings for internal numbers 151 to 161, the numbers for which (n - 1) / 50 = 3. This
   * bucket can take up to 200, so it is the method where cases for newly numbered layouts up to
   * 200 belong.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Eleven cases, 151 to 161, each returning a new binding or throwing on a tag mismatch.
    switch(internalId) {
      // 151 is the first number here: getDataBinder computes (151 - 1) / 50 = 3 and passes 151
      // unchanged.
      case LAYOUT_VIEWBALANCEANDINTEREST: {
        if ("layout/view_balance_and_interest_0".equals(tag)) {
          return new ViewBalanceAndInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_balance_and_interest is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWCREDITCARD: {
        if ("layout/view_credit_card_0".equals(tag)) {
          return new ViewCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_credit_card is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWDISCLAIMER: {
        if ("layout/view_disclaimer_0".equals(tag)) {
          return new ViewDisclaimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_disclaimer is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWINVESTMENTALERT: {
        if ("layout/view_investment_alert_0".equals(tag)) {
          return new ViewInvestmentAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_investment_alert is invalid. Received: " + tag);
      }
      // The tag layout/view_montly_installment_schedule_0 is compared as spelled; it must match
      // the layout file name and the InnerLayoutIdLookup key letter for letter.
      case LAYOUT_VIEWMONTLYINSTALLMENTSCHEDULE: {
        if ("layout/view_montly_installment_schedule_0".equals(tag)) {
          return new ViewMontlyInstallmentScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_montly_installment_schedule is invalid. Received: " + tag);
      }
      // view_payback_progress and view_payback_progress_simple, 156 and 157, are distinct layouts;
      // the longer tag is rejected by this case and accepted only by the next.
      case LAYOUT_VIEWPAYBACKPROGRESS: {
        if ("layout/view_payback_progress_0".equals(tag)) {
          return new ViewPaybackProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_payback_progress is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPAYBACKPROGRESSSIMPLE: {
        if ("layout/view_payback_progress_simple_0".equals(tag)) {
          return new ViewPaybackProgressSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_payback_progress_simple is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPROMOCODE: {
        if ("layout/view_promo_code_0".equals(tag)) {
          return new ViewPromoCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_promo_code is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSTEPBAR: {
        if ("layout/view_step_bar_0".equals(tag)) {
          return new ViewStepBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_step_bar is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWTOPUPSCHEDULE: {
        if ("layout/view_top_up_schedule_0".equals(tag)) {
          return new ViewTopUpScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_up_schedule is invalid. Received: " + tag);
      }
      // Number 161, the highest registered; its tag
      // layout/view_withdrawal_satistaction_survey_page_four_0 is used exactly as spelled,
      // matching the layout file name.
      case LAYOUT_VIEWWITHDRAWALSATISTACTIONSURVEYPAGEFOUR: {
        if ("layout/view_withdrawal_satistaction_survey_page_four_0".equals(tag)) {
          return new ViewWithdrawalSatistactionSurveyPageFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_withdrawal_satistaction_survey_page_four is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 151 to 161 among the registered numbers; a number
    // from 162 to 200 added without a case would end here and return null.
    return null;
  }

  /**
   * Entry point for a single root view: it translates the resource id, rejects an untagged view
   * for known layouts, picks one of the four switch methods by bucket and lets that method check
   * the tag and build the binding. The result is null for layouts this class does not know; a
   * known layout with a wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id to the internal number; 0 comes back for any id not put in the
    // static block, since SparseIntArray.get defaults to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts go further; for any other id the view is never touched, so even a
    // null view yields null here instead of an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down; the switch methods compare it with the expected
      // layout/<name>_0 string.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is treated as an error, not as a layout this
      // class does not bind, so the caller gets a RuntimeException rather than null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 before dividing keeps each multiple of 50 in the lower bucket. Traces: 1
      // gives 0, 50 gives 49 / 50 = 0, 51 gives 1, 100 gives 1, 101 gives 2, 150 gives 2, 151
      // gives 3, 161 gives 160 / 50 = 3. Without the subtraction 50 would give 1 and reach a
      // method with no case for it, returning null.
      int localizedLayoutIdDecided = (localizedLayoutId - 1) / 50;
      // Numbers 1 to 161 can only produce buckets 0 to 3, so these four cases cover every
      // registered layout.
      switch(localizedLayoutIdDecided) {
        // Bucket 0, internal numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Bucket 1, internal numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Bucket 2, internal numbers 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Bucket 3, internal numbers 151 to 200, of which 151 to 161 are registered.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id not in INTERNAL_LAYOUT_ID_LOOKUP, or for a bucket above 3, which
    // only a number above 200 could produce; null tells the caller this mapper does not bind the
    // layout.
    return null;
  }

  /**
   * Variant taking several root views. Every path returns null or throws: null for a null or empty
   * array, null for an unregistered layout, a RuntimeException when a registered layout's first
   * view has no tag, and null otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below; a null or empty array yields null without consulting the
    // table.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource id to internal number translation as the single-view method, with 0 for
    // unknown ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      // Mirrors the single-view method: a registered layout with an untagged first view is
      // reported as an error rather than as not handled.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A tagged first view of a registered layout still yields null; no switch method is called
      // from this variant.
      return null;
    }
    // Unregistered layout ids end here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as layout/a_main_0 to the layout's R.layout id, using
   * the InnerLayoutIdLookup table; 0 means the tag is unknown to this mapper, including a null
   * tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching the table, so a null tag neither throws nor forces
    // InnerLayoutIdLookup to be initialised.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises that nested class and runs its
    // static block, so the 161-entry map is built on the first non-null call, not when the outer
    // class loads. An unknown tag gives null from HashMap.get.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a null Integer into the int return value would
    // throw NullPointerException; an unknown tag such as layout/other_0 returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a small integer id from InnerBrLookup; ids 0 to 54 have names,
   * and any other id, negative or above 54, gives null because SparseArray.get returns null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup and runs its static block; later calls only read
    // the filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as is, so callers must handle null for ids outside 0 to 54.
    return tmpVal;
  }

  /**
   * Lists the other mapper this one depends on; each call builds a new list holding a new base
   * adapters mapper instance, so the result can be changed by the caller without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one; an import would clash with the declaring class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A list with exactly one element is returned on every call.
    return result;
  }

  /**
   * Holds the integer id to property name table for convertBrIdToString. Being a nested static
   * class, it is initialised only when sKeys is first read, which defers building the 55 entries
   * until a name is actually requested.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 55 equals the number of entries put below, ids 0 to 54 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(55);

    static {
      // Id 0 maps to _all; the remaining names follow in code-point order, which is why names
      // starting with an underscore or a capital letter in the middle sort as they do.
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "advisor");
      sKeys.put(3, "alias");
      sKeys.put(4, "card");
      sKeys.put(5, "cardHolderName");
      sKeys.put(6, "confirmationButton");
      sKeys.put(7, "country");
      sKeys.put(8, "currency");
      sKeys.put(9, "cvv");
      sKeys.put(10, "day_of_month");
      sKeys.put(11, "deposit");
      sKeys.put(12, "depositAmount");
      sKeys.put(13, "depositInfo");
      // description and descriptionText are distinct names with distinct ids, 14 and 15; the
      // lookup is exact and case-sensitive.
      sKeys.put(14, "description");
      sKeys.put(15, "descriptionText");
      sKeys.put(16, "deviceName");
      sKeys.put(17, "disclaimerText");
      sKeys.put(18, "document");
      sKeys.put(19, "errorMessage");
      sKeys.put(20, "expiration");
      sKeys.put(21, "fullName");
      sKeys.put(22, "hasError");
      sKeys.put(23, "holder");
      sKeys.put(24, "image");
      sKeys.put(25, "inputAmount");
      sKeys.put(26, "isBound");
      sKeys.put(27, "isCancelled");
      sKeys.put(28, "isEmpty");
      sKeys.put(29, "isPaybackDisabled");
      sKeys.put(30, "lastFour");
      sKeys.put(31, "minDeposit");
      sKeys.put(32, "name");
      sKeys.put(33, "negativeText");
      sKeys.put(34, "number");
      sKeys.put(35, "orderPayload");
      sKeys.put(36, "payload");
      sKeys.put(37, "positiveText");
      sKeys.put(38, "preferences");
      sKeys.put(39, "productFormViewModel");
      sKeys.put(40, "showDisclaimer");
      sKeys.put(41, "showError");
      sKeys.put(42, "showLimitDisclaimer");
      sKeys.put(43, "source");
      sKeys.put(44, "state");
      // subTitle, 45, and subtitle, 46, are two separate entries that differ only in letter case;
      // the capital T sorts before the lower-case t, which sets their order.
      sKeys.put(45, "subTitle");
      sKeys.put(46, "subtitle");
      sKeys.put(47, "thisDevice");
      sKeys.put(48, "title");
      sKeys.put(49, "titleText");
      sKeys.put(50, "userDetails");
      sKeys.put(51, "validValue");
      // viewModel, 52, is one of the names returned for ids in this range; the same name spelled
      // with different case would be a different entry.
      sKeys.put(52, "viewModel");
      sKeys.put(53, "warningLabel");
      // Id 54 is the highest; convertBrIdToString returns null for 55 and above.
      sKeys.put(54, "withdrawAmount");
    }
  }

  /**
   * Holds the tag string to layout resource id table for getLayoutId. It is the reverse of the tag
   * checks in the switch methods, so each key here must equal the literal compared in the matching
   * case, or getLayoutId and getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity 161 up to a table of 256 buckets, whose resize
     * threshold at the default load factor 0.75 is 192; the 161 entries therefore fit without a
     * rehash while the static block runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(161);

    static {
      // Each key is layout/ plus the layout file name plus _0, the same text the switch methods
      // test; the value is the R.layout id, not the internal number from
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/a_actions_menu_0", R.layout.a_actions_menu);
      sKeys.put("layout/a_bank_account_add_0", R.layout.a_bank_account_add);
      sKeys.put("layout/a_bank_account_edit_0", R.layout.a_bank_account_edit);
      sKeys.put("layout/a_change_passcode_0", R.layout.a_change_passcode);
      sKeys.put("layout/a_deposit_receipts_0", R.layout.a_deposit_receipts);
      sKeys.put("layout/a_deposit_receipts_list_0", R.layout.a_deposit_receipts_list);
      sKeys.put("layout/a_details_others_portfolio_0", R.layout.a_details_others_portfolio);
      sKeys.put("layout/a_details_others_portfolio_compositions_0", R.layout.a_details_others_portfolio_compositions);
      sKeys.put("layout/a_details_others_portfolio_movements_0", R.layout.a_details_others_portfolio_movements);
      sKeys.put("layout/a_details_others_products_0", R.layout.a_details_others_products);
      sKeys.put("layout/a_details_others_products_movements_0", R.layout.a_details_others_products_movements);
      sKeys.put("layout/a_edit_add_beneficiary_0", R.layout.a_edit_add_beneficiary);
      sKeys.put("layout/a_learn_more_0", R.layout.a_learn_more);
      sKeys.put("layout/a_linked_accounts_0", R.layout.a_linked_accounts);
      sKeys.put("layout/a_main_0", R.layout.a_main);
      sKeys.put("layout/a_main_wealth_0", R.layout.a_main_wealth);
      sKeys.put("layout/a_options_filterable_0", R.layout.a_options_filterable);
      sKeys.put("layout/a_product_form_0", R.layout.a_product_form);
      sKeys.put("layout/a_product_star_success_0", R.layout.a_product_star_success);
      sKeys.put("layout/a_tutorial_0", R.layout.a_tutorial);
      sKeys.put("layout/a_welcome_0", R.layout.a_welcome);
      sKeys.put("layout/activity_with_steps_bar_0", R.layout.activity_with_steps_bar);
      sKeys.put("layout/alertdialog_cancel_marketplace_quizz_0", R.layout.alertdialog_cancel_marketplace_quizz);
      sKeys.put("layout/alertdialog_cancel_marketplace_send_quiz_0", R.layout.alertdialog_cancel_marketplace_send_quiz);
      sKeys.put("layout/alertdialog_cancel_term_conditions_0", R.layout.alertdialog_cancel_term_conditions);
      sKeys.put("layout/alertdialog_confirm_unlink_0", R.layout.alertdialog_confirm_unlink);
      sKeys.put("layout/alertdialog_depuration_usb_0", R.layout.alertdialog_depuration_usb);
      sKeys.put("layout/alertdialog_error_add_other_provider_0", R.layout.alertdialog_error_add_other_provider);
      sKeys.put("layout/alertdialog_error_re_login_0", R.layout.alertdialog_error_re_login);
      sKeys.put("layout/alertdialog_error_re_login_unlink_0", R.layout.alertdialog_error_re_login_unlink);
      sKeys.put("layout/alertdialog_loading_linked_providers_0", R.layout.alertdialog_loading_linked_providers);
      sKeys.put("layout/alertdialog_loading_providers_0", R.layout.alertdialog_loading_providers);
      sKeys.put("layout/alertdialog_no_more_movements_0", R.layout.alertdialog_no_more_movements);
      sKeys.put("layout/alertdialog_no_more_request_0", R.layout.alertdialog_no_more_request);
      sKeys.put("layout/alertdialog_not_found_deposit_0", R.layout.alertdialog_not_found_deposit);
      sKeys.put("layout/alertdialog_permision_0", R.layout.alertdialog_permision);
      sKeys.put("layout/alertdialog_quizz_calender_0", R.layout.alertdialog_quizz_calender);
      sKeys.put("layout/alertdialog_root_device_usb_0", R.layout.alertdialog_root_device_usb);
      sKeys.put("layout/alertdialog_select_file_0", R.layout.alertdialog_select_file);
      sKeys.put("layout/alertdialog_statement_error_new_0", R.layout.alertdialog_statement_error_new);
      sKeys.put("layout/alertdialog_success_add_other_provider_0", R.layout.alertdialog_success_add_other_provider);
      sKeys.put("layout/alertdialog_warning_add_other_provider_0", R.layout.alertdialog_warning_add_other_provider);
      sKeys.put("layout/custom_radio_button_0", R.layout.custom_radio_button);
      sKeys.put("layout/df_information_needed_0", R.layout.df_information_needed);
      // The key for dialog_confirmation_2 ends in _2_0 because _0 is appended after a name that
      // already ends in a digit.
      sKeys.put("layout/dialog_confirmation_2_0", R.layout.dialog_confirmation_2);
      sKeys.put("layout/dialog_contact_us_0", R.layout.dialog_contact_us);
      sKeys.put("layout/dialog_direct_debit_confirmation_0", R.layout.dialog_direct_debit_confirmation);
      sKeys.put("layout/dialog_expiration_date_picker_0", R.layout.dialog_expiration_date_picker);
      sKeys.put("layout/dialog_external_card_confirmation_0", R.layout.dialog_external_card_confirmation);
      sKeys.put("layout/dialog_generic_bottom_sheet_0", R.layout.dialog_generic_bottom_sheet);
      // Keys are not grouped by bucket here; this table is used only by getLayoutId and plays no
      // part in the bucket routing of getDataBinder.
      sKeys.put("layout/dialog_info_0", R.layout.dialog_info);
      sKeys.put("layout/dialog_installment_day_picker_0", R.layout.dialog_installment_day_picker);
      sKeys.put("layout/dialog_linked_accounts_info_0", R.layout.dialog_linked_accounts_info);
      sKeys.put("layout/dialog_pay_installments_0", R.layout.dialog_pay_installments);
      sKeys.put("layout/dialog_pay_installments_funds_0", R.layout.dialog_pay_installments_funds);
      sKeys.put("layout/dialog_product_star_confirmation_0", R.layout.dialog_product_star_confirmation);
      sKeys.put("layout/dialog_promocode_warning_0", R.layout.dialog_promocode_warning);
      sKeys.put("layout/dialog_statement_bottom_sheet_0", R.layout.dialog_statement_bottom_sheet);
      sKeys.put("layout/dialog_statement_cancel_bottom_0", R.layout.dialog_statement_cancel_bottom);
      sKeys.put("layout/dialog_top_up_confirmation_0", R.layout.dialog_top_up_confirmation);
      sKeys.put("layout/dialog_top_up_edited_0", R.layout.dialog_top_up_edited);
      sKeys.put("layout/f_account_0", R.layout.f_account);
      sKeys.put("layout/f_add_funds_0", R.layout.f_add_funds);
      sKeys.put("layout/f_amount_transfer_0", R.layout.f_amount_transfer);
      sKeys.put("layout/f_another_services_main_0", R.layout.f_another_services_main);
      sKeys.put("layout/f_bind_device_0", R.layout.f_bind_device);
      sKeys.put("layout/f_card_flipper_0", R.layout.f_card_flipper);
      sKeys.put("layout/f_card_holder_confirmation_0", R.layout.f_card_holder_confirmation);
      sKeys.put("layout/f_card_holder_info_0", R.layout.f_card_holder_info);
      sKeys.put("layout/f_card_holder_name_0", R.layout.f_card_holder_name);
      sKeys.put("layout/f_choose_options_0", R.layout.f_choose_options);
      // The key text f_choose_poduct_inflation is kept exactly as in the switch case and the
      // R.layout name so that all three lookups agree.
      sKeys.put("layout/f_choose_poduct_inflation_0", R.layout.f_choose_poduct_inflation);
      sKeys.put("layout/f_choose_product_installment_0", R.layout.f_choose_product_installment);
      sKeys.put("layout/f_choose_product_investment_0", R.layout.f_choose_product_investment);
      sKeys.put("layout/f_choose_product_term_0", R.layout.f_choose_product_term);
      sKeys.put("layout/f_communications_management_0", R.layout.f_communications_management);
      sKeys.put("layout/f_crowdfunding_questionnaire_0", R.layout.f_crowdfunding_questionnaire);
      sKeys.put("layout/f_financial_advisor_0", R.layout.f_financial_advisor);
      sKeys.put("layout/f_installment_paid_success_0", R.layout.f_installment_paid_success);
      sKeys.put("layout/f_investment_details_tab_0", R.layout.f_investment_details_tab);
      sKeys.put("layout/f_marketplace_0", R.layout.f_marketplace);
      sKeys.put("layout/f_marketplace_insurance_0", R.layout.f_marketplace_insurance);
      sKeys.put("layout/f_marketplace_mortgage_0", R.layout.f_marketplace_mortgage);
      sKeys.put("layout/f_marketplace_parners_tc_0", R.layout.f_marketplace_parners_tc);
      sKeys.put("layout/f_marketplace_quizz_0", R.layout.f_marketplace_quizz);
      sKeys.put("layout/f_marketplace_requests_0", R.layout.f_marketplace_requests);
      sKeys.put("layout/f_marketplace_simulator_0", R.layout.f_marketplace_simulator);
      sKeys.put("layout/f_marketplace_term_conditions_0", R.layout.f_marketplace_term_conditions);
      sKeys.put("layout/f_marketplace_term_conditions_settings_0", R.layout.f_marketplace_term_conditions_settings);
      sKeys.put("layout/f_product_details_0", R.layout.f_product_details);
      sKeys.put("layout/f_product_form_confirm_0", R.layout.f_product_form_confirm);
      sKeys.put("layout/f_product_star_details_0", R.layout.f_product_star_details);
      sKeys.put("layout/f_referral_code_0", R.layout.f_referral_code);
      sKeys.put("layout/f_required_documents_0", R.layout.f_required_documents);
      sKeys.put("layout/f_select_beneficiary_0", R.layout.f_select_beneficiary);
      sKeys.put("layout/f_settings_my_document_view_0", R.layout.f_settings_my_document_view);
      sKeys.put("layout/f_settings_safe_devices_0", R.layout.f_settings_safe_devices);
      sKeys.put("layout/f_settings_scheduled_topups_0", R.layout.f_settings_scheduled_topups);
      sKeys.put("layout/f_settings_user_info_0", R.layout.f_settings_user_info);
      sKeys.put("layout/f_source_of_funds_0", R.layout.f_source_of_funds);
      // f_star_boost is entered here like any other layout; the bucket boundary between 100 and
      // 101 matters only for the internal numbers, not for this map.
      sKeys.put("layout/f_star_boost_0", R.layout.f_star_boost);
      sKeys.put("layout/f_statement_0", R.layout.f_statement);
      sKeys.put("layout/f_statement_success_cancel_0", R.layout.f_statement_success_cancel);
      sKeys.put("layout/f_statement_way_0", R.layout.f_statement_way);
      sKeys.put("layout/f_statement_way_schedule_0", R.layout.f_statement_way_schedule);
      sKeys.put("layout/f_stp_registration_address_0", R.layout.f_stp_registration_address);
      sKeys.put("layout/f_stp_registration_birth_info_0", R.layout.f_stp_registration_birth_info);
      sKeys.put("layout/f_stp_registration_name_0", R.layout.f_stp_registration_name);
      sKeys.put("layout/f_stp_registration_occupation_bank_0", R.layout.f_stp_registration_occupation_bank);
      sKeys.put("layout/f_success_boost_0", R.layout.f_success_boost);
      sKeys.put("layout/f_tax_edit_success_0", R.layout.f_tax_edit_success);
      sKeys.put("layout/f_top_up_outcome_0", R.layout.f_top_up_outcome);
      sKeys.put("layout/f_top_up_schedule_0", R.layout.f_top_up_schedule);
      sKeys.put("layout/f_top_up_source_0", R.layout.f_top_up_source);
      sKeys.put("layout/f_transfer_success_0", R.layout.f_transfer_success);
      sKeys.put("layout/f_welcome_feature_0", R.layout.f_welcome_feature);
      sKeys.put("layout/f_withdraw_account_0", R.layout.f_withdraw_account);
      sKeys.put("layout/f_withdraw_amount_0", R.layout.f_withdraw_amount);
      sKeys.put("layout/f_withdraw_satisfaction_survey_0", R.layout.f_withdraw_satisfaction_survey);
      sKeys.put("layout/f_withdraw_success_0", R.layout.f_withdraw_success);
      sKeys.put("layout/row_account_0", R.layout.row_account);
      sKeys.put("layout/row_account_extra_0", R.layout.row_account_extra);
      sKeys.put("layout/row_account_header_0", R.layout.row_account_header);
      sKeys.put("layout/row_bank_account_0", R.layout.row_bank_account);
      sKeys.put("layout/row_beneficiary_0", R.layout.row_beneficiary);
      sKeys.put("layout/row_block_reasons_0", R.layout.row_block_reasons);
      sKeys.put("layout/row_card_provider_0", R.layout.row_card_provider);
      sKeys.put("layout/row_direct_debit_account_0", R.layout.row_direct_debit_account);
      sKeys.put("layout/row_document_0", R.layout.row_document);
      sKeys.put("layout/row_external_card_0", R.layout.row_external_card);
      sKeys.put("layout/row_info_item_0", R.layout.row_info_item);
      sKeys.put("layout/row_movement_0", R.layout.row_movement);
      sKeys.put("layout/row_movement_header_0", R.layout.row_movement_header);
      sKeys.put("layout/row_movement_pending_0", R.layout.row_movement_pending);
      sKeys.put("layout/row_movement_tab_0", R.layout.row_movement_tab);
      sKeys.put("layout/row_my_document_0", R.layout.row_my_document);
      sKeys.put("layout/row_my_document_header_0", R.layout.row_my_document_header);
      sKeys.put("layout/row_option_0", R.layout.row_option);
      sKeys.put("layout/row_payment_type_0", R.layout.row_payment_type);
      sKeys.put("layout/row_product_0", R.layout.row_product);
      sKeys.put("layout/row_safe_device_0", R.layout.row_safe_device);
      sKeys.put("layout/row_scheduled_topup_0", R.layout.row_scheduled_topup);
      sKeys.put("layout/row_top_up_frequency_0", R.layout.row_top_up_frequency);
      sKeys.put("layout/row_wire_detail_0", R.layout.row_wire_detail);
      sKeys.put("layout/row_wire_detail_stp_0", R.layout.row_wire_detail_stp);
      sKeys.put("layout/row_withdraw_account_0", R.layout.row_withdraw_account);
      // layout/v_transfer_success_0 and layout/f_transfer_success_0 are separate keys mapping to
      // separate resource ids.
      sKeys.put("layout/v_transfer_success_0", R.layout.v_transfer_success);
      sKeys.put("layout/view_auth_otp_input_0", R.layout.view_auth_otp_input);
      sKeys.put("layout/view_auth_passcode_input_0", R.layout.view_auth_passcode_input);
      sKeys.put("layout/view_auth_safe_device_validator_0", R.layout.view_auth_safe_device_validator);
      sKeys.put("layout/view_balance_and_interest_0", R.layout.view_balance_and_interest);
      sKeys.put("layout/view_credit_card_0", R.layout.view_credit_card);
      sKeys.put("layout/view_disclaimer_0", R.layout.view_disclaimer);
      sKeys.put("layout/view_investment_alert_0", R.layout.view_investment_alert);
      sKeys.put("layout/view_montly_installment_schedule_0", R.layout.view_montly_installment_schedule);
      sKeys.put("layout/view_payback_progress_0", R.layout.view_payback_progress);
      sKeys.put("layout/view_payback_progress_simple_0", R.layout.view_payback_progress_simple);
      sKeys.put("layout/view_promo_code_0", R.layout.view_promo_code);
      sKeys.put("layout/view_step_bar_0", R.layout.view_step_bar);
      sKeys.put("layout/view_top_up_schedule_0", R.layout.view_top_up_schedule);
      // The last of the 161 keys, matching the 161 registrations in INTERNAL_LAYOUT_ID_LOOKUP; a
      // layout added to one table but not the other would be bindable by resource id but not found
      // by tag, or the reverse.
      sKeys.put("layout/view_withdrawal_satistaction_survey_page_four_0", R.layout.view_withdrawal_satistaction_survey_page_four);
    }
  }
}
