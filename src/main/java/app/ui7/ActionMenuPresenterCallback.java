/*
 * One callback object plays several roles through an untyped owner and a single boolean flag: menu
 * presenter callback for a ToolbarActionBarWrapper, billing event logger, and Transport for a
 * printer driver. Each role casts owner to the type it needs. So owner must hold a
 * ToolbarActionBarWrapper before the menu callbacks run, and a BillingLogger before
 * logBillingEvent runs. The closing flag means something different in each role: a re-entry guard
 * while a menu closes, a skip-logging marker for billing, and a connected marker for the
 * transport.
 */
package app.ui7;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.ToolbarMenuBridge;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhe;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import app.menu.MenuPresenter;
import widget.ActionMenuPresenter;
import eventlog.EventType;
import eventlog.LogEvent;
import logging.BillingLogger;
import retry.RetryPolicy;
import printer.driver.PrinterDriver;
import transport.Transport;

public final class ActionMenuPresenterCallback implements MenuPresenter, Transport {
    public Object owner;
    public boolean closing;

    public ActionMenuPresenterCallback(int mode) {
        initFromMode(mode);
    }

    public ActionMenuPresenterCallback(Object owner, boolean closing) {
        initFields(owner, closing);
    }

    public ActionMenuPresenterCallback(boolean closing, Exception owner) {
        this.closing = closing;
        this.owner = owner;
    }

    public ActionMenuPresenterCallback() {
    }

    /**
     * Every mode ends with owner null and closing false. Mode 7 assigns both fields directly;
     * other modes go through initFields.
     */
    private void initFromMode(int mode) {
        if (mode != 7) {
            initFields(null, false);
        } else {
            this.owner = null;
            this.closing = false;
        }
    }

    private void initFields(Object owner, boolean closing) {
        this.owner = owner;
        this.closing = closing;
    }

    public final void logBillingEvent(zzhe billingEvent) {
        String message;
        // While closing is set, logging is skipped. A logger that throws is caught and turned into
        // a log message instead of propagating.
        if (!this.closing) {
            try {
                ((BillingLogger) this.owner).log(new LogEvent(billingEvent, EventType.DEFAULT), new RetryPolicy(15));
                return;
            } catch (Throwable unused) {
                message = "logging failed.";
            }
        } else {
            message = "Skipping logging since initialization failed.";
        }
        zzb.zzk("BillingLogger", message);
    }

    @Override // menu.MenuPresenter
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        // The flag stays set for the whole close, so a nested call made while closing returns at
        // once.
        if (this.closing) {
            return;
        }
        this.closing = true;
        ActionMenuView actionMenuView = ToolbarMenuBridge.menuView(((ToolbarActionBarWrapper) this.owner).toolbarDelegate.toolbar);
        if (actionMenuView != null) {
            ActionMenuPresenter actionMenuPresenter = ToolbarMenuBridge.presenter(actionMenuView);
            if (actionMenuPresenter != null) {
                // The overflow popup and any showing submenu popup are closed before the window
                // callback is told the panel closed.
                actionMenuPresenter.dismissOverflow();
                MenuPopupHelper menuPopupHelper = actionMenuPresenter.subMenuPopup;
                if (menuPopupHelper != null && menuPopupHelper.isShowing()) {
                    menuPopupHelper.dismiss();
                }
            }
        }
        ((ToolbarActionBarWrapper) this.owner).windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuBuilder);
        // Cleared only after the window callback returns, so a later close is handled again.
        this.closing = false;
    }

    @Override // transport.Transport
    public final String connectPersistent() {
        // Connecting only sets the flag and reports "ok"; no connection is opened here.
        this.closing = true;
        return "ok";
    }

    @Override // transport.Transport
    public final void disconnect() {
        this.closing = false;
    }

    @Override // menu.MenuPresenter
    public final boolean onOpenMenu(MenuBuilder menuBuilder) {
        ((ToolbarActionBarWrapper) this.owner).windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuBuilder);
        return true;
    }

    @Override // transport.Transport
    public final String send(byte[] data) {
        // Sends nothing and returns null for every payload.
        return null;
    }

    @Override // transport.Transport
    public final void setListener(PrinterDriver printerDriver) {
        // The printer driver becomes the owner, replacing whatever owner was stored before.
        this.owner = printerDriver;
    }
}
