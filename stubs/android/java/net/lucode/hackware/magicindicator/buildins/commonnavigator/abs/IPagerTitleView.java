// Stand-in for the MagicIndicator library's IPagerTitleView: a title in CommonNavigator's row, told
// how selected it is while the pager moves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** selectedFraction: 1 when the page is fully shown, 0 when it is out of view. */
    void onSelectionProgress(int index, float selectedFraction);
}
