// Stand-in for the MagicIndicator library's BadgeAnchor: what a BadgeRule measures from.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * Only two anchors here; the library's enum has many more, such as LEFT, TOP, RIGHT, BOTTOM and
 * CENTER_Y.
 */
public enum BadgeAnchor {
    /** The horizontal centre of the title. */
    CENTER_X,
    /** The top of the title's text. */
    CONTENT_TOP
}
