/*
 * Runs as a coroutine body. create makes a fresh copy bound to a continuation, invoke builds that
 * copy and runs invokeSuspend at once, and invokeSuspend lays out the receipt with a
 * ReceiptBuilder, rasterizes the builder's items into an ARGB_8888 bitmap and writes it into the
 * presenter's state. All inputs are fixed in the constructor, and invokeSuspend never returns
 * COROUTINE_SUSPENDED, so one call does the whole job.
 */
package app.receipt;

import kotlinx.collections.immutable.ImmutableList;

import app.color.Color2;

import app.context.AppContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import app.iterables.IterableUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.state.StateHolder;

import app.text.Strings;

import app.ui.CardUi;

import app.util.CommonUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import io.ktor.utils.io.I_2;

import java.text.NumberFormat;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import receipt.ReceiptBuilder;
import receipt.ReceiptItem;

public final class ReceiptRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String customerName;
    public final NumberFormat numberFormat;
    public final ImmutableList orderItems;
    public final ReceiptViewModel presenter;
    public final String date;
    public final float textSize;

    public ReceiptRenderer(float textSize, String customerName, String date, ImmutableList orderItems, NumberFormat numberFormat, ReceiptViewModel presenter, Continuation continuation) {
        super(2, continuation);
        this.textSize = textSize;
        this.customerName = customerName;
        this.date = date;
        this.orderItems = orderItems;
        this.numberFormat = numberFormat;
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each launch gets its own instance carrying the same captured inputs and the new
        // continuation.
        return new ReceiptRenderer(this.textSize, this.customerName, this.date, this.orderItems, this.numberFormat, this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The value of invokeSuspend is dropped; invoke always returns Unit.
        ReceiptRenderer receiptRenderer = (ReceiptRenderer) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        receiptRenderer.invokeSuspend(unit);
        return unit;
    }

    /**
     * Renders the customer, date, order lines and total into a bitmap and stores it in the state.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        Context context = AppContext.getApp();
        I_2.R(context, "getApp(...)");
        ReceiptBuilder b = new ReceiptBuilder();
        b.items = new ArrayList<>();
        b.backgroundColor = Color.WHITE;
        b.textColor = Color.BLACK;
        Paint.Align align = Paint.Align.LEFT;
        // Both bitmaps take their width from this value; with both margins 0 the content bitmap is
        // also 576 wide.
        b.width = 576;
        b.marginLeft = 0;
        b.marginRight = 0;
        b.topPadding = 0;
        b.bottomPadding = 0;
        b.textAlign = align;
        // Replaces the BLACK assigned a few lines above.
        b.textColor = androidx.compose.ui.graphics.a_2.C(Color2.defaultColor);
        // The font is loaded from the app's assets on every render.
        b.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/IosevkaFixed-Medium.ttf");
        b.textSize = this.textSize;
        b.textAlign = align;
        b.addText("Customer: " + this.customerName, Boolean.TRUE);
        int lineGap = 16;
        b.addSpace(16);
        b.addText("Date: " + this.date, Boolean.TRUE);
        b.addSpace(32);
        b.textAlign = align;
        // Every row below follows this pattern: a left-aligned addText with FALSE, then a
        // right-aligned addText with TRUE, with textAlign reassigned before each call.
        b.addText("Description", Boolean.FALSE);
        b.textAlign = Paint.Align.RIGHT;
        b.addText("Price    Subtotal", Boolean.TRUE);
        b.addSpace(16);
        CardUi.addDivider(b);
        Iterable items = this.orderItems;
        for (OrderItem orderItem : (Iterable<OrderItem>) items) {
            String formatted = numberFormat.format(orderItem.price);
            I_2.R(formatted, "format(...)");
            // Price and subtotal come from the same NumberFormat and are each given a target width
            // of 8.
            String priceText = Strings.pad(formatted, 8);
            String subtotalText = numberFormat.format(orderItem.price * orderItem.quantity);
            I_2.R(subtotalText, "format(...)");
            subtotalText = Strings.padWith(subtotalText, 8, ' ');
            double quantity = orderItem.quantity;
            // A whole quantity such as 2.0 goes through toWholeNumber, while 1.5 is printed by
            // String.valueOf as 1.5.
            String quantityText = (quantity == Math.floor(quantity)) ? String.valueOf(AppContext.toWholeNumber(quantity)) : String.valueOf(quantity);
            b.textAlign = Paint.Align.LEFT;
            b.addText(quantityText + " " + orderItem.name, Boolean.FALSE);
            b.textAlign = Paint.Align.RIGHT;
            b.addText(priceText + " " + subtotalText, Boolean.TRUE);
            b.addSpace(lineGap);
        }
        // The closing divider appears only after a non-empty list, so an empty order shows the
        // header divider followed directly by Total.
        if (IterableUtils.isNotEmpty(items)) CardUi.addDivider(b);
        // The total is summed from unrounded price * quantity products and formatted once, so it
        // can differ from adding the formatted subtotals.
        double total = 0.0;
        for (OrderItem orderItem : (Iterable<OrderItem>) items) {
            total += (orderItem.price * orderItem.quantity);
        }
        String totalStr = numberFormat.format(total);
        b.addSpace(lineGap);
        b.textAlign = Paint.Align.LEFT;
        b.addText("Total", Boolean.FALSE);
        b.textAlign = Paint.Align.RIGHT;
        b.addText(totalStr, Boolean.TRUE);
        // getHeight sizes both bitmaps, so every addText and addSpace must come before this point.
        Bitmap receiptBitmap = Bitmap.createBitmap(b.width, b.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas receiptCanvas = new Canvas(receiptBitmap);
        Paint paint = new Paint();
        receiptCanvas.drawColor(b.backgroundColor);
        // Items are drawn top to bottom on the narrower content bitmap from topPadding, each
        // advancing y by its own height, and that bitmap is then placed at marginLeft on the
        // receipt bitmap.
        Bitmap contentBitmap = Bitmap.createBitmap(b.width - b.marginRight - b.marginLeft, b.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas contentCanvas = new Canvas(contentBitmap);
        contentCanvas.drawColor(b.backgroundColor);
        float y = b.topPadding;
        for (ReceiptItem item : (ArrayList<ReceiptItem>) b.items) {
            item.draw(contentCanvas, y);
            y += (float) item.getHeight();
        }
        receiptCanvas.drawBitmap(contentBitmap, (float) b.marginLeft, 0.0f, paint);
        StateHolder holder = presenter;
        // Mask 30 is 0x2 | 0x4 | 0x8 | 0x10, so customerName, orderItems and textSize are kept
        // from the current state and only the bitmap is replaced.
        ReceiptState newState = ReceiptState.copy((ReceiptState) holder.getState(), receiptBitmap, null, null, 0, 30);
        holder.setState(newState);
        return Unit.INSTANCE;
    }
}
