/*
 * State holder for the receipt screen; printReceipt gathers the current customer, items and text
 * size, stamps the local time and hands rendering to ReceiptRenderer.
 */
package app.receipt;

import kotlinx.collections.immutable.ImmutableList;

import kotlinx.coroutines.Dispatchers;

import app.state.StateHolder;
import app.state.UiState;

import app.errors.InvalidDateException;

import java.time.Clock;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.text.NumberFormat;
import java.util.Locale;

import time.zone.ClockHelper;
import time.zone.LocalTimeHolder;
import time.zone.ZoneIds;
import time.zone.ZoneInfo;

public final class ReceiptViewModel extends StateHolder {
    public ReceiptViewModel(UiState initialState) {
        super(initialState);
    }

    /**
     * Formats the current local date and renders the receipt bitmap in a coroutine,
     * which stores the result in the state.
     */
    public final void printReceipt() {
        String customer = ((ReceiptState) getState()).customerName;
        // A state without a customer name prints as "Retail customer"; the state itself keeps
        // null.
        if (customer == null) customer = "Retail customer";
        ImmutableList orderItems = ((ReceiptState) getState()).orderItems;
        float textSize = (float) ((ReceiptState) getState()).textSize;

        Object clock = ClockHelper.Companion;
        Instant instant = Clock.systemUTC().instant();
        ZoneId zoneId = ZoneId.systemDefault();
        ZoneInfo zone = ZoneIds.of(zoneId);
        LocalTimeHolder now;
        try {
            // A DateTimeException from converting the instant to local time is rethrown wrapped in
            // InvalidDateException.
            LocalDateTime time = LocalDateTime.ofInstant(instant, zone.zoneId);
            now = new LocalTimeHolder(time);
        } catch (DateTimeException e) {
            throw new InvalidDateException(11, e);
        }
        // Day/month/four-digit year, then hour:minute on the 24-hour clock.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
        String date = now.dateTime.format(formatter);

        NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());

        // The renderer receives this holder as presenter, which is how the finished bitmap gets
        // back into this holder's state.
        launch(Dispatchers.getDefault(), new ReceiptRenderer(textSize, customer, date, orderItems, numberFormat, this, null));
    }
}
