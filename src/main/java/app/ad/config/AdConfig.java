/*
 * Holds one immutable set of ad settings: the host Application, an app name, a flag, a set of
 * suppliers (Function0) that are read only when a caller invokes them, a click callback taking an
 * AdView and its AdData, and a callback taking four strings. Callers fill a mutable Builder, then
 * call build(), which passes the builder to a private constructor. That constructor reads every
 * value through the builder's getters, and those getters throw for any required value left unset.
 * The finished object keeps the supplier and callback objects themselves, so equals, hashCode and
 * toString work on those objects and never on the strings they would return.
 */
package app.ad.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import com.chelun.support.ad.data.AdData;
import com.chelun.support.ad.view.AdView;

public final class AdConfig {

    private final Application application;
    private final String appName;
    /**
     * A supplier rather than a String, so each call to invoke() can return the current value
     * instead of one fixed at build time.
     */
    private final Function0<String> cityCode;
    private final Function2<AdView, AdData, Unit> clickAdView;
    private final Function0<String> token;
    private final Function0<String> latitude;
    private final Function0<Boolean> filterAllAd;
    private final Function0<String> longitude;
    private final Function0<String> userId;
    /**
     * Called with four String arguments. What each argument means is left to the callers that
     * invoke it.
     */
    private final Function4<String, String, String, String, Unit> statistic;
    /**
     * The only primitive field, so it is the only constructor argument without a null check.
     */
    private final boolean virtualAdEnabled;
    private final Function0<String> ttAppid;
    private final Function0<String> smdid;

    public AdConfig(Application application, String appName, Function0<String> cityCode,
                    Function0<String> token,Function0<String> latitude, Function0<String> longitude, Function0<String> userId,
                    Function0<Boolean> filterAllAd, Function2<? super AdView, ? super AdData, Unit> clickAdView,
                    Function4<? super String, ? super String, ? super String, ? super String, Unit> statistic,
                    boolean virtualAdEnabled,
                    Function0<String> ttAppid, Function0<String> smdid) {
        // The checks run in parameter order, so the first null argument is the one named in the
        // exception. The last two checks show that ttAppid and smdid are also required here, even
        // though the Builder gives them defaults.
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(cityCode, "cityCode");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(filterAllAd, "filterAllAd");
        Intrinsics.checkNotNullParameter(clickAdView, "clickAdView");
        Intrinsics.checkNotNullParameter(statistic, "statistic");
        Intrinsics.checkNotNullParameter(ttAppid, "ttAppid");
        Intrinsics.checkNotNullParameter(smdid, "smdid");
        this.application = application;
        this.appName = appName;
        this.cityCode = cityCode;
        this.token = token;
        this.latitude = latitude;
        this.longitude = longitude;
        this.userId = userId;
        this.filterAllAd = filterAllAd;
        // This cast only narrows the type. A function that accepts supertypes of AdView and AdData
        // also accepts AdView and AdData, so callers can invoke the stored function with those
        // exact types.
        this.clickAdView = (Function2<AdView, AdData, Unit>) clickAdView;
        // Narrows the type in the same way as clickAdView. A function that accepts supertypes of
        // String accepts String arguments.
        this.statistic = (Function4<String, String, String, String, Unit>) statistic;
        this.virtualAdEnabled = virtualAdEnabled;
        this.ttAppid = ttAppid;
        this.smdid = smdid;
    }

    public final Function4<String, String, String, String, Unit> getStatistic() {
        return statistic;
    }

    public final String getAppName() {
        return appName;
    }

    public final Application getApplication() {
        return application;
    }

    public final Function0<String> getCityCode() {
        return cityCode;
    }

    public final Function2<AdView, AdData, Unit> getClickAdView() {
        return clickAdView;
    }

    public final Function0<String> getLatitude() {
        return latitude;
    }

    public final Function0<Boolean> getFilterAllAd() {
        return filterAllAd;
    }

    public final Function0<String> getLongitude() {
        return longitude;
    }

    public final Function0<String> getSmdid() {
        return smdid;
    }

    public final Function0<String> getToken() {
        return token;
    }

    public final Function0<String> getTtAppid() {
        return ttAppid;
    }

    public final Function0<String> getUserId() {
        return userId;
    }

    /**
     * Each builder getter throws UninitializedPropertyAccessException if its field is still null.
     * Arguments are evaluated left to right, so the first unset value in this list decides which
     * name the error reports. For example, if application is set but appName and token are not,
     * the error names appName.
     */
    private AdConfig(Builder builder) {
        this(
                builder.getApplication(),
                builder.getAppName(),
                builder.getCityCode(),
                builder.getToken(),
                builder.getLatitude(),
                builder.getLongitude(),
                builder.getUserId(),
                builder.getFilterAllAd(),
                builder.getClickAdView(),
                builder.getStatistic(),
                builder.isVirtualAdEnabled(),
                builder.getTtAppid(),
                builder.getSmdid());
    }

    // Entry point used by Builder.build(); the marker argument is ignored.
    public AdConfig(Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdConfig)) return false;

        AdConfig adConfig = (AdConfig) other;

        // Intrinsics.areEqual accepts null on either side and otherwise calls equals. For lambdas
        // that usually means the same object, so two configs built from separately created but
        // identical lambdas can compare unequal.
        if (!Intrinsics.areEqual(application, adConfig.application))
            return false;
        if (!Intrinsics.areEqual(appName, adConfig.appName))
            return false;
        if (!Intrinsics.areEqual(cityCode, adConfig.cityCode))
            return false;
        if (!Intrinsics.areEqual(token, adConfig.token))
            return false;
        if (!Intrinsics.areEqual(latitude, adConfig.latitude))
            return false;
        if (!Intrinsics.areEqual(longitude, adConfig.longitude))
            return false;
        if (!Intrinsics.areEqual(userId, adConfig.userId))
            return false;
        if (!Intrinsics.areEqual(filterAllAd, adConfig.filterAllAd))
            return false;
        if (!Intrinsics.areEqual(clickAdView, adConfig.clickAdView))
            return false;
        if (!Intrinsics.areEqual(statistic, adConfig.statistic))
            return false;
        // Compared with != because it is a primitive boolean. Its place in the chain matches its
        // place in hashCode, but only the set of fields compared matters for correctness.
        if (virtualAdEnabled != adConfig.virtualAdEnabled)
            return false;
        if (!Intrinsics.areEqual(ttAppid, adConfig.ttAppid))
            return false;
        if (!Intrinsics.areEqual(smdid, adConfig.smdid))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // No null guard is needed: the constructor rejects null for every object field, so each
        // hashCode call below has a receiver.
        int result = application.hashCode();
        result = 31 * result + appName.hashCode();
        result = 31 * result + cityCode.hashCode();
        result = 31 * result + token.hashCode();
        result = 31 * result + latitude.hashCode();
        result = 31 * result + longitude.hashCode();
        result = 31 * result + userId.hashCode();
        result = 31 * result + filterAllAd.hashCode();
        result = 31 * result + clickAdView.hashCode();
        result = 31 * result + statistic.hashCode();
        // The flag adds 1 or 0 after the usual multiply by 31. For example, if result is 5 at this
        // point, it becomes 156 when the flag is true and 155 when it is false.
        result = 31 * result + (virtualAdEnabled ? 1 : 0);
        result = 31 * result + ttAppid.hashCode();
        result = 31 * result + smdid.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Each supplier and callback is printed through its own toString, so the output shows the
        // function objects and not the strings they would return.
        return "AdConfig(" +
                "application=" + application +
                ", appName=" + appName +
                ", cityCode=" + cityCode +
                ", token=" + token +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", userId=" + userId +
                ", filterAllAd=" + filterAllAd +
                ", clickAdView=" + clickAdView +
                ", statistic=" + statistic +
                ", virtualAdEnabled=" + virtualAdEnabled +
                ", ttAppid=" + ttAppid +
                ", smdid=" + smdid +
                ")";
    }

    /**
     * Fields can be set directly or through the setters. The setters reject null, but a direct
     * assignment of null is caught only later, when build() reads the field through its getter.
     */
    public static final class Builder {
        /**
         * Defaults to true, so virtual ads stay enabled unless setVirtualAdEnabled(false) is
         * called before build().
         */
        private boolean virtualAdEnabled = true;

        public Application application;
        public String appName;
        public Function0<String> cityCode;
        public Function2<? super AdView, ? super AdData, Unit> clickAdView;
        public Function0<String> token;
        public Function0<String> latitude;
        public Function0<Boolean> filterAllAd;
        public Function0<String> longitude;
        public Function0<String> userId;
        public Function4<? super String, ? super String, ? super String, ? super String, Unit> statistic;
        /**
         * These two suppliers have defaults, unlike the required fields above, so build() succeeds
         * without them. Their getters therefore have no uninitialized check.
         */
        private Function0<String> ttAppid = () -> "";
        private Function0<String> smdid = () -> "";

        public final Function0<String> getSmdid() {
            return smdid;
        }

        public final AdConfig build() {
            // The null marker is ignored by the receiving constructor. Every required field must
            // be set before this call, or the private constructor throws while reading them.
            return new AdConfig(this, null);
        }

        public final String getAppName() {
            // The field is copied to a local first, so the null test and the return use the same
            // value even if the public field is reassigned in between.
            String appName = this.appName;
            if (appName != null) {
                return appName;
            }
            // This Kotlin helper always throws, so the following throw null is never reached. It
            // exists only so the Java compiler sees that every path ends.
            Intrinsics.throwUninitializedPropertyAccessException("appName");
            throw null;
        }

        public final Application getApplication() {
            Application application = this.application;
            if (application != null) {
                return application;
            }
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }

        public final Function0<String> getCityCode() {
            Function0<String> cityCode = this.cityCode;
            if (cityCode != null) {
                return cityCode;
            }
            Intrinsics.throwUninitializedPropertyAccessException("cityCode");
            throw null;
        }

        public final Function0<Boolean> getFilterAllAd() {
            Function0<Boolean> filterAllAd = this.filterAllAd;
            if (filterAllAd != null) {
                return filterAllAd;
            }
            Intrinsics.throwUninitializedPropertyAccessException("filterAllAd");
            throw null;
        }

        /**
         * Returns the field narrowed to the exact AdView and AdData types the AdConfig
         * constructor's field uses. This is sound for the same contravariance reason as the cast
         * in that constructor.
         */
        public final Function2<AdView, AdData, Unit> getClickAdView() {
            Function2<? super AdView, ? super AdData, Unit> clickAdView = this.clickAdView;
            if (clickAdView != null) {
                return (Function2<AdView, AdData, Unit>) clickAdView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("clickAdView");
            throw null;
        }

        public final Function0<String> getLatitude() {
            Function0<String> latitude = this.latitude;
            if (latitude != null) {
                return latitude;
            }
            Intrinsics.throwUninitializedPropertyAccessException("latitude");
            throw null;
        }

        public final Function0<String> getLongitude() {
            Function0<String> longitude = this.longitude;
            if (longitude != null) {
                return longitude;
            }
            Intrinsics.throwUninitializedPropertyAccessException("longitude");
            throw null;
        }

        /**
         * Like getClickAdView, this narrows the wildcard type to plain String parameters before
         * the value is handed to AdConfig.
         */
        public final Function4<String, String, String, String, Unit> getStatistic() {
            Function4<? super String, ? super String, ? super String, ? super String, Unit> statistic = this.statistic;
            if (statistic != null) {
                return (Function4<String, String, String, String, Unit>) statistic;
            }
            Intrinsics.throwUninitializedPropertyAccessException("statistic");
            throw null;
        }

        public final Function0<String> getToken() {
            Function0<String> token = this.token;
            if (token != null) {
                return token;
            }
            Intrinsics.throwUninitializedPropertyAccessException("token");
            throw null;
        }

        public final Function0<String> getTtAppid() {
            return ttAppid;
        }

        /**
         * Has no uninitialized check because the primitive field always holds a value, true by
         * default.
         */
        public final boolean isVirtualAdEnabled() {
            return virtualAdEnabled;
        }

        public final Function0<String> getUserId() {
            Function0<String> userId = this.userId;
            if (userId != null) {
                return userId;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userId");
            throw null;
        }

        public final void setAppName(String appName) {
            // "<set-?>" is the parameter name reported in the exception when null is passed, so
            // the message does not name the property.
            Intrinsics.checkNotNullParameter(appName, "<set-?>");
            this.appName = appName;
        }

        public final void setApplication(Application application) {
            Intrinsics.checkNotNullParameter(application, "<set-?>");
            this.application = application;
        }

        public final void setClickAdView(Function2<? super AdView, ? super AdData, Unit> clickAdView) {
            Intrinsics.checkNotNullParameter(clickAdView, "<set-?>");
            this.clickAdView = clickAdView;
        }

        public final void setCityCode(Function0<String> cityCode) {
            Intrinsics.checkNotNullParameter(cityCode, "<set-?>");
            this.cityCode = cityCode;
        }

        public final void setFilterAllAd(Function0<Boolean> filterAllAd) {
            Intrinsics.checkNotNullParameter(filterAllAd, "<set-?>");
            this.filterAllAd = filterAllAd;
        }

        public final void setToken(Function0<String> token) {
            Intrinsics.checkNotNullParameter(token, "<set-?>");
            this.token = token;
        }

        public final void setLongitude(Function0<String> longitude) {
            Intrinsics.checkNotNullParameter(longitude, "<set-?>");
            this.longitude = longitude;
        }

        public final void setLatitude(Function0<String> latitude) {
            Intrinsics.checkNotNullParameter(latitude, "<set-?>");
            this.latitude = latitude;
        }

        public final void setSmdid(Function0<String> smdid) {
            Intrinsics.checkNotNullParameter(smdid, "<set-?>");
            // Replacing a default supplier here is the only way to change smdid. Passing null is
            // rejected rather than restoring the default.
            this.smdid = smdid;
        }

        public final void setStatistic(Function4<? super String, ? super String, ? super String, ? super String, Unit> statistic) {
            Intrinsics.checkNotNullParameter(statistic, "<set-?>");
            this.statistic = statistic;
        }

        public final void setUserId(Function0<String> userId) {
            Intrinsics.checkNotNullParameter(userId, "<set-?>");
            this.userId = userId;
        }

        public final void setTtAppid(Function0<String> ttAppid) {
            Intrinsics.checkNotNullParameter(ttAppid, "<set-?>");
            // Works the same way as setSmdid: it overwrites the default supplier, and null is
            // refused.
            this.ttAppid = ttAppid;
        }

        public final void setVirtualAdEnabled(boolean virtualAdEnabled) {
            // No null check is possible or needed for a boolean. The value is copied into AdConfig
            // only when build() runs, so changes made after that call do not affect configs
            // already built.
            this.virtualAdEnabled = virtualAdEnabled;
        }
    }
}
