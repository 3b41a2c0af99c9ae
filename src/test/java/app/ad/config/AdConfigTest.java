/*
 * Checks that AdConfig.Builder turns the suppliers and callbacks it is given into an AdConfig that
 * hands back those same objects, fills defaults for values it is not given, and compares by value.
 * Each test starts from a builder() populated the same way and then changes one thing. Builds that
 * leave a required field null must fail and name it, and setters must reject null.
 */
package app.ad.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {
    /**
     * Kept in a field so the built config can be checked to return this very instance, not an
     * equal copy.
     */
    private final Function0<String> token = () -> "token";

    /**
     * Sets every field except virtualAdEnabled, ttAppid and smdid, so those keep the builder's
     * defaults.
     */
    private AdConfig.Builder builder() {
        AdConfig.Builder builder = new AdConfig.Builder();
        builder.setApplication(RuntimeEnvironment.getApplication());
        builder.setAppName("dbpex");
        builder.setCityCode(() -> "110000");
        builder.setToken(token);
        builder.setLatitude(() -> "39.9");
        builder.setLongitude(() -> "116.4");
        builder.setUserId(() -> "42");
        builder.setFilterAllAd(() -> false);
        builder.setClickAdView((view, data) -> Unit.INSTANCE);
        builder.setStatistic((a, b, c, d) -> Unit.INSTANCE);
        return builder;
    }

    @Test
    public void buildsConfigHandingBackTheCallersSuppliers() {
        AdConfig.Builder builder = builder();
        AdConfig config = builder.build();

        assertSame(RuntimeEnvironment.getApplication(), config.getApplication());
        assertEquals("dbpex", config.getAppName());
        assertSame(token, config.getToken());
        // Neither supplier was set, so both come from the builder's default, which yields an empty
        // string.
        assertEquals("", config.getTtAppid().invoke());
        assertEquals("", config.getSmdid().invoke());
        // The default for virtualAdEnabled is only visible through toString, and it is true.
        assertTrue(config.toString().contains("virtualAdEnabled=true"));
        // Two builds from one unchanged builder must be equal and hash alike, so the config
        // compares by value.
        assertEquals(config, builder.build());
        assertEquals(config.hashCode(), builder.build().hashCode());
    }

    @Test
    public void configDifferingInOneFieldIsNotEqual() {
        AdConfig.Builder builder = builder();
        AdConfig config = builder.build();
        // Changing the builder after build must not alter the config already built, which still
        // holds the default true.
        builder.setVirtualAdEnabled(false);
        assertNotEquals(config, builder.build());
    }

    @Test
    public void unsetRequiredFieldFailsBuildNamingIt() {
        AdConfig.Builder builder = builder();
        // The field is assigned directly because setClickAdView would reject null; this leaves the
        // required value unset at build time.
        builder.clickAdView = null;
        UninitializedPropertyAccessException e =
                assertThrows(UninitializedPropertyAccessException.class, builder::build);
        assertTrue(e.getMessage(), e.getMessage().contains("clickAdView"));
    }

    @Test
    public void nullSetterArgumentIsRejected() {
        assertThrows(NullPointerException.class, () -> builder().setToken(null));
    }
}
