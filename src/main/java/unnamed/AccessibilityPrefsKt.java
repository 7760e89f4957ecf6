package unnamed;

/**
 * Turns the stored "theme_mode" and "brand_view_style" strings back into their enums; a missing
 * or unknown key gives the first constant.
 */
public final class AccessibilityPrefsKt {

    public static ThemeMode getTabSet(String key) {
        return ThemeMode.fromKey(key);
    }

    public static BrandMark getBrandViewStyle(String key) {
        for (BrandMark style : BrandMark.values()) {
            if (style.key.equals(key)) {
                return style;
            }
        }
        return BrandMark.ICON;
    }
}
