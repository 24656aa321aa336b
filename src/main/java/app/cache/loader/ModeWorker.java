/*
 * Packs several unrelated callback roles into one class, and the constructor used picks the role
 * through mode. The mode-0 role watches a loader and finishes a sign-in activity. Mode 1 drives
 * interstitial close and show, mode 2 caches a package's first install time, and mode 3 reports
 * mediated ad events. Mode 5 joins ints with commas, mode 6 compares classifiers, the int
 * constructor's default builds named loggers, and modes 8 to 10 act as printer transports. The
 * payload, target and flag fields change meaning per mode, and each method casts them to the types
 * its mode's constructor stored.
 */
package app.cache.loader;

import resources.ResourceTexts;

import printer.driver.PrinterDriver;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.I_2;
import androidx.lifecycle.l0_2;

import escpos.command.PrintEmulator;

import core.Command;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import transport.Transport;

import app.interstitial.PopupRequest;
import app.interstitial.CardTagFormatter;
import app.interstitial.ActivityStateCallback;
import app.interstitial.InterstitialOptions;
import app.interstitial.InterstitialController;
import app.interstitial.CardClickState;

import mediation.MediatedAdState;
import mediation.MediatedAdEntry;
import mediation.MediatedAd;
import mediation.MediatedAdQueue;
import mediation.MediatedAdResult;
import mediation.MediationManager;
import mediation.AdSession;

import adapters.NetworkAdapter;

import networks.AdNetwork;

import config.InterstitialConfig;

import util.PackageUtils;
import app.imageload.AndroidUtils;

import app.ui.lambdas.ContentLambda;

import formats.AppInfo;

import support.ui.BitmapSaver;

import values.ValueContainer;
import values.ValueOwner;
import values.ValueVisitor;

import reflect.descriptors.b0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import jd.Y_2;

import org.slf4j.ILoggerFactory;

public final class ModeWorker implements I_2, ActivityStateCallback, ResourceTexts, ValueVisitor, kd.c_2, ILoggerFactory, Transport {
    // Selects which of the merged behaviours this instance performs.
    public int mode;

    /**
     * Its meaning depends on the mode. It is the first-item marker for visit and the cached marker
     * for the install time. It is the connection state for the transports and the already-closed
     * guard in mode 1. It is the delivered marker in mode 0 and the boolean passed through in mode
     * 6.
     */
    public boolean flag;
    public Object payload;
    public Object target;

    /**
     * Mode 3 keeps the mediated ad in target and the network adapter in payload, and the ad
     * callbacks below read the placement and network from them.
     */
    public ModeWorker(MediatedAd ad, NetworkAdapter adapter) {
        this.mode = 3;
        this.target = ad;
        this.payload = adapter;
    }

    /**
     * Mode 0 keeps the loader in payload and the click state in target. Flag stays false until j
     * delivers a result.
     */
    public ModeWorker(i2.e_2 loader, CardClickState clickState) {
        this.mode = 0;
        this.flag = false;
        this.payload = loader;
        this.target = clickState;
    }

    /**
     * The comma goes before every value except the first. The mode 5 constructor starts flag as
     * true, so visiting 1, 2 and 3 builds "1, 2, 3".
     */
    @Override
    public final void visit(ValueContainer container, int i) {
        if (this.flag) {
            this.flag = false;
        } else {
            ((StringBuilder) this.payload).append(", ");
        }
        ((StringBuilder) this.payload).append(i);
    }

    /**
     * Mode 2 keeps the package name in payload. Flag false means the install time has not been
     * looked up yet.
     */
    public ModeWorker(String str) {
        this.mode = 2;
        this.flag = false;
        this.payload = str;
    }

    /**
     * Mode 6 keeps the two descriptors and a boolean that k hands on to its final comparison.
     */
    public ModeWorker(uc.b_2 firstDescriptor, uc.b_2 secondDescriptor, boolean initialFlag) {
        this.mode = 6;
        this.flag = initialFlag;
        this.payload = firstDescriptor;
        this.target = secondDescriptor;
    }

    public ModeWorker(ValueOwner owner, StringBuilder sb) {
        this.mode = 5;
        this.target = owner;
        this.payload = sb;
        this.flag = true;
    }

    /**
     * The int argument is ignored, and the call behaves exactly like the single-argument form.
     */
    public ModeWorker(String str, int i) {
        this(str);
    }

    public ModeWorker(Context context, InterstitialController interstitialController) {
        this.mode = 1;
        this.payload = interstitialController;
        this.target = context;
    }

    /**
     * Mode 8 gets a fixed label and an empty list that collects sent byte arrays, and mode 10 gets
     * the same list with no label. Mode 9 starts empty, since setListener and connectPersistent
     * fill in its driver and file stream. Any other value gets a map and a shared queue for
     * getLogger.
     */
    public ModeWorker(int i) {
        this.mode = i;
        switch (i) {
            case 8:
                this.payload = "nonFiscal";
                this.target = new ArrayList();
                this.flag = false;
                return;
            case 9:
                this.target = null;
                this.flag = false;
                return;
            case 10:
                this.payload = null;
                this.target = new ArrayList();
                this.flag = false;
                return;
            default:
                this.flag = false;
                this.payload = new HashMap();
                this.target = new LinkedBlockingQueue();
                return;
        }
    }

    /**
     * The mode 0 callback sets the sign-in activity's result from two of its own fields and
     * finishes it. It then marks flag, which LoaderViewModel.onCleared checks when it detaches
     * this observer.
     */
    @Override
    public final void j(Object data) {
        CardClickState cardClickState = (CardClickState) this.target;
        cardClickState.getClass();
        Void result = (Void) data;
        ((SignInHubActivity) cardClickState.activity).setResult(((SignInHubActivity) cardClickState.activity).y, ((SignInHubActivity) cardClickState.activity).z);
        ((SignInHubActivity) cardClickState.activity).finish();
        this.flag = true;
    }

    /**
     * Mode 1 only releases. Every other mode treats target as a mediated ad and payload as its
     * adapter.
     */
    @Override
    public final void onResume() {
        String str = "Interstitial already shown";
        int i = 0;
        switch (this.mode) {
            case 1:
                release();
                return;
            default:
                // This records whether an entry was already current before this call, and that
                // decides later whether onAdShown fires.
                if (((MediatedAd) this.target).queue.current != null) {
                    i = 1;
                }
                MediatedAdQueue queue = ((MediatedAd) this.target).queue;
                // A queue that was already shown only passes the message to G. Otherwise the first
                // LOADED entry becomes current and every entry after it is destroyed, whatever its
                // state. For [FAILED, LOADED, LOADED], the second entry is kept and the third is
                // destroyed.
                if (queue.shown) {
                    io.ktor.utils.io.I_2.G(str);
                } else {
                    MediatedAdEntry firstLoaded = null;
                    Iterator it = queue.entries.iterator();
                    while (it.hasNext()) {
                        MediatedAdEntry mediatedAdEntry = (MediatedAdEntry) it.next();
                        if (firstLoaded != null) {
                            mediatedAdEntry.destroy();
                        } else if (mediatedAdEntry.state == MediatedAdState.LOADED) {
                            firstLoaded = mediatedAdEntry;
                        }
                    }
                    queue.current = firstLoaded;
                }
                MediationManager.getInstance().trackImpression(((MediatedAd) this.target).placementId, ((NetworkAdapter) this.payload).network);
                // The impression is tracked in both branches, but the listener hears onAdShown
                // only when no entry was current on entry.
                if (i == 0) {
                    ((MediatedAd) this.target).listener.onAdShown();
                }
                return;
        }
    }

    /**
     * In the ad modes, event 1 is recorded on the placement's session, if one exists, before the
     * listener is told the ad closed.
     */
    @Override
    public final void onPause() {
        switch (this.mode) {
            case 1:
                io.ktor.utils.io.I_2.G("HTML banner tried to call close()");
                return;
            default:
                MediationManager manager = MediationManager.getInstance();
                String placementId = ((MediatedAd) this.target).placementId;
                AdNetwork network = ((NetworkAdapter) this.payload).network;
                // Holding the manager's lock makes the find, record and update one step for other
                // code that locks the same manager.
                synchronized (manager) {
                    AdSession session = manager.findSession(placementId);
                    if (session != null) {
                        session.recordEvent(network, 1);
                        manager.updateSession(session);
                    }
                }
                ((MediatedAd) this.target).listener.onAdClosed();
                return;
        }
    }

    @Override
    public final boolean onViewAction(View view) {
        l0_2.v(this.payload);
        throw null;
    }

    /**
     * In mode 1, a config is rebuilt from the controller's content and options and shown as a
     * BANNER popup on the activity found from the stored context, and then the controller is
     * released. Other modes record event 5 for the placement.
     */
    @Override
    public final void onDestroy() {
        switch (this.mode) {
            case 1:
                InterstitialConfig interstitialConfig = new InterstitialConfig();
                interstitialConfig.content = ((InterstitialController) this.payload).content;
                interstitialConfig.applyOptions(((InterstitialController) this.payload).options);
                PopupRequest popupRequest = new PopupRequest(new InterstitialOptions(interstitialConfig), AppInfo.BANNER);
                Context activity = AndroidUtils.findActivity((Context) this.target);
                CardTagFormatter.show(activity, popupRequest);
                release();
                return;
            default:
                MediationManager manager = MediationManager.getInstance();
                String placementId = ((MediatedAd) this.target).placementId;
                AdNetwork network = ((NetworkAdapter) this.payload).network;
                synchronized (manager) {
                    AdSession session = manager.findSession(placementId);
                    if (session != null) {
                        session.recordEvent(network, 5);
                        manager.updateSession(session);
                    }
                }
                return;
        }
    }

    /**
     * A NO_FILL result clears fillAvailable. Every result is tracked, and loadNext then runs, so
     * loading moves on whatever the outcome.
     */
    public final void onFillResult(MediatedAdResult mediatedAdResult) {
        if (mediatedAdResult == MediatedAdResult.NO_FILL) {
            ((MediatedAd) this.target).fillAvailable = false;
        }
        MediationManager.getInstance().trackLoadResult(((MediatedAd) this.target).placementId, ((NetworkAdapter) this.payload).network, mediatedAdResult);
        MediatedAd.loadNext((MediatedAd) this.target);
    }

    /**
     * The lookup runs once. A missing package caches null and still sets flag, so later calls
     * return null without asking again.
     */
    public final Long getFirstInstallTime() {
        if (!this.flag) {
            PackageInfo info = PackageUtils.getPackageInfo((String) this.payload);
            this.target = info == null ? null : Long.valueOf(info.firstInstallTime);
            this.flag = true;
        }
        return (Long) this.target;
    }

    /**
     * The method is synchronized, so concurrent requests for one name share a single logger. Each
     * new logger gets the shared queue and the current flag.
     */
    @Override
    public final synchronized Se.a_2 getLogger(String str) {
        Ue.c_2 logger;
        logger = (Ue.c_2) ((Map) this.payload).get(str);
        if (logger == null) {
            logger = new Ue.c_2(str, (LinkedBlockingQueue) this.target, this.flag);
            ((Map) this.payload).put(str, logger);
        }
        return logger;
    }

    /**
     * Mode 9 stores the driver in target because payload holds its file stream. The other
     * transport modes keep the driver in payload.
     */
    @Override // transport.Transport
    public final void setListener(PrinterDriver driver) {
        switch (this.mode) {
            case 9:
                this.target = driver;
                return;
            default:
                this.payload = driver;
                return;
        }
    }

    /**
     * Mode 9 makes the share folder under the cache directory and opens a fixed-name file there,
     * which replaces earlier content. If that fails, it returns "fos: " plus the error message and
     * leaves flag false. Other modes just mark themselves connected.
     */
    @Override // transport.Transport
    public final String connectPersistent() {
        String str = "ok";
        switch (this.mode) {
            case 9:
                File file = new File(((PrinterDriver) this.target).getContext().getCacheDir(), "share");
                file.mkdir();
                try {
                    this.payload = new FileOutputStream(new File(file.getPath(), "jalvivia_temp_prn.prn"));
                    this.flag = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    str = "fos: " + e.getLocalizedMessage();
                }
                return str;
            default:
                this.flag = true;
                return str;
        }
    }

    /**
     * Mode 9 flushes and closes the file and broadcasts a preview notice only while the driver is
     * neither cancelled nor ready. Any exception goes to the driver's onMessage.
     */
    @Override // transport.Transport
    public final void disconnect() {
        switch (this.mode) {
            case 9:
                this.flag = false;
                try {
                    ((FileOutputStream) this.payload).flush();
                    ((FileOutputStream) this.payload).close();
                    if (!((PrinterDriver) this.target).isCancelled() && !((PrinterDriver) this.target).isReady()) {
                        ((PrinterDriver) this.target).getContext().sendBroadcast(new Intent("jalvivia.sdk.emulator.new_preview"));
                    }
                } catch (Exception e) {
                    ((PrinterDriver) this.target).onMessage(e.getLocalizedMessage());
                }
                return;
            default:
                this.flag = false;
                // The buffering modes render only while the driver is neither cancelled nor ready,
                // and they feed the emulator all chunks sent since the last drain.
                if (!((PrinterDriver) this.payload).isCancelled() && !((PrinterDriver) this.payload).isReady()) {
                    try {
                        PrintEmulator printEmulator = new PrintEmulator(((PrinterDriver) this.payload).getContext(), drainChunks(), ((PrinterDriver) this.payload).getSettings().dotsPerLine);
                        try {
                        // Each command is decoded at the current position, and the position moves
                        // on by that command's length, even when processing it failed.
                        while (printEmulator.position < printEmulator.dataLength) {
                            printEmulator.text = null;
                            Command nextCommand = printEmulator.decodeCommand();
                            // Errors from a single command are swallowed, so one bad command does
                            // not stop the rest of the job from rendering.
                            try {
                                nextCommand.process(printEmulator);
                            } catch (Error | Exception unused) {
                            }
                            printEmulator.position += nextCommand.getLength();
                            // Rendering stops once pageState passes 32000, and that caps the
                            // height of the image.
                            if (printEmulator.pageState > 32000) {
                                break;
                            }
                        }
                        // The bitmap is initialValue pixels wide and pageState rows tall, and the
                        // mapped region is row bytes times height. At 384 pixels wide and 4 bytes
                        // per ARGB_8888 pixel, that is 1536 bytes a row, so 100 rows map 153600
                        // bytes.
                        if (printEmulator.pageState > 0) {
                            Bitmap createBitmap = Bitmap.createBitmap(printEmulator.initialValue, printEmulator.pageState, Bitmap.Config.ARGB_8888);
                            FileChannel channel = printEmulator.output.getChannel();
                            createBitmap.copyPixelsFromBuffer(channel.map(FileChannel.MapMode.READ_WRITE, 0, (long) (createBitmap.getRowBytes() * createBitmap.getHeight())));
                            channel.close();
                            String saveBitmap = new BitmapSaver(((PrinterDriver) this.payload).getContext()).saveBitmap(createBitmap);
                            Intent intent = new Intent("jalvivia.sdk.emulator.new_image");
                            intent.putExtra("NAME", saveBitmap);
                            ((PrinterDriver) this.payload).getContext().sendBroadcast(intent);
                        }
                        } finally {
                        // The backing cache file is closed and deleted once rendering ends,
                        // whether or not the image was saved.
                        printEmulator.output.close();
                        printEmulator.outputFile.delete();
                        }
                        // A job that rendered returns here after the finally block. Failures in
                        // building or rendering are reported to the driver's onMessage instead.
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        ((PrinterDriver) this.payload).onMessage(e2.getLocalizedMessage());
                    }
                }
                return;
        }
    }

    /**
     * It makes two passes, one summing the lengths and one copying byte by byte in send order, so
     * chunks of 3 and 2 bytes give a 5-byte array. It then empties the buffer so the next job
     * starts fresh.
     */
    public final byte[] drainChunks() {
        int total = 0;
        Iterator it = ((ArrayList) this.target).iterator();
        while (it.hasNext()) {
            total += ((byte[]) it.next()).length;
        }
        byte[] result = new byte[total];
        int offset = 0;
        for (byte[] chunk : (ArrayList<byte[]>) this.target) {
            for (byte value : chunk) {
                result[offset] = value;
                offset++;
            }
        }
        switch (this.mode) {
            case 7:
                ((Map) this.payload).clear();
                ((LinkedBlockingQueue) this.target).clear();
                break;
            default:
                ((ArrayList) this.target).clear();
                break;
        }
        return result;
    }

    /**
     * Mode 9 writes the whole array to the open file and returns an error text if the write fails.
     * The other modes append the array to the list for disconnect to render. Both echo non-empty
     * data to the driver's onResponse.
     */
    @Override // transport.Transport
    public final String send(byte[] data) {
        switch (this.mode) {
            case 9:
                try {
                    ((FileOutputStream) this.payload).write(data, 0, data.length);
                    if (data.length > 0) {
                        ((PrinterDriver) this.target).onResponse(data);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return "Error write to file";
                }
                return "ok";
            default:
                ((ArrayList) this.target).add(data);
                if (data.length > 0) {
                    ((PrinterDriver) this.payload).onResponse(data);
                }
                return "ok";
        }
    }

    /**
     * Only mode 0 delegates to the click state, and every other mode uses the default object text.
     */
    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return ((CardClickState) this.target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * In mode 1, flag makes the controller close at most once, even when onResume and onDestroy
     * both call this method. In the ad modes, the placement is finished and the ad reset before
     * the listener gets onAdFinished with flag.
     */
    public final void release() {
        switch (this.mode) {
            case 1:
                if (!this.flag) {
                    this.flag = true;
                    ((InterstitialController) this.payload).close();
                    return;
                }
                return;
            default:
                MediationManager.getInstance().finishPlacement(((MediatedAd) this.target).placementId);
                ((MediatedAd) this.target).reset();
                ((MediatedAd) this.target).listener.onAdFinished(this.flag);
        }
    }

    /**
     * In mode 6, S runs on both stored descriptors and both arguments, each with a label. The
     * method returns true when B holds for the pair. When both classifiers from m() are b0_2, the
     * answer comes from Vc.c_2.a.b with flag and a lambda holding both descriptors. Otherwise it
     * returns false.
     */
    @Override
    public final boolean k(Y_2 first, Y_2 second) {
        boolean currentFlag = this.flag;
        io.ktor.utils.io.I_2.S((uc.b_2) this.payload, "$a");
        io.ktor.utils.io.I_2.S((uc.b_2) this.target, "$b");
        io.ktor.utils.io.I_2.S(first, "c1");
        io.ktor.utils.io.I_2.S(second, "c2");
        if (io.ktor.utils.io.I_2.B(first, second)) {
            return true;
        }
        uc.i_2 firstClassifier = first.m();
        uc.i_2 secondClassifier = second.m();
        if (!(firstClassifier instanceof b0_2) || !(secondClassifier instanceof b0_2)) {
            return false;
        }
        b0_2 firstParameter = (b0_2) firstClassifier;
        b0_2 secondParameter = (b0_2) secondClassifier;
        uc.b_2 firstDescriptor = (uc.b_2) this.payload;
        uc.b_2 secondDescriptor = (uc.b_2) this.target;
        return Vc.c_2.a.b(firstParameter, secondParameter, currentFlag, new ContentLambda(11, firstDescriptor, secondDescriptor));
    }
}
