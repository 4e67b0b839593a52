package android.support.v4;

public final class R {
    public static final class attr {
        public static final int font = 2130837623;
        public static final int fontProviderAuthority = 2130837624;
        public static final int fontProviderCerts = 2130837625;
        public static final int fontProviderPackage = 2130837626;
        public static final int fontProviderQuery = 2130837627;
        public static final int fontStyle = 2130837628;
        public static final int fontWeight = 2130837629;
    }

    public static final class id {
        public static final int italic = 2131165254;
        public static final int normal = 2131165271;
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130837624, 2130837625, 2130837626, 2130837627};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderPackage = 2;
        public static final int FontFamily_fontProviderQuery = 3;
        public static final int[] FontFamilyFont = {2130837623, 2130837628, 2130837629};
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
    }
}
