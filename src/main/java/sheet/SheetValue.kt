package sheet

/** Material's bottom sheet value (Collapsed or Expanded) under the name the code uses. */
typealias SheetValue = androidx.compose.material.BottomSheetValue
