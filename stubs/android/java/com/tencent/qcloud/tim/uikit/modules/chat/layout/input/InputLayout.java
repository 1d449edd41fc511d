// Stand-in for the Tencent IM UI kit's InputLayout: the chat's text field with the send button (id send_btn)
// and the hold-to-talk button (id chat_voice_input, hidden: this stand-in records no voice).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dev.maskdating.R;

public class InputLayout extends LinearLayout {
    private final EditText inputText;

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.stub_tim_input_layout, this);
        inputText = findViewById(R.id.stub_tim_input_text);
    }

    public EditText getInputText() {
        return inputText;
    }

    /** This input has no video-record action, so there is nothing to turn off. */
    public void disableVideoRecordAction(boolean disable) {
    }

    /** This input has no send-file action, so there is nothing to turn off. */
    public void disableSendFileAction(boolean disable) {
    }
}
