/*
 * Holds five fixed arrays of attribute resource ids, built once in the static initializer. Every
 * array is in ascending numeric order.
 */
package ui.attrs;

public abstract class AttrIds {
    public static final int[] groupFiveAttrIds;
    public static final int[] groupFourAttrIds;
    public static final int[] groupOneAttrIds;
    public static final int[] groupThreeAttrIds;
    public static final int[] groupTwoAttrIds;

    static {
        groupOneAttrIds = new int[]{16843173, 16843551, 16844359, 2130968625, 2130969215};
        groupTwoAttrIds = new int[]{2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116};
        groupThreeAttrIds = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969108, 2130969117, 2130969118, 2130969119, 2130969890};
        groupFourAttrIds = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        // This array shares its first id, 16843173, with groupOneAttrIds.
        groupFiveAttrIds = new int[]{16843173, 16844052};
    }
}
