/*
 * Supplies the string keys for app settings, filters and navigation data, plus the language codes
 * "ar" and "en". Each key is returned by a static getter and again by a matching method on the
 * PREF_KEYS companion. That method calls the static getter, discards its result and returns its
 * own copy of the same literal. Callers get the same text either way, but a key changed in only
 * one place would make the two routes disagree.
 */
package app.prefs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class PrefKeys {
    /**
     * Single shared Companion, created when the class loads.
     */
    public static final Companion PREF_KEYS = new Companion(null);

    /**
     * Key text does not always match the getter name: this one returns "Address_DATA".
     */
    public static final String getADDRESS_DATA_KEY() {
        return "Address_DATA";
    }

    public static final String getKEY_EMAIL() {
        return "KEY_EMAIL";
    }

    /**
     * The price filter keys are "FilterMaxPrice" and "FilterMinPrice", without the KEY_ prefix of
     * the other keys.
     */
    public static final String getKEY_FILTER_MAX_PRICE() {
        return "FilterMaxPrice";
    }

    public static final String getKEY_FILTER_MIN_PRICE() {
        return "FilterMinPrice";
    }

    public static final String getKEY_CHECKOUT_RESPONSE() {
        return "KEY_CHECKOUT_RESPONSE";
    }

    public static final String getKEY_BRAND_ID() {
        return "KEY_BRAND_ID";
    }

    public static final String getKEY_BRAND_NAME() {
        return "KEY_BRAND_NAME";
    }

    public static final String getKEY_CATEGORY_ID() {
        return "KEY_CATEGORY_ID";
    }

    public static final String getKEY_CUSTOM_REQUEST() {
        return "KEY_CUSTOM_REQUEST";
    }

    public static final String getKEY_GROUP_ID() {
        return "KEY_GROUP_ID";
    }

    public static final String getKEY_GROUP_NAME() {
        return "KEY_GROUP_NAME";
    }

    public static final String getKEY_IS_SHOW_CAT() {
        return "KEY_IS_SHOW_CAT";
    }

    public static final String getKEY_POSITION() {
        return "KEY_POSITION";
    }

    public static final String getKEY_PRODUCT_ID() {
        return "KEY_PRODUCT_ID";
    }

    public static final String getKEY_PRODUCT_INFO() {
        return "KEY_PRODUCT_INFO";
    }

    public static final String getKEY_SEARCH_TEXT() {
        return "KEY_SEARCH_TEXT";
    }

    public static final String getKEY_SEARCH_TYPE() {
        return "KEY_SEARCH_TYPE";
    }

    public static final String getKEY_SORTING() {
        return "KEY_SORTING";
    }

    public static final String getKEY_TRENDING_LIST() {
        return "KEY_TRENDING_LIST";
    }

    public static final String getKEY_LAN_CHANGE() {
        return "KEY_LAN_CHANGE";
    }

    /**
     * Language codes; "ar" is the value BaseApiCallback compares, ignoring case, to pick Arabic
     * messages.
     */
    public static final String getArabicCode() {
        return "ar";
    }

    public static final String getEnglishCode() {
        return "en";
    }

    /**
     * Mirrors every static getter; callers receive the literal each method returns, not the result
     * of the call above it.
     */
    public static final class Companion {
        /**
         * The marker parameter is ignored, so null is passed.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        public final String getADDRESS_DATA_KEY() {
            // The static call has no effect on the result; when editing a key, change this literal
            // and the static getter together.
            PrefKeys.getADDRESS_DATA_KEY();
            return "Address_DATA";
        }

        public final String getKEY_EMAIL() {
            PrefKeys.getKEY_EMAIL();
            return "KEY_EMAIL";
        }

        public final String getKEY_FILTER_MAX_PRICE() {
            PrefKeys.getKEY_FILTER_MAX_PRICE();
            return "FilterMaxPrice";
        }

        public final String getKEY_FILTER_MIN_PRICE() {
            PrefKeys.getKEY_FILTER_MIN_PRICE();
            return "FilterMinPrice";
        }

        public final String getKEY_BRAND_ID() {
            PrefKeys.getKEY_BRAND_ID();
            return "KEY_BRAND_ID";
        }

        public final String getKEY_BRAND_NAME() {
            PrefKeys.getKEY_BRAND_NAME();
            return "KEY_BRAND_NAME";
        }

        public final String getKEY_CATEGORY_ID() {
            PrefKeys.getKEY_CATEGORY_ID();
            return "KEY_CATEGORY_ID";
        }

        public final String getKEY_CHECKOUT_RESPONSE() {
            PrefKeys.getKEY_CHECKOUT_RESPONSE();
            return "KEY_CHECKOUT_RESPONSE";
        }

        public final String getKEY_CUSTOM_REQUEST() {
            PrefKeys.getKEY_CUSTOM_REQUEST();
            return "KEY_CUSTOM_REQUEST";
        }

        public final String getKEY_GROUP_ID() {
            PrefKeys.getKEY_GROUP_ID();
            return "KEY_GROUP_ID";
        }

        public final String getKEY_GROUP_NAME() {
            PrefKeys.getKEY_GROUP_NAME();
            return "KEY_GROUP_NAME";
        }

        public final String getKEY_IS_SHOW_CAT() {
            PrefKeys.getKEY_IS_SHOW_CAT();
            return "KEY_IS_SHOW_CAT";
        }

        public final String getKEY_POSITION() {
            PrefKeys.getKEY_POSITION();
            return "KEY_POSITION";
        }

        public final String getKEY_PRODUCT_ID() {
            PrefKeys.getKEY_PRODUCT_ID();
            return "KEY_PRODUCT_ID";
        }

        public final String getKEY_PRODUCT_INFO() {
            PrefKeys.getKEY_PRODUCT_INFO();
            return "KEY_PRODUCT_INFO";
        }

        public final String getKEY_SEARCH_TEXT() {
            PrefKeys.getKEY_SEARCH_TEXT();
            return "KEY_SEARCH_TEXT";
        }

        public final String getKEY_SEARCH_TYPE() {
            PrefKeys.getKEY_SEARCH_TYPE();
            return "KEY_SEARCH_TYPE";
        }

        public final String getKEY_SORTING() {
            PrefKeys.getKEY_SORTING();
            return "KEY_SORTING";
        }

        public final String getKEY_TRENDING_LIST() {
            PrefKeys.getKEY_TRENDING_LIST();
            return "KEY_TRENDING_LIST";
        }

        public final String getKEY_LAN_CHANGE() {
            PrefKeys.getKEY_LAN_CHANGE();
            return "KEY_LAN_CHANGE";
        }

        /**
         * Returns "ar" directly, so it always equals PrefKeys.getArabicCode().
         */
        public final String getArabicCode() {
            PrefKeys.getArabicCode();
            return "ar";
        }

        /**
         * Returns "en" directly, matching PrefKeys.getEnglishCode().
         */
        public final String getEnglishCode() {
            PrefKeys.getEnglishCode();
            return "en";
        }
    }
}
