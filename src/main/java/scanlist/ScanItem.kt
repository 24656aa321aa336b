package scanlist

/** An item of a scan result list, as its image is looked up. */
interface ScanItem
