package app.printer;

import text.RichTextState;

public abstract class PrinterModelPatterns {
    /**
     * The trailing .* makes each entry a prefix, so mx01 also matches mx010.
     */
    public static final RichTextState ytMxModels = new RichTextState("(yt01|yt02|mx01|mx02|mx03|mx04|mx05|mx06|mx07|mx08|mx09|mx10|jl-br22|miniprinter|starpany200|mxtp).*");
    public static final RichTextState gtModels = new RichTextState("(gt01|xw005|xw007|xw009|jx001|jx006|xw003|m01|m02|pr07|pr02|gb01|gb02|gb03|gb04|ly01|ly02|ly03|ly10|x5|x6|x7|x8).*");
    public static final RichTextState xwModels = new RichTextState("(xw004|xw006|xw008|jx002).*");
}
