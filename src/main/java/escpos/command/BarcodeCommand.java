package escpos.command;

import android.graphics.Bitmap;

import java.io.UnsupportedEncodingException;

import render.SpecHolder2;

public final class BarcodeCommand extends MessageCommand {
    public String data;
    public int dataLength = 0;
    public boolean nullTerminated;

    @Override
    public final int getLength() {
        return this.dataLength + 4;
    }

    @Override
    public final void process(PrintEmulator state) {
        String str;
        super.process(state);
        this.paramLength = 2;
        byte code = readByte(state);
        if (code < 65) {
            this.nullTerminated = true;
        }
        if (this.nullTerminated) {
            StringBuilder sb = new StringBuilder();
            while (true) {
                byte ch = readByte(state);
                if (ch == 0) {
                    this.data = sb.toString();
                    break;
                }
                try {
                    sb.append(new String(new byte[]{ch}, state.encoding));
                } catch (UnsupportedEncodingException e) {
                    sb.append(" ");
                }
                this.dataLength++;
            }
        } else {
            this.dataLength = readByte(state) & 0xFF;
            try {
                this.data = new String(readBytes(state, this.dataLength), state.encoding);
            } catch (Exception e) {
                state.text = "Code val. Error: " + e.getLocalizedMessage();
                return;
            }
        }
        String type = null;
        switch (code) {
            case 0:
                str = "UPC-A";
                type = "upc_a";
                break;
            case 1:
                str = "UPC-E";
                type = "upc_e";
                break;
            case 2:
                str = "EAN13";
                type = "ean13";
                break;
            case 3:
                str = "EAN8";
                type = "ean8";
                break;
            case 4:
                str = "CODE39";
                type = "code39";
                break;
            case 5:
                str = "ITF";
                type = "itf";
                break;
            case 6:
                str = "CODABAR";
                type = "codabar";
                break;
            case 72:
                str = "CODE93";
                type = "code93";
                break;
            case 73:
                str = "CODE128";
                type = "code128";
                break;
            case 74:
                str = "GS1-128";
                type = "gs1_128";
                break;
            case 75:
                str = "GS1 DataBar Omnidirectional";
                type = "databar_omni";
                break;
            case 76:
                str = "GS1 DataBar Truncated";
                type = "databar_trunc";
                break;
            case 77:
                str = "GS1 DataBar Limited";
                type = "databar_limit";
                break;
            case 78:
                str = "GS1 DataBar Expanded";
                type = "databar_expand";
                break;
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
                str = null;
                break;
            default:
                str = "unknown";
                break;
        }
        if (type != null) {
            state.text = "BarCode" + (this.nullTerminated ? "N" : "") + " " + str + ": " + this.data;
            state.pageArea.barcodeType = type;
            if (state.text == null) {
                state.text = "";
            }
            Bitmap bmp = Bitmap.createBitmap(0, 0, Bitmap.Config.RGB_565);
            if (bmp != null) {
                RasterImage image = new RasterImage(0, bmp.getWidth(), bmp.getHeight(), bmp);
                SpecHolder2 renderer = state.renderer;
                renderer.addImage(image);
                renderer.flush();
                return;
            }
            return;
        }
        state.text = "[!]BarCode unknown mode";
    }
}
