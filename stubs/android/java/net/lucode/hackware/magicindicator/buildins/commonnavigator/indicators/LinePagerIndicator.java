// Stand-in for the MagicIndicator library's LinePagerIndicator: only its line-width modes, which
// the app hands to LinePagerIndicator2.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

/**
 * Only mode constants here; the library's class is itself a drawing View and also has
 * MODE_WRAP_CONTENT = 1.
 */
public class LinePagerIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line has a fixed width, centred under the title. */
    public static final int MODE_EXACTLY = 2;
}
