/*
 * Turns a requested width and height into an AdView card. chooseAdSize and SizeSwitchMap pick a
 * layout builder: the animation-indexed builder, the banner builder, or none. The builder gets
 * localized texts, a color scheme and a click listener. A packed style number goes both to the
 * listener and into the report string stored with the AdView.
 */
package app.interstitial;

import android.content.Context;
import android.widget.RelativeLayout;

import app.ads.AdId;
import app.core.AdView;
import enums.EnumOrdinals;
import ads.bridge.WrapperAdapter;

public final class TileLayoutFactory extends AdSizeChooser {

    public final Context context;
    public final InterstitialController params;

    public TileLayoutFactory(Context context, InterstitialController params) {
        this.context = context;
        this.params = params;
    }

    @Override
    public final AdView createAd(int width, int height) {
        int format = AdSizeChooser.chooseAdSize(width, height);
        LayoutBuilder builder;
        int colorType;
        // Case 3 means no card fits the size, so null is returned. The banner case fixes colorType
        // to 7 instead of using the animation setting.
        switch (SizeSwitchMap.table[EnumOrdinals.ordinal(format)]) {
            case 1:
            default:
                colorType = params.animation;
                builder = CardStyles.builders[colorType];
                break;
            case 2:
                builder = CardStyles.bannerBuilder;
                colorType = 7;
                break;
            case 3:
                return null;
        }
        AdId adId = params.adId;
        // Packs the chosen style values into one number for reporting
        int cardProperty = (params.theme * 1024) + (params.type * 128) + (colorType * 16) + params.screenType;
        BannerClickListener onClick = new BannerClickListener(this, adId, cardProperty);
        CardColors appearance = CardStyles.colorSchemes[params.screenType];
        String language = context.getResources().getConfiguration().locale.getLanguage();
        // type indexes columnTextIds and theme indexes rowTextIds, so they must stay within 0 to 3
        // and 0 to 2.
        String text1 = StringResources.get(columnTextIds[params.type], language);
        String text2 = StringResources.get(rowTextIds[params.theme], language);
        ScreenLayoutParams layoutParams = new ScreenLayoutParams(text1, text2, appearance, width, height, onClick);
        RelativeLayout content = builder.buildLayout(context, layoutParams);
        WrapperAdapter stringBuilder = new WrapperAdapter(28);
        stringBuilder.appendParam("bt", String.valueOf(cardProperty));
        // Without an ad id, the report holds only "bt"; "tag" is added only when formatTag returns
        // a value.
        if (adId != null) {
            stringBuilder.appendParam("id", String.valueOf(adId.id));
            String customTag = CardTagFormatter.formatTag(params.customAnalytics);
            if (customTag != null) {
                stringBuilder.appendParam("tag", customTag);
            }
        }
        return new AdView(content, stringBuilder.toString());
    }

    /**
     * String ids for StringResources.get, picked by params.type.
     */
    public static final int[] columnTextIds = {0, 1, 2, 3};

    /**
     * String ids for StringResources.get, picked by params.theme.
     */
    public static final int[] rowTextIds = {23, 4, 24};
}
