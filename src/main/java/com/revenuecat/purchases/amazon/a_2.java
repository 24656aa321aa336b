/*
 * Runnable whose mode a picks the work: mode 0 calls AmazonBilling.a on b, mode 1 polls a
 * SerialReader, mode 2 polls a UsbWorker, and any other value polls a SocketTransport. The three
 * polling loops share a shape. Each reads under the target's lock, copies only the bytes received
 * into a fresh array and hands that array to the target's listener. It then sleeps 10 ms outside
 * the lock before the next pass, and it keeps going until the target's stopped flag is set.
 */
package com.revenuecat.purchases.amazon;

import printer.driver.PrinterDriver;

import android.hardware.usb.UsbDeviceConnection;

import transport.SerialReader;
import transport.UsbWorker;
import transport.SocketTransport;

public final class a_2 implements Runnable {

    /**
     * Target object, cast by run to the type its mode expects; a mismatched pair throws
     * ClassCastException.
     */
    public final Object b;
    public final int a;

    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    private final void a() {
        SerialReader serialReader = (SerialReader) this.b;
        // With no input stream there is nothing to read, so the thread ends at once.
        if (serialReader.input == null) {
            return;
        }
        while (!serialReader.stopped) {
            try {
                long sleepDelayMs = 10;
                // The listener runs while this lock is held, so other code that takes the same
                // lock waits until onReceive returns.
                synchronized (serialReader.lock) {
                    byte[] buffer = new byte[1024];
                    int len = SocketTransport.readWithTimeout(serialReader.input, buffer);
                    if (len > 0) {
                        byte[] data = new byte[len];
                        System.arraycopy(buffer, 0, data, 0, len);
                        serialReader.listener.onReceive(data);
                    }
                }
                try {
                    // Sleeping outside the lock lets other holders of it in between reads; an
                    // interrupt is printed and the loop keeps going.
                    Thread.sleep(sleepDelayMs);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                serialReader.stopped = true;
                return;
            }
        }
    }

    private final void b() {
        UsbWorker usbWorker = (UsbWorker) this.b;
        if (usbWorker.device == null) {
            return;
        }
        boolean claimed = false;
        while (true) {
            if (usbWorker.stopped) {
                break;
            }
            long sleepDelayMs = 10;
            synchronized (usbWorker.lock) {
                // A NullPointerException from any step is swallowed and polling resumes after the
                // sleep; other runtime exceptions leave run.
                try {
                    int receiveData;
                    try {
                        UsbDeviceConnection usbDeviceConnection = usbWorker.connection;
                        // A missing connection or endpoint ends polling and marks the worker
                        // stopped.
                        if (usbDeviceConnection == null) {
                            usbWorker.stopped = true;
                            return;
                        }
                        if (usbWorker.endpoint == null) {
                            usbWorker.stopped = true;
                            return;
                        }
                        // The interface is claimed with force on every pass and released after the
                        // read, so it is held for one transfer at a time.
                        usbDeviceConnection.claimInterface(usbWorker.usbInterface, true);
                        if (!claimed) {
                            claimed = true;
                        }
                        int packetSize = usbWorker.endpoint.getMaxPacketSize();
                        byte[] buffer = new byte[packetSize];
                        // Reads at most one packet and waits up to 50 ms; a zero or negative
                        // result means nothing arrived.
                        receiveData = usbWorker.connection.bulkTransfer(usbWorker.endpoint, buffer, packetSize, 50);
                        if (receiveData > 0) {
                            byte[] data = new byte[receiveData];
                            System.arraycopy(buffer, 0, data, 0, receiveData);
                            PrinterDriver driverListener = usbWorker.listener;
                            if (driverListener != null) {
                                driverListener.onReceive(data);
                            } else {
                                // With no listener yet, packets queue in pending in arrival order.
                                usbWorker.pending.add(data);
                            }
                        }
                        usbWorker.connection.releaseInterface(usbWorker.usbInterface);
                    } catch (ThreadDeath t) {
                        // On ThreadDeath the interface is released before the error is rethrown.
                        UsbDeviceConnection openConnection = usbWorker.connection;
                        if (openConnection != null) {
                            openConnection.releaseInterface(usbWorker.usbInterface);
                        }
                        throw t;
                    }
                } catch (NullPointerException e) {
                    // ignored; the loop polls again
                }
            }
            try {
                Thread.sleep(sleepDelayMs);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                AmazonBilling.a((AmazonBilling) this.b);
                return;
            case 1:
                a();
                return;
            case 2:
                b();
                return;
            default:
                // Same loop as a(), but synchronized on writeLock.
                SocketTransport transport = (SocketTransport) this.b;
                if (transport.input == null) {
                    return;
                }
                while (!transport.stopped) {
                    try {
                        long sleepDelayMs = 10;
                        synchronized (transport.writeLock) {
                            byte[] buffer = new byte[1024];
                            int len = SocketTransport.readWithTimeout(transport.input, buffer);
                            if (len > 0) {
                                byte[] data = new byte[len];
                                System.arraycopy(buffer, 0, data, 0, len);
                                transport.listener.onReceive(data);
                            }
                        }
                        try {
                            Thread.sleep(sleepDelayMs);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        transport.stopped = true;
                        return;
                    }
                }
                return;
        }
    }
}
