package app.resize;

/**
 * Defines which handle (if any) is being interacted with.
 */
public enum HandlePosition {
	/**
	 * Top-left corner of the box.
	 */
	TopLeft,

	/**
	 * Top-right corner of the box.
	 */
	TopRight,

	/**
	 * Bottom-left corner of the box.
	 */
	BottomLeft,

	/**
	 * Bottom-right corner of the box.
	 */
	BottomRight,

	/**
	 * Inside the box.
	 */
	Inside,

	/**
	 * No handle is part of the hit area.
	 */
	None,
	;
}
