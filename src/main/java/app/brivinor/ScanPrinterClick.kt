package app.brivinor

/** The scan button's click, under the name the top bar's callback uses. */
fun ScanPrinterActions.onScanPrinterClick() {
    onClickScan.invoke()
}
