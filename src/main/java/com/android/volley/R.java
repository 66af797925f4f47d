package com.android.volley;

public final class R {

    public static final class color {
        public static final int photo_crop_dim_color=0x7f0e0053;
        public static final int photo_crop_highlight_color=0x7f0e0054;
        public static final int solid_black=0x7f0e0065;
    }

    public static final class dimen {
        public static final int photo_crop_stroke_width=0x7f0a0095;
        public static final int photo_crop_width=0x7f0a0096;
        public static final int photo_preview_size=0x7f0a0097;
    }

    public static final class string {
        public static final int auth_failed=0x7f09003f;
        public static final int generic_error=0x7f09004e;
        public static final int generic_server_down=0x7f09004f;
        public static final int generic_server_timeout=0x7f090050;
        public static final int no_internet=0x7f090062;
        public static final int no_network_connection=0x7f090063;
        public static final int parsing_failed=0x7f090068;
    }
}
