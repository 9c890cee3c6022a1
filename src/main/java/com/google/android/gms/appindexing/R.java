package com.google.android.gms.appindexing;

public final class R {

    public static final class attr {
        /**  the ad size 
customAttribute com.google.android.gms:adSize
         */
        public static final int adSize = 2130771999;
        /**  the ad sizes 
customAttribute com.google.android.gms:adSizes
         */
        public static final int adSizes = 2130772000;
        /**  the ad unit ID 
customAttribute com.google.android.gms:adUnitId
         */
        public static final int adUnitId = 2130772001;
        /**  
customAttribute com.google.android.gms:circleCrop
         */
        public static final int circleCrop = 2130772035;
        /**  
customAttribute com.google.android.gms:imageAspectRatio
         */
        public static final int imageAspectRatio = 2130772034;
        /**  
customAttribute com.google.android.gms:imageAspectRatioAdjust
         */
        public static final int imageAspectRatioAdjust = 2130772033;
    }
    public static final class color {
        public static final int common_action_bar_splitter=2131296281;
        public static final int common_signin_btn_dark_text_default=2131296282;
        public static final int common_signin_btn_dark_text_disabled=2131296283;
        public static final int common_signin_btn_dark_text_focused=2131296284;
        public static final int common_signin_btn_dark_text_pressed=2131296285;
        public static final int common_signin_btn_default_background=2131296286;
        public static final int common_signin_btn_light_text_default=2131296287;
        public static final int common_signin_btn_light_text_disabled=2131296288;
        public static final int common_signin_btn_light_text_focused=2131296289;
        public static final int common_signin_btn_light_text_pressed=2131296290;
        public static final int common_signin_btn_text_dark=2131296355;
        public static final int common_signin_btn_text_light=2131296356;
    }
    public static final class drawable {
        public static final int common_full_open_on_phone=2130837575;
        public static final int common_ic_googleplayservices=2130837576;
    }
    public static final class id {
        public static final int adjust_height=2131427356;
        public static final int adjust_width=2131427357;
        public static final int none=2131427343;
        public static final int normal=2131427339;
        public static final int wrap_content=2131427363;
    }
    public static final class integer {
        public static final int google_play_services_version=2131492868;
    }
    public static final class raw {
    }
    public static final class string {
        public static final int accept=2131558419;
        public static final int auth_google_play_services_client_facebook_display_name=2131558426;
        public static final int auth_google_play_services_client_google_display_name=2131558427;
        public static final int common_android_wear_notification_needs_update_text=2131558428;
        public static final int common_android_wear_update_text=2131558429;
        public static final int common_android_wear_update_title=2131558430;
        public static final int common_google_play_services_api_unavailable_text=2131558431;
        public static final int common_google_play_services_enable_button=2131558432;
        public static final int common_google_play_services_enable_text=2131558433;
        public static final int common_google_play_services_enable_title=2131558434;
        public static final int common_google_play_services_error_notification_requested_by_msg=2131558435;
        public static final int common_google_play_services_install_button=2131558436;
        public static final int common_google_play_services_install_text_phone=2131558437;
        public static final int common_google_play_services_install_text_tablet=2131558438;
        public static final int common_google_play_services_install_title=2131558439;
        public static final int common_google_play_services_invalid_account_text=2131558440;
        public static final int common_google_play_services_invalid_account_title=2131558441;
        public static final int common_google_play_services_needs_enabling_title=2131558442;
        public static final int common_google_play_services_network_error_text=2131558443;
        public static final int common_google_play_services_network_error_title=2131558444;
        public static final int common_google_play_services_notification_needs_update_title=2131558445;
        public static final int common_google_play_services_notification_ticker=2131558446;
        public static final int common_google_play_services_sign_in_failed_text=2131558447;
        public static final int common_google_play_services_sign_in_failed_title=2131558448;
        public static final int common_google_play_services_unknown_issue=2131558449;
        public static final int common_google_play_services_unsupported_text=2131558450;
        public static final int common_google_play_services_unsupported_title=2131558451;
        public static final int common_google_play_services_update_button=2131558452;
        public static final int common_google_play_services_update_text=2131558453;
        public static final int common_google_play_services_update_title=2131558454;
        public static final int common_google_play_services_updating_text=2131558455;
        public static final int common_google_play_services_updating_title=2131558456;
        public static final int common_open_on_phone=2131558457;
        public static final int create_calendar_message=2131558458;
        public static final int create_calendar_title=2131558459;
        public static final int decline=2131558460;
        public static final int store_picture_message=2131558474;
        public static final int store_picture_title=2131558475;
    }
    public static final class style {
        public static final int Theme_IAPTheme=2131624163;
    }
    public static final class styleable {
        /**  Attributes that can be used with a AdsAttrs.
           Includes the following attributes:

           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize com.google.android.gms:adSize}</code></td><td> the ad size </td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes com.google.android.gms:adSizes}</code></td><td> the ad sizes </td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId com.google.android.gms:adUnitId}</code></td><td> the ad unit ID </td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            2130771999, 2130772000, 2130772001
        };
        /**
          <p>This symbol is the offset where the <code>{@link com.google.android.gms.R.attr#adSize}</code>
          attribute's value can be found in the {@link #AdsAttrs} array.


          @attr name com.google.android.gms:adSize
        */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the <code>{@link com.google.android.gms.R.attr#adSizes}</code>
          attribute's value can be found in the {@link #AdsAttrs} array.


          @attr name com.google.android.gms:adSizes
        */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the <code>{@link com.google.android.gms.R.attr#adUnitId}</code>
          attribute's value can be found in the {@link #AdsAttrs} array.


          @attr name com.google.android.gms:adUnitId
        */
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {
            2130772033, 2130772034, 2130772035
        };
        /**
          <p>This symbol is the offset where the <code>{@link com.google.android.gms.R.attr#circleCrop}</code>
          attribute's value can be found in the {@link #LoadingImageView} array.


          @attr name com.google.android.gms:circleCrop
        */
        public static final int LoadingImageView_circleCrop = 2;
        /**
          <p>This symbol is the offset where the <code>{@link com.google.android.gms.R.attr#imageAspectRatio}</code>
          attribute's value can be found in the {@link #LoadingImageView} array.


          @attr name com.google.android.gms:imageAspectRatio
        */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /**
          <p>This symbol is the offset where the <code>{@link com.google.android.gms.R.attr#imageAspectRatioAdjust}</code>
          attribute's value can be found in the {@link #LoadingImageView} array.


          @attr name com.google.android.gms:imageAspectRatioAdjust
        */
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    }
}
