/*
 * Builds the view for one interstitial ad card at a given pixel size. createAd first picks a size
 * class that can veto the card or swap in a fallback theme and style. It then builds a request URL
 * from the category plus a query with the encoded click type and, when present, the ad id and
 * analytics tag. It normalizes the creative image URL, resizing it for recognized sources. The
 * theme's variant then chooses one of five layouts: three banner styles built through CardStyles,
 * a bare image, or a vertical card with icon, text and button; the view is returned with the
 * request URL.
 */
package app.interstitial;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.graphics.drawable.shapes.RectShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import ads.bridge.WrapperAdapter;
import app.ads.AdId;
import app.adview.AdRequest;
import app.core.AdView;
import app.callback.ItemCallback;
import app.display.DpConverter;
import app.ui7.EventTypeMapper;
import app.imageload.AutoSizeTextView;
import app.imageload.DeviceInfo;
import app.imageload.ImageHosts;
import app.imageload.ImageLoader;
import app.shapes.RoundedBackground;
import app.sizes.SizeClass;
import app.styling.DeviceQuery;
import app.text.StringTable;

/**
 * Factory for creating card views.
 */
public final class CardViewFactory extends AdSizeChooser {

    /**
     * The constructor only accepts a Variant here, and createAd relies on that when it casts the
     * theme back to read its variant number.
     */
    public final CardTheme theme;
    public final Context context;
    /**
     * Style code fed to the click-type encoding unless the size class replaces it with 7.
     */
    public final int style;
    /**
     * Selects the entry of CardStyles.colorSchemes and is also packed into the click-type id, so
     * it must be a valid index into that array.
     */
    public final int index;
    /**
     * Supplies the optional ad id and the analytics data formatted into the tag parameter.
     */
    public final InterstitialController item;
    /**
     * Supplies the category prefix of the request URL, the creative image URL and the fields
     * handed to AdRequest.
     */
    public final InterstitialItem request;

    public CardViewFactory(Context context, int style, int index, Variant theme, InterstitialController item, InterstitialItem request) {
        this.context = context;
        this.style = style;
        this.index = index;
        this.theme = theme;
        this.item = item;
        this.request = request;
    }

    @Override
    public AdView createAd(int width, int height) {
        CardTheme effectiveTheme;
        int effectiveStyle;

        int adSize = chooseAdSize(width, height);

        // The chosen size maps to a case: 3 means no card is built and null is returned, 2 forces
        // the fallback theme with style 7, and anything else keeps the constructor's theme and
        // style.
        switch (SizeClassSwitch.map[SizeClass.ordinal(adSize)]) {
            case 3:
                return null;

            case 2:
                effectiveTheme = CardStyles.fallbackTheme;
                effectiveStyle = 7;
                break;

            default:
                effectiveTheme = theme;
                effectiveStyle = style;
                break;
        }

        CardColors colors = CardStyles.colorSchemes[index];

        // The effective style and the index are packed into one id sent as the bt parameter, so
        // the fallback case changes this id as well.
        int clickTypeId = EventTypeMapper.encode(effectiveStyle, 1000, 4096, index);

        // Build the query string
        WrapperAdapter builder = new WrapperAdapter(28);
        builder.appendParam("bt", String.valueOf(clickTypeId));

        // The id and tag parameters are added only when the controller has an ad id; a null result
        // from the formatter just leaves tag out.
        AdId adId = item.adId;
        if (adId != null) {
            builder.appendParam("id", String.valueOf(adId.value));
            String tag = CardTagFormatter.format(item.customAnalytics);
            if (tag != null) {
                builder.appendParam("tag", tag);
            }
        }

        // The query is appended directly to the category, and the same string is given both to the
        // ItemCallback and to the returned AdView.
        String requestUrl = request.category + builder.toString();

        ItemCallback serverData = new ItemCallback(3, this, requestUrl);
        AdRequest cardLoader = new AdRequest(
                request.imageUrl,
                request.description,
                request.url,
                serverData
        );

        String imagePath = request.creativeUrl;
        String imagePrefix;
        URI parsedUri = null;

        // A null, empty or unparsable creative URL leaves parsedUri null, so the raw value is used
        // unchanged below.
        if (imagePath != null && !imagePath.isEmpty()) {
            try {
                parsedUri = new URI(imagePath);
            } catch (URISyntaxException e) {
                parsedUri = null;
            }
        }

        // Only images from known hosts or with a size suffix get resized
        if (parsedUri != null
                && ((parsedUri.getPath().matches(".*=(s|w|h)[0-9]+(-c)?$"))
                || (parsedUri.getHost() != null
                && (parsedUri.getHost().endsWith("avatars.example") && parsedUri.getPath().startsWith("/identicons/")
                || hasTrustedHost(parsedUri.getHost(), ImageHosts.trustedHosts))))) {

            // Resizing applies when the path already ends in a size suffix such as =s200 or
            // =w300-c, when the host ends with the avatar domain and the path is under
            // /identicons/, or when the host ends with a trusted suffix. The size is the card
            // height capped at 1600: height 900 gives 900, height 2400 gives 1600, and a height of
            // 0 or less adds no suffix.
            int maxSize = 1600;
            if (!(height > 1600)) {
                maxSize = height;
            }

            // Any existing size suffix is stripped first, so /photo=w300-c becomes /photo. The URI
            // is rebuilt from its parts to keep scheme, user info, host, port, query and fragment.
            String strippedPath = parsedUri.getPath().replaceFirst("=(s|w|h)[0-9]+(-c)?$", "");
            try {
                URI uri = new URI(
                        parsedUri.getScheme(),
                        parsedUri.getUserInfo(),
                        parsedUri.getHost(),
                        parsedUri.getPort(),
                        strippedPath,
                        parsedUri.getQuery(),
                        parsedUri.getFragment());
                imagePrefix = uri.toString();
            } catch (URISyntaxException e) {
                // A failure to rebuild becomes an unchecked IllegalArgumentException instead of
                // falling back to the raw URL.
                throw new IllegalArgumentException(e);
            }

            if (maxSize > 0) {
                // The suffix is a StringTable format string filled with maxSize and appended to
                // the whole rebuilt URI string, so it lands after any query or fragment.
                imagePrefix = StringTable.newBuilder(imagePrefix)
                        .append(String.format(StringTable.get(3), maxSize)).toString();
            }
        } else {
            imagePrefix = imagePath;
        }

        // Relative paths are resolved against the image base URL
        String imageUrl = imagePrefix != null && imagePrefix.startsWith("/") ? Endpoints.imageBaseUrl + imagePrefix : imagePrefix;

        // Bundles the request data, final image URL, color scheme and size; each layout derives
        // its dp converter from it for a reference size.
        CardUrlPrefix cardUrlPrefix = new CardUrlPrefix(cardLoader, imageUrl, colors, width, height);

        View cardView;

        Context ctx = context;
        // The variant is read from the effective theme, which is the fallback theme when the size
        // class asks for it, so that theme must be a Variant too.
        Variant cardTheme = (Variant) effectiveTheme;

        switch (cardTheme.variant) {
            case 0: {
                // Banner variants scale against a 320 by 50 reference; this one passes a fresh
                // CardColors rather than the indexed scheme.
                DpConverter typedArrayHelper = cardUrlPrefix.converterFor(320, 50);
                CardColors bannerColors = new CardColors();
                int barHeight = typedArrayHelper.scale(50.0F);
                int spacing = typedArrayHelper.scale(4.0F);
                int iconSpacing = typedArrayHelper.scale(4.0F);

                // Downward arrow icon
                Path path = new Path();
                path.moveTo(14.0F, 7.0F);
                path.lineTo(23.0F, 7.0F);
                path.lineTo(23.0F, 19.0F);
                path.lineTo(29.0F, 19.0F);
                path.lineTo(19.0F, 30.0F);
                path.lineTo(9.0F, 19.0F);
                path.lineTo(14.0F, 19.0F);
                path.close();
                // The path is drawn in a 38 by 38 unit box, which PathShape stretches to the 48
                // unit scaled intrinsic size.
                ShapeDrawable arrow = new ShapeDrawable(new PathShape(path, 38.0F, 38.0F));
                arrow.setIntrinsicHeight(typedArrayHelper.scale(48.0F));
                arrow.setIntrinsicWidth(typedArrayHelper.scale(48.0F));
                arrow.getPaint().setColor(-1);

                cardView = CardStyles.buildBanner(ctx, cardUrlPrefix, typedArrayHelper, bannerColors, arrow,
                        DeviceQuery.roundedBackground(0.0F, -14653729, -14653729, CardStyles.pressedColor(-14653729),
                                typedArrayHelper.scale(1.0F)),
                        barHeight, spacing, iconSpacing, true, true,
                        new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-14474461, -13421773}));
                break;
            }
            case 1: {
                // The button and the bar background both get gradients from GradientShaderFactory
                // over this theme, told apart by the second argument; pressedStateList gives the
                // button its pressed state.
                DpConverter typedArrayHelper = cardUrlPrefix.converterFor(320, 50);
                CardColors bannerColors = new CardColors();
                int barHeight = typedArrayHelper.scale(50.0F);
                int spacing = typedArrayHelper.scale(12.0F);
                ShapeDrawable icon = CardStyles.createIcon(-1, typedArrayHelper);
                ShapeDrawable buttonShape = new ShapeDrawable(new RectShape());
                buttonShape.setShaderFactory(new GradientShaderFactory(cardTheme, 0));
                StateListDrawable buttonBackground = DeviceQuery.pressedStateList(buttonShape);
                ShapeDrawable background = new ShapeDrawable(new RectShape());
                background.setShaderFactory(new GradientShaderFactory(cardTheme, 1));
                cardView = CardStyles.buildBanner(ctx, cardUrlPrefix, typedArrayHelper, bannerColors, icon, buttonBackground,
                        barHeight, spacing, 0, false, true, background);
                break;
            }
            case 2: {
                // This variant has no text or button: the image at imageUrl is shown with a binder
                // over the theme, view and card data, and the call holds the ImageLoader
                // singleton's lock.
                ImageView imageView = new ImageView(ctx);
                cardView = imageView;
                ImageLoader imageLoader = ImageLoader.getInstance();
                ImageClickBinder binder = new ImageClickBinder(cardTheme, imageView, cardUrlPrefix);
                synchronized (imageLoader) {
                    imageLoader.display(imageView, imageUrl, binder);
                }
                break;
            }
            case 3: {
                // This banner is 60 scaled units tall and, unlike variants 0 and 1, takes icon,
                // border, button and gradient colors from the indexed scheme.
                DpConverter typedArrayHelper = cardUrlPrefix.converterFor(320, 50);
                int barHeight = typedArrayHelper.scale(60.0F);
                int spacing = typedArrayHelper.scale(12.0F);
                ShapeDrawable icon = CardStyles.createIcon(colors.iconColor, typedArrayHelper);
                int buttonColor = colors.buttonColor;
                int pressedColor = CardStyles.pressedColor(buttonColor);
                int strokeWidth = typedArrayHelper.scale(1.0F);
                cardView = CardStyles.buildBanner(ctx, cardUrlPrefix, typedArrayHelper, colors, icon,
                        DeviceQuery.roundedBackground(0.0F, colors.borderColor, buttonColor, pressedColor, strokeWidth),
                        barHeight, spacing, 0, false, false,
                        new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{colors.topColor, colors.bottomColor}));
                break;
            }
            default: {
                // The vertical card scales against a 100 by 200 reference and stacks icon, text
                // and a button row in a LinearLayout.
                DpConverter typedArrayHelper = cardUrlPrefix.converterFor(100, 200);
                int imgPad = typedArrayHelper.scale(4.0F);
                int marginPx = typedArrayHelper.scale(8.0F);
                ImageView imageView = new ImageView(ctx);
                ImageLoader.getInstance().load(imageView, (String) cardLoader.iconUrl);

                // The icon is the smallest of a third of the height, half the width and 50dp: at
                // width 300, height 600 and 50dp equal to 100px, this gives min(200, 150, 100) =
                // 100.
                int iconSize = Math.min(height / 3, Math.min(width / 2, DeviceInfo.dpToPx(50.0F)));
                LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
                contentLayoutParams.bottomMargin = typedArrayHelper.scale(16.0F);
                contentLayoutParams.leftMargin = imgPad;
                contentLayoutParams.rightMargin = imgPad;
                contentLayoutParams.topMargin = imgPad;

                AutoSizeTextView textView = new AutoSizeTextView(ctx);
                textView.setText((String) cardLoader.text);
                // Cards 90dp wide or narrower allow five lines instead of four.
                textView.setMaxLines(width > DeviceInfo.dpToPx(90.0F) ? 4 : 5);
                textView.setTypeface(Typeface.SANS_SERIF);
                textView.setTextSize(16f * typedArrayHelper.textScale);
                textView.setTextColor(colors.textColor);
                textView.setGravity(17);
                // Full width, wrapped height and weight 1 let the text take the space that the
                // icon and the fixed 60 unit button row leave.
                LinearLayout.LayoutParams labelLayoutParams = new LinearLayout.LayoutParams(-1, -2);
                labelLayoutParams.leftMargin = imgPad;
                labelLayoutParams.rightMargin = imgPad;
                labelLayoutParams.bottomMargin = marginPx;
                labelLayoutParams.weight = 1.0f;
                int pad = typedArrayHelper.scale(8.0F);
                ImageView deleteImageView = new ImageView(ctx);
                deleteImageView.setImageDrawable(CardStyles.createIcon(colors.iconColor, typedArrayHelper));
                deleteImageView.setPadding(pad, pad, pad, pad);
                RoundedBackground deleteBackground = DeviceQuery.roundedBackground(0.0F, colors.borderColor, colors.buttonColor,
                        CardStyles.pressedColor(colors.buttonColor), typedArrayHelper.scale(1.0F));
                deleteImageView.setBackground(deleteBackground);
                // Clicks on the button go to the click listener held by cardLoader.
                deleteImageView.setOnClickListener((View.OnClickListener) cardLoader.clickListener);
                FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(-1, -1);
                buttonParams.gravity = 80;
                buttonParams.setMargins(imgPad, marginPx, imgPad, imgPad);
                ViewGroup buttonFrame = new FrameLayout(ctx);
                buttonFrame.addView(deleteImageView, buttonParams);
                LinearLayout.LayoutParams buttonRowParams = new LinearLayout.LayoutParams(-1, typedArrayHelper.scale(60.0F));
                buttonRowParams.gravity = 80;
                GradientDrawable backgroundDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{colors.topColor, colors.bottomColor});
                LinearLayout linearLayout = new LinearLayout(ctx);
                cardView = linearLayout;
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setGravity(Gravity.CENTER);
                cardView.setBackground(backgroundDrawable);
                linearLayout.addView(imageView, contentLayoutParams);
                linearLayout.addView(textView, labelLayoutParams);
                linearLayout.addView(buttonFrame, buttonRowParams);
                // The margins are read only after buttonFrame.addView, because that call assigns
                // the button's layout params; they hold the imgPad and marginPx values set on
                // buttonParams.
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) deleteImageView.getLayoutParams();

                final int marginLeft = marginParams.leftMargin;
                final int marginRight = marginParams.rightMargin;
                final int marginTop = marginParams.topMargin;
                final int marginBottom = marginParams.bottomMargin;
                final CardClickState touchListener = new CardClickState(null, 3);

                // A click anywhere on the card passes the button, a new CardClickState and those
                // original margins to ToggleMarginListener.
                cardView.setOnClickListener(new ToggleMarginListener(deleteImageView, touchListener, marginLeft, marginTop, marginRight, marginBottom));
                break;
            }
        }
        // Each non-null result pairs the built view with the request URL.
        return new AdView(cardView, requestUrl);
    }

    /**
     * Matches by suffix, so a host ending in any listed entry counts; an empty list gives false.
     */
    private static boolean hasTrustedHost(String host, List<?> trustedHosts) {
        for (Object suffix : trustedHosts) {
            if (host.endsWith((String) suffix)) {
                return true;
            }
        }
        return false;
    }
}
