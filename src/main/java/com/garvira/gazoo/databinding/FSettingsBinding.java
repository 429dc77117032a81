/*
 * Gives typed access to the views of the settings layout R.layout.f_settings, whose root must be a
 * ScrollView. Callers can inflate the layout through either inflate overload, both of which end in
 * bind, or they can pass an already inflated view straight to bind. bind looks up each child view
 * by its resource id in a fixed order and stops at the first one that is absent, then throws a
 * NullPointerException naming that id. Only when every lookup succeeds does it call the private
 * constructor, which stores each reference in a public final field. After that the instance holds
 * no other state and never changes.
 */
package com.garvira.gazoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvira.gazoo.R;
import com.garvira.gazoo.ui.main.components.SettingsItem;

/**
 * Each instance pairs one inflated layout with references to its child views. The constructor is
 * private, so bind is the only way to get an instance, and every field is therefore non-null once
 * an instance exists.
 */
public final class FSettingsBinding implements ViewBinding {
  /**
   * Top of the view hierarchy as passed to bind, cast to ScrollView. getRoot hands it out so the
   * caller can place it on screen.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each of the following fields is filled from the id of the same name. The declared type must
   * match the type of the view in the layout, or bind fails with a cast error instead of the
   * missing-id exception.
   */
  @NonNull
  public final ImageView ivBlog;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivPhoneSettings;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWhatsapp;

  /**
   * The three LinearLayout fields are containers, so changing the visibility of one of them
   * affects all the views it holds at once.
   */
  @NonNull
  public final LinearLayout layoutMarketplace;

  @NonNull
  public final LinearLayout layoutPedingNotifications;

  @NonNull
  public final LinearLayout layoutRequests;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView tvBlog;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvInstagram;

  @NonNull
  public final TextView tvMArketplace;

  @NonNull
  public final TextView tvPortfolioStatement;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvTaxReport;

  @NonNull
  public final TextView tvTwitter;

  @NonNull
  public final TextView tvVersionApp;

  /**
   * SettingsItem is a view class from this app's own ui package, not a platform widget. Whatever
   * it offers beyond the View API is defined by that class.
   */
  @NonNull
  public final SettingsItem vChangePasscode;

  @NonNull
  public final ImageView vChatImage;

  @NonNull
  public final TextView vChatSettings;

  @NonNull
  public final SettingsItem vComunicationsManagement;

  /**
   * This view is found by id among the root's descendants, so it sits inside the ScrollView and is
   * not the root itself.
   */
  @NonNull
  public final ConstraintLayout vConstraintLayoutSettings;

  @NonNull
  public final TextView vCvlValue;

  /**
   * Held as the platform Switch type, so its checked state is read and changed through the
   * standard CompoundButton methods.
   */
  @NonNull
  public final Switch vEnableFingerprintSettings;

  @NonNull
  public final TextView vFinantialAdvisorSettings;

  @NonNull
  public final ImageView vFinantialManagerIcon;

  @NonNull
  public final ImageView vFingerprintImage;

  @NonNull
  public final TextView vFingerprintText;

  @NonNull
  public final ImageView vHelpImage;

  @NonNull
  public final TextView vHelpSettings;

  @NonNull
  public final SettingsItem vLinkedAccounts;

  @NonNull
  public final SettingsItem vMyDocuments;

  @NonNull
  public final SettingsItem vPersonalDetails;

  @NonNull
  public final TextView vPhoneSettings;

  @NonNull
  public final ImageView vPortfolioImage;

  @NonNull
  public final SettingsItem vPrivacyPolicy;

  /**
   * vPrivacyPolicy, vPrivacyPolicyHeader and vPrivacyPolicyMX are three distinct views with
   * distinct ids. bind requires all three to exist in the layout, whichever of them is actually
   * shown.
   */
  @NonNull
  public final SettingsItem vPrivacyPolicyHeader;

  @NonNull
  public final SettingsItem vPrivacyPolicyMX;

  @NonNull
  public final TextView vSAboutUsSettingsSectionSeparator;

  @NonNull
  public final TextView vSContactUsSettingsSectionSeparator;

  @NonNull
  public final TextView vSFollowUsSettingsSectionSeparator;

  @NonNull
  public final SettingsItem vSafeDevices;

  @NonNull
  public final SettingsItem vScheduledTopUps;

  /**
   * This field is not looked up by id. bind assigns the root view itself here, so this field and
   * rootView always refer to the same ScrollView object.
   */
  @NonNull
  public final ScrollView vScrollViewSettings;

  /**
   * The four separator fields and vShareBonusSettingsButton are typed only as View. Without a
   * cast, only the base View methods are available on them.
   */
  @NonNull
  public final View vSeparatorSection1Settings;

  @NonNull
  public final View vSeparatorSection2Settings;

  @NonNull
  public final View vSeparatorSection3Settings;

  @NonNull
  public final View vSeparatorSection4Settings;

  @NonNull
  public final TextView vSettingsSectionSeparator;

  @NonNull
  public final View vShareBonusSettingsButton;

  @NonNull
  public final ImageView vShareBonusSettingsImage;

  @NonNull
  public final TextView vShareBonusSettingsText;

  @NonNull
  public final ImageView vTaxReportImage;

  /**
   * As with the privacy policy items, all three terms views are required: a layout lacking any one
   * of them makes bind throw.
   */
  @NonNull
  public final SettingsItem vTermsConditions;

  @NonNull
  public final SettingsItem vTermsConditionsHeader;

  @NonNull
  public final SettingsItem vTermsConditionsMX;

  @NonNull
  public final TextView vWhatsapp;

  /**
   * Only stores its arguments. It checks nothing itself and relies on bind having already
   * confirmed that every view is present.
   */
  private FSettingsBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBlog,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivInstagram,
      @NonNull ImageView ivPhoneSettings, @NonNull ImageView ivTwitter,
      @NonNull ImageView ivWhatsapp, @NonNull LinearLayout layoutMarketplace,
      @NonNull LinearLayout layoutPedingNotifications, @NonNull LinearLayout layoutRequests,
      @NonNull TextView textView30, @NonNull TextView tvBlog, @NonNull TextView tvFacebook,
      @NonNull TextView tvInstagram, @NonNull TextView tvMArketplace,
      @NonNull TextView tvPortfolioStatement, @NonNull TextView tvRequest,
      @NonNull TextView tvTaxReport, @NonNull TextView tvTwitter, @NonNull TextView tvVersionApp,
      @NonNull SettingsItem vChangePasscode, @NonNull ImageView vChatImage,
      @NonNull TextView vChatSettings, @NonNull SettingsItem vComunicationsManagement,
      @NonNull ConstraintLayout vConstraintLayoutSettings, @NonNull TextView vCvlValue,
      @NonNull Switch vEnableFingerprintSettings, @NonNull TextView vFinantialAdvisorSettings,
      @NonNull ImageView vFinantialManagerIcon, @NonNull ImageView vFingerprintImage,
      @NonNull TextView vFingerprintText, @NonNull ImageView vHelpImage,
      @NonNull TextView vHelpSettings, @NonNull SettingsItem vLinkedAccounts,
      @NonNull SettingsItem vMyDocuments, @NonNull SettingsItem vPersonalDetails,
      @NonNull TextView vPhoneSettings, @NonNull ImageView vPortfolioImage,
      @NonNull SettingsItem vPrivacyPolicy, @NonNull SettingsItem vPrivacyPolicyHeader,
      @NonNull SettingsItem vPrivacyPolicyMX, @NonNull TextView vSAboutUsSettingsSectionSeparator,
      @NonNull TextView vSContactUsSettingsSectionSeparator,
      @NonNull TextView vSFollowUsSettingsSectionSeparator, @NonNull SettingsItem vSafeDevices,
      @NonNull SettingsItem vScheduledTopUps, @NonNull ScrollView vScrollViewSettings,
      @NonNull View vSeparatorSection1Settings, @NonNull View vSeparatorSection2Settings,
      @NonNull View vSeparatorSection3Settings, @NonNull View vSeparatorSection4Settings,
      @NonNull TextView vSettingsSectionSeparator, @NonNull View vShareBonusSettingsButton,
      @NonNull ImageView vShareBonusSettingsImage, @NonNull TextView vShareBonusSettingsText,
      @NonNull ImageView vTaxReportImage, @NonNull SettingsItem vTermsConditions,
      @NonNull SettingsItem vTermsConditionsHeader, @NonNull SettingsItem vTermsConditionsMX,
      @NonNull TextView vWhatsapp) {
    // Each parameter goes to the field of the same name. Many parameters share a type, so
    // reordering the parameters without matching the call in bind would still compile but would
    // wire views to the wrong fields.
    this.rootView = rootView;
    this.ivBlog = ivBlog;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivPhoneSettings = ivPhoneSettings;
    this.ivTwitter = ivTwitter;
    this.ivWhatsapp = ivWhatsapp;
    this.layoutMarketplace = layoutMarketplace;
    this.layoutPedingNotifications = layoutPedingNotifications;
    this.layoutRequests = layoutRequests;
    this.textView30 = textView30;
    this.tvBlog = tvBlog;
    this.tvFacebook = tvFacebook;
    this.tvInstagram = tvInstagram;
    this.tvMArketplace = tvMArketplace;
    this.tvPortfolioStatement = tvPortfolioStatement;
    this.tvRequest = tvRequest;
    this.tvTaxReport = tvTaxReport;
    this.tvTwitter = tvTwitter;
    this.tvVersionApp = tvVersionApp;
    this.vChangePasscode = vChangePasscode;
    this.vChatImage = vChatImage;
    this.vChatSettings = vChatSettings;
    this.vComunicationsManagement = vComunicationsManagement;
    this.vConstraintLayoutSettings = vConstraintLayoutSettings;
    this.vCvlValue = vCvlValue;
    this.vEnableFingerprintSettings = vEnableFingerprintSettings;
    this.vFinantialAdvisorSettings = vFinantialAdvisorSettings;
    this.vFinantialManagerIcon = vFinantialManagerIcon;
    this.vFingerprintImage = vFingerprintImage;
    this.vFingerprintText = vFingerprintText;
    this.vHelpImage = vHelpImage;
    this.vHelpSettings = vHelpSettings;
    this.vLinkedAccounts = vLinkedAccounts;
    this.vMyDocuments = vMyDocuments;
    this.vPersonalDetails = vPersonalDetails;
    this.vPhoneSettings = vPhoneSettings;
    this.vPortfolioImage = vPortfolioImage;
    this.vPrivacyPolicy = vPrivacyPolicy;
    this.vPrivacyPolicyHeader = vPrivacyPolicyHeader;
    this.vPrivacyPolicyMX = vPrivacyPolicyMX;
    this.vSAboutUsSettingsSectionSeparator = vSAboutUsSettingsSectionSeparator;
    this.vSContactUsSettingsSectionSeparator = vSContactUsSettingsSectionSeparator;
    this.vSFollowUsSettingsSectionSeparator = vSFollowUsSettingsSectionSeparator;
    this.vSafeDevices = vSafeDevices;
    this.vScheduledTopUps = vScheduledTopUps;
    this.vScrollViewSettings = vScrollViewSettings;
    this.vSeparatorSection1Settings = vSeparatorSection1Settings;
    this.vSeparatorSection2Settings = vSeparatorSection2Settings;
    this.vSeparatorSection3Settings = vSeparatorSection3Settings;
    this.vSeparatorSection4Settings = vSeparatorSection4Settings;
    this.vSettingsSectionSeparator = vSettingsSectionSeparator;
    this.vShareBonusSettingsButton = vShareBonusSettingsButton;
    this.vShareBonusSettingsImage = vShareBonusSettingsImage;
    this.vShareBonusSettingsText = vShareBonusSettingsText;
    this.vTaxReportImage = vTaxReportImage;
    this.vTermsConditions = vTermsConditions;
    this.vTermsConditionsHeader = vTermsConditionsHeader;
    this.vTermsConditionsMX = vTermsConditionsMX;
    this.vWhatsapp = vWhatsapp;
  }

  /**
   * Satisfies ViewBinding by returning the ScrollView given to bind, the same object as
   * vScrollViewSettings.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. With a null parent the inflater builds no
   * layout params for the root, so the root's own layout attributes take no effect until it is
   * added to a container.
   */
  @NonNull
  public static FSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and a false flag, so the attach branch in the overload below is
    // skipped.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build layout params for the root. The root is
   * added to the parent only when attachToParent is true.
   */
  @NonNull
  public static FSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which keeps the returned value the inflated root.
    // When the inflater attaches by itself, it returns the parent instead, and bind would then be
    // handed the wrong view.
    View root = inflater.inflate(R.layout.f_settings, parent, false);
    // A true flag requires a non-null parent; with a null parent the call below throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a view is missing, the layout has already been added to the
    // parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only one made by inflate. rootView must be a
   * ScrollView that holds every required id somewhere inside it.
   */
  @NonNull
  public static FSettingsBinding bind(@NonNull View rootView) {
    // Holds the id being checked at each step, so after a break it still names the view that was
    // not found.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the return and landing on the
    // throw below. The return is the only normal way out, so the throw runs only on failure.
    missingId: {
      // Lookups run in the same order as the field declarations, and only the first missing id is
      // reported. For example, if both ivBlog and tvBlog were absent, the message would name
      // ivBlog alone.
      id = R.id.ivBlog;
      // findChildViewById searches the views inside rootView and returns null when none has this
      // id. The result is cast to the declared type on assignment, so a view of another type
      // carrying this id throws ClassCastException here.
      ImageView ivBlog = ViewBindings.findChildViewById(rootView, id);
      if (ivBlog == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivPhoneSettings;
      ImageView ivPhoneSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneSettings == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.ivWhatsapp;
      ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.layoutMarketplace;
      LinearLayout layoutMarketplace = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarketplace == null) {
        break missingId;
      }

      id = R.id.layoutPedingNotifications;
      LinearLayout layoutPedingNotifications = ViewBindings.findChildViewById(rootView, id);
      if (layoutPedingNotifications == null) {
        break missingId;
      }

      id = R.id.layoutRequests;
      LinearLayout layoutRequests = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequests == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.tvBlog;
      TextView tvBlog = ViewBindings.findChildViewById(rootView, id);
      if (tvBlog == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tvInstagram;
      TextView tvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (tvInstagram == null) {
        break missingId;
      }

      id = R.id.tvMArketplace;
      TextView tvMArketplace = ViewBindings.findChildViewById(rootView, id);
      if (tvMArketplace == null) {
        break missingId;
      }

      id = R.id.tvPortfolioStatement;
      TextView tvPortfolioStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvPortfolioStatement == null) {
        break missingId;
      }

      id = R.id.tvRequest;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tvTaxReport;
      TextView tvTaxReport = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxReport == null) {
        break missingId;
      }

      id = R.id.tvTwitter;
      TextView tvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitter == null) {
        break missingId;
      }

      id = R.id.tvVersionApp;
      TextView tvVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionApp == null) {
        break missingId;
      }

      // The lookup for this app's own SettingsItem class follows the same pattern and cast check
      // as the platform widgets.
      id = R.id.vChangePasscode;
      SettingsItem vChangePasscode = ViewBindings.findChildViewById(rootView, id);
      if (vChangePasscode == null) {
        break missingId;
      }

      id = R.id.vChatImage;
      ImageView vChatImage = ViewBindings.findChildViewById(rootView, id);
      if (vChatImage == null) {
        break missingId;
      }

      id = R.id.vChatSettings;
      TextView vChatSettings = ViewBindings.findChildViewById(rootView, id);
      if (vChatSettings == null) {
        break missingId;
      }

      id = R.id.vComunicationsManagement;
      SettingsItem vComunicationsManagement = ViewBindings.findChildViewById(rootView, id);
      if (vComunicationsManagement == null) {
        break missingId;
      }

      id = R.id.vConstraintLayoutSettings;
      ConstraintLayout vConstraintLayoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (vConstraintLayoutSettings == null) {
        break missingId;
      }

      id = R.id.vCvlValue;
      TextView vCvlValue = ViewBindings.findChildViewById(rootView, id);
      if (vCvlValue == null) {
        break missingId;
      }

      // The view with this id in the layout must be a Switch or a subclass of it, or the
      // assignment fails with a cast error.
      id = R.id.vEnableFingerprintSettings;
      Switch vEnableFingerprintSettings = ViewBindings.findChildViewById(rootView, id);
      if (vEnableFingerprintSettings == null) {
        break missingId;
      }

      id = R.id.vFinantialAdvisorSettings;
      TextView vFinantialAdvisorSettings = ViewBindings.findChildViewById(rootView, id);
      if (vFinantialAdvisorSettings == null) {
        break missingId;
      }

      id = R.id.vFinantialManagerIcon;
      ImageView vFinantialManagerIcon = ViewBindings.findChildViewById(rootView, id);
      if (vFinantialManagerIcon == null) {
        break missingId;
      }

      id = R.id.vFingerprintImage;
      ImageView vFingerprintImage = ViewBindings.findChildViewById(rootView, id);
      if (vFingerprintImage == null) {
        break missingId;
      }

      id = R.id.vFingerprintText;
      TextView vFingerprintText = ViewBindings.findChildViewById(rootView, id);
      if (vFingerprintText == null) {
        break missingId;
      }

      id = R.id.vHelpImage;
      ImageView vHelpImage = ViewBindings.findChildViewById(rootView, id);
      if (vHelpImage == null) {
        break missingId;
      }

      id = R.id.vHelpSettings;
      TextView vHelpSettings = ViewBindings.findChildViewById(rootView, id);
      if (vHelpSettings == null) {
        break missingId;
      }

      id = R.id.vLinkedAccounts;
      SettingsItem vLinkedAccounts = ViewBindings.findChildViewById(rootView, id);
      if (vLinkedAccounts == null) {
        break missingId;
      }

      id = R.id.vMyDocuments;
      SettingsItem vMyDocuments = ViewBindings.findChildViewById(rootView, id);
      if (vMyDocuments == null) {
        break missingId;
      }

      id = R.id.vPersonalDetails;
      SettingsItem vPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (vPersonalDetails == null) {
        break missingId;
      }

      id = R.id.vPhoneSettings;
      TextView vPhoneSettings = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneSettings == null) {
        break missingId;
      }

      id = R.id.vPortfolioImage;
      ImageView vPortfolioImage = ViewBindings.findChildViewById(rootView, id);
      if (vPortfolioImage == null) {
        break missingId;
      }

      id = R.id.vPrivacyPolicy;
      SettingsItem vPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (vPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.vPrivacyPolicyHeader;
      SettingsItem vPrivacyPolicyHeader = ViewBindings.findChildViewById(rootView, id);
      if (vPrivacyPolicyHeader == null) {
        break missingId;
      }

      id = R.id.vPrivacyPolicyMX;
      SettingsItem vPrivacyPolicyMX = ViewBindings.findChildViewById(rootView, id);
      if (vPrivacyPolicyMX == null) {
        break missingId;
      }

      id = R.id.vSAboutUsSettingsSectionSeparator;
      TextView vSAboutUsSettingsSectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSAboutUsSettingsSectionSeparator == null) {
        break missingId;
      }

      id = R.id.vSContactUsSettingsSectionSeparator;
      TextView vSContactUsSettingsSectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSContactUsSettingsSectionSeparator == null) {
        break missingId;
      }

      id = R.id.vSFollowUsSettingsSectionSeparator;
      TextView vSFollowUsSettingsSectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSFollowUsSettingsSectionSeparator == null) {
        break missingId;
      }

      id = R.id.vSafeDevices;
      SettingsItem vSafeDevices = ViewBindings.findChildViewById(rootView, id);
      if (vSafeDevices == null) {
        break missingId;
      }

      id = R.id.vScheduledTopUps;
      SettingsItem vScheduledTopUps = ViewBindings.findChildViewById(rootView, id);
      if (vScheduledTopUps == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up, so id keeps the previous value and no
      // null check is made. A root that is not a ScrollView throws ClassCastException at this
      // line.
      ScrollView vScrollViewSettings = (ScrollView) rootView;

      // Lookups resume after the root assignment, and id again tracks each view being checked.
      id = R.id.vSeparatorSection1Settings;
      View vSeparatorSection1Settings = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorSection1Settings == null) {
        break missingId;
      }

      id = R.id.vSeparatorSection2Settings;
      View vSeparatorSection2Settings = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorSection2Settings == null) {
        break missingId;
      }

      id = R.id.vSeparatorSection3Settings;
      View vSeparatorSection3Settings = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorSection3Settings == null) {
        break missingId;
      }

      id = R.id.vSeparatorSection4Settings;
      View vSeparatorSection4Settings = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorSection4Settings == null) {
        break missingId;
      }

      id = R.id.vSettingsSectionSeparator;
      TextView vSettingsSectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSettingsSectionSeparator == null) {
        break missingId;
      }

      id = R.id.vShareBonusSettingsButton;
      View vShareBonusSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (vShareBonusSettingsButton == null) {
        break missingId;
      }

      id = R.id.vShareBonusSettingsImage;
      ImageView vShareBonusSettingsImage = ViewBindings.findChildViewById(rootView, id);
      if (vShareBonusSettingsImage == null) {
        break missingId;
      }

      id = R.id.vShareBonusSettingsText;
      TextView vShareBonusSettingsText = ViewBindings.findChildViewById(rootView, id);
      if (vShareBonusSettingsText == null) {
        break missingId;
      }

      id = R.id.vTaxReportImage;
      ImageView vTaxReportImage = ViewBindings.findChildViewById(rootView, id);
      if (vTaxReportImage == null) {
        break missingId;
      }

      id = R.id.vTermsConditions;
      SettingsItem vTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (vTermsConditions == null) {
        break missingId;
      }

      id = R.id.vTermsConditionsHeader;
      SettingsItem vTermsConditionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (vTermsConditionsHeader == null) {
        break missingId;
      }

      id = R.id.vTermsConditionsMX;
      SettingsItem vTermsConditionsMX = ViewBindings.findChildViewById(rootView, id);
      if (vTermsConditionsMX == null) {
        break missingId;
      }

      // Last required view. Getting past this check means every lookup above succeeded.
      id = R.id.vWhatsapp;
      TextView vWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (vWhatsapp == null) {
        break missingId;
      }

      // The same rootView is cast for the root and was also assigned to vScrollViewSettings, so
      // the first argument and vScrollViewSettings are one object.
      return new FSettingsBinding((ScrollView) rootView, ivBlog, ivFacebook, ivInstagram,
          ivPhoneSettings, ivTwitter, ivWhatsapp, layoutMarketplace, layoutPedingNotifications,
          layoutRequests, textView30, tvBlog, tvFacebook, tvInstagram, tvMArketplace,
          tvPortfolioStatement, tvRequest, tvTaxReport, tvTwitter, tvVersionApp, vChangePasscode,
          vChatImage, vChatSettings, vComunicationsManagement, vConstraintLayoutSettings,
          vCvlValue, vEnableFingerprintSettings, vFinantialAdvisorSettings, vFinantialManagerIcon,
          vFingerprintImage, vFingerprintText, vHelpImage, vHelpSettings, vLinkedAccounts,
          vMyDocuments, vPersonalDetails, vPhoneSettings, vPortfolioImage, vPrivacyPolicy,
          vPrivacyPolicyHeader, vPrivacyPolicyMX, vSAboutUsSettingsSectionSeparator,
          vSContactUsSettingsSectionSeparator, vSFollowUsSettingsSectionSeparator, vSafeDevices,
          vScheduledTopUps, vScrollViewSettings, vSeparatorSection1Settings,
          vSeparatorSection2Settings, vSeparatorSection3Settings, vSeparatorSection4Settings,
          vSettingsSectionSeparator, vShareBonusSettingsButton, vShareBonusSettingsImage,
          vShareBonusSettingsText, vTaxReportImage, vTermsConditions, vTermsConditionsHeader,
          vTermsConditionsMX, vWhatsapp);
    }
    // Turns the numeric id back into its resource name, which has the form package:id/entry. For a
    // missing ivBlog, the message ends with the app package followed by :id/ivBlog.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by exception, never by a null return, so callers of inflate or bind get
    // either a complete binding or this error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
