// Stand-in for the MagicIndicator library's IPagerIndicator: a View drawn under CommonNavigator's
// titles; it is given each title's bounds and the pager's scroll position.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * Lacks the library's onPageSelected and onPageScrollStateChanged.
 */
public interface IPagerIndicator {
    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
