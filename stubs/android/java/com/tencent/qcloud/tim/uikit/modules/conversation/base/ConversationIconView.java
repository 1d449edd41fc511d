// Stand-in for the Tencent IM UI kit's ConversationIconView: a conversation's avatar (its first url, by Glide).
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class ConversationIconView extends ImageView {
    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconUrls(List<String> iconUrls) {
        // Loads only the first url, whereas the kit tiles several.
        Glide.with(this).load(iconUrls == null || iconUrls.isEmpty() ? null : iconUrls.get(0)).into(this);
    }
}
