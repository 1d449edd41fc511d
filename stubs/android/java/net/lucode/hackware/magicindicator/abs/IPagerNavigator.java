// Stand-in for the MagicIndicator library's IPagerNavigator: what MagicIndicator hosts and feeds
// with the pager's scroll events (CommonNavigator, the app's ScaleCircleNavigator).
package net.lucode.hackware.magicindicator.abs;

/**
 * Lacks the library's notifyDataSetChanged.
 */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
