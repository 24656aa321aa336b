/*
 * Sorts printer model names into three Regex groups; each alternation ends in .*, so a whole-name
 * match accepts any suffix after a listed model.
 */
package app.printer;

import kotlin.text.Regex;

public abstract class PrinterModelPatterns {
    public static final Regex ytMxModels = new Regex("(yt01|yt02|mx01|mx02|mx03|mx04|mx05|mx06|mx07|mx08|mx09|mx10|jl-br22|miniprinter|starpany200|mxtp).*");
    public static final Regex gtModels = new Regex("(gt01|xw005|xw007|xw009|jx001|jx006|xw003|m01|m02|pr07|pr02|gb01|gb02|gb03|gb04|ly01|ly02|ly03|ly10|x5|x6|x7|x8).*");
    public static final Regex xwModels = new Regex("(xw004|xw006|xw008|jx002).*");
}
