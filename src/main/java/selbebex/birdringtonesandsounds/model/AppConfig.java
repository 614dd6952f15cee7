/*
 * Immutable holder of the startup settings. A new instance replaces the whole set at once, which
 * is how the tests change settings through the shared static field.
 */
package selbebex.birdringtonesandsounds.model;

/**
 * The app's settings: cross-promotion, and when the banner and the list interstitial show.
 */
public class AppConfig {

    /**
     * The tests expect the more-sounds bar to stay hidden when this is true but promotedAppLink is
     * empty.
     */
    private final boolean showRefCruzada;
    private final String promotedAppName;
    private final String promotedAppLink;
    private final int soundListToSoundPlayer;
    private final boolean showListAd;
    private final boolean showBannerAd;

    /**
     * The parameters are positional, and three booleans and two Strings share types, so swapping
     * two of them compiles without error. The application and the tests both rely on this order.
     */
    public AppConfig(final boolean showRefCruzada, final String promotedAppName, final String promotedAppLink,
                     final int soundListToSoundPlayer, final boolean showListAd, final boolean showBannerAd) {
        this.showRefCruzada = showRefCruzada;
        this.promotedAppName = promotedAppName;
        this.promotedAppLink = promotedAppLink;
        this.soundListToSoundPlayer = soundListToSoundPlayer;
        this.showListAd = showListAd;
        this.showBannerAd = showBannerAd;
    }

    public boolean isShowRefCruzada() {
        return showRefCruzada;
    }

    public String getPromotedAppName() {
        return promotedAppName;
    }

    public String getPromotedAppLink() {
        return promotedAppLink;
    }

    /**
     * How many transitions from the list to the player make one interstitial.
     */
    public int getSoundListToSoundPlayer() {
        return soundListToSoundPlayer;
    }

    public boolean isShowListAd() {
        return showListAd;
    }

    public boolean isShowBannerAd() {
        return showBannerAd;
    }
}
