package Sd;

import serial.UnknownFieldException;

/**
 * kotlinx.serialization's UnknownFieldException under its short name.
 */
public final class p_2 extends UnknownFieldException {

    public p_2(int index) {
        super(index);
    }
}
