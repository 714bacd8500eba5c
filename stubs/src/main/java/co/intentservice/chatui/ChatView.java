// Stand-in for the co.intentservice chatui library (not served by any registry): a chat screen built in code:
// the messages (one TextView each, tagged with its ChatMessage.Type; sent ones at the end side, received ones at
// the start side), an input field and a send button (content description "Send").
package co.intentservice.chatui;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import co.intentservice.chatui.models.ChatMessage;

public class ChatView extends LinearLayout {

    public interface OnSentMessageListener {
        boolean sendMessage(ChatMessage chatMessage);
    }

    public interface TypingListener {
        void userStartedTyping();

        void userStoppedTyping();
    }

    private final ScrollView scrollView;
    private final LinearLayout messages;
    private final EditText input;
    private OnSentMessageListener onSentMessageListener;
    private TypingListener typingListener;
    private boolean typing;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        scrollView = new ScrollView(context);
        messages = new LinearLayout(context);
        messages.setOrientation(VERTICAL);
        scrollView.addView(messages, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        input = new EditText(context);
        ImageButton send = new ImageButton(context);
        send.setImageResource(android.R.drawable.ic_menu_send);
        send.setContentDescription("Send");
        inputRow.addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        inputRow.addView(send, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.trim().isEmpty())
                return;
            ChatMessage message = new ChatMessage(text, System.currentTimeMillis(), ChatMessage.Type.SENT, "");
            if (onSentMessageListener == null || onSentMessageListener.sendMessage(message)) {
                addMessage(message);
                input.setText("");
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean nowTyping = s.length() > 0;
                if (nowTyping == typing)
                    return;
                typing = nowTyping;
                if (typingListener == null)
                    return;
                if (typing)
                    typingListener.userStartedTyping();
                else
                    typingListener.userStoppedTyping();
            }
        });
    }

    public void setOnSentMessageListener(OnSentMessageListener listener) {
        onSentMessageListener = listener;
    }

    public void setTypingListener(TypingListener listener) {
        typingListener = listener;
    }

    public EditText getInputEditText() {
        return input;
    }

    public void addMessage(ChatMessage chatMessage) {
        boolean sent = chatMessage.getType() == ChatMessage.Type.SENT;
        TextView row = new TextView(getContext());
        row.setText(chatMessage.getMessage());
        row.setTag(chatMessage.getType());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setBackgroundColor(sent ? Color.rgb(220, 235, 255) : Color.rgb(235, 235, 235));
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = sent ? Gravity.END : Gravity.START;
        params.setMargins(pad, pad / 2, pad, pad / 2);
        messages.addView(row, params);
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }
}
