/* Stand-in for hongyangAndroid's flowlayout TagFlowLayout (not served by any registry): only the members this app calls. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A {@link FlowLayout} filled from a {@link TagAdapter}. A tap toggles the tag's selection (the
 * adapter hears onSelected / unSelected) and is reported to the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final TagView tagViewContainer = new TagView(getContext());
            tagView.setDuplicateParentStateEnabled(true);
            MarginLayoutParams lp;
            if (tagView.getLayoutParams() instanceof MarginLayoutParams) {
                lp = new MarginLayoutParams((MarginLayoutParams) tagView.getLayoutParams());
            } else {
                lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            tagViewContainer.setLayoutParams(lp);
            tagViewContainer.addView(tagView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(tagViewContainer);

            final int position = i;
            tagViewContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap toggles its tag with no limit on how many are selected; the
                    // library's TagFlowLayout caps selections by its max_select attribute, which
                    // this stub never reads.
                    tagViewContainer.toggle();
                    if (tagViewContainer.isChecked()) {
                        mTagAdapter.onSelected(position, tagViewContainer.getTagView());
                    } else {
                        mTagAdapter.unSelected(position, tagViewContainer.getTagView());
                    }
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagViewContainer, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
