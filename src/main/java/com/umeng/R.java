package com.umeng;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
	private R() {
	}

	public static final class drawable {
		public static final int umeng_socialize_back_icon = 0x7f0801c1;
		public static final int umeng_socialize_btn_bg = 0x7f0801c2;
		public static final int umeng_socialize_copy = 0x7f0801c3;
		public static final int umeng_socialize_copyurl = 0x7f0801c4;
		public static final int umeng_socialize_delete = 0x7f0801c5;
		public static final int umeng_socialize_edit_bg = 0x7f0801c6;
		public static final int umeng_socialize_menu_default = 0x7f0801c8;
		public static final int umeng_socialize_more = 0x7f0801c9;
		public static final int umeng_socialize_share_music = 0x7f0801cc;
		public static final int umeng_socialize_share_video = 0x7f0801cd;
		public static final int umeng_socialize_share_web = 0x7f0801ce;

		private drawable() {
		}
	}

	public static final class layout {
		public static final int umeng_socialize_oauth_dialog = 0x7f0c0210;
		public static final int umeng_socialize_share = 0x7f0c0211;
	    public static final int socialize_share_menu_item = 0x7f0c01f4;
	    
		private layout() {
		}
	}

	public static final class style {

		public static final int Theme_UMDefault = 0x7f1202ac;
		public static final int umeng_socialize_popup_dialog = 0x7f1204a4;

		private style() {
		}
	}

	public static final class id {
		public static final int root = 0x7f0905f5;
		public static final int webView = 0x7f0907f8;
		public static final int progress_bar_parent = 0x7f0905db;
		public static final int umeng_title = 0x7f0907d7;

		public static final int umeng_socialize_follow = 0x7f0907d0;
		public static final int umeng_socialize_follow_check = 0x7f0907d1;
		public static final int umeng_socialize_titlebar = 0x7f0907d6;

		// share
		public static final int umeng_back = 0x7f0907cb;
		public static final int umeng_del = 0x7f0907cc;
		public static final int umeng_image_edge = 0x7f0907cd;
		
		public static final int umeng_share_icon = 0x7f0907cf;
		public static final int umeng_share_btn = 0x7f0907ce;
		public static final int umeng_socialize_share_titlebar = 0x7f0907d4;
		public static final int umeng_socialize_share_word_num = 0x7f0907d5;
		public static final int umeng_socialize_share_edittext = 0x7f0907d3;
		public static final int umeng_socialize_share_bottom_area = 0x7f0907d2;
		
		public static final int umeng_web_title = 0x7f0907d8;
		
		//menu
		public static final int socialize_image_view = 0x7f090662;
		public static final int socialize_text_view = 0x7f090663;
	    
		private id() {
		}
	}

	public static final class string {
		public static final int app_name = 0x7f110058;
		
		public static final int umeng_socialize_sharetosina = 0x7f11019e ;
		public static final int umeng_socialize_sharetotencent = 0x7f11019f ;
		public static final int umeng_socialize_sharetorenren = 0x7f11019d ;
		public static final int umeng_socialize_sharetodouban = 0x7f11019b ;
		public static final int umeng_socialize_sharetotwitter = 0x7f1101a0 ;
		public static final int umeng_socialize_sharetolinkin = 0x7f11019c ;
        
		private string() {
		}
	}

}
