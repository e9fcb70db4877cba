package com.pelroto.rvbanner.lib;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int rvb_autoPlaying = 2130969161;
        public static final int rvb_indicatorGravity = 2130969162;
        public static final int rvb_indicatorMargin = 2130969163;
        public static final int rvb_indicatorSelectedSrc = 2130969164;
        public static final int rvb_indicatorSize = 2130969165;
        public static final int rvb_indicatorSpace = 2130969166;
        public static final int rvb_indicatorUnselectedSrc = 2130969167;
        public static final int rvb_interval = 2130969168;
        public static final int rvb_showIndicator = 2130969169;
    }

    public static final class id {
        private id() {
        }

        public static final int rvb_banner_image_view_id = 2131296911;

        public static final int center = 2131296382;

        public static final int left = 2131296602;

        public static final int right = 2131296875;

    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131886107;
    }

    public static final class styleable {
        public static final int[] RecyclerViewBanner;

        public static final int RecyclerViewBanner_rvb_autoPlaying = 0;
        public static final int RecyclerViewBanner_rvb_indicatorGravity = 1;
        public static final int RecyclerViewBanner_rvb_indicatorMargin = 2;
        public static final int RecyclerViewBanner_rvb_indicatorSelectedSrc = 3;
        public static final int RecyclerViewBanner_rvb_indicatorSize = 4;
        public static final int RecyclerViewBanner_rvb_indicatorSpace = 5;
        public static final int RecyclerViewBanner_rvb_indicatorUnselectedSrc = 6;
        public static final int RecyclerViewBanner_rvb_interval = 7;
        public static final int RecyclerViewBanner_rvb_showIndicator = 8;

        static {
            RecyclerViewBanner = new int[]{R.attr.rvb_autoPlaying,
                    R.attr.rvb_indicatorGravity, R.attr.rvb_indicatorMargin,
                    R.attr.rvb_indicatorSelectedSrc, R.attr.rvb_indicatorSize,
                    R.attr.rvb_indicatorSpace, R.attr.rvb_indicatorUnselectedSrc,
                    R.attr.rvb_interval, R.attr.rvb_showIndicator};
        }

        private styleable() {
        }
    }
}
