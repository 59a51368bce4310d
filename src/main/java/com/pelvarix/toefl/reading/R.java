package com.pelvarix.toefl.reading;

public final class R {
    public static final class attr {
        /** <p>Must be a ad size string value, one of the following: "BANNER", "LARGE_BANNER", 
    "FULL_BANNER", "LEADERBOARD", "MEDIUM_RECTANGLE", "SMART_BANNER", "WIDE_SKYSCRAPER", 
    "SEARCH" or a ad size in form of <holder_symbol_1>x<holder_symbol_2> eg. 320x50.
<p>This is a reference to an other attribute.
     */
        public static final int adSize=0x7f010000;
        /** <p>Must be a ad size string value, one of the following: "BANNER", "LARGE_BANNER", 
    "FULL_BANNER", "LEADERBOARD", "MEDIUM_RECTANGLE", "SMART_BANNER", "WIDE_SKYSCRAPER", 
    "SEARCH" or a ad size in form of <holder_symbol_1>x<holder_symbol_2> eg. 320x50.
<p>This is a reference to an other attribute.
     */
        public static final int adSizes=0x7f010001;
        /** <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx' for a unicode character.
<p>This is a reference to an other attribute.
     */
        public static final int adUnitId=0x7f010002;
        /**  Desired size of profile photo. 
         */
        public static final int buttonSize=0x7f010006;
        /**  Type of color scheme to use. 
         */
        public static final int colorScheme=0x7f010007;
        /**  a value of <code>false</code> increases the size of the image as much as possible while maintaining the <a href="LoadingImageView_imageAspectRatio">imageAspectRatio</a> 
         */
        public static final int imageAspectRatio=0x7f010004;
        /**  a value of <code>true</code> in order to maintain constant aspect ratio 
         */
        public static final int imageAspectRatioAdjust=0x7f010003;
        /**  a value of <code>true</code> maintains equal aspect ratio while clipping to inscribe a circle in the ImageView 
         */
        public static final int circleCrop=0x7f010005;
        /**  describes the requested scopes 
         */
        public static final int scopeUris=0x7f010008;
    }
    public static final class color {
        public static final int common_google_signin_btn_text_dark=0x7f080009;
        public static final int common_google_signin_btn_text_dark_default=0x7f080000;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f080001;
        public static final int common_google_signin_btn_text_dark_focused=0x7f080002;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f080003;
        public static final int common_google_signin_btn_text_light=0x7f08000a;
        public static final int common_google_signin_btn_text_light_default=0x7f080004;
        public static final int common_google_signin_btn_text_light_disabled=0x7f080005;
        public static final int common_google_signin_btn_text_light_focused=0x7f080006;
        public static final int common_google_signin_btn_text_light_pressed=0x7f080007;
        public static final int titletextcolor=0x7f080008;
    }
    public static final class drawable {
        public static final int common_full_open_on_phone=0x7f020000;
        public static final int common_google_signin_btn_icon_dark=0x7f020001;
        public static final int common_google_signin_btn_icon_dark_disabled=0x7f020002;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f020003;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f020004;
        public static final int common_google_signin_btn_icon_dark_pressed=0x7f020005;
        public static final int common_google_signin_btn_icon_light=0x7f020006;
        public static final int common_google_signin_btn_icon_light_disabled=0x7f020007;
        public static final int common_google_signin_btn_icon_light_focused=0x7f020008;
        public static final int common_google_signin_btn_icon_light_normal=0x7f020009;
        public static final int common_google_signin_btn_icon_light_pressed=0x7f02000a;
        public static final int common_google_signin_btn_text_dark=0x7f02000b;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f02000c;
        public static final int common_google_signin_btn_text_dark_focused=0x7f02000d;
        public static final int common_google_signin_btn_text_dark_normal=0x7f02000e;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f02000f;
        public static final int common_google_signin_btn_text_light=0x7f020010;
        public static final int common_google_signin_btn_text_light_disabled=0x7f020011;
        public static final int common_google_signin_btn_text_light_focused=0x7f020012;
        public static final int common_google_signin_btn_text_light_normal=0x7f020013;
        public static final int common_google_signin_btn_text_light_pressed=0x7f020014;
        public static final int ic_action_search=0x7f020015;
        public static final int ic_launcher=0x7f020016;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f0b0009;
        public static final int adView=0x7f0b000b;
        public static final int adjust_height=0x7f0b0000;
        public static final int adjust_width=0x7f0b0001;
        public static final int auto=0x7f0b0006;
        public static final int contentPopupWebView=0x7f0b000a;
        public static final int dark=0x7f0b0007;
        public static final int icon_only=0x7f0b0003;
        public static final int interactionProgress=0x7f0b000f;
        public static final int interactionTitle=0x7f0b000d;
        public static final int interactionWebView=0x7f0b000c;
        public static final int light=0x7f0b0008;
        public static final int menu_about=0x7f0b0014;
        public static final int name=0x7f0b0012;
        public static final int none=0x7f0b0002;
        public static final int progress=0x7f0b0011;
        public static final int progressLayout=0x7f0b000e;
        public static final int sectionheaderTextView=0x7f0b0013;
        public static final int standard=0x7f0b0004;
        public static final int staticContentView=0x7f0b0010;
        public static final int wide=0x7f0b0005;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f090000;
    }
    public static final class layout {
        public static final int activity_content_popup=0x7f040000;
        public static final int activity_home=0x7f040001;
        public static final int activity_interaction=0x7f040002;
        public static final int activity_interaction_title=0x7f040003;
        public static final int activity_static=0x7f040004;
        public static final int activity_sublist=0x7f040005;
        public static final int interaction_row=0x7f040006;
        public static final int listview_sectionheader=0x7f040007;
    }
    public static final class menu {
        public static final int activity_home=0x7f0a0000;
    }
    public static final class mipmap {
        public static final int ic_launcher=0x7f030000;
    }
    public static final class string {
        public static final int accept=0x7f060000;
        public static final int allow=0x7f06001b;
        public static final int app_name=0x7f06001c;
        public static final int application_error=0x7f06001d;
        public static final int buy_button=0x7f06001e;
        public static final int check_license=0x7f06001f;
        public static final int checking_license=0x7f060020;
        public static final int common_google_play_services_enable_button=0x7f060001;
        public static final int common_google_play_services_enable_text=0x7f060002;
        public static final int common_google_play_services_enable_title=0x7f060003;
        public static final int common_google_play_services_install_button=0x7f060004;
        public static final int common_google_play_services_install_text=0x7f060005;
        public static final int common_google_play_services_install_title=0x7f060006;
        public static final int common_google_play_services_notification_ticker=0x7f060007;
        public static final int common_google_play_services_unknown_issue=0x7f060008;
        public static final int common_google_play_services_unsupported_text=0x7f060009;
        public static final int common_google_play_services_update_button=0x7f06000a;
        public static final int common_google_play_services_update_text=0x7f06000b;
        public static final int common_google_play_services_update_title=0x7f06000c;
        public static final int common_google_play_services_updating_text=0x7f06000d;
        public static final int common_google_play_services_wear_update_text=0x7f06000e;
        public static final int common_open_on_phone=0x7f06000f;
        public static final int common_signin_button_text=0x7f060010;
        public static final int common_signin_button_text_long=0x7f060011;
        public static final int create_calendar_message=0x7f060012;
        public static final int create_calendar_title=0x7f060013;
        public static final int debug_menu_ad_information=0x7f060014;
        public static final int debug_menu_creative_preview=0x7f060015;
        public static final int debug_menu_title=0x7f060016;
        public static final int debug_menu_troubleshooting=0x7f060017;
        public static final int decline=0x7f060018;
        public static final int dont_allow=0x7f060021;
        public static final int menu_about=0x7f060022;
        public static final int quit_button=0x7f060023;
        public static final int retry_button=0x7f060024;
        public static final int store_picture_message=0x7f060019;
        public static final int store_picture_title=0x7f06001a;
        public static final int title_activity_content_popup=0x7f060025;
        public static final int title_activity_content_popup_explanation=0x7f060026;
        public static final int title_activity_content_popup_script=0x7f060027;
        public static final int title_activity_home=0x7f060028;
        public static final int title_activity_interaction=0x7f060029;
        public static final int title_activity_static=0x7f06002a;
        public static final int title_activity_sublist=0x7f06002b;
        public static final int unlicensed_dialog_body=0x7f06002c;
        public static final int unlicensed_dialog_retry_body=0x7f06002d;
        public static final int unlicensed_dialog_title=0x7f06002e;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
        public static final int NavigationNode=0x7f070001;
        public static final int NavigationNodeProgress=0x7f070002;
        public static final int Theme_IAPTheme=0x7f070003;
        public static final int WindowTitleBackground=0x7f070004;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize com.pelvarix.toefl.reading:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes com.pelvarix.toefl.reading:adSizes}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId com.pelvarix.toefl.reading:adUnitId}</code></td><td></td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.pelvarix.toefl.reading.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.


          <p>Must be a ad size string value, one of the following: "BANNER", "LARGE_BANNER", 
    "FULL_BANNER", "LEADERBOARD", "MEDIUM_RECTANGLE", "SMART_BANNER", "WIDE_SKYSCRAPER", 
    "SEARCH" or a ad size in form of <holder_symbol_1>x<holder_symbol_2> eg. 320x50.
<p>This may be a reference to another resource, in the form
                "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute
                in the form
                "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
          @attr name com.pelvarix.toefl.reading:adSize
        */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.pelvarix.toefl.reading.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.


          <p>Must be a ad size string value, one of the following: "BANNER", "LARGE_BANNER", 
    "FULL_BANNER", "LEADERBOARD", "MEDIUM_RECTANGLE", "SMART_BANNER", "WIDE_SKYSCRAPER", 
    "SEARCH" or a ad size in form of <holder_symbol_1>x<holder_symbol_2> eg. 320x50.
<p>This may be a reference to another resource, in the form
                "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute
                in the form
                "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
          @attr name com.pelvarix.toefl.reading:adSizes
        */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link com.pelvarix.toefl.reading.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.


          <p>Must be a string value, using '\\;' to escape characters such as '\\n' or '\\uxxxx' for a unicode character.
<p>This may be a reference to another resource, in the form
                "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute
                in the form
                "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
          @attr name com.pelvarix.toefl.reading:adUnitId
        */
        public static final int AdsAttrs_adUnitId = 2;
        /** Attributes that can be used with a LoadingImageView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #LoadingImageView_circleCrop com.pelvarix.toefl.reading:circleCrop}</code></td><td> a value of <code>true</code> maintains equal aspect ratio while clipping</code>
           to inscribe a circle in the ImageView</td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatio com.pelvarix.toefl.reading:imageAspectRatio}</code></td><td> a value of <code>false</code> increases the size of the image as</code>
           much as possible while maintaining the <a href="LoadingImageView_imageAspectRatio">imageAspectRatio</a></td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust com.pelvarix.toefl.reading:imageAspectRatioAdjust}</code></td><td> a value of <code>true</code> in order to maintain constant aspect ratio</code>
           </table>
           @see #LoadingImageView_circleCrop
           @see #LoadingImageView_imageAspectRatio
           @see #LoadingImageView_imageAspectRatioAdjust
         */
        public static final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link com.pelvarix.toefl.reading.R.attr#circleCrop}
          attribute's value can be found in the {@link #LoadingImageView} array.

          <p>a value of <code>true</code> maintains equal aspect ratio while clipping</code>
           to inscribe a circle in the ImageView<p>This is a boolean value.
          @attr name com.pelvarix.toefl.reading:circleCrop
        */
        public static final int LoadingImageView_circleCrop = 2;
        /**
          <p>This symbol is the offset where the {@link com.pelvarix.toefl.reading.R.attr#imageAspectRatio}
          attribute's value can be found in the {@link #LoadingImageView} array.

          <p>a value of <code>false</code> increases the size of the image as</code>
           much as possible while maintaining the <a href="LoadingImageView_imageAspectRatio">imageAspectRatio</a><p>This is a floating point value.
          @attr name com.pelvarix.toefl.reading:imageAspectRatio
        */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /**
          <p>This symbol is the offset where the {@link com.pelvarix.toefl.reading.R.attr#imageAspectRatioAdjust}
          attribute's value can be found in the {@link #LoadingImageView} array.

          <p>a value of <code>true</code> in order to maintain constant aspect ratio</code><p>This is a boolean value.
          @attr name com.pelvarix.toefl.reading:imageAspectRatioAdjust
        */
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        /** Attributes that can be used with a SignInButton.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #SignInButton_buttonSize com.pelvarix.toefl.reading:buttonSize}</code></td><td> Desired size of profile photo. </code></td></tr>
           <tr><td><code>{@link #SignInButton_colorScheme com.pelvarix.toefl.reading:colorScheme}</code></td><td> Type of color scheme to use. </code></td></tr>
           <tr><td><code>{@link #SignInButton_scopeUris com.pelvarix.toefl.reading:scopeUris}</code></td><td> describes the requested scopes </code></td></tr>
           </table>
           @see #SignInButton_buttonSize
           @see #SignInButton_colorScheme
           @see #SignInButton_scopeUris
         */
        public static final int[] SignInButton = {
            0x7f010006, 0x7f010007, 0x7f010008
        };
        /**
          <p>This symbol is the offset where the {@link com.pelvarix.toefl.reading.R.attr#buttonSize}
          attribute's value can be found in the {@link #SignInButton} array.


          <p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>icon_only</code></td><td>0</td><td>Display Google logo</td></tr>
<tr><td><code>wide</code></td><td>1</td><td>Display Google logo and text</td></tr>
<tr><td><code>standard</code></td><td>2</td><td>Display Google logo and text where text is short</td></tr>
</table>
          @attr name com.pelvarix.toefl.reading:buttonSize
        */
        public static final int SignInButton_buttonSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.pelvarix.toefl.reading.R.attr#colorScheme}
          attribute's value can be found in the {@link #SignInButton} array.


          <p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>light</code></td><td>0</td><td></td></tr>
<tr><td><code>dark</code></td><td>1</td><td></td></tr>
<tr><td><code>auto</code></td><td>2</td><td></td></tr>
</table>
          @attr name com.pelvarix.toefl.reading:colorScheme
        */
        public static final int SignInButton_colorScheme = 1;
        /**
          <p>This symbol is the offset where the {@link com.pelvarix.toefl.reading.R.attr#scopeUris}
          attribute's value can be found in the {@link #SignInButton} array.


          
<p>This may be a reference to another resource, in the form
                "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute
                in the form
                "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
          @attr name com.pelvarix.toefl.reading:scopeUris
        */
        public static final int SignInButton_scopeUris = 2;
    };
    public static final class xml {
        public static final int navigation=0x7f050000;
    }
}
