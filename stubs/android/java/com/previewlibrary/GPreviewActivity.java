// Stand-in for the ZoomPreviewPicture library's GPreviewActivity: pages through the items with one
// fragment each (BasePhotoFragment or the class given to GPreviewBuilder.setUserFragment), starting
// at the given index, with the index shown as "current/total" for IndicatorType.Number.
// deleteCurrent() drops the page on screen and closes the preview when none is left.
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends FragmentActivity {
    private final List<IThumbViewInfo> mItems = new ArrayList<>();
    private ViewPager mViewPager;
    private PagerAdapter mAdapter;
    private TextView mIndexView;
    private Class<?> mFragmentClass;
    private boolean mSingleFling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Opens with no zoom from each item's getBounds rectangle, unlike the real preview, which
        // animates from the thumbnail.
        super.onCreate(savedInstanceState);
        List<IThumbViewInfo> items = getIntent().getParcelableArrayListExtra(GPreviewBuilder.EXTRA_ITEMS);
        mItems.addAll(items);
        mFragmentClass = (Class<?>) getIntent().getSerializableExtra(GPreviewBuilder.EXTRA_FRAGMENT_CLASS);
        if (mFragmentClass == null) {
            mFragmentClass = BasePhotoFragment.class;
        }
        mSingleFling = getIntent().getBooleanExtra(GPreviewBuilder.EXTRA_SINGLE_FLING, false);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mViewPager = new ViewPager(this);
        mViewPager.setId(View.generateViewId());
        root.addView(mViewPager, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mIndexView = new TextView(this);
        mIndexView.setTextColor(Color.WHITE);
        mIndexView.setTextSize(16);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indexParams.topMargin = (int) (32 * getResources().getDisplayMetrics().density);
        root.addView(mIndexView, indexParams);
        mIndexView.setVisibility(getIntent().getSerializableExtra(GPreviewBuilder.EXTRA_TYPE)
                == GPreviewBuilder.IndicatorType.Number ? View.VISIBLE : View.GONE);
        setContentView(root);

        mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return mItems.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                        .instantiate(getClassLoader(), mFragmentClass.getName());
                Bundle args = new Bundle();
                args.putParcelable(BasePhotoFragment.KEY_ITEM, mItems.get(position));
                args.putBoolean(BasePhotoFragment.KEY_SINGLE_FLING, mSingleFling);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Pages are rebuilt after a delete so each shows the item now at its position.
                return POSITION_NONE;
            }
        };
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex();
            }
        });
        mViewPager.setCurrentItem(getIntent().getIntExtra(GPreviewBuilder.EXTRA_POSITION, 0), false);
        showIndex();
    }

    private void showIndex() {
        mIndexView.setText((mViewPager.getCurrentItem() + 1) + "/" + mItems.size());
    }

    public void deleteCurrent() {
        mItems.remove(mViewPager.getCurrentItem());
        if (mItems.isEmpty()) {
            finish();
            return;
        }
        mAdapter.notifyDataSetChanged();
        showIndex();
    }
}
