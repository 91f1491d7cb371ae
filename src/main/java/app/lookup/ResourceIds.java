/*
 * Exposes thirty-one public static int arrays whose contents are fixed in the static initializer
 * when the class loads. Each array lists its values in ascending order, and readers that index
 * into an array get the value at that position. No array is computed from another; each is a
 * separate literal.
 */
package app.lookup;

public abstract class ResourceIds {
    public static final int[] colorAttrs;
    public static final int[] sizeAttrs;
    public static final int[] paddingAttrs;
    public static final int[] iconAttrs;
    public static final int[] shadowAttrs;
    public static final int[] borderAttrs;
    public static final int[] textAttrs;
    public static final int[] gravityAttrs;
    public static final int[] marginAttrs;
    public static final int[] dividerAttrs;
    public static final int[] cornerAttrs;
    public static final int[] badgeAttrs;
    public static final int[] ringAttrs;
    public static final int[] tintAttrs;
    public static final int[] strokeAttrs;
    public static final int[] alphaAttrs;
    public static final int[] rippleAttrs;
    public static final int[] thumbAttrs;
    public static final int[] trackAttrs;
    public static final int[] indicatorAttrs;
    public static final int[] toolbarAttrs;
    public static final int[] cardAttrs;
    public static final int[] chipAttrs;
    public static final int[] fabAttrs;
    public static final int[] sheetAttrs;
    public static final int[] tabAttrs;
    public static final int[] menuAttrs;
    public static final int[] navAttrs;
    public static final int[] searchAttrs;
    public static final int[] snackAttrs;
    public static final int[] pickerAttrs;

    static {
        // Assignments run in a different order from the declarations; Java only requires each
        // static final field to be assigned exactly once in this block, and none reads another, so
        // the order has no effect.
        paddingAttrs = new int[]{16843039, 16843040};
        // Values stay ascending in every array; inserting one shifts the position of each value
        // after it, changing what an index-based reader gets.
        sizeAttrs = new int[]{2130968762, 2130968791, 2130969950, 2130970750, 2130971198};
        colorAttrs = new int[]{2130968641, 2130968642};
        iconAttrs = new int[]{2130969018};
        shadowAttrs = new int[]{2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217};
        borderAttrs = new int[]{2130968659, 2130968997, 2130968998, 2130969111};
        textAttrs = new int[]{2130971250};
        gravityAttrs = new int[]{2130968677, 2130969332};
        marginAttrs = new int[]{2130969442, 2130969443, 2130969444, 2130969445, 2130969446};
        dividerAttrs = new int[]{2130969921, 2130969922, 2130969926};
        cornerAttrs = new int[]{2130970129, 2130970130, 2130970131, 2130970132, 2130970133, 2130970134, 2130970135, 2130970136, 2130970137, 2130970138, 2130970139};
        badgeAttrs = new int[]{2130970285};
        ringAttrs = new int[]{2130969241};
        tintAttrs = new int[]{2130970628, 2130970629, 2130970630};
        strokeAttrs = new int[]{2130970546};
        alphaAttrs = new int[]{2130970638, 2130970913, 2130970994};
        rippleAttrs = new int[]{2130970660, 2130970661};
        thumbAttrs = new int[]{2130970670, 2130970671, 2130970672};
        trackAttrs = new int[]{2130970975, 2130970976, 2130970977, 2130970978, 2130970979};
        indicatorAttrs = new int[]{2130970756, 2130970757, 2130970758, 2130970759, 2130970760};
        toolbarAttrs = new int[]{2130970872, 2130970873, 2130970874, 2130970875};
        cardAttrs = new int[]{2130970953, 2130970954};
        chipAttrs = new int[]{2130970940, 2130970941};
        fabAttrs = new int[]{2130968638, 2130969242, 2130969243, 2130970280};
        sheetAttrs = new int[]{2130971127, 2130971129, 2130971130, 2130971131, 2130971133, 2130971134, 2130971135};
        // tabAttrs and snackAttrs hold the same single value but are distinct array objects, so
        // writing an element of one leaves the other unchanged.
        tabAttrs = new int[]{2130970664};
        menuAttrs = new int[]{2130971414, 2130971415, 2130971416, 2130971417};
        navAttrs = new int[]{2130969951, 2130971418};
        searchAttrs = new int[]{2130968992, 2130969359, 2130969366, 2130970274, 2130971000, 2130971006};
        snackAttrs = new int[]{2130970664};
        pickerAttrs = new int[]{2130971398, 2130971399, 2130971400, 2130971401};
    }
}
