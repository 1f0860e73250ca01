/*
 * Supplies a bottom-navigation tab item for the pagerbottomtabstrip library, built from an
 * inflated layout that holds an icon, a title and a round message badge. The tab strip drives it
 * through setChecked, which swaps both the icon and the title color between a default pair and a
 * checked pair. The drawable setters repaint only when they change the drawable that is currently
 * showing. initialize should run before the first setChecked; otherwise the icon is set to a null
 * drawable.
 */
package com.elrivio.module_common_fragment.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elrivio.module_common_fragment.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class SpecialTabRound extends BaseTabItem {
    private final TextView mTitle;
    private final RoundMessageView mMessages;
    private ImageView mIcon;
    private Drawable mDefaultDrawable;
    private Drawable mCheckedDrawable;
    private boolean mChecked;
    /**
     * Both colors start as the same ARGB value, black at alpha 0x56 (about a third opaque).
     * Checked and unchecked titles therefore look the same until one of the color setters changes
     * them.
     */
    private int mDefaultTextColor = 0x56000000;
    private int mCheckedTextColor = 0x56000000;
    public SpecialTabRound(Context context) {
        this(context,null);
    }
    public SpecialTabRound(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    public SpecialTabRound(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated layout to this view so that the findViewById calls below find the
        // icon, title and badge inside it. The two shorter constructors also end up here.
        LayoutInflater.from(context).inflate(R.layout.special_tab_round,this,true);

        mIcon = findViewById(R.id.icon);
        mTitle = findViewById(R.id.title);
        mMessages = findViewById(R.id.messages);
    }
    public void initialize(int resDefaultDrawableId,int resSelectedDrawableId,String title){
        mDefaultDrawable = ContextCompat.getDrawable(getContext(),resDefaultDrawableId);
        mCheckedDrawable = ContextCompat.getDrawable(getContext(),resSelectedDrawableId);
        mTitle.setText(title);
    }
    @Override
    public void setChecked(boolean checked) {
        if (checked){
            mIcon.setImageDrawable(mCheckedDrawable);
            mTitle.setTextColor(mCheckedTextColor);
        }else {
            mIcon.setImageDrawable(mDefaultDrawable);
            mTitle.setTextColor(mDefaultTextColor);
        }

        // Kept so that setDefaultDrawable and setSelectedDrawable know which drawable is currently
        // on screen.
        mChecked = checked;
    }

    @Override
    public void setMessageNumber(int number) {
        mMessages.setMessageNumber(number);
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        mMessages.setHasMessage(hasMessage);
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
        mDefaultDrawable = drawable;
        if (!mChecked){
            mIcon.setImageDrawable(mDefaultDrawable);
        }
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
        mCheckedDrawable = drawable;
        if (mChecked){
            mIcon.setImageDrawable(mCheckedDrawable);
        }
    }

    @Override
    public String getTitle() {
        return mTitle.getText().toString();
    }

    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }
    /**
     * Only stores the color; the title keeps its current color until the next setChecked call
     * applies it. The same is true of setTextCheckedColor.
     */
    public void setTextDefaultColor(int defaultColor){
        mDefaultTextColor=defaultColor;
    }
    public void setTextCheckedColor(int checkedColor){
        mCheckedTextColor=checkedColor;
    }
}
