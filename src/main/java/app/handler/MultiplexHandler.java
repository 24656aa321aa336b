/*
 * Routes Android Message objects to one of several behaviours chosen by the kind field fixed at
 * construction, with target holding the object that behaviour works on. Kind 0 drains a shared
 * pending queue, 1 updates a messenger service's client table, 2 forwards to a wrapped Handler,
 * and 3 steps a GATT connection through connect, discovery, success, failure and disconnect. Kind
 * 4 handles notify, indicate, write, read, RSSI and MTU results, 5 logs session updates and
 * launches work on a background dispatcher, and any other kind reports download events. Each
 * branch casts target and message.obj to the type it expects, so the kind and target given to a
 * constructor must match.
 */
package app.handler;

import android.bluetooth.BluetoothGatt;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.lifecycle.l0_2;

import app.bluetooth.printing.ConnectAttemptHandler;
import app.bluetooth.printing.MtuRequestHandler;
import app.bluetooth.printing.NotifyCallback;
import app.compose.DividerCompose;
import app.coroutine.ComposeHelpers;
import app.download.DownloadEvent;
import app.log.ErrorReporter;
import app.material.db.AppStateHolder;
import app.messenger.CallbackRegistry;
import app.ocr2.DownloadTarget;
import app.session.SessionRepository;
import app.text.StringConcat;
import app.util.HexUtils;

import Bd.k_2;

import Ub.j_2;

import ble.BaseGattCallback;
import ble.connection.GattConnection;
import ble.data.ConnectionMap;
import ble.event.ConnectionEvent;
import ble.exception.BleError;
import ble.exception.GattException;
import ble.exception.MtuError;
import ble.handle.BleHandle;
import ble.manager.BleManager;
import ble.manager.BleManagerHolder;

import com.blankj.utilcode.util.MessengerUtils;

import io.ktor.utils.io.I_2;

import java.util.ArrayList;

public final class MultiplexHandler extends Handler {
    // Selects which role this handler plays and how target is interpreted.
    public final int kind;
    /**
     * Object the active kind works on; it is cast without checks in every branch, so kind 3 needs
     * a GattConnection, kind 4 a BleHandle and kind 5 the dispatcher.
     */
    public final Object target;

    /**
     * Kind 2 wrapper; super() binds to the calling thread's Looper, but dispatchMessage hands
     * every message straight to the wrapped handler.
     */
    public MultiplexHandler(Handler handler) {
        super();
        this.kind = 2;
        this.target = handler;
    }

    /**
     * Kind 5 is bound to the main looper, so session-update logging runs on the main thread while
     * the launched work gets a scope built from the given dispatcher.
     */
    public MultiplexHandler(j_2 backgroundDispatcher) {
        super(Looper.getMainLooper());
        this.kind = 5;
        I_2.S(backgroundDispatcher, "backgroundDispatcher");
        this.target = backgroundDispatcher;
    }

    /**
     * Kind 1: message what 0 stores replyTo under arg1 in the service table, what 1 removes that
     * key, and what 2 relays the message through the service.
     */
    public MultiplexHandler(MessengerUtils.ServerService service) {
        super();
        this.kind = 1;
        this.target = service;
    }

    /**
     * General constructor for kinds without a dedicated one (0, 3, 4 and download handling); the
     * caller picks the looper and must pass a target matching the kind.
     */
    public MultiplexHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 work for what == 1: repeatedly snapshots and clears the pending list, then walks the
     * snapshot outside the lock, so entries added during a pass are picked up by the next one; the
     * outer loop ends only when a snapshot finds the list empty. Other what values go to the base
     * Handler.
     */
    private void drainQueue(Message message) {
        if (message.what == 1) {
            PendingQueue messageQueue = (PendingQueue) target;
            AppStateHolder[] callbacks;

            while (true) {
                // Sizing, copying and clearing all happen under the queue's lock so an entry
                // appended concurrently is never lost between toArray and clear.
                synchronized (messageQueue.lock) {
                    int size = messageQueue.pending.size();
                    if (size <= 0) {
                        break;
                    }
                    callbacks = new AppStateHolder[size];
                    messageQueue.pending.toArray(callbacks);
                    messageQueue.pending.clear();
                }

                int i = 0;

                while (i < callbacks.length) {
                    AppStateHolder callback = callbacks[i];
                    ArrayList list = (ArrayList) callback.secondary;
                    if (list.size() > 0) {
                        l0_2.v(list.get(0));
                        throw null;
                    }

                    i++;
                }
            }
        } else {
            super.handleMessage(message);
        }
    }

    /**
     * Kind 2 skips this handler's own callback and handleMessage and delegates the whole dispatch
     * to the wrapped Handler, printing and swallowing any Exception so it does not propagate into
     * the Looper; other kinds use the standard Handler dispatch, which ends in handleMessage.
     */
    @Override
    public final void dispatchMessage(Message message) {
        switch (this.kind) {
            case 2:
                try {
                    ((Handler) this.target).dispatchMessage(message);
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            default:
                super.dispatchMessage(message);
                return;
        }
    }

    @Override
    public final void handleMessage(Message message) {
        StringBuilder sb;
        String string;
        switch (this.kind) {
            case 0:
                drainQueue(message);
                break;
            case 1:
                // what 0 and 1 keep the client table in step with clients arriving and leaving;
                // what 2 relays and then looks up a callback by name.
                switch (message.what) {
                    case 0:
                        ((MessengerUtils.ServerService) this.target).a.put(message.arg1, message.replyTo);
                        break;
                    case 1:
                        ((MessengerUtils.ServerService) this.target).a.remove(Integer.valueOf(message.arg1));
                        break;
                    case 2:
                        MessengerUtils.ServerService msuService = (MessengerUtils.ServerService) this.target;
                        int i = MessengerUtils.ServerService.d;
                        msuService.a(message);
                        ((MessengerUtils.ServerService) this.target).getClass();
                        // A missing bundle or a missing MESSENGER_UTILS string ends handling
                        // quietly; otherwise that string is the key looked up in
                        // CallbackRegistry.callbacks.
                        BaseBundle baseBundle = message.getData();
                        if (baseBundle == null) break;
                        string = baseBundle.getString("MESSENGER_UTILS");
                        if (string == null) break;
                        l0_2.v(CallbackRegistry.callbacks.get(string));
                        break;
                    default:
                        super.handleMessage(message);
                        return;
                }
                ;
                break;
            // Reached only through a direct handleMessage call, since dispatchMessage already
            // forwards every kind 2 message to the wrapped handler.
            case 2:
                ((Handler) this.target).handleMessage(message);
                break;
            // GATT connection lifecycle: what 1 is a connect failure, 2 a disconnect, 3 a
            // reconnect, 4 starts service discovery, 5 a discovery failure, 6 a connect success
            // and 7 another connect failure. States written here are 3 on success, 4 on failure
            // and 5 on disconnect.
            case 3:
                switch (message.what) {
                    case 1: {
                        ((GattConnection) this.target).stopTimeout();
                        ((GattConnection) this.target).stopScan();
                        ((GattConnection) this.target).stopAutoConnect();
                        GattConnection connection = (GattConnection) this.target;
                        BleManager manager = BleManagerHolder.instance;
                        // While retryCount is negative the failure is not reported; the count is
                        // incremented and a what 3 message is posted 5000 ms later, and that
                        // branch calls connect with the current retryCount.
                        if (connection.retryCount < 0) {
                            Log.e("FastBle", "Connect fail, try reconnect 5000 millisecond later");
                            connection.retryCount++;
                            Message retry = connection.handler.obtainMessage();
                            retry.what = 3;
                            connection.handler.sendMessageDelayed(retry, 5000L);
                            return;
                        }
                        // Reporting path: state 4, removal from the manager's connecting entries,
                        // and a BleError with code 101 carrying the gatt and the status taken from
                        // the ConnectionEvent in message.obj.
                        connection.state = 4;
                        manager.controller.removeConnecting(connection);
                        int status = ((ConnectionEvent) message.obj).status;
                        BaseGattCallback callback = connection.callback;
                        if (callback != null) {
                            BluetoothGatt gatt = connection.gatt;
                            BleError error = new BleError(101, "Gatt Exception Occurred! ");
                            error.gatt = gatt;
                            error.gattStatus = status;
                            callback.onConnectFail(error);
                        }
                        return;
                    }
                    // Teardown moves to state 5, drops the connection from the connected entries,
                    // disconnects the gatt and clears scan, auto-connect, RSSI, MTU and other
                    // callbacks. removeCallbacksAndMessages(null) removes every pending message on
                    // the connection's handler, so a queued retry or discovery message cannot run
                    // after disconnect.
                    case 2: {
                        GattConnection connection = (GattConnection) this.target;
                        connection.state = 5;
                        BleManagerHolder.instance.controller.removeConnected(connection);
                        ((GattConnection) this.target).disconnect();
                        ((GattConnection) this.target).stopScan();
                        ((GattConnection) this.target).stopAutoConnect();
                        ((GattConnection) this.target).removeRssiCallback();
                        ((GattConnection) this.target).removeMtuCallback();
                        ((GattConnection) this.target).clearCallbacks();
                        ((GattConnection) this.target).handler.removeCallbacksAndMessages(null);
                        ConnectionEvent event = (ConnectionEvent) message.obj;
                        boolean activeDisconnect = event.activeDisconnect;
                        int status = event.status;
                        // No callback method is invoked on disconnect; the status is only logged,
                        // and only when a callback is set.
                        if (((GattConnection) this.target).callback != null) {
                            ErrorReporter.instance.log(StringConcat.of("onDisConnected: ", status));
                        }
                        return;
                    }
                    case 3: {
                        GattConnection connection = (GattConnection) this.target;
                        connection.connect(connection.device, connection.callback, connection.retryCount);
                        return;
                    }
                    // Starts service discovery; a null gatt, or discoverServices returning false
                    // because the request could not be issued, is turned into a what 5 message
                    // below.
                    case 4: {
                        GattConnection connection = (GattConnection) this.target;
                        BluetoothGatt gatt = connection.gatt;
                        if (gatt != null && gatt.discoverServices()) {
                            return;
                        }
                        // The failure is posted to the connection's handler instead of handled
                        // inline, so it goes through the what 5 branch like any other discovery
                        // failure.
                        Message discoverFailed = connection.handler.obtainMessage();
                        discoverFailed.what = 5;
                        connection.handler.sendMessage(discoverFailed);
                        return;
                    }
                    // Discovery failure: same stop steps and state 4 as a connect failure,
                    // reported as a GattException with a discovery message.
                    case 5: {
                        ((GattConnection) this.target).stopTimeout();
                        ((GattConnection) this.target).stopScan();
                        ((GattConnection) this.target).stopAutoConnect();
                        GattConnection connection = (GattConnection) this.target;
                        connection.state = 4;
                        BleManagerHolder.instance.controller.removeConnecting(connection);
                        BaseGattCallback callback = ((GattConnection) this.target).callback;
                        if (callback != null) {
                            callback.onConnectFail(new GattException("GATT discover services exception occurred!"));
                        }
                        return;
                    }
                    // Success sets state 3, clears activeDisconnect and moves the connection from
                    // the connecting entries into the controller's ConnectionMap keyed by device
                    // key.
                    case 6: {
                        GattConnection connection = (GattConnection) this.target;
                        connection.state = 3;
                        connection.activeDisconnect = false;
                        BleManager manager = BleManagerHolder.instance;
                        manager.controller.removeConnecting(connection);
                        AppStateHolder controller = manager.controller;
                        GattConnection connected = (GattConnection) this.target;
                        // Check and put share the controller's monitor; when the key is already
                        // present the earlier entry is kept and this connection is not stored.
                        synchronized (controller) {
                            if (connected != null
                                    && !((ConnectionMap) controller.primary).containsKey(connected.device.getKey())) {
                                ((ConnectionMap) controller.primary).put(connected.device.getKey(), connected);
                            }
                        }
                        int status = ((ConnectionEvent) message.obj).status;
                        GattConnection current = (GattConnection) this.target;
                        BaseGattCallback callback = current.callback;
                        if (callback != null) {
                            BluetoothGatt gatt = current.gatt;
                            // The callback must be a ConnectAttemptHandler; its continuation is
                            // the one resumed with the gatt.
                            ConnectAttemptHandler attempt = (ConnectAttemptHandler) callback;
                            ErrorReporter.instance.log("onConnectSuccess: ");
                            k_2 continuation = attempt.continuation;
                            if (continuation.c()) {
                                continuation.resumeWith(gatt);
                                return;
                            }
                        }
                        return;
                    }
                    // Same stop steps and state 4 as the discovery failure, but reported as a
                    // GattException without a message.
                    case 7: {
                        ((GattConnection) this.target).stopTimeout();
                        ((GattConnection) this.target).stopScan();
                        ((GattConnection) this.target).stopAutoConnect();
                        GattConnection connection = (GattConnection) this.target;
                        connection.state = 4;
                        BleManagerHolder.instance.controller.removeConnecting(connection);
                        BaseGattCallback callback = ((GattConnection) this.target).callback;
                        if (callback != null) {
                            callback.onConnectFail(new GattException());
                        }
                        return;
                    }
                    default:
                        super.handleMessage(message);
                        return;
                }
            // Base handling runs first, then codes come in pairs: the lower code (17, 33, 49, 65,
            // 81, 97) is handled on its own, and the higher result code first removes any queued
            // message of the lower code from the BleHandle's handler, so it cannot also fire after
            // the result.
            case 4:
                super.handleMessage(message);
                switch (message.what) {
                    case 17: {
                        NotifyCallback notifyCallback = (NotifyCallback) message.obj;
                        break;
                    }
                    case 18: {
                        ((BleHandle) this.target).removeNotifyTimeout();
                        NotifyCallback notifyCallback = (NotifyCallback) message.obj;
                        BaseBundle baseBundle = message.getData();
                        baseBundle.getInt("notify_status");
                        break;
                    }
                    // Notification data is hex-logged and then passed to onData; a null callback
                    // skips both, and a null value is logged as null and not delivered.
                    case 19: {
                        NotifyCallback notifyCallback = (NotifyCallback) message.obj;
                        byte[] value = message.getData().getByteArray("notify_value");
                        if (notifyCallback != null) {
                            ErrorReporter.instance.log(new StringBuilder("onCharacteristicChanged: ")
                                    .append(value != null ? HexUtils.toHex(value) : null)
                                    .toString());
                            if (value != null) {
                                notifyCallback.onData.invoke(value);
                            }
                        }
                        break;
                    }
                    case 33:
                        l0_2.v(message.obj);
                        break;
                    case 34: {
                        ((Handler) ((BleHandle) this.target).handler).removeMessages(33);
                        l0_2.v(message.obj);
                        BaseBundle baseBundle = message.getData();
                        baseBundle.getInt("indicate_status");
                        break;
                    }
                    case 35:
                        l0_2.v(message.obj);
                        message.getData().getByteArray("indicate_value");
                        break;
                    case 49:
                        l0_2.v(message.obj);
                        break;
                    case 50: {
                        ((Handler) ((BleHandle) this.target).handler).removeMessages(49);
                        l0_2.v(message.obj);
                        Bundle bundle = message.getData();
                        bundle.getInt("write_status");
                        bundle.getByteArray("write_value");
                        break;
                    }
                    case 65:
                        l0_2.v(message.obj);
                        break;
                    case 66: {
                        ((Handler) ((BleHandle) this.target).handler).removeMessages(65);
                        l0_2.v(message.obj);
                        Bundle bundle = message.getData();
                        bundle.getInt("read_status");
                        bundle.getByteArray("read_value");
                        break;
                    }
                    case 81:
                        l0_2.v(message.obj);
                        break;
                    case 82: {
                        ((Handler) ((BleHandle) this.target).handler).removeMessages(81);
                        l0_2.v(message.obj);
                        BaseBundle baseBundle = message.getData();
                        baseBundle.getInt("rssi_status");
                        baseBundle.getInt("rssi_value");
                        break;
                    }
                    // MTU message with no result: the request, when present, fails with a
                    // GattException.
                    case 97: {
                        MtuRequestHandler mtuRequest = (MtuRequestHandler) message.obj;
                        if (mtuRequest != null)
                            mtuRequest.onSetMtuFailure(new GattException());
                        break;
                    }
                    // Status 0 from the bundle resumes the request's continuation with TRUE; any
                    // other status fails the request with an MtuError carrying that status. A null
                    // request skips both.
                    case 98: {
                        ((Handler) ((BleHandle) this.target).handler).removeMessages(97);
                        MtuRequestHandler mtuRequest = (MtuRequestHandler) message.obj;
                        BaseBundle baseBundle = message.getData();
                        int mtuStatus = baseBundle.getInt("mtu_status");
                        baseBundle.getInt("mtu_value");
                        if (mtuRequest != null) {
                            if (mtuStatus == 0) {
                                k_2 continuation = mtuRequest.continuation;
                                if (continuation.c()) {
                                    continuation.resumeWith(Boolean.TRUE);
                                }
                                break;
                            }
                            mtuRequest.onSetMtuFailure(new MtuError(mtuStatus));
                        }
                        break;
                    }
                    default:
                        return;
                }
                ;
                break;
            // Only what 3 is handled: the SessionUpdateExtra string, or an empty string when the
            // bundle or key is missing, is logged and a SessionRepository for it is launched in a
            // scope built from the dispatcher held as target. Any other message is logged as
            // unexpected and passed to the base handler.
            case 5:
                I_2.S(message, "msg");
                if (message.what == 3) {
                    BaseBundle baseBundle = message.getData();
                    if (baseBundle == null || (string = baseBundle.getString("SessionUpdateExtra")) == null) {
                        string = "";
                    }
                    sb = new StringBuilder();
                    sb.append("Session update received: ");
                    sb.append(string);
                    Log.d("SessionLifecycleClient", sb.toString());
                    DividerCompose.launch(ComposeHelpers.createScope((j_2) this.target), null, null,
                            new SessionRepository(string, null), 3);
                } else {
                    sb = new StringBuilder();
                    sb.append("Received unexpected event from the SessionLifecycleService: ");
                    sb.append(message);
                    Log.w("SessionLifecycleClient", sb.toString());
                    super.handleMessage(message);
                }
                ;
                break;
            // Download events: base handling runs first, then message.obj must be a DownloadEvent.
            // State 1 logs the start, 2 reports progress, 5 logs and signals success, 6 logs and
            // signals failure and 7 logs removal; a null target skips each branch and other states
            // do nothing.
            default: {
                super.handleMessage(message);
                DownloadEvent event = (DownloadEvent) message.obj;
                int state = event.state;
                if (state == 1) {
                    DownloadTarget downloadTarget = event.target;
                    if (downloadTarget != null) {
                        ErrorReporter.instance.log("onStart " + downloadTarget.file.getName());
                    }
                } else if (state == 2) {
                    DownloadTarget downloadTarget = event.target;
                    if (downloadTarget != null) {
                        // Percent is downloaded * 100 / total narrowed to an Integer, so 355 of
                        // 1000 bytes gives 35 and a complete download gives 100.
                        Integer progress = (int) (event.downloaded * 100 / event.total);
                        downloadTarget.onProgress.invoke(progress);
                    }
                } else if (state == 5) {
                    DownloadTarget downloadTarget = event.target;
                    if (downloadTarget != null) {
                        ErrorReporter.instance.log("Download " + downloadTarget.file.getName() + " successfully");
                        downloadTarget.onSuccess.invoke();
                    }
                } else if (state == 6) {
                    DownloadTarget downloadTarget = event.target;
                    if (downloadTarget != null) {
                        ErrorReporter.instance.log("Download " + downloadTarget.file.getName() + " failed");
                        downloadTarget.onFailure.invoke();
                    }
                } else if (state == 7) {
                    DownloadTarget downloadTarget = event.target;
                    if (downloadTarget != null) {
                        ErrorReporter.instance.log("Download " + downloadTarget.file.getName() + " removed");
                    }
                }
                break;
            }
        }
    }
}
