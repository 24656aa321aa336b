/*
 * Describes one printer model as an immutable value whose fields are compared as a whole. The
 * constructor takes nine model-specific values and fixes the other thirteen fields to shared
 * defaults. equals and hashCode cover all twenty-two fields, so two instances are interchangeable
 * only when every field matches. toString prints every field under its own labels.
 */
package printer.config;

import app.dispatch4.ContentBoxHelper;

import io.ktor.utils.io.I_2;

public final class PrinterModelInfo {
    public final String modelNo;
    public final String modelName;
    public final int model;
    public final int size;
    public final int paperSize;
    public final int printSize;
    public final int oneLength;
    public final String headName;
    public final boolean canChangeMtu;
    public final int devdpi;
    public final int imgPrintSpeed;
    public final int textPrintSpeed;
    public final int imgMtu;
    public final int textMtu;
    public final boolean newCompress;
    public final int paperNum;
    public final int interval;
    public final boolean useSpp;
    public final int thinEnergy;
    public final int moderationEnergy;
    public final int deepenEnergy;
    public final boolean hasId;

    /**
     * Only modelNo, modelName, paperSize, printSize, headName, paperNum and the three energy
     * values vary per instance. For example, devdpi is always 200, imgMtu always 123 and textMtu
     * always 83, so changing those defaults changes every model built here.
     */
    public PrinterModelInfo(String modelNo, String modelName, int paperSize, int printSize, String headName, int paperNum, int thinEnergy, int moderationEnergy, int deepenEnergy) {
        this.modelNo = modelNo;
        this.modelName = modelName;
        this.model = 0;
        this.size = 2;
        this.paperSize = paperSize;
        this.printSize = printSize;
        this.oneLength = 8;
        this.headName = headName;
        this.canChangeMtu = true;
        this.devdpi = 200;
        this.imgPrintSpeed = 55;
        this.textPrintSpeed = 45;
        this.imgMtu = 123;
        this.textMtu = 83;
        this.newCompress = true;
        this.paperNum = paperNum;
        this.interval = 4;
        this.useSpp = false;
        this.thinEnergy = thinEnergy;
        this.moderationEnergy = moderationEnergy;
        this.deepenEnergy = deepenEnergy;
        this.hasId = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrinterModelInfo)) {
            return false;
        }
        PrinterModelInfo printerModelInfo = (PrinterModelInfo) obj;
        // Compares all twenty-two fields. The three strings go through I_2.B, and every other
        // field uses ==.
        return I_2.B(this.modelNo, printerModelInfo.modelNo) && I_2.B(this.modelName, printerModelInfo.modelName) && this.model == printerModelInfo.model && this.size == printerModelInfo.size && this.paperSize == printerModelInfo.paperSize && this.printSize == printerModelInfo.printSize && this.oneLength == printerModelInfo.oneLength && I_2.B(this.headName, printerModelInfo.headName) && this.canChangeMtu == printerModelInfo.canChangeMtu && this.devdpi == printerModelInfo.devdpi && this.imgPrintSpeed == printerModelInfo.imgPrintSpeed && this.textPrintSpeed == printerModelInfo.textPrintSpeed && this.imgMtu == printerModelInfo.imgMtu && this.textMtu == printerModelInfo.textMtu && this.newCompress == printerModelInfo.newCompress && this.paperNum == printerModelInfo.paperNum && this.interval == printerModelInfo.interval && this.useSpp == printerModelInfo.useSpp && this.thinEnergy == printerModelInfo.thinEnergy && this.moderationEnergy == printerModelInfo.moderationEnergy && this.deepenEnergy == printerModelInfo.deepenEnergy && this.hasId == printerModelInfo.hasId;
    }

    @Override
    public final int hashCode() {
        // modelNo is hashed directly, so it must be non-null. The two other strings are folded in
        // through ContentBoxHelper.addHash.
        int result = this.modelNo.hashCode() * 31;
        int headSeed = (((((ContentBoxHelper.addHash(this.modelName, result, 31) + this.model) * 31 + this.size) * 31 + this.paperSize) * 31 + this.printSize) * 31 + this.oneLength) * 31;
        // Each step multiplies the running value by 31 and adds the next field, with booleans
        // contributing 1231 or 1237. Int overflow wraps silently, so results can be negative.
        return (((((((((((((ContentBoxHelper.addHash(this.headName, headSeed, 31) + (this.canChangeMtu ? 1231 : 1237)) * 31 + this.devdpi) * 31 + this.imgPrintSpeed) * 31 + this.textPrintSpeed) * 31 + this.imgMtu) * 31 + this.textMtu)
                * 31 + (this.newCompress ? 1231 : 1237)) * 31 + this.paperNum) * 31 + this.interval) * 31 + (this.useSpp ? 1231 : 1237)) * 31 + this.thinEnergy) * 31 + this.moderationEnergy) * 31 + this.deepenEnergy)
                * 31 + (this.hasId ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The labels differ from the field names, for example DataBean as the prefix,
        // isCanChangeMTU for canChangeMtu and thinEneragy for thinEnergy. Search logs by these
        // labels rather than by the field names.
        return "DataBean(modelNo=" + this.modelNo + ", modelName=" + this.modelName + ", model=" + this.model + ", size=" + this.size + ", paperSize=" + this.paperSize
                + ", printSize=" + this.printSize + ", oneLength=" + this.oneLength + ", headName=" + this.headName + ", isCanChangeMTU=" + this.canChangeMtu + ", devdpi="
                + this.devdpi + ", imgPrintSpeed=" + this.imgPrintSpeed + ", textPrintSpeed=" + this.textPrintSpeed + ", imgMTU=" + this.imgMtu + ", textMTU=" + this.textMtu
                + ", isNewCompress=" + this.newCompress + ", paperNum=" + this.paperNum + ", interval=" + this.interval + ", isUseSPP=" + this.useSpp + ", thinEneragy="
                + this.thinEnergy + ", moderationEneragy=" + this.moderationEnergy + ", deepenEneragy=" + this.deepenEnergy + ", isHasId=" + this.hasId + ")";
    }
}
