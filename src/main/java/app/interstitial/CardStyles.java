// Stand-in for AppBrain's tile card designs (ad service, not rebuilt): every style builds the same
// plain card, its title over its subtitle in the card colour, clickable.
package app.interstitial;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class CardStyles {
    private CardStyles() {
    }

    /** The plain card. */
    public static final LayoutBuilder bannerBuilder = CardStyles::plainCard;

    /** One builder per animation value. */
    public static final LayoutBuilder[] builders = {bannerBuilder, bannerBuilder, bannerBuilder, bannerBuilder};

    /** One colour scheme per screen type. */
    public static final CardColors[] colorSchemes = {new CardColors(), new CardColors(), new CardColors(), new CardColors()};

    private static RelativeLayout plainCard(Context context, ScreenLayoutParams params) {
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(params.title);
        TextView subtitle = new TextView(context);
        subtitle.setText(params.subtitle);
        texts.addView(title);
        texts.addView(subtitle);
        RelativeLayout card = new RelativeLayout(context);
        card.setBackground(new ColorDrawable(params.colors.color));
        card.addView(texts, new RelativeLayout.LayoutParams(params.width, params.height));
        card.setOnClickListener(params.clickListener);
        return card;
    }
}
