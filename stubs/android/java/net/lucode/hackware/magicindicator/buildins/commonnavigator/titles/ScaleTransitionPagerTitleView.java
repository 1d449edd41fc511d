// Stand-in for the MagicIndicator library's ScaleTransitionPagerTitleView: a centred title whose
// colour goes from normalColor to selectedColor and whose scale goes from minScale to 1 as its
// page comes into view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ScaleTransitionPagerTitleView extends TextView implements IPagerTitleView {
    private int mNormalColor;
    private int mSelectedColor;
    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    /**
     * The library's titles have no such callback: they blend colour and scale in onEnter and
     * onLeave, which also get the page count and the scroll direction.
     */
    @Override
    public void onSelectionProgress(int index, float selectedFraction) {
        setTextColor(ColorUtils.blendARGB(mNormalColor, mSelectedColor, selectedFraction));
        float scale = mMinScale + (1f - mMinScale) * selectedFraction;
        setScaleX(scale);
        setScaleY(scale);
    }
}
